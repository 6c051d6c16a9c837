/*
 * Four log kinds, each paired with the lowercase text that getLogType returns. The is-methods
 * compare by identity, so exactly one of them is true for any value.
 */
package com.velviria.lamandys.liba_datapick.enums;

/**
 * The kind of a log; its text is sent as log_type.
 */
public enum LogType {
    TRACK("track"),
    INFO("info"),
    INFOUPDATE("info_update"),
    INFOLINK("info_link");

    private final String logType;

    LogType(String logType) {
        this.logType = logType;
    }

    public String getLogType() {
        return logType;
    }

    public boolean isTrack() {
        return this == TRACK;
    }

    public boolean isInfo() {
        return this == INFO;
    }

    public boolean isInfo_update() {
        return this == INFOUPDATE;
    }

    public boolean isInfo_link() {
        return this == INFOLINK;
    }
}
