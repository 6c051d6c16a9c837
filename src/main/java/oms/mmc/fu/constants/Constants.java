/*
 * Holds the module's prize endpoint and the standard MIME type of form-encoded bodies.
 */
package oms.mmc.fu.constants;

/**
 * 灵符模块的接口地址与请求格式
 */
public interface Constants {

    /** 领取奖品 */
    String PRIZE_URL = "https://api.backend.example/fu/prize";

    String CONTENT_TYPE = "application/x-www-form-urlencoded";
}
