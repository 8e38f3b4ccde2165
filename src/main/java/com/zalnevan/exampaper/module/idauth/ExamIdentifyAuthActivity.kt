/*
 * Collects a name and an ID number, enables the confirm button only while both pass the same
 * length check, and sends them to the view model for verification. A caller launches the page
 * through AuthResultContract with an Int, which is put in the intent extras, and gets a Boolean
 * back. Submitting shows a loading dialog that a tap outside cannot close. The authResult observer
 * dismisses that dialog and then either finishes with RESULT_OK and true, or shows a toast and
 * leaves the page open. The title back button finishes with RESULT_CANCELED and false.
 */
package com.zalnevan.exampaper.module.idauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.exam.binding.IdentifyAuthActivityBinding
import app.idauth.IdAuthViewModel
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener

class ExamIdentifyAuthActivity : KiiBaseActivity<IdentifyAuthActivityBinding>() {
    companion object {
        const val ARGS_IDAUTH_TYPE = "args_idauth_type"

        const val ARGS_IDAUTH_RESULT = "args_idauth_result"
    }

    /**
     * Any result other than RESULT_OK with an intent reads as false, so the title back button, a
     * system back with no result set, and a missing extra all look the same to the caller.
     */
    class AuthResultContract: ActivityResultContract<Int, Boolean>() {

        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(context, ExamIdentifyAuthActivity::class.java)
            intent.putExtra(ARGS_IDAUTH_TYPE, input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Even RESULT_OK gives false if the intent lacks ARGS_IDAUTH_RESULT, because false is
            // the default for getBooleanExtra.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getBooleanExtra(ARGS_IDAUTH_RESULT, false)
            } else {
                false
            }
        }

    }

    private val viewModel: IdAuthViewModel by viewModels()

    /**
     * Holds at most one loading dialog, and null means none is showing; showLoading and
     * dismissLoading are the only places that change it.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null
    private fun dismissLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }
    private fun showLoading() {
        // Closes any earlier dialog first, so repeated submits replace the dialog instead of
        // stacking a second one.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog()
        // Taps outside cannot close the dialog, so it stays up until the authResult observer calls
        // dismissLoading.
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    override fun inflateBinding(inflater: LayoutInflater): IdentifyAuthActivityBinding {
        return IdentifyAuthActivityBinding.inflate(inflater)
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun initListener() {
        // Sets an explicit false result before finishing, so the caller's parseResult sees
        // RESULT_CANCELED.
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val intent = Intent()
                intent.putExtra(ARGS_IDAUTH_RESULT, false)
                setResult(RESULT_CANCELED, intent)
                closePage()
            }
        })

        // Both fields call updateConfirmState after every edit, so the button always reflects the
        // current pair of values and not just the field that changed.
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmState()
            }
        })
        binding.numberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmState()
            }
        })

        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                submitIdentity()
            }
        })

        // Every emitted result first removes the loading dialog. Only true finishes the page.
        // False keeps the entered text in place so the user can correct it and submit again.
        viewModel.authResult.observe(this) { result ->
            dismissLoading()
            if (result) {
                val intent = Intent()
                intent.putExtra(ARGS_IDAUTH_RESULT, true)
                setResult(RESULT_OK, intent)

                closePage()
            } else {
                ToastUtils.showToast("认证失败，请输入正确的身份信息")
            }
        }
    }

    private fun closePage() {
        finish()
    }

    private fun updateConfirmState() {
        // Trimming means surrounding spaces count neither as a name nor toward the six characters:
        // " 12345 " trims to "12345", which has length 5, so the button stays disabled.
        val name = binding.nameEdit.text?.trim()?.toString()
        val number = binding.numberEdit.text?.trim()?.toString()
        // Name must be filled in and the ID number must have at least 6 characters
        binding.confirmButton.isEnabled =
            !name.isNullOrEmpty() && !number.isNullOrEmpty() && number.length >= 6
    }

    private fun submitIdentity() {
        val name = binding.nameEdit.text?.trim()?.toString()
        val number = binding.numberEdit.text?.trim()?.toString()
        // Repeats the check from updateConfirmState, so a request is sent only for trimmed input
        // that passes it; otherwise a toast is shown and nothing is submitted.
        if (name.isNullOrEmpty() || number.isNullOrEmpty() || number.length < 6) {
            ToastUtils.showToast("请输入正确的身份信息~")
            return
        }
        // The dialog is shown before the call, so it is already up when any result arrives.
        showLoading()
        viewModel.verifyIdentity(name = name, idNumber = number)
    }

}
