/*
 * Holds the feedback module's settings in static fields, so every value is process-wide. The
 * instance getters and setters, whether called on INSTANCE or any other instance, read and write
 * the same statics. Strings such as the app key, contact details, customer URL, user name and
 * token stay null until a setter runs. The theme defaults to FeedbackBaseTheme and the title bar
 * colour to 0.
 */
package com.zalnevan.feedback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackConfig {

    @NotNull
    public static final FeedbackConfig INSTANCE;
    @Nullable
    public static String appKey;
    @Nullable
    public static String contactNumber;
    @Nullable
    public static String commitText;
    @Nullable
    public static String customerUrl;
    /**
     * This field has no initialiser, so it reads 0 until setTitleBarColor is called. No getter
     * substitutes a fallback.
     */
    public static int titleBarColor;
    public static int themeResId = R.style.FeedbackBaseTheme;
    @Nullable
    public static String wechatAccount;
    @Nullable
    public static String qqGroup;
    @Nullable
    public static String userName;
    /**
     * userAgent is the only string given a non-null starting value, and setUserAgent can still set
     * it to null.
     */
    @Nullable
    public static String userAgent = "";
    @Nullable
    public static String feedbackToken;

    static {
        INSTANCE = new FeedbackConfig();
    }

    @Nullable
    public final String getUserName() {
        return userName;
    }

    @Nullable
    public final String getFeedbackToken() {
        return feedbackToken;
    }

    @Nullable
    public final String getCustomerUrl() {
        return customerUrl;
    }

    public final int getThemeResId() {
        return themeResId;
    }

    @Nullable
    public final String getCommitText() {
        return commitText;
    }

    @Nullable
    public final String getContactNumber() {
        return contactNumber;
    }

    @Nullable
    public final String getAppKey() {
        return appKey;
    }

    public final int getTitleBarColor() {
        return titleBarColor;
    }

    @Nullable
    public final String getQqGroup() {
        return qqGroup;
    }

    @Nullable
    public final String getWechatAccount() {
        return wechatAccount;
    }

    @Nullable
    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * A setter takes effect at once for every reader, because no copy is kept per instance.
     */
    public final void setUserName(@Nullable String userName) {
        FeedbackConfig.userName = userName;
    }

    public final void setFeedbackToken(@Nullable String feedbackToken) {
        FeedbackConfig.feedbackToken = feedbackToken;
    }

    public final void setCustomerUrl(@Nullable String customerUrl) {
        FeedbackConfig.customerUrl = customerUrl;
    }

    /**
     * Replaces the default theme resource for all later reads. The value is not checked against
     * any resource.
     */
    public final void setThemeResId(int themeResId) {
        FeedbackConfig.themeResId = themeResId;
    }

    public final void setCommitText(@Nullable String commitText) {
        FeedbackConfig.commitText = commitText;
    }

    public final void setContactNumber(@Nullable String contactNumber) {
        FeedbackConfig.contactNumber = contactNumber;
    }

    public final void setAppKey(@Nullable String appKey) {
        FeedbackConfig.appKey = appKey;
    }

    public final void setTitleBarColor(int titleBarColor) {
        FeedbackConfig.titleBarColor = titleBarColor;
    }

    public final void setQqGroup(@Nullable String qqGroup) {
        FeedbackConfig.qqGroup = qqGroup;
    }

    public final void setWechatAccount(@Nullable String wechatAccount) {
        FeedbackConfig.wechatAccount = wechatAccount;
    }

    public final void setUserAgent(@Nullable String userAgent) {
        FeedbackConfig.userAgent = userAgent;
    }
}
