package com.greedygame.core.adview.interfaces;

import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * Stand-in for GreedyGame's banner listener (an ad service, not served here); the stand-in banner
 * only ever calls onAdLoadFailed.
 */
public interface AdLoadCallback {
    void onAdLoadFailed(AdRequestErrors errorCode);

    void onUiiOpened();

    void onReadyForRefresh();

    void onUiiClosed();

    void onAdLoaded();
}
