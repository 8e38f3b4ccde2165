/*
 * Reminds the user, while cloud sync is enabled, about documents whose cloud copy has expired
 * since the previous check, and repeats the check every minute. checkAndSchedule posts this
 * Runnable on the host activity. run hands the repository scan to AsyncTaskRunner, and its
 * callback shows the dialog and posts the next run, so the loop continues until cancelCheck
 * removes the pending post. The last-check time stored in PrefsStore is shared between runs and
 * outlives the helper, so each expiry moment is reported only once.
 */
package app.cloudsync.tips

import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import tasks.AsyncTaskRunner
import logging.AppLog
import repository.DocumentRepository
import prefs.PrefsStore

/**
 * 云同步检查提示Helper
 */
class CloudSyncTipsHelper(
    private val mHost: KiiBaseActivity<*>
) : Runnable {

    companion object {

        /**
         * 上次检查云同步Key
         */
        private const val PREF_KEY_LAST_CHECK = "sp_last_cs_check_tips_time"

        /**
         * 检查间隔
         */
        private const val CHECK_INTERVAL_MS = 60 * 1000L
    }

    fun cancelCheck() {
        mHost.removeCallbacks(this@CloudSyncTipsHelper)
    }

    /**
     * Removing first keeps at most one pending post of this Runnable, so repeated calls restart
     * the 60-second delay instead of stacking parallel checks.
     */
    fun scheduleNextCheck() {
        mHost.removeCallbacks(this@CloudSyncTipsHelper)
        mHost.postDelayed(this@CloudSyncTipsHelper, CHECK_INTERVAL_MS)
    }

    /**
     * 获取上次检查时间
     */
    private fun getLastCheckTime(): Long {
        // Returns 0 when nothing has been saved, so the first scan's window starts at 1.
        return PrefsStore.getLong(PREF_KEY_LAST_CHECK, 0L)
    }

    /**
     * A null or empty document list returns before the timestamp is saved, so the next non-empty
     * scan still covers the whole span since the last saved check.
     */
    private fun findExpiredDocuments(): List<ExamDocumentEntity>? {
        val documentList = DocumentRepository.getAllDocuments()
        if (documentList.isNullOrEmpty()) {
            return null
        }

        val expiredDocList: MutableList<ExamDocumentEntity> = ArrayList()
        val currentCheckTime = System.currentTimeMillis()
        val lastCheckTime = getLastCheckTime()
        // Saved before scanning so the windows of consecutive runs meet without overlap. Each
        // expiry time is then reported at most once. Example: last 1000, now 61000 counts
        // expireTime 1000 but leaves 61000 for the next run. On the first run last is 0, so every
        // past expiry counts; an expiry of 0 (no cloud copy) never does.
        saveLastCheckTime(currentCheckTime)

        documentList.forEach { documentEntity ->
            val expireTime = documentEntity.cloudExpireTime
            // If the saved time is later than now, for example because the clock moved back, the
            // range is empty and nothing is reported.
            if (expireTime in maxOf(lastCheckTime, 1L) until currentCheckTime) {
                expiredDocList.add(documentEntity)
            }
        }

        return expiredDocList
    }

    private fun saveLastCheckTime(currentCheckTime: Long) {
        PrefsStore.putLong(PREF_KEY_LAST_CHECK, currentCheckTime)
    }

    /**
     * Both null and empty input end after the log line, so run can pass the scan result straight
     * through.
     */
    private fun showExpiredDialog(expiredDocList: List<ExamDocumentEntity>?) {
        AppLog.info("CloudSyncTipsHelper", "showExpiredDocTipsAndContinue ${expiredDocList?.size ?: 0}")

        if (expiredDocList.isNullOrEmpty()) {
            return
        }

        val content = StringBuilder()
        content.append("\u5df2\u4e3a\u60a8\u5220\u9664\u4e91\u76d8\u4e2d\u5230\u671f\u6587\u4ef6")
        // With one or two documents, every name is quoted. With three or more, only the first two
        // are quoted, followed by the total count: for 5 documents, two names and then 5.
        if (expiredDocList.size < 3) {
            var isFirst = true
            expiredDocList.forEach { documentEntity ->
                if (!isFirst) {
                    content.append("\uff0c")
                }

                content.append("\"")
                content.append(documentEntity.name2)
                content.append("\"")
                isFirst = false
            }
        } else {
            var isFirst = true
            for (i in 0..1) {
                val documentEntity = expiredDocList[i]
                if (!isFirst) {
                    content.append("\uff0c")
                }

                content.append("\"")
                content.append(documentEntity.name2)
                content.append("\"")
                isFirst = false
            }
            content.append("\u7b49${expiredDocList.size}\u4e2a")
        }
        content.append("\uff0c\u53ef\u91cd\u65b0\u4e0a\u4f20~")

        val dialog = ExamUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString("\u4e91\u76d8\u6587\u4ef6\u5230\u671f")
        dialog.setContentString(content)
        dialog.setShowCancel(true)
        dialog.setCancelString("\u77e5\u9053\u4e86")
        dialog.setConfirmString("\u7acb\u5373\u67e5\u770b")
        // Only confirm is handled. It opens the tab page on the file tab. Cancelling just closes
        // the dialog.
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(checked: Boolean) {
                ExamTabPageActivity.start(mHost, ExamHomeTabTypes.TAB_TYPE_FILE)
            }
        })
        dialog.show(mHost.supportFragmentManager, "expire_tips")
    }

    /**
     * When cloud sync is disabled nothing is posted and no check starts. A check that is already
     * pending is not removed here.
     */
    fun checkAndSchedule() {
        if (!AppConfig.isCloudSyncEnabled()) {
            return
        }

        scheduleNextCheck()
    }

    /**
     * 执行到期检查
     */
    override fun run() {
        // 查询到期文档
        AsyncTaskRunner.execute({
            // The callback receives this result unchanged, including null.
            findExpiredDocuments()
        }) { result ->
            // 弹窗提示
            showExpiredDialog(result)
            // 循环操作
            scheduleNextCheck()
        }
    }
}
