package com.bytedance.msdk.api.reward;

import java.util.Map;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public interface RewardItem {
    Map<String, Object> getCustomData();
}
