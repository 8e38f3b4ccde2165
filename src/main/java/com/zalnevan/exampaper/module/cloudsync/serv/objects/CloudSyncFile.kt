/*
 * Gson maps one cloud entry onto this class; an id, version or expiry field missing from the JSON
 * stays 0.
 */
package com.zalnevan.exampaper.module.cloudsync.serv.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 云端的一个文档文件
 */
class CloudSyncFile : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("version")
    var version: Int = 0

    /** 过期时间，秒 */
    @SerializedName("expire_time")
    var expireTime: Long = 0
}
