package com.talvavan.pay.model;

/**
 * A list of versions from the back end.
 */
public class VersionListDataBean {
}
