package com.velviria.lamandys.liba_datapick.extension;

/**
 * Builder of the custom event that LogPickController hands out.
 */
public class EventCustomLog {

    public static class Builder {
        private final String eventId;

        public Builder(String eventId) {
            this.eventId = eventId;
        }
    }
}
