/*
 * Pairs four two-digit card type codes with their Chinese display names; HceCardInfo uses them to
 * turn a card's "type" code into a name.
 */
package com.unionpay.mobile.android.hce;

public final class CardType {
    public static String DEBIT_CODE = "01";
    public static String CREDIT_CODE = "02";
    public static String QUASI_CREDIT_CODE = "03";
    public static String PREPAID_CODE = "04";
    public static String DEBIT_NAME = "借记卡";
    public static String CREDIT_NAME = "贷记卡";
    public static String QUASI_CREDIT_NAME = "准贷记卡";
    public static String PREPAID_NAME = "预付卡";
}
