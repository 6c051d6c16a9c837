// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMSDKConfig (see V2TIMManager): the log level
// decides whether the stand-in writes its debug log.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;
    public static final int V2TIM_LOG_DEBUG = 3;

    private int logLevel = V2TIM_LOG_NONE;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
