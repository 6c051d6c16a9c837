package oms.mmc.pay;

/**
 * What a legacy payment buys: the app and product, the service tag and content it unlocks, texts
 * for the order, the user, and channel settings (WeChat app id, MM pay code, subscription).
 * orderId is filled in once the order exists.
 */
public class PayIntentParams {
    public String appId;
    public String productId;
    public String payTag;
    public MMCPayController.ServiceContent serviceContent;
    public String subject;
    public String body;
    public String userId;
    public String extraInfo;
    public String remark;
    public String wxAppId;
    public String mmPayCode;
    public boolean isSubscription;
    public String orderId;
}
