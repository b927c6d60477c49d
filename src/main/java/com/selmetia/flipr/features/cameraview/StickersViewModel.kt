/*
 * Loads Parse objects of class "Filter", with their "media" pointer fetched, and exposes them as
 * LiveData. The query starts on the first getStickers call, and later calls return the same
 * LiveData without querying again.
 */
package com.selmetia.flipr.features.cameraview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.parse.ParseObject
import com.parse.ParseQuery

class StickersViewModel : ViewModel() {

    private var stickers: MutableLiveData<List<ParseObject>>? = null

    fun getStickers(): LiveData<List<ParseObject>> {
        if (stickers == null) {
            stickers = MutableLiveData()
            loadItem()
        }
        return stickers!!
    }

    fun loadItem() {
        val query = ParseQuery.getQuery<ParseObject>("Filter")
        query.include("media")
        // With CACHE_THEN_NETWORK the callback can run twice, first with cached results and then
        // with network results, so observers may get two lists.
        query.cachePolicy = ParseQuery.CachePolicy.CACHE_THEN_NETWORK
        query.findInBackground { results, e ->
            if (e == null) {
                stickers!!.postValue(results)
            } else {
                // A failed query posts null, so observers must handle a null list.
                stickers!!.postValue(null)
            }
        }
    }
}
