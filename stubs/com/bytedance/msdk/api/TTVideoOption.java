package com.bytedance.msdk.api;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the sound settings, which
 * no ad here plays. */
public class TTVideoOption {

    public static class Builder {
        /**
         * Ignores muted, unlike the SDK.
         */
        public Builder setMuted(boolean muted) { return this; }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
