// Stand-in for com.zoho.desk.asap.api.ZDPortalCommunityAPI (Zoho Desk ASAP SDK, not served here): the
// help portal's community calls. The portal is an outside service that cannot be reached here, so
// every call fails with a no-network ZDPortalException, reported on the main looper.
package com.zoho.desk.asap.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

/**
 * Every public call ignores its arguments and, through unreachable, posts onException with
 * ERROR_CODE_NO_NETWORK to the main looper, so a callback never gets a result and never runs
 * before the call returns; the SDK sends these requests to the help portal instead.
 */
public final class ZDPortalCommunityAPI {

    private ZDPortalCommunityAPI() {
    }

    private static void unreachable(ZDPortalCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onException(new ZDPortalException(
                ZDPortalException.ERROR_CODE_NO_NETWORK, "The help portal cannot be reached (offline stand-in)")));
    }

    public static void addTopicComment(ZDPortalCallback.CommunityTopicCommentCallback callback,
            HashMap<String, Object> params, String topicId, HashMap<String, String> extra) {
        unreachable(callback);
    }

    public static void addTopicCommentReply(ZDPortalCallback.CommunityTopicCommentCallback callback,
            HashMap<String, Object> params, String topicId, String commentId, HashMap<String, String> extra) {
        unreachable(callback);
    }

    public static void editTopicComment(ZDPortalCallback.CommunityTopicCommentCallback callback,
            HashMap<String, Object> params, String topicId, String commentId, HashMap<String, String> extra) {
        unreachable(callback);
    }

    public static void editTopicCommentReply(ZDPortalCallback.CommunityTopicCommentCallback callback,
            HashMap<String, Object> params, String topicId, String commentId, String replyId,
            HashMap<String, String> extra) {
        unreachable(callback);
    }

    public static void uploadAttachment(ZDPortalCallback.UploadAttachmentCallback callback, File file,
            HashMap<String, String> params) {
        unreachable(callback);
    }

    public static void deleteAttachment(ZDPortalCallback.AttachmentDeleteCallback callback, String attachmentId,
            HashMap<String, String> params) {
        unreachable(callback);
    }
}
