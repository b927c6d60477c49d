// Stand-in for com.zoho.desk.asap.asap_community.repositorys.AddCommentCallback and
// EditCommentCallback (Zoho Desk ASAP SDK, not served here): the callbacks of adding and editing a
// topic comment or reply; a result is kept in the repository and then handed to onSuccess.
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity

/** commentId: the comment being replied to, or null for a new comment on the topic. */
class AddCommentCallback(
    private val repository: CommunityRepository,
    private val categoryId: String?,
    private val commentId: String?,
    private val onSuccess: (CommunityTopicCommentEntity) -> Unit,
    private val onFail: (ZDPortalException?) -> Unit
) : ZDPortalCallback.CommunityTopicCommentCallback {

    override fun onCommentResult(comment: CommunityTopicCommentEntity) {
        if (commentId != null && comment.commentId == null) comment.commentId = commentId
        repository.saveComment(categoryId, comment)
        onSuccess(comment)
    }

    override fun onException(exception: ZDPortalException?) {
        onFail(exception)
    }
}

class EditCommentCallback(
    private val repository: CommunityRepository,
    private val onSuccess: (CommunityTopicCommentEntity) -> Unit,
    private val onFail: (ZDPortalException?) -> Unit
) : ZDPortalCallback.CommunityTopicCommentCallback {

    override fun onCommentResult(comment: CommunityTopicCommentEntity) {
        repository.saveComment(null, comment)
        onSuccess(comment)
    }

    override fun onException(exception: ZDPortalException?) {
        onFail(exception)
    }
}
