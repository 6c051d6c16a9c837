/*
 * Builds a click event from an id and string parameters, including the page title under $title,
 * and sends it with LogPickController.track.
 */
package com.velviria.lamandys.liba_datapick.extension;

import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.LogPickController;

import org.json.JSONObject;

/**
 * A click event: its event id, the page title and extra parameters.
 */
public class EventClickLog {

    private final String eventId;
    private final JSONObject attributes;

    private EventClickLog(Builder builder) {
        this.eventId = builder.eventId;
        // The event keeps the builder's JSON object, not a copy, so params added after build still
        // go out with send.
        this.attributes = builder.attributes;
    }

    /**
     * Queues the event; an event with no id is dropped by the controller.
     */
    public void send() {
        LogPickController.getInstance().track(eventId, attributes);
    }

    public static class Builder {
        private String eventId;
        private final JSONObject attributes = new JSONObject();

        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder title(String title) {
            return putParam("$title", title);
        }

        public Builder putParam(String key, String value) {
            // A null or empty key is skipped. A null value makes JSONObject.put remove the key, so
            // title(null) drops an earlier title.
            if (!TextUtils.isEmpty(key)) {
                try {
                    attributes.put(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public EventClickLog build() {
            return new EventClickLog(this);
        }
    }
}
