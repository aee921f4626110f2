package com.greedygame.core.interstitial.general;

import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * Stand-in for GreedyGame's interstitial listener (an ad service, not served here); onAdLoadFailed
 * is the only call the stand-in ever makes.
 */
public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdRequestErrors errorCode);

    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
