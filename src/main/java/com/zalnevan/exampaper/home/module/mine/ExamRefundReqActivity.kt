/*
 * Lets the user request a refund for one order by typing a reason, then swaps the form for a
 * result panel once the server confirms. The order number travels in the launch Bundle under
 * ARG_ORDER_NO: start writes it, and readArguments reads it back into orderNo. initViews wires the
 * back and submit buttons and shows the form. submitRefund checks the reason, calls
 * ExamRemoteManager.refundOrder, and on a confirmed request switches panels and posts
 * MakeRefundSuccess on the event bus.
 */
package com.zalnevan.exampaper.home.module.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.remote.objects.ExamRefundReqResult
import com.zalnevan.exampaper.usual.rxevent.MakeRefundSuccess
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import app.exam.binding.ActivityRefundReqBinding
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import rxbus.EventBus

class ExamRefundReqActivity: KiiBaseActivity<ActivityRefundReqBinding>() {

    companion object {
        const val ARG_ORDER_NO = "args_order_no"
        /**
         * orderNo may be null. It is stored as is and later sent to refundOrder unchanged.
         */
        fun start(context: Context?, orderNo: String?) {
            ActivityNavigator.startActivity(context, ExamRefundReqActivity::class.java, Bundle().apply {
                putString(ARG_ORDER_NO, orderNo)
            })
        }
    }

    private var orderNo: String? = null


    override fun inflateBinding(inflater: LayoutInflater): ActivityRefundReqBinding {
        return ActivityRefundReqBinding.inflate(inflater)
    }

    override fun readArguments(params: Bundle?) {
        orderNo = params?.getString(ARG_ORDER_NO)
    }

    override fun getStatusView(): View {
        return binding.refundReqStatusBar
    }

    override fun initViews() {
        binding.refundReqTitleBack.setOnClickListener(object: DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                closePage()
            }
        })
        binding.refundReqButtonView.setOnClickListener(object: DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                submitRefund()
            }
        })
        showFormState()
    }

    private fun closePage() {
        finish()
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    /**
     * The input and result containers are kept mutually exclusive, so exactly one of them is
     * visible at a time.
     */
    private fun showFormState() {
        binding.refundReqInputContainer.visibility = View.VISIBLE
        binding.refundReqResultContainer.visibility = View.GONE
    }

    private fun showSuccessState() {
        binding.refundReqInputContainer.visibility = View.GONE
        binding.refundReqResultContainer.visibility = View.VISIBLE
    }

    private fun submitRefund() {
        // Surrounding whitespace is trimmed before the length is measured, so a reason of "  abc
        // " counts as 3 characters and is rejected by the 5-character minimum below.
        val refundReason = binding.refundReqReasonEditView.text?.trim()?.toString()
        if(refundReason.isNullOrEmpty() || refundReason.length < 5) {
            ToastUtils.showToast("退款原因低于5个字~")
            return
        }
        ExamRemoteManager.refundOrder(orderNo, refundReason, object: ApiCallback<ExamRefundReqResult> {
            override fun onSuccess(data: ExamRefundReqResult) {
                // A successful call alone is not enough: the result must report that a refund
                // request exists. Otherwise the same failure toast as onError is shown and the
                // form stays up.
                if (data.hasRefundRequest()) {
                    showSuccessState()
                    EventBus.post(MakeRefundSuccess())
                } else {
                    ToastUtils.showToast("提交退款申请失败~")
                }
            }

            override fun onError(code: Int, message: String?) {
                ToastUtils.showToast("提交退款申请失败~")
            }
        })
    }
}
