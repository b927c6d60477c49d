// Stand-in for com.zoho.desk.asap.common.utils.ZDeskEvents (Zoho Desk ASAP SDK, not served here): the
// names of the help portal's usage events.
package com.zoho.desk.asap.common.utils;

public final class ZDeskEvents {

    private ZDeskEvents() {
    }

    public enum ScreenName {
        COMMUNITY_TOPIC_REPLY
    }

    public enum Event {
        CLICK
    }

    public enum ActionName {
        COMMUNITY_REPLY_CANCEL, COMMUNITY_REPLY_SUBMIT
    }
}
