// Stand-in for the CSJ (Pangle) ad SDK's ad manager: it loads no ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
