/*
 * Receives WeChat SDK responses in an activity built on the Umeng WeChat callback activity.
 */
package com.zalnevan.exampaper.wxapi;

import account.facade.UserCenterManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.jetbrains.annotations.Nullable;

public final class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(@Nullable BaseResp resp) {
        // If UserCenterManager reports the response handled, the activity finishes and the
        // superclass never sees it. Otherwise the superclass processes it.
        if (!UserCenterManager.INSTANCE.handleWechatResponse(resp)) {
            super.onResp(resp);
        } else {
            this.finish();
        }
    }
}
