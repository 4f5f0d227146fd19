package com.bytedance.msdk.api;

import java.util.Map;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the request's settings, which no
 * ad network here reads. */
public class AdSlot {

    public static class Builder {
        /**
         * These setters discard their arguments, which the SDK's builder keeps for the ad request.
         */
        public Builder setAdStyleType(int adStyleType) { return this; }
        public Builder setTTVideoOption(TTVideoOption videoOption) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setRewardName(String rewardName) { return this; }
        public Builder setRewardAmount(int rewardAmount) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setCustomData(Map<String, String> customData) { return this; }
        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
