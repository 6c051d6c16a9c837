/*
 * Runnable that PayRequest$25 posts after a successful response that does not report isPay(). It
 * calls PayRequest.queryPayOrder again with the same arguments and the attempt count raised by
 * one.
 */
package com.talvavan.pay.http;

class PayRequest$25$1 implements Runnable {
    final PayRequest$25 this$0;

    PayRequest$25$1(PayRequest$25 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        PayRequest.queryPayOrder(
                this$0.context,
                this$0.orderNo,
                this$0.handler,
                this$0.tradeNo,
                this$0.extra,
                this$0.attempt + 1,
                this$0.callback
        );
    }
}
