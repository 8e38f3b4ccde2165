/*
 * Periodically reports documents whose expiry time has passed since the previous check, provided
 * cloud sync is enabled when started. startIfEnabled posts this runnable on the host activity
 * after one interval. run queries the documents, keeps those that expired inside the window since
 * the stored last-check time, shows a dialog naming them, and then posts itself again. The check
 * therefore repeats until cancelCheck removes the pending post, and because the last-check time
 * lives in PrefsStore, the window carries over between sessions.
 */
package com.zalnevan.exampaper.module.cloudsync.tips

import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import tasks.AsyncTaskRunner
import repository.DocumentRepository
import logging.AppLog
import prefs.PrefsStore

/**
 * Acts as its own Runnable so that removeRunnable(this) can find and drop the pending post.
 */
class CloudSyncTipsHelper(private val mHost: KiiBaseActivity<*>) : Runnable {

    companion object {
        // 判断过期文件的时间间隔
        const val CHECK_INTERVAL_MS = 60_000L

        const val PREF_KEY_LAST_CHECK_TIME = "sp_last_cs_check_tips_time"


    }

    fun cancelCheck(){
        mHost.removeRunnable(this)
    }

    private fun scheduleCheck() {
        // Dropping any earlier post first keeps repeated calls from stacking several posts of this
        // runnable.
        mHost.removeRunnable(this)
        mHost.postRunnableDelayed(this, CHECK_INTERVAL_MS)
    }

    // 查找上次检查之后、本次检查之前到期的文档
    private fun findExpiredDocuments(): List<ExamDocumentEntity>? {
        val documents = DocumentRepository.queryAllDocuments()
        if (documents.isNullOrEmpty()) {
            // Null and an empty list both make showExpiredDocTips return without a dialog; on an
            // empty query the stored check time is also left unchanged.
            return null
        }
        val expiredCloudDocuments = ArrayList<ExamDocumentEntity>()

        // 1. 找到过期文件
        val curTime = System.currentTimeMillis()
        val lastCheckTime = getLastCheckTime()
        // The new time is stored before the scan so the next window starts exactly where this one
        // ends. The range is half-open: with last=1000 and cur=61000, a document expiring at 61000
        // is skipped now and reported by the next check. With no stored value the start is 0, so
        // the first check reports every document already expired.
        saveLastCheckTime(curTime)

        documents.forEach {
                val documentModifyTime = it.getExpireTime()
                if (lastCheckTime <= documentModifyTime && documentModifyTime < curTime) {
                    expiredCloudDocuments.add(it)
                }
            }
        return expiredCloudDocuments
    }

    private fun getLastCheckTime(): Long {
        return PrefsStore.getLong(PREF_KEY_LAST_CHECK_TIME, 0L)
    }

    private fun saveLastCheckTime(checkTime: Long) {
        PrefsStore.putLong(PREF_KEY_LAST_CHECK_TIME, checkTime)
    }

    private fun showExpiredDocTips(documents: List<ExamDocumentEntity>?) {
        AppLog.debug("CloudSyncTipsHelper", "showExpiredDocTipsAndContinue ${documents?.size  ?: 0}")
        if(documents.isNullOrEmpty()){
            return
        }
        val content = StringBuilder()
        content.append("已为您删除云盘中到期文件")
        var isFirstItem = true
        // Up to two names are listed in full. With three or more, only the first two are quoted,
        // followed by the total, e.g. five documents give two names and 等5个.
        if (documents.size < 3) {
            documents.forEach{
                if (isFirstItem) {
                    isFirstItem = false
                } else {
                    content.append("，")
                }
                content.append("\"")
                content.append(it.displayName)
                content.append("\"")
            }
        } else {
            for (index in 0..1) {
                val document = documents[index]
                if (isFirstItem) {
                    isFirstItem = false
                } else {
                    content.append("，")
                }
                content.append("\"")
                content.append(document.displayName)
                content.append("\"")
            }
            content.append("等${documents.size}个")
        }
        content.append("，可重新上传~")
        val dialog = ExamUsualImageDialog().apply {
            this.showTitle = true
            this.titleString = "云盘文件到期"
            this.contentString = content
            this.showCancel = true
            this.cancelString = "知道了"
            this.confirmString = "立即查看"
            this.onDialogCallback = object : ExamUsualImageDialog.OnDialogCallback {
                override fun onButtonClick(isCancel: Boolean) {
                    // Only the confirm button opens the tab page on the file tab; cancel does
                    // nothing further here.
                    if (isCancel) {
                        return
                    }
                    ExamTabPageActivity.launch(mHost, ExamHomeTabTypes.TAB_TYPE_FILE)
                }
            }
        }
        dialog.show(mHost.supportFragmentManager, "expire_tips")
    }

    fun startIfEnabled() {
        // Nothing is scheduled when cloud sync is off; the first check happens one interval after
        // this call.
        if(AppConfig.isCloudSyncEnabled()){
            scheduleCheck()
        }
    }

    override fun run() {
        // The query runs as the first lambda and its result goes to the second, which shows any
        // tips and then reschedules, so the next interval is counted from the end of this check.
        AsyncTaskRunner.execute({
            findExpiredDocuments()
        }, { showExpiredDocTips(it);scheduleCheck() })
    }


}
