/*
 * Gson target wrapping the order list; records stays null when the key is absent.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 订单记录列表
 */
class ExamOrderRecordResult : Serializable {
    @SerializedName("records")
    var records: List<ExamOrderRecord>? = null
}
