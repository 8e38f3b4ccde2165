/*
 * Caches the current account's coupons in memory. refresh fetches the membership product list and
 * keeps only its coupons, and update can also be fed directly. Every getter reads the cached list,
 * so results stay empty until a refresh or update has run.
 */
package coupon

import account.facade.UserCenterManager
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import com.zalnevan.exampaper.module.ucenter.objects.ExamVipProductResult
import exampaper.remote.ApiCallback
import identity.UserIdHelper
import userapi.UserApiService

/**
 * 当前账号可用的优惠券（红包），随会员商品列表从后台取得。默认券（挽留弹窗、首页倒计时用）是标记为默认的那张，
 * 没有则是第一张。
 */
object CouponRepository {

    /**
     * Volatile so a list swapped in from a callback is seen by readers on other threads; the whole
     * list is replaced on each update.
     */
    @Volatile
    private var coupons: List<ExamCouponEntity> = emptyList()

    fun update(list: List<ExamCouponEntity>?) {
        coupons = list.orEmpty()
    }

    /** 重新从后台取优惠券，完成后回调（成功与否）。 */
    fun refresh(done: ((Boolean) -> Unit)? = null) {
        UserApiService.requestVipProducts(UserCenterManager.getAccessToken(), UserIdHelper.getUserId(),
            object : ApiCallback<ExamVipProductResult> {
                override fun onSuccess(data: ExamVipProductResult) {
                    update(data.coupons)
                    done?.invoke(true)
                }

                // On failure the previous list is kept.
                override fun onError(code: Int, msg: String?) {
                    done?.invoke(false)
                }
            })
    }

    fun getCoupons(): List<ExamCouponEntity>? = coupons

    fun getCouponList(): List<ExamCouponEntity> = coupons

    fun getCoupon(): ExamCouponEntity? = coupons.firstOrNull { it.isDefault } ?: coupons.firstOrNull()

    fun getEntity(): ExamCouponEntity? = getCoupon()

    fun getExitCoupon(): ExamCouponEntity? = getCoupon()

    fun getCurrentCoupon(): ExamCouponEntity? = getCoupon()

    fun getCouponByProductId(productId: String?): ExamCouponEntity? =
        coupons.firstOrNull { it.productId.toString() == productId }

    /** 默认券对应的商品 id，没有券时为 0。 */
    fun getDefaultVpId(): Int = getCoupon()?.productId ?: 0

    /**
     * Both default ids fall back to 0 when there is no coupon or its field is null.
     */
    fun getDefaultCouponId(): Int = getCoupon()?.couponId ?: 0
}
