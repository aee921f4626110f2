package com.greedygame.core.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * Stand-in for GreedyGame's banner view (an ad service, not served here). There is no ad server:
 * loading reports a failure to the listener and the view stays empty.
 */
public class GGAdview extends FrameLayout {
    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the listener, which always fails. */
    public void loadAd(AdLoadCallback listener) {
        listener.onAdLoadFailed(AdRequestErrors.NO_AD_SERVER);
    }
}
