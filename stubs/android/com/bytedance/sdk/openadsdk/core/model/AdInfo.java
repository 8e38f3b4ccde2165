// Stand-in for the ad SDK's ad model (the CSJ/Pangle SDK is not in the build): no ad is ever loaded,
// so it carries nothing.
package com.bytedance.sdk.openadsdk.core.model;

public class AdInfo {
}
