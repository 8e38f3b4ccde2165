/*
 * Shows the screen that appears after a question has been saved. Its labels and button actions are
 * chosen by an `errorFunc` code and a subject type passed in the launch bundle. "See" either posts
 * a tab-switch event or opens the file category screen. It then finishes the capture activity, and
 * sometimes the marking detail activity, before closing itself. "Continue" and back only close
 * this screen.
 */
package com.zalnevan.exampaper.module.detail.errorclct

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.ErrorSavedBinding
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.detail.exammark.ExamMarkingDetailActivity
import com.zalnevan.exampaper.usual.rxevent.ChangeToTabEvent
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import extension.putEnum
import listener.DebouncedClickListener
import router.ActivityRouter
import rxbus.EventBus

class ExamErrorSavedActivity : KiiBaseActivity<ErrorSavedBinding>() {

    companion object {

        const val EXTRA_ERROR_TYPE = "error_type"
        const val EXTRA_ERROR_FUNC = "error_func"

        /**
         * `errorFunc` is always stored. The subject type key is added only when `subjectType` is
         * non-null, so `readArguments` can then fall back to `SHUXUE`.
         */
        fun start(
            context: Context?,
            errorFunc: Int,
            subjectType: ExamSubjectType? = null,
        ) {
            val bundle = Bundle()
            bundle.putInt(EXTRA_ERROR_FUNC, errorFunc)
            subjectType?.let { bundle.putEnum(EXTRA_ERROR_TYPE, it) }
            ActivityNavigator.startActivity(context, ExamErrorSavedActivity::class.java, bundle)
        }

    }

    /**
     * Defaults used when the bundle lacks a key.
     */
    private var _subjectType: ExamSubjectType? = ExamSubjectType.SHUXUE
    private var _errorFunc: Int = 21

    private val subjectType: ExamSubjectType? get() = _subjectType
    private val errorFunc: Int get() = _errorFunc

    /**
     * With a null bundle, the subject type becomes null and `errorFunc` stays 21. With a bundle
     * but no type key, the type is `SHUXUE`. A name that no enum constant matches makes `valueOf`
     * throw `IllegalArgumentException`.
     */
    override fun readArguments(bundle: Bundle?) {
        _subjectType = bundle?.let {
            bundle.getString(EXTRA_ERROR_TYPE)?.let { name -> ExamSubjectType.valueOf(name) }
                ?: ExamSubjectType.SHUXUE
        }
        _errorFunc = bundle?.getInt(EXTRA_ERROR_FUNC, errorFunc) ?: errorFunc
    }

    override fun createBinding(inflater: LayoutInflater): ErrorSavedBinding {
        return ErrorSavedBinding.inflate(inflater)
    }

    override fun isSystemBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return getBinding().errorSavedStatusBar
    }

    override fun setupViews() {

        getBinding().errorSavedTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                closeActivity()
            }
        })

        // Code 23 selects one pair of button and title labels; any other code selects the other
        // pair.
        if (errorFunc == 23) {
            getBinding().errorSavedSeeerrView.text = "查看搜题"
            getBinding().errorSavedTitleView.text = "添加搜题本"
        } else {
            getBinding().errorSavedSeeerrView.text = "查看错题"
            getBinding().errorSavedTitleView.text = "收集错题"
        }

        getBinding().errorSavedSeeerrView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {

                if (errorFunc == 23) {
                    // For code 23, no screen is opened. A `ChangeToTabEvent` for the error tab is
                    // posted with `change_to_tab` = 1 for whoever listens on the bus.
                    val type = ExamHomeTabTypes.TAB_TYPE_ERROR
                    val bundle = Bundle()
                    bundle.putInt("change_to_tab", 1)
                    EventBus.post(
                        ChangeToTabEvent(
                            type, bundle,
                        )
                    )

                } else {
                    // Every code other than 23, including 30, opens the category screen with a
                    // fixed 21 and the current subject type, which may be null.
                    ExamFileCategoryActivity.start(
                        this@ExamErrorSavedActivity,
                        21,
                        subjectType,
                    )
                }
                // For example, with `errorFunc` 30 the category screen opens, the marking detail
                // activity is finished, then the capture activity, then this screen.
                if (errorFunc == 30) {
                    // also close the marking detail page
                    ActivityRouter.finishActivity(ExamMarkingDetailActivity::class.java)
                }

                // The capture activity is finished on every path through this handler, after any
                // navigation has been started.
                ActivityRouter.finishActivity(ExamCaptureActivity::class.java)
                closeActivity()
            }
        })

        // Only this screen closes here; the capture and marking activities stay in place.
        getBinding().errorSavedContinueView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                closeActivity()
            }
        })

    }

    private fun closeActivity() {
        finish()
    }

}
