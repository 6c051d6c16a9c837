package oms.mmc.tools;

/**
 * 支付按钮回调的标记接口。
 */
public interface OnPayBackListener {
}
