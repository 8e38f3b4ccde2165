/*
 * Wraps the exam backend and a few Baidu endpoints behind one singleton, turning plain Kotlin
 * arguments into form maps, JSON bodies, multipart parts or form bodies and passing them to
 * ExamRemoteService. Most public methods first check their inputs; when a check fails they call
 * ApiCallback.onFailure with code -1 right away, on the caller's thread, and send nothing.
 * Callback-style requests run on the RxJava IO scheduler and are observed on the Android main
 * thread. A small private BaseObserver subclass per feature forwards onNext to onSuccess and
 * onError to onFailure with the exception's code and message. The suspend methods instead return
 * the API result directly and leave errors to their coroutine caller.
 */
package exampaper.remote

import account.facade.UserCenterManager
import android.util.Base64
import io.reactivex.schedulers.Schedulers
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.remote.objects.ExamAccessToken
import com.zalnevan.exampaper.module.remote.objects.ExamBaiOcrResult
import com.zalnevan.exampaper.module.remote.objects.ExamBaiTransResult
import com.zalnevan.exampaper.module.remote.objects.ExamCorWriteResult
import com.zalnevan.exampaper.module.remote.objects.ExamCorrectResult
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertQuery
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertResult
import com.zalnevan.exampaper.module.remote.objects.ExamFileUploadToken
import com.zalnevan.exampaper.module.remote.objects.ExamGenWordResult
import com.zalnevan.exampaper.module.remote.objects.ExamIdAuthResult
import com.zalnevan.exampaper.module.remote.objects.ExamImageRepairResult
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingCollectResult
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingRequestDetl
import com.zalnevan.exampaper.module.remote.objects.ExamOrderRecordResult
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCleanResult
import com.zalnevan.exampaper.module.remote.objects.ExamHandwritingRemoveResult
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCutResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemAuthorResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemDetailResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemListResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemTagsResult
import com.zalnevan.exampaper.module.remote.objects.ExamQAResult
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionSearchResult
import com.zalnevan.exampaper.module.remote.objects.ExamRefundReqResult
import com.zalnevan.exampaper.module.remote.objects.ExamRemoveWaterMarkResult
import com.zalnevan.exampaper.module.remote.objects.ExamTransWithDicResult
import com.zalnevan.exampaper.module.remote.objects.ExamUploadFileResult
import com.zalnevan.exampaper.module.remote.objects.ExamUsageStatus
import com.zalnevan.exampaper.module.remote.objects.ExamUsageUpload
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.utils.Md5Utils
import exam.remote.ExamRemoteService
import observer.BaseObserver
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import usage.UsageRecord
import java.io.File

/**
 * Holds no mutable state of its own. Each method reads the access token from UserCenterManager
 * when it is called, so a token that changes between calls is picked up by the next request.
 */
object ExamRemoteManager {

    /*=============================== QA ===============================*/

    private class QaCallback(private val callback: ApiCallback<ExamQAResult>?): BaseObserver<ExamQAResult>() {
        /**
         * Runs on the main thread because of observeOn in getQaResults. A null callback means the
         * result is simply dropped.
         */
        override fun onNext(t: ExamQAResult) {
            callback?.onSuccess(t)
        }

