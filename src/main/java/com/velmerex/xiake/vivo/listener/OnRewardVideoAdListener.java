/*
 * Reward video events; PlayingGameActivity forwards both to the game page's JavaScript.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 激励视频广告监听
 */
public interface OnRewardVideoAdListener {
    void onAdClose();

    void onRewardVerify();
}
