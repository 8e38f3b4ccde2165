/*
 * Describes one refund application as Gson maps it: order_no goes to orderNumber, reason to
 * reason, and status to an int. Missing strings stay null, and a missing status stays 0.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ExamRefundRequest implements Serializable {
    @SerializedName("order_no")
    @Nullable
    private String orderNumber;

    @SerializedName("reason")
    @Nullable
    private String reason;

    /**
     * Only the raw integer is stored. This class attaches no meaning to particular status values.
     */
    @SerializedName("status")
    private int status;

    @Nullable
    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setOrderNumber(@Nullable String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public final void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
