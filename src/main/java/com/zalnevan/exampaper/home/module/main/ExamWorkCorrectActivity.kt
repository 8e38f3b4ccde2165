/*
 * Screen with two tool entries, each of which opens a tool after some checks. A debounced click
 * passes a tool id to checkAndOpen, which asks ExamPermissionChecker. Its answer arrives in
 * ToolClickCallback. If the user has no valid subscription and the tool is trial-limited, it shows
 * the trial dialog; otherwise it calls openToolById. openToolById first reports an analytics
 * event, then picks the target activity by tool id. Cancelling the trial dialog still opens the
 * tool, while confirming sends the user to the VIP charge screen.
 */
package com.zalnevan.exampaper.home.module.main

import android.view.LayoutInflater
import android.view.View
import app.account.AccountManager
import app.analytics.AnalyticsReporter
import app.analytics.EventIds
import listener.DebouncedClickListener
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.pdftools.ExamPdfConvertActivity
import com.zalnevan.exampaper.module.trailcase.ExamTrailCaseDialog
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import convert.ConvertTypeResolver
import count.ExamCountManager
import app.exam.binding.WorkCorrectBinding
import permission.ExamPermissionChecker

class ExamWorkCorrectActivity : KiiBaseActivity<WorkCorrectBinding>() {

    private val accessChecker = ExamPermissionChecker(this)

    override fun inflateBinding(inflater: LayoutInflater): WorkCorrectBinding = WorkCorrectBinding.inflate(inflater)

    override fun enableImmersiveMode(): Boolean = true

    override fun setupListeners() {
        getBinding().workCorrectTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                closeActivity()
            }
        })
        getBinding().workCorrectCwContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Ids 26 and 5 match neither the 22 branch nor the 8–12 branch of openToolById, so
                // once allowed, both end in ExamCaptureActivity.
                checkAndOpen(26)
            }
        })
        getBinding().workCorrectPcContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                checkAndOpen(5)
            }
        })
    }

    private fun closeActivity() {
        finish()
    }

    override fun getStatusBarView(): View? = getBinding().workCorrectStatusBar

    /**
     * A null id is ignored. types defaults to the home tab, and both listeners here use that
     * default, so their clicks are reported to analytics.
     */
    private fun checkAndOpen(toolId: Int?, types: ExamHomeTabTypes = ExamHomeTabTypes.TAB_TYPE_HOME) {
        if (toolId == null) return
        accessChecker.checkPermission(toolId, ToolClickCallback(toolId,this, types))
    }

    private fun openToolById(toolId: Int, types: ExamHomeTabTypes) {
        // The event is reported before dispatch, so it is sent even when the conversion branch
        // ends up opening nothing.
        showToolHint(toolId, types)
        when (toolId) {
            22 -> {
                ExamFileCategoryActivity.start(this, toolId)
            }
            // tools that map to a PDF conversion type
            8, 9, 10, 11, 12 -> {
                // If the resolver has no conversion type for the id, no screen opens.
                ConvertTypeResolver.getConvertType(toolId)?.let { type ->
                    ExamPdfConvertActivity.start(this@ExamWorkCorrectActivity, type)
                }
            }
            else -> {
                ExamCaptureActivity.start(this, toolId)
            }
        }
    }

    private fun showToolHint(toolId: Int, types: ExamHomeTabTypes) {
        // Only the home tab type reports, and an id whose event id is null or empty is skipped.
        when (types) {
            ExamHomeTabTypes.TAB_TYPE_HOME -> {
                val eventId = EventIds.getIndexEventId(toolId)
                if (!eventId.isNullOrEmpty()) {
                    AnalyticsReporter.reportEvent(eventId)
                }
            }
            else -> {}
        }
    }

    private fun showTrailDialog(toolId: Int, types: ExamHomeTabTypes) {
        val dialogFragment = ExamTrailCaseDialog()
        dialogFragment.setFunction(toolId)
        dialogFragment.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            // Dismissing the trial offer still lets the user into the tool.
            override fun onCancel() {
                openToolById(toolId, types)
            }

            override fun onConfirm(noMoreChecked: Boolean) {
                ExamVipChargeActivity.launch(this@ExamWorkCorrectActivity, "trail")
            }
        })
        dialogFragment.show(supportFragmentManager, "trail_dialog")
    }

    private class ToolClickCallback(private val toolId: Int, private val activity: ExamWorkCorrectActivity, private val types: ExamHomeTabTypes) : ExamPermissionChecker.Callback {
        override fun onCheckResult(hasPermission: Boolean) {
            // A denied check ends the flow silently.
            if (!hasPermission) return

            if (!AccountManager.hasValidSubscription() && ExamCountManager.isTrialLimited(toolId)) {
                activity.showTrailDialog(toolId, types)
            } else {
                activity.openToolById(toolId,types)
            }
        }
    }

}
