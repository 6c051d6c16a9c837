// Stand-in for the UnionPay SDK's CardInfo (no registry serves it): a bank card's details.
package com.unionpay.mobile.android.model;

public interface CardInfo {
    String getName();

    String getNum();

    String getInstNum();

    String getType();

    String getTypeName();
}
