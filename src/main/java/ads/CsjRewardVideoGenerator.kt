/*
 * Loads one reward video ad for a code id and shows it on the given activity once the SDK reports
 * the video cached. Each stage is reported to an AdCallback tagged with placementId. loadAd first
 * rejects bad arguments, a dislike recorded by DislikeGuard and a missing SDK manager, each with
 * its own error code, and only then builds an AdSlot and requests the ad. When the ad arrives,
 * bindRewardListener attaches a listener that forwards show, video-complete and close events, and
 * onAdLoaded receives the type from getAdType.
 */
package ads

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zalnevan.exampaper.advertise.provider.AdResponseType
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ScreenUtils
import density.DensityUtils
import logging.AppLog
import advertise.AdCallback
import advertise.DislikeGuard

class CsjRewardVideoGenerator(private val placementId: String? = null) {

    private val tag = "CsjRewardVideoGenerator"

    /**
     * A null ad returns without binding, so no show, complete or close events would reach the
     * callback.
     */
    private fun bindRewardListener(ad: TTRewardVideoAd?, callback: AdCallback?) {
        if (null == ad) {
            return
        }
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            // Each ad gets its own flag, which starts false and is set by onRewardArrived whatever
            // isRewardValid says. onAdClose reports this flag, so closing before the reward
            // arrives passes false.
            private var rewardArrived = false
            override fun onAdShow() {
                AppLog.e(tag, "reward onAdShow")
                callback?.onAdShow(placementId)
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                AppLog.e(tag, "reward onAdClose  $rewardArrived")
                callback?.onAdClose(placementId, rewardArrived)
            }

            override fun onVideoComplete() {
                AppLog.e(tag, "reward onVideoComplete")
                callback?.onVideoComplete(placementId)
            }

            override fun onVideoError() {
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewardArrived = true
                AppLog.e(tag, "reward onRewardArrived isRewardValid:$isRewardValid, rewardType:$rewardType")
            }

            override fun onSkippedVideo() {
                AppLog.e(tag, "reward onSkippedVideo")
            }
        })
    }

    /**
     * Any non-null ad is reported as a video; only null gives the unknown type.
     */
    private fun getAdType(ad: TTRewardVideoAd?): AdResponseType {
        if (null == ad) {
            return AdResponseType.AD_TYPE_UNKNOWN
        }
        return AdResponseType.AD_TYPE_VIDEO
    }

    fun loadAd(
        activity: Activity?, dislikeKey: String?, codeId: String?,
        callback: AdCallback? = null
    ) {

        // Error codes: 0 for a null activity, an empty code id, a null loaded ad or a thrown
        // exception; 1 for a dislike; 2 for a missing manager. SDK load errors pass the SDK's own
        // code through.
        if (null == activity || codeId.isNullOrEmpty()) {
            callback?.onAdError(placementId, 0, "Illegal Argument!")
            return
        }

        if (!DislikeGuard.isAllowed(dislikeKey)) {
            callback?.onAdError(
                placementId,
                1, "The user has clicked dislike in current day!"
            )
            return
        }

        val ttAdManager = CsjAdManager.getAdManager()
        if (null == ttAdManager) {
            callback?.onAdError(placementId, 2, "get csj TTManager error! null")
            return
        }

        try {
            // The express size in dp is the screen width in pixels minus two 20 dp margins,
            // divided by density. For example, with a 1080-px screen, dpToPx(20f) giving 60 and
            // density 3, (1080 - 120) / 3 = 320 is used for both width and height.
            val realWidthDp = (AppInfoUtils.screenWidth() - DensityUtils.dpToPx(20f) * 2) / ScreenUtils.density()
            val adNative = ttAdManager.createAdNative(activity)
            val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(realWidthDp, realWidthDp) // Dp
                .setOrientation(2)
                .build()

            // This listener captures activity and callback and receives the load, error and cache
            // events for this request.
            adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    AppLog.e(tag, "loadAdvertise[reward] Error: $code, $message")
                    callback?.onAdError(placementId, code, message)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    if (null == ad) {
                        AppLog.e(tag, "loadAdvertise[reward] Error: No advertise")
                        callback?.onAdError(placementId, 0, "No advertise return!")
                        return
                    }
                    // The listener is bound before onAdLoaded is called, so callers never get a
                    // loaded ad whose events are unforwarded.
                    val adType = getAdType(ad)
                    bindRewardListener(ad, callback)
                    callback?.onAdLoaded(placementId, adType)
                }

                @Suppress("OVERRIDE_DEPRECATION")
                @Deprecated("Deprecated in Java")
                override fun onRewardVideoCached() {
                    // ignore
                }

                // The ad is displayed only here, once its video is cached. Loading by itself never
                // shows anything, and a null ad is ignored.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    ad?.showRewardVideoAd(activity)
                }
            })
        } catch (e: Throwable) {
            // Exceptions thrown while building the slot or requesting the ad become error code 0
            // carrying the exception message.
            callback?.onAdError(placementId, 0, "Cause Exception: ${e.message}")
            return
        }
    }
}
