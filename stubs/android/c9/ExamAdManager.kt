// Stand-in for the app's ad service (interstitial and reward ads over the CSJ ad SDK, which is not
// in the build): there is never an ad to show, so every call answers false and the caller goes on
// without one.
package c9

object ExamAdManager {

    fun showInterstitialAd(hot: Boolean): Boolean = false

    fun showInterstitialAd(hot: Boolean, onClosed: () -> Unit): Boolean = false

    fun showRewardAd(onRewarded: () -> Unit): Boolean = false
}
