/*
 * Collects invoice details for one order and submits them to the backend. The order number comes
 * in through start's bundle and readArguments. The submit button checks the title, tax number and
 * email in that order, shows a toast and stops at the first check that fails, and calls
 * requestInvoice only when all three pass. A successful reply closes the screen. A failed one
 * keeps the filled form, so the user can submit again.
 */
package com.zalnevan.exampaper.home.module.mine

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.MakeInvoiceBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import listener.DebouncedClickListener
import org.json.JSONObject

/**
 * 开具发票：填写抬头、税号、收票邮箱后提交到后台。
 */
class ExamMakeInvoiceActivity : KiiBaseActivity<MakeInvoiceBinding>() {

    companion object {
        const val ARG_ORDER_NO = "args_order_no"

        fun start(context: Context?, orderNo: String?) {
            ActivityNavigator.startActivity(context, ExamMakeInvoiceActivity::class.java, Bundle().apply {
                putString(ARG_ORDER_NO, orderNo)
            })
        }
    }

    private var orderNo: String? = null

    override fun inflateBinding(inflater: LayoutInflater): MakeInvoiceBinding {
        return MakeInvoiceBinding.inflate(inflater)
    }

    /**
     * orderNo stays null when the screen is opened without this key, and is passed to
     * requestInvoice as it is.
     */
    override fun readArguments(args: Bundle?) {
        orderNo = args?.getString(ARG_ORDER_NO)
    }

    override fun getStatusView(): View {
        return binding.makeInvoiceStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun initViews() {
        binding.makeInvoiceTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.makeInvoiceButtonView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                submitInvoice()
            }
        })
    }

    private fun submitInvoice() {
        // Each field is trimmed before it is checked, so a field of only spaces counts as empty.
        val title = binding.miTaitouEditView.text?.trim()?.toString()
        val taxId = binding.miSuihaoEditView.text?.trim()?.toString()
        val mail = binding.miEmailEditView.text?.trim()?.toString()
        if (title.isNullOrEmpty()) {
            ToastUtils.showToast("请填写发票抬头")
            return
        }
        if (taxId.isNullOrEmpty()) {
            ToastUtils.showToast("请填写纳税人识别号")
            return
        }
        if (mail.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            ToastUtils.showToast("请填写正确的收票邮箱")
            return
        }
        ExamRemoteManager.requestInvoice(orderNo, title, taxId, mail, object : ApiCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                ToastUtils.showToast("提交成功，发票将发送到您的邮箱")
                finish()
            }

            // The error code and message are not shown; the user sees only a generic failure
            // toast.
            override fun onError(code: Int, msg: String?) {
                ToastUtils.showToast("提交失败，请稍后重试")
            }
        })
    }
}
