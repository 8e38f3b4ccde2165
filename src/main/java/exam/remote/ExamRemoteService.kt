/*
 * Lazily builds and caches two Retrofit service proxies: one for the app's backend and one for
 * Baidu's public endpoints. Callers fetch a proxy through getExamApi or getBaiduApi, then call its
 * methods. Most of these methods return RxJava Observables, while a few are suspend functions with
 * nullable results. Most backend methods are marked @Authorized and send the account id as a query
 * parameter, but a few carry neither. The Baidu methods use absolute URLs, which Retrofit uses in
 * place of any base URL. uploadToUrl instead takes its whole target at call time through @Url.
 */
package exam.remote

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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import network.ServiceCreator
import auth.Authorized

object ExamRemoteService {

    // 后台Api
    @Volatile
    private var examApi: ExamApi? = null

    // 百度
    @Volatile
    private var baiduApi: BaiduApi? = null

    /**
     * 获取后台Api
     */
    fun getExamApi(): ExamApi {
        // Every call takes the object's monitor, even after the proxy exists, because there is no
        // unlocked fast path. The same monitor guards getBaiduApi, so the two getters never run
        // their creation steps at the same time.
        synchronized(this) {
            // The first caller finds null and builds the proxy. Every later caller skips creation
            // and gets the same instance, so all backend calls share the configuration chosen by
            // ServiceCreator.create.
            if (examApi == null) {
                // Retrofit validates the interface's methods when they are first used. The
                // Observable return types need an RxJava call adapter on the Retrofit instance.
                // The typed results need a matching converter. Null accountId values are simply
                // left out of the query string. A null @FieldMap map, or a null value inside one,
                // makes the call fail.
                examApi = ServiceCreator.create(ExamApi::class.java)
            }
            // The assertion holds because the field was assigned inside this same locked block,
            // and nothing in this object sets it back to null.
            return examApi!!
        }
    }

    /**
     * 获取Baidu
     */
    fun getBaiduApi(): BaiduApi {
        // This getter uses the same lock and the same create-once pattern as getExamApi. Building
        // one proxy therefore briefly blocks callers of the other getter.
        synchronized(this) {
            if (baiduApi == null) {
                // The proxy comes from ServiceCreator.createExternal rather than create, so it is
                // built separately from the backend proxy. Its absolute URLs reach Baidu hosts
                // directly. uploadToUrl's String result and translateText's form fields depend on
                // whatever converters this instance carries.
                baiduApi = ServiceCreator.createExternal(BaiduApi::class.java)
            }
            // As with getExamApi, nothing in this object clears the field, so the assertion cannot
            // fail once it has been assigned above.
            return baiduApi!!
        }
    }

    /**
     * 后台Api
     */
    interface ExamApi {

