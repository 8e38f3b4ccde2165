/*
 * Gson-mapped cloud-sync info; sizes missing from the JSON stay 0, and a missing password stays
 * null.
 */
package com.zalnevan.exampaper.module.cloudsync.serv.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 云同步信息，password 用于加密上传的压缩包
 */
class CloudSyncInfoResult : Serializable {
    @SerializedName("password")
    var password: String? = null

    /** 云盘可用、总空间（字节）。 */
    @SerializedName("available_size")
    var availableSize: Long = 0

    @SerializedName("total_size")
    var totalSize: Long = 0
}
