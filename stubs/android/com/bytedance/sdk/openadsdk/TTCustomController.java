// Stand-in for the CSJ (Pangle) ad SDK's privacy controller: the app overrides what the SDK may
// read; the defaults allow nothing.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.Map;

public abstract class TTCustomController {

    public boolean isCanUseLocation() {
        return false;
    }

    public TTLocation getTTLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean alist() {
        return false;
    }

    public Map<String, Object> userPrivacyConfig() {
        return Collections.emptyMap();
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }
}
