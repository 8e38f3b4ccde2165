/*
 * Holds up to three ad sources built from a policy, plus an optional fallback ad, and steps
 * through them with a shared index that callers advance with next() and clear with reset(); null
 * factory results are skipped.
 */
package app.advertise

import adsource.AdSource
import adsource.AdSourceFactory
import com.zalnevan.exampaper.advertise.config.objects.AdvertisePolicy
import collection.ListItemHelper

/**
 * 广告轮询管理器
 * 按策略中的三个广告位依次轮询；策略中没有可用广告位时使用兜底广告
 */
class AdRotator(policy: AdvertisePolicy?, fallbackAdId: String? = null) {

    val ads: MutableList<AdSource> = ArrayList()
    val fallbackAd: AdSource? = AdSourceFactory.create(fallbackAdId)
    var index = 0

    init {
        AdSourceFactory.create(policy?.firstAdId())?.let { ads.add(it) }
        AdSourceFactory.create(policy?.secondAdId())?.let { ads.add(it) }
        AdSourceFactory.create(policy?.thirdAdId())?.let { ads.add(it) }
    }

    /** 获取当前应展示的广告，没有轮询广告时返回兜底广告 */
    fun getCurrentAd(): AdSource? {
        if (ads.isEmpty()) return fallbackAd
        // The modulo wraps around, so with 3 ads and index 4 this returns the second ad even
        // though isExhausted() already reports true.
        return ListItemHelper.getItem(ads, index % ads.size)
    }

    /** 是否已轮询完全部广告 */
    fun isExhausted(): Boolean = index < 0 || index >= ads.size

    /** 是否有可用广告（包括兜底广告） */
    fun hasAds(): Boolean = ads.isNotEmpty() || fallbackAd != null

    /** 重置轮询索引 */
    fun reset() { index = 0 }

    /** 移动到下一个广告 */
    fun next() { index++ }
}