        /**
         * 搜题接口
         */
        @POST("/api/question/search")
        @Authorized
        fun searchQuestions(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamQuestionSearchResult>

        /**
         * 文件上传
         */
        @Multipart
        @POST("/api/upload/file")
        @Authorized
        fun uploadFile(
            @Query("accountId") accountId: String?,
            @Part file: MultipartBody.Part,
            @Part body: MultipartBody.Part
        ): Observable<ExamUploadFileResult>

        /**
         * 删除水印
         */
        @FormUrlEncoded
        @POST("/api/image/watermark-remove")
        @Authorized
        fun removeWatermark(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamRemoveWaterMarkResult>

        /**
         * 口算批改
         */
        @Multipart
        @POST("/api/oral-calculation")
        @Authorized
        fun calculateOral(
            @Query("accountId") accountId: String?,
            @Part file: MultipartBody.Part
        ): Observable<ExamCorrectResult>

        /**
         * 切题
         */
        @FormUrlEncoded
        @POST("/api/paper/cut")
        @Authorized
        fun cutPaper(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamPaperCutResult>

        /**
         * 试卷除笔迹
         */
        @POST("/api/image/handwriting-remove")
        @Authorized
        fun removeHandwriting(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamHandwritingRemoveResult>

        /**
         * 错题集分析
         */
        @FormUrlEncoded
        @POST("/api/paper/correction/analytics")
        @Authorized
        fun getCorrectionAnalytics(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamMarkingRequestDetl>

        /**
         * 试卷批改
         */
        @POST("/api/paper/correction")
        @Authorized
        fun submitPaperCorrection(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamMarkingCollectResult>

        /**
         * 作文批改
         */
        @POST("/api/essay/correction")
        @Authorized
        fun correctEssay(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamCorWriteResult>

        /**
         * 订单记录
         */
        @POST("/api/vip/order/records")
        @Authorized
        fun getOrderRecords(
            @Query("accountId") accountId: String?
        ): Observable<ExamOrderRecordResult>

        /**
         * 申请退款
         */
        @POST("/api/vip/order/refund-application")
        @Authorized
        fun applyRefund(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamRefundReqResult>

        /**
         * 申请提交发票信息
         */
        @FormUrlEncoded
        @POST("/api/vip/order/invoice/submit")
        fun submitInvoice(
            @FieldMap body: Map<String, String>
        ): Observable<JSONObject>

        /**
         * 试卷批改轮询
         */
        @POST("/api/paper/correction/polling")
        @Authorized
        fun pollPaperCorrection(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamMarkingCollectResult>

        /**
         * 题目推荐
         */
        @POST("/api/question/similar-recommend")
        @Authorized
        fun recommendSimilarQuestions(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamQuestionSearchResult>

        /**
         * 上传凭证
         */
        @FormUrlEncoded
        @POST("/api/upload/token")
        @Authorized
        fun getUploadToken(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamFileUploadToken>

        /**
         * 获取百度访问令牌
         */
        @POST("/api/baidu/token")
        @Authorized
        fun getBaiduAccessToken(
            @Query("accountId") accountId: String?
        ): Observable<ExamAccessToken>

        /**
         * 获取qa
         */
        @POST("/api/qa")
        fun fetchQa(): Observable<ExamQAResult>

        /**
         * 文档转换
         */
        @FormUrlEncoded
        @POST("/api/doc/convert/task/submit")
        @Authorized
        fun submitDocConvertTask(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamDocConvertResult>

        /**
         * 文档转换
         */
        @FormUrlEncoded
        @POST("/api/doc/convert/task/query")
        fun queryDocConvertTask(
            @FieldMap body: Map<String, String>
        ): Observable<ExamDocConvertQuery>

        /**
         * 识别身份证信息
         */
        @FormUrlEncoded
        @POST("/api/user/id-verify")
        @Authorized
        fun verifyIdentity(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamIdAuthResult>

        /**
         * 查询用量
         */
        @FormUrlEncoded
        @POST("/api/dosage/v2/query")
        @Authorized
        fun queryUsageStatus(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamUsageStatus>

        /**
         * 上报用量
         */
        @FormUrlEncoded
        @POST("/api/dosage/v2/report")
        @Authorized
        fun uploadUsage(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamUsageUpload>

        /**
         * 翻译
         * */
        @FormUrlEncoded
        @POST("/api/trans-with-dic")
        @Authorized
        suspend fun translateWithDictionary(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): ExamTransWithDicResult?

        /**
         * 诗词列表
         * */
        @FormUrlEncoded
        @POST("/api/poetry/list")
        @Authorized
        fun listPoems(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamPoemListResult>

        /**
         * 作者列表
         * */
        @FormUrlEncoded
        @POST("/api/poetry/authors")
        @Authorized
        suspend fun fetchPoemAuthors(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): ExamPoemAuthorResult?

        /**
         * 诗词标签
         * */
        @FormUrlEncoded
        @POST("/api/poetry/tags")
        @Authorized
        suspend fun fetchPoemTags(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): ExamPoemTagsResult?

        /**
         * 诗词详情
         * */
        @FormUrlEncoded
        @POST("/api/poetry/detail")
        @Authorized
        fun getPoemDetail(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamPoemDetailResult>

        /**
         * 老照片修复
         * */
        @POST("/api/old-photo-fix")
        @Authorized
        fun repairOldPhoto(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamImageRepairResult>

        /**
         * 字符串转word
         * */
        @POST("/api/doc/str2docx")
        @Authorized
        fun convertStringToDocx(
            @Query("accountId") accountId: String?,
            @Body body: RequestBody
        ): Observable<ExamGenWordResult>
    }

    /**
     * 百度Api
     */
    interface BaiduApi {

        /**
         * 除笔迹bd
         * */
        @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/remove_handwriting")
        fun removeHandwritingOcr(
            @Query("access_token") accessToken: String,
            @Body body: RequestBody
        ): Observable<ExamPaperCleanResult>

        /**
         * 上传到指定地址
         * */
        @PUT
        fun uploadToUrl(
            @Url uploadUrl: String,
            @HeaderMap headers: Map<String, String>,
            @Body requestBody: RequestBody
        ): Observable<String>

        /**
         * 翻译百度
         */
        @FormUrlEncoded
        @POST("https://fanyi-api.baidu.com/api/trans/vip/translate")
        fun translateText(
            @FieldMap body: Map<String, String>
        ): Observable<ExamBaiTransResult>

        /**
         * 图片识别bd
         * */
        @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic")
        fun recognizeGeneralText(
            @Query("access_token") token: String,
            @Body body: RequestBody
        ): Observable<ExamBaiOcrResult>
    }
}
