/*
 * Fetches the VIP products through UserApiService, at once via loadProducts or after the delay
 * given to setRefreshDelay, and publishes (products, highlight), or (null, false) on error; a
 * success also refreshes CouponRepository's coupons. onCleared removes any pending delayed load,
 * so none runs after the view model is gone.
 */
package viewmodel

import account.facade.UserCenterManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.ucenter.objects.ExamVIPProduct
import com.zalnevan.exampaper.module.ucenter.objects.ExamVipProductResult
import coupon.CouponRepository
import exampaper.remote.ApiCallback
import identity.UserIdHelper
import userapi.UserApiService

/**
 * 开屏会员页：后台的会员商品（first）与是否高亮推荐（second）。
 */
class VipStartViewModel : ViewModel() {

    /**
     * The pair order is the reverse of ExamVipChargeViewModel's (highlight, products).
     */
    private val products = MutableLiveData<Pair<List<ExamVIPProduct>?, Boolean>>()
    val productsLiveData: LiveData<Pair<List<ExamVIPProduct>?, Boolean>> = products

    private val handler = Handler(Looper.getMainLooper())

    /** 首次加载推迟 [delayMs] 毫秒（页面先显示）。 */
    fun setRefreshDelay(delayMs: Long) {
        // Each call queues another load; nothing but onCleared cancels earlier ones.
        handler.postDelayed({ loadProducts() }, delayMs)
    }

    fun loadProducts() {
        UserApiService.requestVipProducts(UserCenterManager.getAccessToken(), UserIdHelper.getUserId(),
            object : ApiCallback<ExamVipProductResult> {
                override fun onSuccess(data: ExamVipProductResult) {
                    CouponRepository.update(data.coupons)
                    products.value = Pair(data.products, data.highlight)
                }

                override fun onError(code: Int, msg: String?) {
                    products.value = Pair(null, false)
                }
            })
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
    }
}