        /**
         * Only errorCode and errorMessage reach the caller; the HttpExceptionType argument is not
         * passed on, so callers tell failures apart by code alone. The other observer classes
         * below follow this same forwarding pattern.
         */
        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取QA结果
     *
     * @param [callback] 回调
     */
    fun getQaResults(callback: ApiCallback<ExamQAResult>?) {
        // A new observer is created for each call, so overlapping requests never share callback
        // state.
        val observer = QaCallback(callback)
        // fetchQa is the one exam call in this group made without the user-center access token.
        // The work runs on the IO scheduler and the result is delivered on the main thread.
        ExamRemoteService.getExamApi().fetchQa()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 古诗文 ===============================*/

    /**
     * 获取作者列表
     */
    suspend fun getPoemAuthors(): ExamPoemAuthorResult? {
        // Nothing here catches exceptions, so a failure inside fetchPoemAuthors propagates to the
        // coroutine that called this method. The empty map sends no extra query fields.
        return ExamRemoteService.getExamApi().fetchPoemAuthors(
            UserCenterManager.getAccessToken(),
            LinkedHashMap<String, String>()
        )
    }

    /**
     * 获取标签列表
     */
    suspend fun getPoemTags(): ExamPoemTagsResult? {
        // Same shape as getPoemAuthors: the token plus an empty field map, with any exception left
        // to the caller.
        return ExamRemoteService.getExamApi().fetchPoemTags(
            UserCenterManager.getAccessToken(),
            LinkedHashMap<String, String>()
        )
    }

    /**
     * Used only by getPoemList; it hands the parsed list result to the callback on the main
     * thread.
     */
    private class PoemListCallback(private val callback: ApiCallback<ExamPoemListResult>?): BaseObserver<ExamPoemListResult>() {
        override fun onNext(result: ExamPoemListResult) {
            callback?.onSuccess(result)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取古诗文列表
     *
     * @param [callback] 异步回调
     */
    fun getPoemList(
        tagId: Int?,
        authorId: Int?,
        grade: Int?,
        volume: Int?,
        extra: Int?,
        page: Int,
        callback: ApiCallback<ExamPoemListResult>?,
    ) {
        // The observer is built before the parameters, but it receives nothing until the subscribe
        // call at the end.
        val observer = PoemListCallback(callback)
        // LinkedHashMap keeps insertion order, so fields go out as tag_id, author_id, grade,
        // volume, extra, page, skipping any that are absent.
        val params = LinkedHashMap<String, String>()
        // Each filter is optional, and a null value leaves its key out entirely rather than
        // sending an empty string. For example, tagId 3 with all other filters null and page 1
        // yields {tag_id=3, page=1}.
        if (tagId != null) {
            params["tag_id"] = "$tagId"
        }
        if (authorId != null) {
            params["author_id"] = "$authorId"
        }
        if (grade != null) {
            params["grade"] = "$grade"
        }
        if (volume != null) {
            params["volume"] = "$volume"
        }
        if (extra != null) {
            params["extra"] = "$extra"
        }
        // page is always sent and is not range-checked, so 0 or a negative value passes through
        // unchanged.
        params["page"] = "$page"
        // listPoems receives the token and the filter map; results arrive through PoemListCallback
        // on the main thread.
        ExamRemoteService.getExamApi().listPoems(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private class PoemDetailCallback(private val callback: ApiCallback<ExamPoemDetailResult>?): BaseObserver<ExamPoemDetailResult>() {
        override fun onNext(t: ExamPoemDetailResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取古诗文内容
     *
     * @param [callback] 异步回调
     */
    fun getPoemDetail(
        poemId: Int?,
        callback: ApiCallback<ExamPoemDetailResult>?,
    ) {
        // A null id is rejected with -1 before any observer or request is created.
        if (poemId == null) {
            callback?.onFailure(-1, "invalid params poemId")
            return
        }
        val observer = PoemDetailCallback(callback)
        val params = LinkedHashMap<String, String>()
        // The id is sent as its decimal text; poemId 42 becomes id=42.
        params["id"] = "${poemId}"
        ExamRemoteService.getExamApi().getPoemDetail(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 校对 ===============================*/

    private class CorrectCallback(private val callback: ApiCallback<ExamCorrectResult>?): BaseObserver<ExamCorrectResult>() {
        /**
         * Delivers the correction result from the calculateOral request made in
         * uploadCorrectImage.
         */
        override fun onNext(t: ExamCorrectResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 上传图片以校对原文
     *
     * @param [imagePath] 图片路径
     * @param [callback] 回调
     */
    fun uploadCorrectImage(imagePath: String?, callback: ApiCallback<ExamCorrectResult>?) {
        // Only null or "" is rejected here. A non-empty path to a missing file passes this check
        // and fails only when OkHttp reads the body during the request.
        if (imagePath.isNullOrEmpty()) {
            callback?.onFailure(-1, "imagePath is null or empty")
            return
        }

        val observer = CorrectCallback(callback)
        // The path is wrapped as a File without reading it; the bytes are streamed later by the
        // request body.
        val imageFile = File(imagePath)
        // The form part is named "image" and its filename is the file's last path segment. Its
        // content type is fixed to image/jpeg whatever the file's real format.
        val imagePart = MultipartBody.Part.createFormData(
            "image", imageFile.name, imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )

        // The multipart part and the user token are sent to calculateOral on the IO scheduler.
        ExamRemoteService.getExamApi().calculateOral(UserCenterManager.getAccessToken(), imagePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

    /*=============================== 写作批改 ===============================*/

    private class CorWriteCallback(private val callback: ApiCallback<ExamCorWriteResult>?): BaseObserver<ExamCorWriteResult>() {
        override fun onNext(t: ExamCorWriteResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 批改写作文本
     *
     * @param [text] 文本内容
     * @param [grade] 年级，可为空
     * @param [callback] 回调
     */
    fun correctWriting(
        text: String?,
        grade: String? = null,
        callback: ApiCallback<ExamCorWriteResult>? = null,
    ) {
        // A null or empty text is reported with code -1 and nothing is sent.
        if (text.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = CorWriteCallback(callback)
        // The body is a JSON object. For example, text "abc" with grade "3" gives
        // {"text":"abc","grade":"3"}, while a null or empty grade leaves the grade key out.
        val jsonClass = JSONObject()
        jsonClass.put("text", text)
        if (!grade.isNullOrEmpty()) {
            jsonClass.put("grade", grade)
        }
        val json = jsonClass.toString()

        // OkHttp encodes the JSON string as UTF-8 because the media type names no charset.
        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        ExamRemoteService.getExamApi().correctEssay(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 生成word ===============================*/

    private class GenWordCallback(private val callback: ApiCallback<ExamGenWordResult>?): BaseObserver<ExamGenWordResult>() {
        override fun onNext(t: ExamGenWordResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 根据文本数据生成word
     *
     * @param [list]
     * @param [callback]
     */
    fun generateWord(list: List<String>?, callback: ApiCallback<ExamGenWordResult>?) {
        // This rejects only a null or empty list; a list holding only empty strings passes and is
        // filtered below.
        if (list.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid word text data")
            return
        }

        val observer = GenWordCallback(callback)
        val array = JSONArray()
        // Empty entries are dropped while the order of the others is kept, so ["a","","b"] becomes
        // ["a","b"]. If every entry is empty, the request still goes out with an empty content
        // array.
        for (text in list) {
            if (text.isNotEmpty()) {
                array.put(text)
            }
        }

        // The final body has the form {"content":[...]} and is posted to convertStringToDocx.
        val jsonClass = JSONObject()
        jsonClass.put("content", array)
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        ExamRemoteService.getExamApi().convertStringToDocx(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 订单记录 ===============================*/

    private class OrderRecordCallback(private val callback: ApiCallback<ExamOrderRecordResult>?): BaseObserver<ExamOrderRecordResult>() {
        override fun onNext(t: ExamOrderRecordResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取付款订单信息记录
     *
     * @param [callback] 回调
     */
    fun getOrderRecords(callback: ApiCallback<ExamOrderRecordResult>?) {
        // No inputs to check; the request carries only the user-center token.
        val observer = OrderRecordCallback(callback)
        ExamRemoteService.getExamApi().getOrderRecords(UserCenterManager.getAccessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 切片试题 ===============================*/

    private class PaperCutCallback(private val callback: ApiCallback<ExamPaperCutResult>?): BaseObserver<ExamPaperCutResult>() {
        override fun onNext(t: ExamPaperCutResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 试题切割识别
     *
     * @param [imageUrl] 图片链接
     * @param [callback] 异步回调
     */
    fun cutPaper(imageUrl: String?, callback: ApiCallback<ExamPaperCutResult>?) {
        // A null or empty URL is reported with -1 before any request is made.
        if (imageUrl.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = PaperCutCallback(callback)
        val params = LinkedHashMap<String, String>()
        // The URL goes unchanged into the img_url field of the map handed to cutPaper.
        params["img_url"] = imageUrl
        ExamRemoteService.getExamApi().cutPaper(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 智能拍照 ===============================*/

    private class ImageRepairCallback(private val callback: ApiCallback<ExamImageRepairResult>?): BaseObserver<ExamImageRepairResult>() {
        override fun onNext(t: ExamImageRepairResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 图片修复
     *
     * @param [imageBase64] 图片base64数据
     * @param [callback] 异步回调
     */
    @Throws(JSONException::class)
    fun repairImage(imageBase64: String?, callback: ApiCallback<ExamImageRepairResult>?) {
        // Nothing in this method catches JSONException; the @Throws annotation only makes it a
        // checked exception for Java callers.
        if (imageBase64.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = ImageRepairCallback(callback)
        val jsonClass = JSONObject()
        // The whole base64 string sits in the JSON body as one value, so the full image is held in
        // memory as text while the body is built.
        jsonClass.put("image_base64", imageBase64)
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        // Posted to repairOldPhoto with the user token; the result arrives through
        // ImageRepairCallback.
        ExamRemoteService.getExamApi().repairOldPhoto(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 推荐习题 ===============================*/

    private class QuestionSearchCallback(private val callback: ApiCallback<ExamQuestionSearchResult>?): BaseObserver<ExamQuestionSearchResult>() {
        override fun onNext(t: ExamQuestionSearchResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 搜索习题
     *
     * @param [imageBase64] 图片base64数据
     * @param [callback] 异步回调
     */
    fun searchQuestion(
        imageBase64: String?,
        text: String?,
        callback: ApiCallback<ExamQuestionSearchResult>?,
    ) {
        // At least one of image or text is required; only when both are null or empty does the
        // call fail with -1.
        if (imageBase64.isNullOrEmpty() && text.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = QuestionSearchCallback(callback)
        // Each non-empty input becomes its own key, and both are sent when both are given. For
        // example, text "x" with a null image yields {"text":"x"}.
        val jsonClass = JSONObject()
        if (!text.isNullOrEmpty()) {
            jsonClass.put("text", text)
        }
        if (!imageBase64.isNullOrEmpty()) {
            jsonClass.put("image_base64", imageBase64)
        }
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        // This variant posts to recommendSimilarQuestions; searchQuestionAlt builds the same body
        // but posts to searchQuestions.
        ExamRemoteService.getExamApi().recommendSimilarQuestions(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Behaves exactly like QuestionSearchCallback but is a separate class used only by
     * searchQuestionAlt.
     */
    private class QuestionSearchTextCallback(private val callback: ApiCallback<ExamQuestionSearchResult>?): BaseObserver<ExamQuestionSearchResult>() {
        override fun onNext(t: ExamQuestionSearchResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 搜索习题
     *
     * @param [imageBase64] 图片base64数据
     * @param [callback] 异步回调
     */
    fun searchQuestionAlt(
        imageBase64: String?,
        text: String?,
        callback: ApiCallback<ExamQuestionSearchResult>?,
    ) {
        // Validation and body building match searchQuestion exactly, so a change to one input rule
        // usually has to be made in both methods.
        if (imageBase64.isNullOrEmpty() && text.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = QuestionSearchTextCallback(callback)
        val jsonClass = JSONObject()
        if (!text.isNullOrEmpty()) {
            jsonClass.put("text", text)
        }
        if (!imageBase64.isNullOrEmpty()) {
            jsonClass.put("image_base64", imageBase64)
        }
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        // The only difference from searchQuestion is the searchQuestions endpoint.
        ExamRemoteService.getExamApi().searchQuestions(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 发票申请 ===============================*/

    private class JsonObjectCallback(private val callback: ApiCallback<JSONObject>?): BaseObserver<JSONObject>() {
        /**
         * Passes the raw JSONObject through, leaving any parsing of the invoice reply to the
         * caller.
         */
        override fun onNext(t: JSONObject) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 请求开票
     *
     * @param [orderNo] 订单号
     * @param [title] 抬头
     * @param [taxId] 纳税识别号
     * @param [mail] 收票邮箱
     * @param [callback] 异步回调
     */
    fun requestInvoice(
        orderNo: String?,
        title: String?,
        taxId: String?,
        mail: String?,
        callback: ApiCallback<JSONObject>?,
    ) {
        // All four fields are required; any one that is null or empty fails the whole call with
        // -1.
        if (orderNo.isNullOrEmpty() || title.isNullOrEmpty()
            || taxId.isNullOrEmpty() || mail.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = JsonObjectCallback(callback)
        // Fields are sent in the order title, tax_id, mail, order_no.
        val params = LinkedHashMap<String, String>()
        params["title"] = title
        params["tax_id"] = taxId
        params["mail"] = mail
        params["order_no"] = orderNo
        // submitInvoice receives only the field map; no user-center access token argument is
        // passed here.
        ExamRemoteService.getExamApi().submitInvoice(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 批改详情 ===============================*/

    private class MarkingRequestDetlCallback(private val callback: ApiCallback<ExamMarkingRequestDetl>?): BaseObserver<ExamMarkingRequestDetl>() {
        override fun onNext(t: ExamMarkingRequestDetl) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 请求批改详情
     *
     * @param [question] 问题描述
     * @param [imageId] 图片ID
     * @param [uuid]
     * @param [traceId]
     * @param [callback] 异步回调
     */
    fun requestMarkingDetail(
        question: String,
        imageId: String,
        uuid: String,
        traceId: String,
        callback: ApiCallback<ExamMarkingRequestDetl>?,
    ) {
        // No validation is done. The parameters are non-null types, so Kotlin callers cannot pass
        // null, but empty strings are sent as they are.
        val observer = MarkingRequestDetlCallback(callback)
        val params = LinkedHashMap<String, String>()
        params["question"] = question
        params["image_id"] = imageId
        params["uuid"] = uuid
        params["trace_id"] = traceId
        // All four values go to getCorrectionAnalytics together with the user token.
        ExamRemoteService.getExamApi().getCorrectionAnalytics(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 文档转换 ===============================*/

    private class DocConvertCallback(private val callback: ApiCallback<ExamDocConvertResult>?): BaseObserver<ExamDocConvertResult>() {
        override fun onNext(t: ExamDocConvertResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * pdf、图片转文档
     *
     * @param [callback] 回调
     */
    fun convertDocument(
        paths: List<String>?,
        type: ExamConvertType,
        callback: ApiCallback<ExamDocConvertResult>?,
    ) {
        // A null or empty list is rejected with -1 before anything is built.
        if (paths.isNullOrEmpty()) {
            callback?.onFailure(-1, "pdfPath is null or empty")
            return
        }

        val observer = DocConvertCallback(callback)

        // The paths are joined with commas, so ["a.pdf","b.pdf"] becomes "a.pdf,b.pdf". An empty
        // first entry leaves the builder empty, so the next entry is added without a leading
        // comma.
        val paramValue = StringBuilder()
        for (value in paths) {
            if (paramValue.isEmpty()) {
                paramValue.append(value)
            } else {
                paramValue.append(",")
                    .append(value)
            }
        }

        val params = LinkedHashMap<String, String>()
        // IMG2WORD and IMG2EXCEL send the joined list as img_url; any other ExamConvertType sends
        // it as pdf_url.
        if (type == ExamConvertType.IMG2WORD || type == ExamConvertType.IMG2EXCEL) {
            params["img_url"] = paramValue.toString()
        } else {
            params["pdf_url"] = paramValue.toString()
        }
        // The enum's type string tells the server which conversion to run, alongside the joined
        // paths.
        params["type"] = type.type
        // submitDocConvertTask receives the token and the map, and its result comes back through
        // DocConvertCallback.
        ExamRemoteService.getExamApi().submitDocConvertTask(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== pdf、图片转文档 ===============================*/

    private class DocConvertQueryCallback(private val callback: ApiCallback<ExamDocConvertQuery>?): BaseObserver<ExamDocConvertQuery>() {
        override fun onNext(t: ExamDocConvertQuery) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取转换结果
     *
     * @param [taskId] 转换任务ID
     * @param [callback] 回调
     */
    fun getDocConvertQuery(
        taskId: String?,
        callback: ApiCallback<ExamDocConvertQuery>?
    ) {
        // A null or empty task id is reported with -1 and no query is made.
        if (taskId.isNullOrEmpty()) {
            callback?.onFailure(-1, "taskid is null or empty")
            return
        }

        val observer = DocConvertQueryCallback(callback)
        val params = LinkedHashMap<String, String>()
        params["task_id"] = taskId
        // queryDocConvertTask receives only the task_id map; no user-center token is passed.
        ExamRemoteService.getExamApi().queryDocConvertTask(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== markingcollect ===============================*/

    private class MarkingCollectCallback(private val callback: ApiCallback<ExamMarkingCollectResult>?): BaseObserver<ExamMarkingCollectResult>() {
        override fun onNext(t: ExamMarkingCollectResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 批改
     *
     * @param [imageUrls] 试题图片
     * @param [callback] 回调
     */
    fun requestMarkingCollect(
        imageUrls: List<String>?,
        callback: ApiCallback<ExamMarkingCollectResult>?,
    ) {
        // A null or empty list fails with -1; a list holding only empty strings passes and is
        // filtered below.
        if (imageUrls.isNullOrEmpty()) {
            callback?.onFailure(-1, "param invalid")
            return
        }

        val observer = MarkingCollectCallback(callback)
        val array = JSONArray()
        // Empty URLs are skipped while order is kept, so ["u1","","u2"] gives ["u1","u2"].
        for (image in imageUrls) {
            if (image.isNotEmpty()) {
                array.put(image)
            }
        }
        val jsonClass = JSONObject()
        // The body has the form {"image_urls":[...]} and is posted to submitPaperCorrection.
        jsonClass.put("image_urls", array)
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        ExamRemoteService.getExamApi().submitPaperCorrection(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Shares its result type with MarkingCollectCallback but serves only markingCollectByJson.
     */
    private class MarkingCollectJsonCallback(private val callback: ApiCallback<ExamMarkingCollectResult>?): BaseObserver<ExamMarkingCollectResult>() {
        override fun onNext(t: ExamMarkingCollectResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 批改
     *
     * @param [jsonObject] json参数
     * @param [callback] 回调
     */
    fun markingCollectByJson(
        jsonObject: JSONObject?,
        callback: ApiCallback<ExamMarkingCollectResult>?,
    ) {
        // Only null is rejected. The object's contents are not checked, so an empty object is
        // still sent.
        if (jsonObject == null) {
            callback?.onFailure(-1, "param invalid")
            return
        }

        val observer = MarkingCollectJsonCallback(callback)
        // The caller's JSONObject is serialized exactly as given and posted to
        // pollPaperCorrection.
        val json = jsonObject.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        ExamRemoteService.getExamApi().pollPaperCorrection(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 上传oss文件 ===============================*/

    private class TextUploadCallback(private val callback: ApiCallback<String>?): BaseObserver<String>() {
        /**
         * Delivers a plain String result; it is used by uploadToOss.
         */
        override fun onNext(t: String) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 申请文件上传凭证
     *
     * @param [contentMd5] 文件md5
     * @param [contentType] 文件类型
     * @param [extname] 文件扩展名
     * @param [callback] callback
     */
    fun fetchFileUploadToken(
        contentMd5: String?,
        contentType: String?,
        extname: String?,
        callback: ApiCallback<ExamFileUploadToken>?,
    ) {
        // All three values are required; any null or empty one fails with -1.
        if (contentMd5.isNullOrEmpty() || contentType.isNullOrEmpty() || extname.isNullOrEmpty()) {
            callback?.onFailure(-1, "params is error")
            return
        }

        // FileUploadTokenCallback is declared further down, which Kotlin allows inside an object.
        val observer = FileUploadTokenCallback(callback)

        // This is a HashMap, so unlike the LinkedHashMap maps elsewhere, field order is not fixed.
        val params = HashMap<String, String>()
        params["content_md5"] = contentMd5
        params["content_type"] = contentType
        // The extname argument is sent under the key extension.
        params["extension"] = extname
        ExamRemoteService.getExamApi().getUploadToken(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Hands the ExamFileUploadToken to the caller; uploadToOss takes this type as its token
     * argument.
     */
    private class FileUploadTokenCallback(private val callback: ApiCallback<ExamFileUploadToken>?): BaseObserver<ExamFileUploadToken>() {
        override fun onNext(t: ExamFileUploadToken) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 上传文件到oss
     *
     * @param [file]
     * @param [contentType]
     * @param [token]
     */
    fun uploadToOss(
        file: File?,
        contentType: String?,
        token: ExamFileUploadToken,
        callback: ApiCallback<String>?,
    ) {
        // The file, contentType, authorization and securityToken are required. host, objectKey and
        // date are not checked here.
        if (file == null || contentType.isNullOrEmpty()
            || token.authorization.isNullOrEmpty() || token.securityToken.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid file or token")
            return
        }

        val observer = TextUploadCallback(callback)

        // The URL is host, a slash, then objectKey; host "h" with key "a/b.jpg" gives "h/a/b.jpg".
        // Kotlin string concatenation turns a null host or key into the text "null".
        val url = token.host + "/" + token.objectKey
        val headers = HashMap<String, String>()
        headers["Content-Type"] = contentType
        headers["Accept"] = "*/*"
        // File.length() returns 0 for a file that does not exist, so the header would then claim
        // an empty body.
        headers["Content-Length"] = "${file.length()}"
        // A null date falls back to an empty header value.
        headers["Date"] = token.date ?: ""
        // The MD5 is computed here from the file itself, separately from any contentMd5 the caller
        // passed to fetchFileUploadToken; a null result becomes an empty header.
        headers["Content-MD5"] = Md5Utils.fileMd5(file.absolutePath) ?: ""
        // authorization and securityToken were checked non-empty above, so the fallbacks on this
        // line and the next are not reached for them.
        headers["authorization"] = token.authorization ?: ""
        headers["x-bce-security-token"] = token.securityToken ?: ""

        // The body streams the file with the caller's content type rather than reading it into
        // memory here.
        val params = file.asRequestBody(contentType.toMediaTypeOrNull())
        // This goes through getBaiduApi to the full URL with the signed headers; no user-center
        // token is involved.
        ExamRemoteService.getBaiduApi().uploadToUrl(url, headers, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 百度文字识别 ===============================*/

    private class AccessTokenCallback(private val callback: ApiCallback<ExamAccessToken>?): BaseObserver<ExamAccessToken>() {
        override fun onNext(t: ExamAccessToken) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取百度token
     *
     * @param [callback] callback
     */
    fun fetchAccessToken(callback: ApiCallback<ExamAccessToken>?) {
        val observer = AccessTokenCallback(callback)
        // The token for the recognition service is fetched from the exam backend using the
        // user-center token.
        ExamRemoteService.getExamApi().getBaiduAccessToken(UserCenterManager.getAccessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Delivers the recognition result from recognizeGeneralText.
     */
    private class BaiOcrCallback(private val callback: ApiCallback<ExamBaiOcrResult>?): BaseObserver<ExamBaiOcrResult>() {
        override fun onNext(t: ExamBaiOcrResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 百度OCR接口
     */
    fun recognizeOcr(
        accessToken: String?,
        image: String?,
        from: ExamLanguageData,
        callback: ApiCallback<ExamBaiOcrResult>?,
    ) {
        // Both the service token and the image data are required; either null or empty fails with
        // -1.
        if (accessToken.isNullOrEmpty() || image.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = BaiOcrCallback(callback)

        // A form-encoded body is used here instead of JSON. The image string is added exactly as
        // given.
        val formBuilder = FormBody.Builder()
        formBuilder.add("image", image)

        // When the source language is auto, only detect_language=true is sent. Otherwise
        // language_type is sent only if from.baidu is non-empty, so an empty code sends neither
        // key.
        if (from.isAuto()) {
            formBuilder.add("detect_language", "true")
        } else {
            if (!from.baidu.isNullOrEmpty()) {
                formBuilder.add("language_type", from.baidu!!)
            }
        }

        val params = formBuilder.build()
        // The service token is passed to recognizeGeneralText as its own argument, separate from
        // the form body.
        ExamRemoteService.getBaiduApi().recognizeGeneralText(accessToken, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 证件识别 ===============================*/

    private class IdAuthCallback(private val callback: ApiCallback<ExamIdAuthResult>?): BaseObserver<ExamIdAuthResult>() {
        override fun onNext(t: ExamIdAuthResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 身份证验证
     *
     * @param [name] 姓名
     * @param [idNo] 身份证号码
     * @param [callback] callback
     */
    fun verifyIdAuth(name: String?, idNo: String?, callback: ApiCallback<ExamIdAuthResult>?) {
        // Both fields are required; either null or empty fails with -1.
        if (name.isNullOrEmpty() || idNo.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = IdAuthCallback(callback)
        val params = LinkedHashMap<String, String>()
        params["name"] = name
        params["id_no"] = idNo
        // The name and id_no are sent with the user token to verifyIdentity.
        ExamRemoteService.getExamApi().verifyIdentity(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 试卷去杂 ===============================*/

    private class PaperCleanCallback(private val callback: ApiCallback<ExamHandwritingRemoveResult>?): BaseObserver<ExamHandwritingRemoveResult>() {
        /**
         * Although named for paper cleaning, it carries ExamHandwritingRemoveResult and serves
         * cleanPaper.
         */
        override fun onNext(t: ExamHandwritingRemoveResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 试卷去杂
     */
    fun cleanPaper(imageBase64: String?, callback: ApiCallback<ExamHandwritingRemoveResult>?) {
        // A null or empty image is reported with -1 and no request is made.
        if (imageBase64.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = PaperCleanCallback(callback)
        val jsonClass = JSONObject()
        // The body has the form {"image_base64":"..."} and goes to the exam backend's
        // removeHandwriting. paperClean below uses the Baidu endpoint instead.
        jsonClass.put("image_base64", imageBase64)
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        ExamRemoteService.getExamApi().removeHandwriting(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Serves paperClean and delivers ExamPaperCleanResult from the Baidu endpoint.
     */
    private class BaiPaperCleanCallback(private val callback: ApiCallback<ExamPaperCleanResult>?): BaseObserver<ExamPaperCleanResult>() {
        override fun onNext(t: ExamPaperCleanResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 百度除笔迹
     *
     * @param [image] 图片路径或base64数据
     * @param [detectDirection] 是否检测图片朝向
     */
    fun paperClean(
        accessToken: String?,
        image: String?,
        detectDirection: Boolean,
        callback: ApiCallback<ExamPaperCleanResult>?,
    ) {
        // Both the service token and the image are required; either null or empty fails with -1.
        if (accessToken.isNullOrEmpty() || image.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = BaiPaperCleanCallback(callback)
        // The image argument may be either a file path or base64 data; the File check below
        // decides which.
        val imageFile = File(image)
        // If the string names an existing regular file, its bytes are read fully on the calling
        // thread, before subscribeOn applies, and encoded with NO_WRAP so no line breaks appear.
        // Otherwise the string is sent as if it were already encoded.
        val imageBase64 = if (imageFile.isFile) Base64.encodeToString(imageFile.readBytes(), Base64.NO_WRAP) else image
        // detect_direction is sent as the text "true" or "false".
        val params = FormBody.Builder()
            .add("image", imageBase64)
            .add("detect_direction", "$detectDirection")
            .build()
        // removeHandwritingOcr receives the service token separately from the form body.
        ExamRemoteService.getBaiduApi().removeHandwritingOcr(accessToken, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 上传图片 ===============================*/

    private class UploadFileCallback(private val callback: ApiCallback<ExamUploadFileResult>?): BaseObserver<ExamUploadFileResult>() {
        override fun onNext(t: ExamUploadFileResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 上传图片
     *
     * @param [imagePath] 图片路径
     * @param [callback] 回调
     */
    fun uploadImage(
        imagePath: String?,
        type: String?,
        callback: ApiCallback<ExamUploadFileResult>?,
    ) {
        // Both the path and the type are required; either null or empty fails with -1.
        if (imagePath.isNullOrEmpty() || type.isNullOrEmpty()) {
            callback?.onFailure(-1, "imagePath is null or empty")
            return
        }

        val observer = UploadFileCallback(callback)
        // type is sent as a plain text form part next to the file part.
        val typePart = MultipartBody.Part.createFormData("type", type)

        val imageFile = File(imagePath)

        // As in uploadCorrectImage, the part is named "image" and always declared image/jpeg.
        val imagePart = MultipartBody.Part.createFormData(
            "image", imageFile.name, imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )

        // uploadFile receives the token and both parts in that order.
        ExamRemoteService.getExamApi().uploadFile(UserCenterManager.getAccessToken(), typePart, imagePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 使用统计 ===============================*/

    private class UsageStatusCallback(private val callback: ApiCallback<ExamUsageStatus>?): BaseObserver<ExamUsageStatus>() {
        override fun onNext(t: ExamUsageStatus) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 获取使用次数额度
     *
     * @param [callback] 回调
     */
    fun getUsageStatus(funcType: Int?, callback: ApiCallback<ExamUsageStatus>?) {
        // A null feature code is rejected with -1 before any request.
        if (funcType == null) {
            callback?.onFailure(-1, "funcType is null")
            return
        }

        val observer = UsageStatusCallback(callback)
        val params = HashMap<String, String>()
        // The code is sent as decimal text under feature_code, so 5 becomes "5".
        params["feature_code"] = "$funcType"
        val token = UserCenterManager.getAccessToken()
        // queryUsageStatus receives the token and map; the quota comes back through
        // UsageStatusCallback.
        ExamRemoteService.getExamApi().queryUsageStatus(token, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private class UsageUploadCallback(private val callback: ApiCallback<ExamUsageUpload>?): BaseObserver<ExamUsageUpload>() {
        override fun onNext(t: ExamUsageUpload) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 使用数据上报
     *
     * @param [usageEntity] 数据
     * @param [callback] 回调
     */
    fun uploadUsage(usageEntity: UsageRecord?, callback: ApiCallback<ExamUsageUpload>?) {
        // Only null is rejected; the record's content is passed on without checks.
        if (usageEntity == null) {
            callback?.onFailure(-1, "usageEntity is null")
            return
        }

        val observer = UsageUploadCallback(callback)
        val token = UserCenterManager.getAccessToken()
        // usageEntity.content is handed to uploadUsage exactly as stored in the record.
        ExamRemoteService.getExamApi().uploadUsage(token, usageEntity.content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 字典翻译 ===============================*/

    /**
     * 字典翻译接口
     */
    suspend fun translateWithDictionary(
        query: String?,
        from: String?,
        to: String?,
    ): ExamTransWithDicResult? {
        // Invalid input returns null instead of throwing, so a null result can mean either
        // rejected input or a null reply from the API.
        if (query.isNullOrEmpty() || from.isNullOrEmpty() || to.isNullOrEmpty()) {
            return null
        }

        // The fields are sent in the order q, from, to, each exactly as given.
        val params = LinkedHashMap<String, String>()
        params["q"] = query
        params["from"] = from
        params["to"] = to

        return ExamRemoteService.getExamApi().translateWithDictionary(
            UserCenterManager.getAccessToken(),
            params,
        )
    }

    /*=============================== 百度翻译 ===============================*/

    private class BaiTransCallback(private val callback: ApiCallback<ExamBaiTransResult>?): BaseObserver<ExamBaiTransResult>() {
        override fun onNext(t: ExamBaiTransResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 百度翻译接口
     */
    fun translateBaidu(query: String?, from: String?, to: String?, callback: ApiCallback<ExamBaiTransResult>?) {
        // The text and both language codes are required; any null or empty one fails with -1.
        if (query.isNullOrEmpty() || from.isNullOrEmpty() || to.isNullOrEmpty()) {
            callback?.onFailure(-1, "trans text is null or empty, or language config failure")
            return
        }

        val observer = BaiTransCallback(callback)
        val params = HashMap<String, String>()
        // The salt is the current time in milliseconds as decimal text; 1234567 ms gives
        // "1234567".
        val salt = System.currentTimeMillis().toString()
        val token = "YOUR_BAIDU_TRANSLATE_APP_ID"
        val key = "YOUR_BAIDU_TRANSLATE_SECRET_KEY"
        // The sign is the MD5 of appid, query, salt and key joined with no separators. For
        // example, appid "A", query "hi", salt "7" and key "K" give md5("Ahi7K").
        val sign = Md5Utils.md5(token + query + salt + key)
        params["q"] = query
        params["from"] = from
        params["to"] = to
        params["appid"] = token
        params["salt"] = salt
        // A null MD5 result is sent as an empty sign.
        params["sign"] = sign ?: ""
        // translateText receives only the map; the signature replaces any user-center token.
        ExamRemoteService.getBaiduApi().translateText(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 翻拍去字 ===============================*/

    private class RemoveWaterMarkCallback(private val callback: ApiCallback<ExamRemoveWaterMarkResult>?): BaseObserver<ExamRemoveWaterMarkResult>() {
        override fun onNext(t: ExamRemoveWaterMarkResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 翻拍去字
     *
     * @param [imageUrl] 图片链接
     * @param [callback] 异步回调
     */
    fun removeWaterMark(imageUrl: String?, callback: ApiCallback<ExamRemoveWaterMarkResult>?) {
        // A null or empty URL is reported with -1 and no request is made.
        if (imageUrl.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid token or image data")
            return
        }

        val observer = RemoveWaterMarkCallback(callback)
        val params = LinkedHashMap<String, String>()
        params["img_url"] = imageUrl
        // The URL goes unchanged as img_url to removeWatermark with the user token.
        ExamRemoteService.getExamApi().removeWatermark(UserCenterManager.getAccessToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*=============================== 退款 ===============================*/

    private class RefundReqCallback(private val callback: ApiCallback<ExamRefundReqResult>?): BaseObserver<ExamRefundReqResult>() {
        override fun onNext(t: ExamRefundReqResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    /**
     * 退款申请
     *
     * @param [callback] 回调
     */
    fun refundOrder(
        orderNo: String?,
        reason: String?,
        callback: ApiCallback<ExamRefundReqResult>?
    ) {
        // Only the order number is required; the reason may be null or empty.
        if (orderNo.isNullOrEmpty()) {
            callback?.onFailure(-1, "invalid order number")
            return
        }

        val observer = RefundReqCallback(callback)
        val jsonClass = JSONObject()
        jsonClass.put("order_no", orderNo)
        // In org.json, putting a null value removes the key, so a null reason sends just
        // {"order_no":"..."}.
        jsonClass.put("reason", reason)
        val json = jsonClass.toString()

        val params = json.toRequestBody("application/json".toMediaTypeOrNull())
        val token = UserCenterManager.getAccessToken()
        // applyRefund receives the token and JSON body; the reply comes back through
        // RefundReqCallback on the main thread.
        ExamRemoteService.getExamApi().applyRefund(token, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

}
