/*
 * Picks backend and shop addresses. The two URL getters choose sandbox or live from their isTest
 * argument, while getApiHost reads the shared CangBaoGeConfig.isSandbox flag instead.
 */
package com.velviria.cangbaoge.http;

import com.velviria.cangbaoge.util.CangBaoGeConfig;

@SuppressWarnings("unused")
public class CbgConstants {

    public String getApiBaseUrl(boolean isTest) {
        // Sandbox addresses use plain http and live ones use https.
        return isTest ? "http://sandbox-api.backend.example" : "https://api.backend.example";
    }

    public String getShopBaseUrl(boolean isTest) {
        return isTest ? "http://test-shop.mall.example" : "https://shop.mall.example";
    }

    public String getApiHost() {
        return CangBaoGeConfig.isSandbox ? "sandbox-api.backend.example" : "api.backend.example";
    }

    public static class AreaChoice {
    }

    public static class ShangChengInfo {
    }

    public static class ShengPinInfo {
    }

    public static class ShengPinWishInfo {
    }
}
