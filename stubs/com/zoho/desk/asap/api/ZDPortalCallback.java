// Stand-in for com.zoho.desk.asap.api.ZDPortalCallback (Zoho Desk ASAP SDK, not served here): the
// callbacks of the help portal calls; each is told of a failure through onException.
package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.response.ASAPAttachment;
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity;

public interface ZDPortalCallback {

    void onException(ZDPortalException exception);

    interface UploadAttachmentCallback extends ZDPortalCallback {
        void onAttachmentUploaded(ASAPAttachment attachment);
    }

    interface AttachmentDeleteCallback extends ZDPortalCallback {
        void onAttachmentDeleted();
    }

    /** For adding or editing a comment or reply of a community topic. */
    interface CommunityTopicCommentCallback extends ZDPortalCallback {
        void onCommentResult(CommunityTopicCommentEntity comment);
    }
}
