// Stand-in for com.zoho.desk.asap.common.databinders.ZDPortalReplyBaseBinder (Zoho Desk ASAP SDK, not
// served here): the base of a help portal reply form. It keeps the typed text and the attachments
// (those the post already has, those uploaded, those to delete), checks the form on send, and hands
// the sending itself to the subclass (triggerSendAPI, uploadToServer).
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.common.utils.ZDPAttachmentData
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.common.utils.ZDeskEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import java.io.File

abstract class ZDPortalReplyBaseBinder(val context: Context) {

    val gson = Gson()
    val deskCommonUtil: ZDPCommonUtil = ZDPCommonUtil.getInstance(context)

    /** The text typed in the form. */
    var typedContent: String? = null
    var uiHandler: ZPlatformOnEditListUIHandler? = null
        private set
    var navigationHandler: ZPlatformOnNavigationHandler? = null
        private set
    var failedToastMsg: String? = "Could not send, please try again"
    var successToastMsg: String? = "Sent"

    /** Ids of attachments the post had and the user removed; deleted when sending. */
    val toDelete = ArrayList<String>()

    /** Files attached in this form, by path, with the id the portal gave each once uploaded. */
    val uploadedAttachment = LinkedHashMap<String, ZDPAttachmentData>()

    private val keptAttachments = ArrayList<ASAPAttachment>()
    private var attachmentsParentId: String? = null
    private var attachmentsSubId: String? = null
    private var attachmentsType = 0
    private var errorEnabled = false
    private var dataLoading = false
    private var eventType = 0

    open fun initialize(
        arguments: Bundle?, onSuccess: () -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        uiHandler = editListUIHandler
        this.navigationHandler = navigationHandler
        eventType = arguments?.getInt("eventType", 0) ?: 0
        onSuccess()
    }

    open fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> = items

    abstract fun getZPlatformEditListData(
        onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    )

    /** Checks the form: sending needs text or an attachment. */
    open fun sendAction() {
        errorEnabled = typedContent.isNullOrBlank() && uploadedAttachment.isEmpty() && keptAttachments.isEmpty()
        if (errorEnabled) uiHandler?.showToast("Please type a message")
    }

    /** Sends the form to the portal. */
    abstract fun triggerSendAPI()

    abstract fun uploadToServer(
        callback: ZDPortalCallback.UploadAttachmentCallback,
        file: File?,
        params: java.util.HashMap<String, String>?
    )

    /** Forgets an uploaded file whose portal id is fileId; the subclass deletes it on the portal. */
    open fun deleteFromServer(
        callback: ZDPortalCallback.AttachmentDeleteCallback,
        fileId: String?,
        params: java.util.HashMap<String, String>?
    ) {
        uploadedAttachment.values.removeAll { it.responseId != null && it.responseId == fileId }
    }

    open fun onBackKeyPressed() {
        navigationHandler?.goBack()
    }

    /** Whether leaving should be confirmed (something typed). */
    open fun needToShowAlert(): Boolean = !typedContent.isNullOrEmpty()

    /** Attaches a file: it is uploaded at once and keeps the id the portal answers with. */
    fun attachFile(file: File) {
        val data = ZDPAttachmentData(file)
        uploadedAttachment[file.path] = data
        uploadToServer(object : ZDPortalCallback.UploadAttachmentCallback {
            override fun onAttachmentUploaded(attachment: ASAPAttachment) {
                data.responseId = attachment.id
            }

            override fun onException(exception: ZDPortalException?) {
                uploadedAttachment.remove(file.path)
                uiHandler?.showToast(ZDPCommonUtil.getInstance(context).checkForNetworkErrorMessage(exception)
                    ?: failedToastMsg)
            }
        }, file, null)
    }

    /** Removes one of the attachments the post already had; it is deleted when sending. */
    fun removeAttachment(id: String) {
        if (keptAttachments.removeAll { it.id == id }) toDelete.add(id)
    }

    fun getDescId(): String = "zpDescription"

    /** The attachments of the post being edited, with where they belong. */
    fun setAttachments(attachments: List<ASAPAttachment>, parentId: String, subId: String?, type: Int) {
        keptAttachments.clear()
        keptAttachments.addAll(attachments)
        attachmentsParentId = parentId
        attachmentsSubId = subId
        attachmentsType = type
    }

    fun isErrorEnabled(): Boolean = errorEnabled

    fun setIsdataloading(loading: Boolean) {
        dataLoading = loading
    }

    fun showLoader() {
        uiHandler?.showLoader()
    }

    fun hideLoader() {
        uiHandler?.hideLoader()
    }

    /** Strips what is left of the text's markup and sends the form. */
    fun checkForContentTagRemoval() {
        typedContent = typedContent?.replace(Regex("<[^>]*>"), "")?.trim()
        triggerSendAPI()
    }

    fun triggerAnEvent(
        screenName: ZDeskEvents.ScreenName, event: ZDeskEvents.Event, source: String?,
        actionName: ZDeskEvents.ActionName, data: HashMap<String, String>?, id: String?
    ) {
        Log.d("ZDeskEvents", "$screenName $event $actionName${source?.let { " from $it" } ?: ""}${data ?: ""}${id ?: ""}")
    }

    /** The attachments of the post that stay. */
    fun getAttachmentResponse(): List<ASAPAttachment> = keptAttachments

    fun getConversationType(): String = "plainText"

    /** Deletes, on the portal, an attachment the user removed. */
    fun deleteAttachments(id: String) {
        deleteFromServer(object : ZDPortalCallback.AttachmentDeleteCallback {
            override fun onAttachmentDeleted() {
                toDelete.remove(id)
            }

            override fun onException(exception: ZDPortalException?) {
                Log.w("ZDPortalReplyBaseBinder", "attachment $id not deleted: ${exception?.message}")
            }
        }, id, null)
    }

    fun setResultAndFinishForm(result: Bundle) {
        navigationHandler?.finishWithResult(result)
    }

    /** The result of the form: the posted data as JSON. */
    fun getResultBundle(data: Any): Bundle = Bundle().apply { putString("result", gson.toJson(data)) }

    /** 1 when the form edits what it was given, 0 when it adds. */
    fun getEventType(): Int = eventType
}
