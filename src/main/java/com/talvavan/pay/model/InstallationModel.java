package com.talvavan.pay.model;

/**
 * The back end's answer about this installation.
 */
public class InstallationModel {
    private String data;

    public String getData() {
        return data;
    }
}
