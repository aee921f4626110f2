package unnamed;

/**
 * Stand-in for GreedyGame's banner listener (an ad service, not served here); the stand-in banner
 * only ever calls onAdLoadFailed.
 */
public interface BannerAdListener {
    void onAdLoadFailed(com.greedygame.core.adview.modals.a errorCode);

    void onUiiOpened();

    void onReadyForRefresh();

    void onUiiClosed();

    void onAdLoaded();
}
