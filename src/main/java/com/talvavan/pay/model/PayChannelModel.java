/*
 * Plain mutable description of one pay channel, with a getter and setter per field and no checks,
 * so any field may be null or empty; being Serializable, it can travel whole as an intent extra.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * One pay channel (WeChat, Alipay, Google, PayPal ...): its id, display name, description, mark
 * and icon.
 */
public class PayChannelModel implements Serializable {
    private String id;
    private String name;
    /**
     * PayOrderModel keys its web pay addresses by channel mark, so this value is what a lookup
     * there would use.
     */
    private String mark;
    private String description;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
