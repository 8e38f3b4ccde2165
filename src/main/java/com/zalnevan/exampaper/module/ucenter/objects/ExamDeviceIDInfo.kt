/*
 * Gson target for the device id the server assigns; null when absent.
 */
package com.zalnevan.exampaper.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 后台分配的设备ID
 */
class ExamDeviceIDInfo : Serializable {
    @SerializedName("device_id")
    var deviceId: String? = null
}
