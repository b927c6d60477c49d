package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * One logbook entry of a place (place/{placeId}/Log): its kind, the comment the system added, the
 * icon URL and the log written by the user.
 */
public class TimelineData {

    @SerializedName("Type")
    private TimelineType type;

    @SerializedName("SystemComment")
    private String systemComment;

    @SerializedName("Icon")
    private String icon;

    @SerializedName("Log")
    private Log log;

    public TimelineType getType() {
        return type;
    }

    public String getSystemComment() {
        return systemComment;
    }

    public String getIcon() {
        return icon;
    }

    public Log getLog() {
        return log;
    }

    /**
     * The part written by the user. date is in epoch milliseconds.
     */
    public static class Log {

        @SerializedName("Id")
        private long id;

        @SerializedName("Title")
        private String title;

        @SerializedName("UserComment")
        private String userComment;

        @SerializedName("Date")
        private long date;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUserComment() {
            return userComment;
        }

        public long getDate() {
            return date;
        }
    }
}
