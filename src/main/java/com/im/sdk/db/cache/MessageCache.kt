/*
 * Persists message sequence state in the context's MMKV store under fixed keys. The highest
 * message sequence is stored as a long, and the default browse index is stored as JSON. When the
 * store is null, saves do nothing and reads fall back to 0 or null.
 */
package com.im.sdk.db.cache

import com.google.gson.Gson
import com.im.common.toJson
import com.im.common.utils.IMLogUtils
import com.im.sdk.IMSdk

object MessageCache {
    fun saveMessageMaxSequence(sequence: Long, imContext: IMSdk.IMSDKContext) {
        IMLogUtils.instance.w(
            "MessageCache",
            "==========================saveMessageMaxSequence: $sequence====================== ",
            true
        )
        imContext.mmkv?.encode("message_max_sequence", sequence)
    }

    fun getMessageMaxSequence(imContext: IMSdk.IMSDKContext): Long {
        return imContext.mmkv?.decodeLong("message_max_sequence") ?: 0L
    }

    fun saveMessageDefaultBrowseSequence(
        messageDefaultBrowseIndex: MessageDefaultBrowseIndex,
        imContext: IMSdk.IMSDKContext
    ) {
        imContext.mmkv?.encode(
            "message_default_browse_sequence",
            messageDefaultBrowseIndex.toJson()
        )
    }

    fun getMessageDefaultBrowseSequence(imContext: IMSdk.IMSDKContext): MessageDefaultBrowseIndex? {
        // Returns null both when the store is null and when no string is stored.
        val messageDefaultBrowseSequence =
            imContext.mmkv?.decodeString("message_default_browse_sequence") ?: return null
        val gson = Gson()
        return try {
            gson.fromJson(
                messageDefaultBrowseSequence,
                MessageDefaultBrowseIndex::class.java
            )
        } catch (e: Exception) {
            // Malformed JSON is treated as no saved index.
            e.printStackTrace()
            null
        }
    }
}
