/*
 * Gson model of an upload credential: the target host and object key, the authorization, security
 * token and date values for the request, and the key that names the uploaded file.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 文件上传凭证：文件 PUT 到 host/objectKey，fileKey 标识上传后的文件
 */
class ExamFileUploadToken : Serializable {
    @SerializedName("host")
    var host: String? = null

    @SerializedName("object_key")
    var objectKey: String? = null

    @SerializedName("authorization")
    var authorization: String? = null

    @SerializedName("security_token")
    var securityToken: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("file_key")
    var fileKey: String? = null
}
