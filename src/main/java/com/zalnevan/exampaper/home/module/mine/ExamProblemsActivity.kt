/*
 * Shows the FAQ HTML fetched by ExamQAViewModel and lets the user zip the log files and share the
 * archive through the system chooser. initViews registers the LiveData observer before it triggers
 * the first load, so no result arrives before the observer is in place. loadQa and showQa together
 * switch the screen between its loading, empty and content states.
 */
package com.zalnevan.exampaper.home.module.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import app.exam.binding.ExamProblemsActivityBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.zalnevan.exampaper.module.remote.objects.ExamQAResult
import listener.DebouncedClickListener
import logging.AppLog
import storage.AppDirs
import storage.FileProviderHelper
import tasks.AsyncTaskRunner
import viewmodel.ExamQAViewModel
import java.io.File

/**
 * 常见问题：后台的问答内容；底部可导出日志（压缩包经系统分享发给客服）。
 */
class ExamProblemsActivity : KiiBaseActivity<ExamProblemsActivityBinding>() {

    private val viewModel: ExamQAViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ExamProblemsActivityBinding {
        return ExamProblemsActivityBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return binding.statusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.emptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                loadQa()
            }
        })
        binding.exportLogger.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                exportLogs()
            }
        })
        viewModel.getQaResult().observe(this) { showQa(it) }
        loadQa()
    }

    /**
     * Hides both result views before fetching, so a retry never leaves stale content or the empty
     * view showing under the spinner.
     */
    private fun loadQa() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        viewModel.fetchExamQa()
    }

    private fun showQa(result: ExamQAResult?) {
        binding.loadingView.visibility = View.GONE
        val html = result?.qaHtmlText
        // A null result and empty HTML both show the empty view with its retry button; the content
        // view stays hidden because loadQa already hid it.
        if (html.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            return
        }
        binding.contentView.visibility = View.VISIBLE
        binding.contentText.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun exportLogs() {
        var zip: File? = null
        // The second block reads the zip that the first block stored in the captured variable, so
        // it relies on running after the first block finishes.
        AsyncTaskRunner.runAsync({ zip = AppLog.zipLogFiles(AppDirs.getExternalDir(this)) }) {
            val file = zip
            // A null zip or a path that does not exist on disk ends in a failure toast, and
            // nothing is shared.
            if (file == null || !file.exists()) {
                ToastUtils.showToast("日志导出失败")
                return@runAsync
            }
            // Errors while building the intent or starting the chooser are dropped with no toast;
            // the read-grant flag lets the chosen app open the content URI.
            runCatching {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("application/zip")
                    .putExtra(Intent.EXTRA_STREAM, FileProviderHelper.getUriForFile(this, file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(send, "分享日志"))
            }
        }
    }
}
