/*
 * Sends a $logout track event with no attributes; the builder only creates the event.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.LogPickController;

/**
 * A logout event.
 */
public class EventLogoutLog {

    public void send() {
        LogPickController.getInstance().track("$logout", null);
    }

    public static class Builder {

        public EventLogoutLog build() {
            return new EventLogoutLog();
        }
    }
}
