/*
 * Gson fills list from the response's list array; it stays null when that field is absent.
 */
package com.zalnevan.exampaper.module.cloudsync.serv.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 云端文件列表
 */
class CloudSyncFileResult : Serializable {
    @SerializedName("list")
    var list: List<CloudSyncFile>? = null
}
