/*
 * Loads the VIP products as soon as it is created and republishes them as (highlight, products),
 * or (false, null) on error; a success also keeps the agreement URL and hands the coupons to
 * CouponRepository, which getCouponByProductId reads. startCountdown ticks on the main looper, and
 * the handler queue is emptied on each restart and in onCleared.
 */
package viewmodel

import account.facade.UserCenterManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import com.zalnevan.exampaper.module.ucenter.objects.ExamVIPProduct
import com.zalnevan.exampaper.module.ucenter.objects.ExamVipProductResult
import countdown.ExamCountdown
import coupon.CouponRepository
import exampaper.remote.ApiCallback
import identity.UserIdHelper
import userapi.UserApiService

/**
 * 充值页：后台的会员商品（first 为是否高亮推荐）、优惠券和自动续费协议地址，以及优惠券倒计时。
 */
class ExamVipChargeViewModel : ViewModel() {

    private val products = MutableLiveData<Pair<Boolean, List<ExamVIPProduct>?>>()
    val productsLiveData: LiveData<Pair<Boolean, List<ExamVIPProduct>?>> = products

    private val countdown = MutableLiveData<Long>()
    val countdownLiveData: LiveData<Long> = countdown

    private val handler = Handler(Looper.getMainLooper())
    private var agreementUrl: String? = null

    init {
        reload()
    }

    fun reload() {
        UserApiService.requestVipProducts(UserCenterManager.getAccessToken(), UserIdHelper.getUserId(),
            object : ApiCallback<ExamVipProductResult> {
                override fun onSuccess(data: ExamVipProductResult) {
                    agreementUrl = data.agreementUrl
                    CouponRepository.update(data.coupons)
                    // setValue is used because UserApiService delivers results on the main thread.
                    products.value = Pair(data.highlight, data.products)
                }

                override fun onError(code: Int, msg: String?) {
                    products.value = Pair(false, null)
                }
            })
    }

    /** 每 [intervalMs] 毫秒发出一次倒计时剩余时间。 */
    fun startCountdown(intervalMs: Int) {
        // Dropping pending ticks first keeps repeated calls from running two loops at once.
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                countdown.value = ExamCountdown.getLeftTimeMillis()
                // The runnable reposts itself, so with intervalMs 1000 the remaining time updates
                // about once a second until the queue is cleared.
                handler.postDelayed(this, intervalMs.toLong())
            }
        })
    }

    fun agreementUrl(): String? = agreementUrl

    fun getCouponByProductId(productId: String?): ExamCouponEntity? = CouponRepository.getCouponByProductId(productId)

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
    }
}
