/*
 * A login callback that finishes the given ExamVipStartActivity through finishFrom, whatever the
 * success flag or token.
 */
package com.zalnevan.exampaper.module.uservip

import bf.LoginCallback

/**
 * Vip开通登录回调
 */
class VipStartPayCallback(private val activity: ExamVipStartActivity) : LoginCallback {
    override fun onLoginResult(success: Boolean, token: String?) {
        ExamVipStartActivity.finishFrom(activity)
    }
}
