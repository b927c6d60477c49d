// Stand-in for com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity (Zoho Desk ASAP
// SDK, not served here): a comment of a community topic, or a reply to one (then commentId names
// the comment it answers). Read from and written to JSON by Gson.
package com.zoho.desk.asap.asap_community.entities;

import com.zoho.desk.asap.api.response.ASAPAttachment;

import java.util.ArrayList;

public class CommunityTopicCommentEntity {

    private String id;
    private String commentId;
    private String content;
    private ArrayList<ASAPAttachment> attachments;

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ASAPAttachment> getAttachments() {
        return attachments;
    }
}
