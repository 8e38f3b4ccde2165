/*
 * Lets the user edit a block of text and returns the edited text to the caller. The arguments
 * supply the starting text, which is placed in the edit field. Confirm returns the field content
 * under EXTRA_EDIT_TEXT with RESULT_OK. Back navigation first compares the field with the starting
 * text and asks before discarding any changes. ExamTextEditContract wraps launching the page and
 * reading this result for callers that use the activity result API.
 */
package com.zalnevan.exampaper.module.detail.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import app.exam.binding.ExamTextEditBinding
import listener.DebouncedClickListener

/**
 * 文档编辑页
 */
internal class ExamTextEditActivity : KiiBaseActivity<ExamTextEditBinding>() {

    /**
     * Starting text read from the arguments, possibly null; it is the baseline for detecting
     * unsaved edits.
     */
    private var originalText: String? = null

    override fun setupListeners() {
        getBinding().titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) = confirmDiscardChanges()
        })

        getBinding().confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // An empty field is returned as an empty string rather than null, so the caller
                // decides whether to accept it.
                val result = getBinding().editText.text?.toString()
                setResult(RESULT_OK, Intent().also { it.putExtra(EXTRA_EDIT_TEXT, result) })
                finishActivity()
            }
        })

        // Fills the field from originalText, so an untouched field compares equal in
        // confirmDiscardChanges.
        getBinding().editText.setText(originalText)
    }

    override fun getStatusBarColor(): Int? = Color.WHITE
    override fun getStatusBarView(): View = getBinding().statusBar

    private fun finishActivity() = finish()
    override fun inflateBinding(layoutInflater: LayoutInflater): ExamTextEditBinding = ExamTextEditBinding.inflate(layoutInflater)

    /**
     * Null counts as empty on both sides: a null starting text and an empty field give "" == "",
     * and the page closes at once with RESULT_CANCELED. Any difference, even one added space,
     * opens the dialog instead.
     */
    private fun confirmDiscardChanges() {
        val originalText = originalText ?: ""
        val currentText = getBinding().editText.text?.toString() ?: ""
        if (originalText == currentText) {
            setResult(RESULT_CANCELED)
            finishActivity()
            return
        }

        // Only the confirm callback is handled here; it closes the page as cancelled, so the edits
        // are discarded.
        ExamUsualImageDialog().apply {
            setContentString("编辑内容未保存，是否离开？")
            setCancelString("取消")
            setConfirmString("离开")
            setContentGravity(Gravity.CENTER)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(negativeButton: Boolean) {
                    setResult(RESULT_CANCELED)
                    finishActivity()
                }
            })
            show(supportFragmentManager, "confirm_da")
        }
    }

    /**
     * Sends the system back action through the same unsaved-changes check as the title back
     * button.
     */
    override fun onBackPressed() = confirmDiscardChanges()
    override fun enableEdgeToEdge(): Boolean = true
    override fun readArguments(arguments: Bundle?) {
        originalText = arguments?.getString(EXTRA_EDIT_TEXT)
    }

    companion object {

        /**
         * The same key carries the incoming starting text and the returned edited text.
         */
        const val EXTRA_EDIT_TEXT = "args_edit_text"

        /**
         * Puts the starting text in a Bundle under EXTRA_EDIT_TEXT, where readArguments reads it
         * back.
         */
        fun start(context: Context?, originalText: String?) {
            val bundle = Bundle().apply {
                putString(EXTRA_EDIT_TEXT, originalText)
            }
            ActivityNavigator.startActivity(context, ExamTextEditActivity::class.java, bundle)
        }
    }

    /**
     * Callers register this contract to launch the page with a starting text and receive the
     * edited text.
     */
    internal class ExamTextEditContract : ActivityResultContract<String?, String?>() {
        override fun createIntent(context: Context, originalText: String?): Intent {
            return Intent(context, ExamTextEditActivity::class.java).apply {
                putExtra(EXTRA_EDIT_TEXT, originalText)
            }
        }

        /**
         * Returns text only for RESULT_OK with an intent. Leaving through back or the dialog sets
         * RESULT_CANCELED, so the result is null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            if (resultCode == RESULT_OK && intent != null) {
                return intent.getStringExtra(EXTRA_EDIT_TEXT)
            }
            return null
        }
    }
}
