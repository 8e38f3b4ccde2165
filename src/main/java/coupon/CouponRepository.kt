package coupon

import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity

/**
 * 当前账号可用的优惠券（红包）。列表由加载会员信息/商品的一方通过 [setCoupons] 放入，
 * 账号变化时放入新的列表。
 */
object CouponRepository {

    private var coupons: List<ExamCouponEntity>? = null

    fun setCoupons(list: List<ExamCouponEntity>?) {
        coupons = list
    }

    fun getCoupons(): List<ExamCouponEntity>? = coupons

    fun getCouponList(): List<ExamCouponEntity>? = coupons

    /** 推荐使用的优惠券：优先"推荐/默认"的那张，否则第一张。 */
    fun getEntity(): ExamCouponEntity? =
        coupons?.firstOrNull { it.isPreferred() || it.isDefault() } ?: coupons?.firstOrNull()

    fun getCoupon(): ExamCouponEntity? = getEntity()

    fun getCurrentCoupon(): ExamCouponEntity? = getEntity()

    /** 充值页挽留时使用的优惠券。 */
    fun getExitCoupon(): ExamCouponEntity? = getEntity()

    /** 推荐优惠券对应的会员商品 id，没有时为 0。 */
    fun getDefaultVpId(): Int = getEntity()?.getProductId() ?: 0

    fun getDefaultCouponId(): Int = getEntity()?.getCouponId() ?: 0
}
