/*
 * Holds the raw response of the photo-cut request, whose Data value arrives as a JSON string
 * rather than a nested object. parseCutData turns that string into an ExamPaperCutData only when
 * asked, so the raw text and the parsed form live side by side.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import json.JsonHelper;

/**
 * 简介: 拍题接口结果（需要解析）
 */
public final class ExamPaperCutResult implements Serializable {
    @Nullable
    @SerializedName("Data")
    private String cutData;

    @Nullable
    @SerializedName("RequestId")
    private String requestId;

    @Nullable
    public final String getCutData() {
        return cutData;
    }

    @Nullable
    public final ExamPaperCutData parseCutData() {
        if (cutData == null || cutData.length() == 0) {
            return null;
        }
        try {
            return JsonHelper.INSTANCE.getGson().fromJson(cutData, ExamPaperCutData.class);
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Nullable
    public final String getRequestId() {
        return requestId;
    }

    public final void setCutData(@Nullable String cutData) {
        this.cutData = cutData;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }
}
