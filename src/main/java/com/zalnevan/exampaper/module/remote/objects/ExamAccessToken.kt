/*
 * Gson model for the access token reply; fields missing from the JSON stay null or 0.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 百度访问令牌，由后台签发
 */
class ExamAccessToken : Serializable {
    @SerializedName("access_token")
    var accessToken: String? = null

    /** 有效期，秒 */
    @SerializedName("expires_in")
    var expiresIn: Long = 0
}
