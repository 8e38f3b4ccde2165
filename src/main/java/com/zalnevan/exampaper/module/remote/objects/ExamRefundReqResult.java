package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import p7.c_2;

import pj.e_2;

public final class ExamRefundReqResult implements Serializable {
    @c_2("application")
    @e_2
    private ExamRefundRequest refundRequest;

    @e_2
    public final ExamRefundRequest getRefundRequest() {
        return this.refundRequest;
    }

    /**
     * True only when the application object is present. Check this before using getRefundRequest,
     * which otherwise returns null.
     */
    public final boolean hasRefundRequest() {
        if (this.refundRequest != null) {
            return true;
        }
        return false;
    }

    public final void setRefundRequest(@e_2 ExamRefundRequest refundRequest) {
        this.refundRequest = refundRequest;
    }
}
