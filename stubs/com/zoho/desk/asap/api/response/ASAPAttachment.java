// Stand-in for com.zoho.desk.asap.api.response.ASAPAttachment (Zoho Desk ASAP SDK, not served here):
// a file attached to a help portal post, as the portal describes it (read from JSON by Gson).
package com.zoho.desk.asap.api.response;

public class ASAPAttachment {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
