// Stand-in for the ad SDK's template base (the CSJ/Pangle SDK is not in the build). The SDK renders
// ads from these templates; here no ad is shown.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public abstract class TemplateBase {

    public abstract String getTemplate(AdInfo tplInfo, int type, int index);
}
