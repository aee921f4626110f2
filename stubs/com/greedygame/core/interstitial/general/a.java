package com.greedygame.core.interstitial.general;

/**
 * Stand-in for GreedyGame's interstitial listener (an ad service, not served here); a(error) is
 * the failed load, the only call the stand-in ever makes.
 */
public interface a {
    void onAdLoaded();

    void a(com.greedygame.core.adview.modals.a errorCode);

    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
