package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * The business module an order or pay point belongs to.
 */
public class PayModuleModel implements Serializable {
    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
