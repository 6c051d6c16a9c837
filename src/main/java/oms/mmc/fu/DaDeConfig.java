/*
 * Plain holder of the host's settings. Each setter stores its value and returns this, so the host
 * can chain calls such as new DaDeConfig().setAppId(id).setDebug(true) before handing the result
 * to DaDeManager.init(config). DaDeManager keeps that instance, and DadePlugin.getConfig reads it
 * back. Until init(config) runs, DaDeManager serves a fresh instance in which the strings and
 * eventHandler are null and the flags are false.
 */
package oms.mmc.fu;

import oms.mmc.fu.impl.IDadeEventHandler;

/**
 * Settings of the charm module, filled by the host app at start.
 */
public class DaDeConfig {

    private boolean debug;
    private String appId;
    private String productId;
    private boolean specialProduct;
    private String moduleName;
    private boolean useNewVersion;
    private IDadeEventHandler eventHandler;

    public DaDeConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public DaDeConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public DaDeConfig setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public DaDeConfig setSpecialProduct(boolean specialProduct) {
        this.specialProduct = specialProduct;
        return this;
    }

    public DaDeConfig setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public DaDeConfig setUseNewVersion(boolean useNewVersion) {
        this.useNewVersion = useNewVersion;
        return this;
    }

    public DaDeConfig setEventHandler(IDadeEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        return this;
    }

    /**
     * Null until setEventHandler is called, so anything reaching the host through this getter
     * needs the host to have set a handler first.
     */
    public IDadeEventHandler getEventHandler() {
        return eventHandler;
    }
}
