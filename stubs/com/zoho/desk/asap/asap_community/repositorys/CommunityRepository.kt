// Stand-in for com.zoho.desk.asap.asap_community.repositorys.CommunityRepository (Zoho Desk ASAP SDK,
// not served here): keeps, in memory, the topic comments the portal has answered with, by id.
package com.zoho.desk.asap.asap_community.repositorys

import android.content.Context
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity

class CommunityRepository private constructor() {

    private val comments = LinkedHashMap<String, CommunityTopicCommentEntity>()
    private val categories = HashMap<String, String>()

    /** A null categoryId keeps the category already known for the comment. */
    @Synchronized
    fun saveComment(categoryId: String?, comment: CommunityTopicCommentEntity) {
        val id = comment.id ?: return
        comments[id] = comment
        if (categoryId != null) categories[id] = categoryId
    }

    @Synchronized
    fun getComment(id: String): CommunityTopicCommentEntity? = comments[id]

    @Synchronized
    fun getCategoryId(commentId: String): String? = categories[commentId]

    companion object {
        private var instance: CommunityRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CommunityRepository =
            instance ?: CommunityRepository().also { instance = it }
    }
}
