/*
 * Tracks the state of one HCE session identified by a string id. It stores a message, a result,
 * the ServiceConnection in use, and finished and cancelled flags. cancel and finish only ever set
 * their flags to true, and nothing here clears them.
 */
package com.unionpay.mobile.android.hce;

import android.content.ServiceConnection;

public final class HceSession {
    private String sessionId;
    private String message;
    private String result;
    private boolean finished;
    private boolean cancelled;
    private ServiceConnection connection;

    /**
     * Every field except the id starts as null or false, so a connection must be supplied later
     * through setConnection.
     */
    public HceSession(String s) {
        sessionId = s;
        message = null;
        result = null;
        finished = false;
        cancelled = false;
        connection = null;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final ServiceConnection getConnection() {
        return connection;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String s) {
        message = s;
    }

    public final void setConnection(ServiceConnection conn) {
        connection = conn;
    }

    /**
     * Cancelling does not mark the session finished; the two flags are independent, and both can
     * be true at once.
     */
    public final void cancel() {
        cancelled = true;
    }

    public final void finish() {
        finished = true;
    }

    public final void setResult(String r) {
        result = r;
    }
}
