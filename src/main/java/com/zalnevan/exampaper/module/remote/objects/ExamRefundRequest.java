package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import p7.c_2;

import pj.e_2;

/**
 * Read from the keys order_no, reason and status. Both strings stay null until set.
 */
public final class ExamRefundRequest implements Serializable {
    @c_2("order_no")
    @e_2
    private String orderNumber;

    @c_2("reason")
    @e_2
    private String reason;

    /**
     * Raw int code with no meaning given here. It starts at 0 until set.
     */
    @c_2("status")
    private int status;

    @e_2
    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @e_2
    public final String getReason() {
        return this.reason;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setOrderNumber(@e_2 String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public final void setReason(@e_2 String reason) {
        this.reason = reason;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
