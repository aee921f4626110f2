package com.greedygame.core.interstitial.general;

import android.content.Context;

import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * Stand-in for GreedyGame's interstitial ad (an ad service, not served here). There is no ad
 * server: every load reports a failure to its listener, no ad is ever loaded and nothing is shown.
 */
public class GGInterstitialAd {
    public GGInterstitialAd(Context context, String adUnitId) {
    }

    /** Loads an ad for the listener, which always fails. */
    public void loadAd(GGInterstitialEventsListener listener) {
        listener.onAdLoadFailed(AdRequestErrors.NO_AD_SERVER);
    }

    /** Tells whether an ad is loaded: never. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void show() {
    }
}
