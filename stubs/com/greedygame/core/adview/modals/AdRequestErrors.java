package com.greedygame.core.adview.modals;

/**
 * Stand-in for GreedyGame's ad SDK (an ad service, not served here): the error code handed to a
 * listener when an ad fails to load. There is no ad server, so every load fails with NO_AD_SERVER.
 */
public enum AdRequestErrors {
    NO_AD_SERVER
}
