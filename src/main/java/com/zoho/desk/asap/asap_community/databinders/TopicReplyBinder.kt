/*
 * Drives a community topic form that adds a comment, replies to a comment, or edits an existing
 * comment or reply. initialize reads ids and an optional JSON "conversation" from the arguments,
 * and those decide which mode applies. When the form is submitted, triggerSendAPI sends the typed
 * content and uploaded attachment ids to one of four community API calls, chosen from mReplyId,
 * mCommentId and the event type. Attachment upload and delete go through the community API, and
 * the list header shows the name being replied to.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalCommunityAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity
import com.zoho.desk.asap.asap_community.repositorys.AddCommentCallback
import com.zoho.desk.asap.asap_community.repositorys.CommunityRepository
import com.zoho.desk.asap.asap_community.repositorys.EditCommentCallback
import com.zoho.desk.asap.common.databinders.ZDPortalReplyBaseBinder
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.common.utils.ZDeskEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import java.io.File

class TopicReplyBinder(c: Context) : ZDPortalReplyBaseBinder(c) {

    var c: Context = c
    private val apiRepository: CommunityRepository = CommunityRepository.getInstance(c)
    /**
     * Set only when an existing comment or reply is passed in for editing.
     */
    private var commentData: CommunityTopicCommentEntity? = null
    /**
     * Cleared when editing, so the list header is not rendered in that mode.
     */
    private var inReplyToName: String? = null
    private var mCategId: String? = null
    private var mTopicId: String? = null
    /**
     * Together with mReplyId, this decides which API call triggerSendAPI makes.
     */
    private var mCommentId: String? = null
    private var mReplyId: String? = null

    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // With no comment id the header uses the reply string, and with one it uses the comment-on
        // string; both are formatted with inReplyToName.
        items.find { it.key == "zpListHeaderLabel" }?.setData(
            deskCommonUtil.getString(
                context,
                if (mCommentId == null) R.string.DeskPortal_Community_comments_reply else R.string.DeskPortal_Community_comments_commentOn,
                inReplyToName
            )
        )
        return items
    }

    override fun getZPlatformEditListData(
        onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        val zpContents = arrayListOf<ZPlatformContentPatternData>()
        // The form has one description pattern, prefilled with typedContent, which holds the
        // existing text when editing.
        zpContents.add(
            ZPlatformContentPatternData(
                getDescId(),
                typedContent,
                "descriptionHolder"
            )
        )
        onSuccess.invoke(zpContents)
    }

    override fun initialize(
        arguments: Bundle?, onSuccess: () -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        mCategId = arguments?.getString("categoryId")
        mTopicId = arguments?.getString("communityTopicId")
        mCommentId = arguments?.getString("commentId")
        arguments?.getString("replyToName")?.let {
            inReplyToName = it
        }
        // For example, JSON with commentId "c1" and id "r9" is a reply, so mReplyId becomes "r9"
        // and mCommentId "c1". Without a commentId, the id is the comment's own id and goes to
        // mCommentId.
        arguments?.getString("conversation")?.let {
            inReplyToName = null
            commentData = gson.fromJson(it, object : TypeToken<CommunityTopicCommentEntity>() {}.type)
            typedContent = commentData?.content
            commentData?.commentId?.let {
                mReplyId = commentData?.id
                mCommentId = it
            } ?: run {
                mCommentId = commentData?.id
            }
        }
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        commentData?.attachments?.let {
            // Existing attachments are keyed to the reply id when there is one, otherwise the
            // comment id. This throws if communityTopicId was missing from the arguments.
            setAttachments(it, mTopicId!!, mReplyId?:mCommentId, 3)
        }
        if (inReplyToName != null) {
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listHeader)
        }
    }

    override fun sendAction() {
        super.sendAction()
        // Work only continues when no validation error is shown, and the navigation bar is
        // re-rendered after the loading flag changes.
        if (isErrorEnabled().not()) {
            setIsdataloading(true)
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            showLoader()
            checkForContentTagRemoval()
        }
    }

    override fun onBackKeyPressed() {
        // The cancel analytics event fires only when there is unsaved text or an uploaded
        // attachment.
        if (needToShowAlert()) {
            triggerAnEvent(
                ZDeskEvents.ScreenName.COMMUNITY_TOPIC_REPLY, ZDeskEvents.Event.CLICK,
                null, ZDeskEvents.ActionName.COMMUNITY_REPLY_CANCEL, null, null
            )
        }
        super.onBackKeyPressed()
    }

    override fun triggerSendAPI() {
        // Both the add and the edit callbacks use this handler. It prefers a network error message
        // and falls back to the generic failure text, then clears the loading state.
        val failureCallback: (ZDPortalException?) -> Unit = {
            uiHandler?.showToast(
                ZDPCommonUtil.getInstance(context).checkForNetworkErrorMessage(it)
                    ?: failedToastMsg
            )
            setIsdataloading(false)
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            hideLoader()
        }
        val params = deskCommonUtil.formDataObjectForTopic(
            typedContent, getAttachmentResponse(),  getConversationType()
        )
        // Attachments marked for removal are deleted before the content is submitted.
        toDelete.forEach {
            deleteAttachments(it)
        }
        val attachments = arrayListOf<String?>()
        // The server response ids of uploaded attachments become the request's attachmentIds list.
        uploadedAttachment.values.forEach {
            attachments.add(it.responseId)
        }
        params["attachmentIds"] = attachments
        val callback = AddCommentCallback(apiRepository, mCategId, mCommentId, {
            // When a reply was edited, the returned entity's commentId is set to the parent
            // comment before the result bundle is built.
            if (mReplyId != null)
                it.commentId = mCommentId
            uiHandler?.showToast(successToastMsg)
            setResultAndFinishForm(getResultBundle(it))
            triggerAnEvent(
                ZDeskEvents.ScreenName.COMMUNITY_TOPIC_REPLY, ZDeskEvents.Event.CLICK,
                null, ZDeskEvents.ActionName.COMMUNITY_REPLY_SUBMIT, null, null
            )
        }, failureCallback)

        val callback1 = EditCommentCallback(apiRepository, {
            if (mReplyId != null)
                it.commentId = mCommentId
            uiHandler?.showToast(successToastMsg)
            setResultAndFinishForm(getResultBundle(it))
            triggerAnEvent(
                ZDeskEvents.ScreenName.COMMUNITY_TOPIC_REPLY, ZDeskEvents.Event.CLICK,
                null, ZDeskEvents.ActionName.COMMUNITY_REPLY_SUBMIT, null, null
            )
        }, failureCallback)


        // A reply id means a reply is edited. Otherwise a comment id with event type 1 edits that
        // comment, a comment id with any other type adds a reply to it, and with neither id a new
        // comment is added to the topic.
        if(mReplyId != null) {
            ZDPortalCommunityAPI.editTopicCommentReply(
                callback1, params, mTopicId, mCommentId, mReplyId, null
            )

        } else if (mCommentId != null) {
            // event type 1 edits the existing comment instead of replying to it
            if (getEventType() == 1) {
                ZDPortalCommunityAPI.editTopicComment(
                    callback1, params, mTopicId, mCommentId, null
                )
            } else {
                ZDPortalCommunityAPI.addTopicCommentReply(
                    callback, params, mTopicId, mCommentId, null
                )
            }
        } else {
            ZDPortalCommunityAPI.addTopicComment(
                callback, params, mTopicId, null
            )
        }
    }

    override fun uploadToServer(
        callback: ZDPortalCallback.UploadAttachmentCallback,
        file: File?,
        params: java.util.HashMap<String, String>?
    ) {
        ZDPortalCommunityAPI.uploadAttachment(callback, file, params)
    }

    override fun deleteFromServer(
        callback: ZDPortalCallback.AttachmentDeleteCallback,
        fileId: String?,
        params: java.util.HashMap<String, String>?
    ) {
        // The base handling runs first, and then the delete request goes to the community API.
        super.deleteFromServer(callback, fileId, params)
        ZDPortalCommunityAPI.deleteAttachment(callback, fileId, params)
    }

    override fun needToShowAlert(): Boolean {
        // An alert is needed when there is any typed text or at least one uploaded attachment.
        return TextUtils.isEmpty(typedContent).not() || uploadedAttachment.size != 0
    }
}
