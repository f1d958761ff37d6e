package com.elvivan.gromore;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * A reward-video callback that only wants the reward: a valid reward calls {@link #onReward};
 * the ad's other events are left to the manager (a cached ad loaded by
 * {@link GMRewardADManager#loadAndShow} is shown by it).
 */
public interface GMRewardListener extends GMRewardADManager.RewardAdCallback {

    void onReward();

    @Override
    default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        if (isRewardValid) {
            onReward();
        }
    }

    @Override
    default void onAdClose() {
    }

    @Override
    default void onAdShow() {
    }

    @Override
    default void onError(int code, String message) {
    }

    @Override
    default void onRewardVideoCached(TTRewardVideoAd ad) {
    }

    @Override
    default void onVideoError() {
    }
}
