/*
 * Tracks per-function free trials and per-document exemptions in PrefsStore, and asks the server
 * whether a function is limited. A trial is a local use counter per function code, and each use is
 * also reported upstream. Remembered documents are kept as strings in one newline-joined
 * preference and stay free. Document checks look up the document's fileType to borrow that
 * function's trial, so consumeQuota both spends the trial and records the document.
 */
package count

import com.zalnevan.exampaper.module.remote.objects.ExamUsageStatus
import com.zalnevan.exampaper.module.remote.objects.ExamUsageUpload
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import prefs.PrefsStore
import repository.DocumentRepository
import usage.UsageRecord

/**
 * 功能使用次数与免费试用。
 * - 功能（按功能编号）：每个功能有 [FREE_TRIAL_COUNT] 次免费试用，用掉的次数记在本地并上报后台；
 *   后台的用量接口（/api/dosage）判断账号是否被限制使用（转换过于频繁）。
 * - 文档（按文档 id 等键）：用过一次免费试用（或会员打开过）的文档记下来，之后再打开不再收费；
 *   文字识别、PDF 转换的文档在其功能还有试用时也可免费使用，计次时用掉这次试用。
 */
object ExamCountManager {

    /** 每个功能的免费试用次数。 */
    private const val FREE_TRIAL_COUNT = 1

    /** 拍摄多张模式的试用，借用一个不与功能编号冲突的编号。 */
    private const val MULTI_SHOT_ID = 1000

    private const val KEY_USED_PREFIX = "exam_count_used_"
    private const val KEY_DOCUMENTS = "exam_count_documents"

    /** 本次启动内后台返回的限制状态（功能编号 → 是否被限制）；登录状态变化或重新启动时清空。 */
    private val limitedCache = mutableMapOf<Int, Boolean>()

    /* ---------------- 后台用量限制 ---------------- */

    /** 查询功能是否允许使用（未被后台限制）；查询失败时按本次已知状态，未知则允许。 */
    fun queryCount(what: Int, callback: (allowed: Boolean) -> Unit) {
        // On success the answer is cached per function; on error the cached value decides: a known
        // limit gives false, anything else gives true.
        ExamRemoteManager.getUsageStatus(what, object : ApiCallback<ExamUsageStatus> {
            override fun onSuccess(data: ExamUsageStatus) {
                limitedCache[what] = data.isLimited
                callback(!data.isLimited)
            }

            override fun onError(code: Int, msg: String?) {
                callback(limitedCache[what] != true)
            }
        })
    }

    fun checkFeature(what: Int, callback: (valid: Boolean) -> Unit) = queryCount(what, callback)

    /**
     * reset and resetLaunch both empty the cache, so the next failed query allows use again.
     */
    fun reset() = limitedCache.clear()

    fun resetLaunch() = limitedCache.clear()

    /* ---------------- 功能免费试用 ---------------- */

    private fun usedCount(id: Int?): Int = PrefsStore.getInt(KEY_USED_PREFIX + id)

    /** 剩余免费试用次数。 */
    fun getTrialCount(id: Int?): Int = (FREE_TRIAL_COUNT - usedCount(id)).coerceAtLeast(0)

    /**
     * A null id is always refused; with FREE_TRIAL_COUNT 1, 0 uses leaves 1 and 3 uses clamps to 0
     * rather than -2.
     */
    fun canUse(id: Int?): Boolean = id != null && getTrialCount(id) > 0

    fun canUseFree(id: Int?): Boolean = canUse(id)

    fun hasFreeUse(id: Int?): Boolean = canUse(id)

    fun hasFreeCount(id: Int?): Boolean = canUse(id)

    fun hasRemainCount(id: Int?): Boolean = canUse(id)

    fun check(id: Int?): Boolean = canUse(id)

    fun isCollectedType(id: Int?): Boolean = canUse(id)

    fun isTrialLimited(id: Int?): Boolean = !canUse(id)

    /** 拍摄多张模式还有试用时提示试用。 */
    fun shouldShowTrailTips(shot: Int?): Boolean = canUse(MULTI_SHOT_ID)

    /** 用掉一次：本地计数加一并上报后台。 */
    fun consume(id: Int?) {
        // Null does nothing; the local count is written before the upload starts and stays
        // whatever the upload returns.
        if (id == null) return
        PrefsStore.putInt(KEY_USED_PREFIX + id, usedCount(id) + 1)
        val record = UsageRecord(mapOf("feature_code" to "$id", "times" to "1"))
        ExamRemoteManager.uploadUsage(record, object : ApiCallback<ExamUsageUpload> {
            override fun onSuccess(data: ExamUsageUpload) = Unit
        })
    }

    fun recordUse(id: Int?) = consume(id)

    fun markUsed(id: Int?) = consume(id)

    fun increment(id: Int?) = consume(id)

    fun consumeCount(id: Int?) = consume(id)

    fun addUsage(id: Int?) = consume(id)

    fun recordUsage(id: Int?) = consume(id)

    fun recordFunction(id: Int?) = consume(id)

    /* ---------------- 已计次的文档 ---------------- */

    private fun countedKeys(): Set<String> =
        PrefsStore.getString(KEY_DOCUMENTS)?.split('\n')?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    /** 该文档是否已经计过次（之后可直接使用）。 */
    fun isCounted(key: Any?): Boolean = key != null && key.toString() in countedKeys()

    /**
     * Null and duplicates are skipped; the key set is re-read from prefs and rewritten joined by
     * newlines.
     */
    fun markCounted(key: Any?) {
        if (key == null || isCounted(key)) return
        PrefsStore.putString(KEY_DOCUMENTS, (countedKeys() + key.toString()).joinToString("\n"))
    }

    fun isRecorded(key: Any?): Boolean = isCounted(key)

    fun record(key: Any?) = markCounted(key)

    /* ---------------- 文档免费使用（文档 id → 其功能的试用） ---------------- */

    /** 该文档可以免费使用：已计过次，或它的功能（文档类型）还有免费试用。 */
    fun checkQuota(documentId: Any?): Boolean = isCounted(documentId) || canUse(functionOf(documentId))

    /** 记下该文档并用掉它功能的一次试用；已计过次的文档不再用。 */
    fun consumeQuota(documentId: Any?) {
        // A document with no stored record yields a null function, so no trial is spent, yet it is
        // still recorded as counted.
        if (documentId == null || isCounted(documentId)) return
        consume(functionOf(documentId))
        markCounted(documentId)
    }

    /**
     * Looks the id up as a string; an unknown document gives null, which canUse treats as having
     * no trial.
     */
    private fun functionOf(documentId: Any?): Int? = DocumentRepository.findDocument(documentId?.toString())?.fileType

    /**
     * E.g. a new document of type 2 is free while function 2 has its trial, and after consumeQuota
     * it stays free even once that trial is gone.
     */
    fun canScan(documentId: Any?): Boolean = checkQuota(documentId)

    fun isScanRequired(documentId: Any?): Boolean = checkQuota(documentId)

    fun markScanned(documentId: Any?) = consumeQuota(documentId)
}
