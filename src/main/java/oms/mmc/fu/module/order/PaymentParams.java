package oms.mmc.fu.module.order;

/**
 * What a charm payment is for.
 */
public class PaymentParams {

    public enum PayType {
        /** 请符 request the charm */
        QING,
        /** 开光 consecrate it */
        KAIGUANG,
        /** 加持 bless it */
        JIACHI
    }
}
