package com.zalnevan.exampaper.module.cloudsync.serv.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 云同步信息，password 用于加密上传的压缩包；云空间总容量与可用容量（字节）
 */
class CloudSyncInfoResult : Serializable {
    @SerializedName("password")
    var password: String? = null

    @SerializedName("total_size")
    var totalSize: Long = 0

    @SerializedName("available_size")
    var availableSize: Long = 0
}
