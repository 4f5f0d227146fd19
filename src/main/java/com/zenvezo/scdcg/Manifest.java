/*
 * Holds a single permission-name string constant inside a nested permission class.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "conm.zenvezo.xprydh.openadsdk.permission.TT_PANGOLIN";
    }
}
