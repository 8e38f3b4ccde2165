// Stand-in for Umeng's WeChat callback page (the Umeng share SDK is not in the build): hands the intent
// WeChat opened it with to the served WeChat OpenSDK, which calls onReq/onResp, then closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean handled = false;
        try {
            handled = WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        } catch (LinkageError e) {
            // The OpenSDK does not load here: nothing to hand on.
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
