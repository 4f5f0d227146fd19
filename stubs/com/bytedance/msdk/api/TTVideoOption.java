package com.bytedance.msdk.api;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public class TTVideoOption {

    private final boolean muted;

    private TTVideoOption(boolean muted) {
        this.muted = muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption(muted);
        }
    }
}
