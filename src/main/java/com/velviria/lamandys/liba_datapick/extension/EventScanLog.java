package com.velviria.lamandys.liba_datapick.extension;

/**
 * Builder of the scan event that LogPickController hands out.
 */
public class EventScanLog {

    public static class Builder {
        private final String productId;

        public Builder(String productId) {
            this.productId = productId;
        }
    }
}
