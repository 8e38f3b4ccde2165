package com.zalnevan.feedback;

import pj.d_2;
import pj.e_2;

/**
 * All configuration lives in static fields, so every caller reads and writes the same values.
 */
public final class FeedbackConfig {

    @d_2
    public static final FeedbackConfig INSTANCE;
    @e_2
    public static String appKey;
    @e_2
    public static String contactNumber;
    @e_2
    public static String commitText;
    @e_2
    public static String customerUrl;
    public static int titleBarColor;
    /**
     * Defaults to the library's base theme until a host app sets its own. titleBarColor starts at
     * 0.
     */
    public static int themeResId = R.style.FeedbackBaseTheme;
    @e_2
    public static String wechatAccount;
    @e_2
    public static String qqGroup;
    @e_2
    public static String userName;
    /**
     * Only userAgent starts as an empty string. The other strings start null.
     */
    @e_2
    public static String userAgent = "";
    @e_2
    public static String feedbackToken;

    static {
        // INSTANCE holds no state of its own, because its getters and setters go straight to the
        // static fields.
        INSTANCE = new FeedbackConfig();
    }

    @e_2
    public final String getUserName() {
        return userName;
    }

    @e_2
    public final String getFeedbackToken() {
        return feedbackToken;
    }

    @e_2
    public final String getCustomerUrl() {
        return customerUrl;
    }

    public final int getThemeResId() {
        return themeResId;
    }

    @e_2
    public final String getCommitText() {
        return commitText;
    }

    @e_2
    public final String getContactNumber() {
        return contactNumber;
    }

    @e_2
    public final String getAppKey() {
        return appKey;
    }

    /**
     * Returns 0 if never set, which cannot be told apart from an explicitly set 0.
     */
    public final int getTitleBarColor() {
        return titleBarColor;
    }

    @e_2
    public final String getQqGroup() {
        return qqGroup;
    }

    @e_2
    public final String getWechatAccount() {
        return wechatAccount;
    }

    @e_2
    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * Setters overwrite the static field with no check, so a null is stored as given.
     */
    public final void setUserName(@e_2 String userName) {
        FeedbackConfig.userName = userName;
    }

    public final void setFeedbackToken(@e_2 String feedbackToken) {
        FeedbackConfig.feedbackToken = feedbackToken;
    }

    public final void setCustomerUrl(@e_2 String customerUrl) {
        FeedbackConfig.customerUrl = customerUrl;
    }

    public final void setThemeResId(int themeResId) {
        FeedbackConfig.themeResId = themeResId;
    }

    public final void setCommitText(@e_2 String commitText) {
        FeedbackConfig.commitText = commitText;
    }

    public final void setContactNumber(@e_2 String contactNumber) {
        FeedbackConfig.contactNumber = contactNumber;
    }

    public final void setAppKey(@e_2 String appKey) {
        FeedbackConfig.appKey = appKey;
    }

    public final void setTitleBarColor(int titleBarColor) {
        FeedbackConfig.titleBarColor = titleBarColor;
    }

    public final void setQqGroup(@e_2 String qqGroup) {
        FeedbackConfig.qqGroup = qqGroup;
    }

    public final void setWechatAccount(@e_2 String wechatAccount) {
        FeedbackConfig.wechatAccount = wechatAccount;
    }

    public final void setUserAgent(@e_2 String userAgent) {
        FeedbackConfig.userAgent = userAgent;
    }
}
