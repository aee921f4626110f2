package com.greedygame.core.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BannerAdListener;

/**
 * Stand-in for GreedyGame's banner view (an ad service, not served here). There is no ad server:
 * loading reports a failure to the listener and the view stays empty.
 */
public class GGAdview extends FrameLayout {
    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the listener, which always fails. */
    public void u(BannerAdListener listener) {
        listener.onAdLoadFailed(com.greedygame.core.adview.modals.a.NO_AD_SERVER);
    }
}
