// Stand-in for the UnionPay SDK's HCE CardService (no registry serves it): only held and handed
// back by the project's code.
package com.unionpay.mobile.android.hce.service;

public interface CardService {
}
