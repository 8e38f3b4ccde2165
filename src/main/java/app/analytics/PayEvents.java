/*
 * Holds three payment event ids as constants; two of the values do not match their constant names.
 */
package app.analytics;

public final class PayEvents {

    public static final PayEvents INSTANCE = new PayEvents();

    public static final String RECHARGE_OPEN = "chongzhi_kaitong";
    public static final String RECHARGE_TC_OPEN = "chongzhi_tckaitong";
    public static final String SPLASH_START_PAY_BUTTON = "splash_start_pay_button";
}
