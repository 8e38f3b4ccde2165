/*
 * A login callback that closes the given ExamVipChargeActivity through closePageFrom, whatever the
 * success flag or token.
 */
package com.zalnevan.exampaper.module.uservip

import bf.LoginCallback

/**
 * Vip开通登录回调
 */
class VipChargePayCallback(private val activity: ExamVipChargeActivity) : LoginCallback {
    override fun onLoginResult(success: Boolean, token: String?) {
        ExamVipChargeActivity.closePageFrom(activity)
    }
}
