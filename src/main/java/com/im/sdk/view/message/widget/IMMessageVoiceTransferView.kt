/*
 * Makes a voice message's file available locally. If localPath already exists it reports success
 * at once. Otherwise it downloads the object from the SDK's bucket on an IO coroutine into a
 * temporary ".download" file and renames that file into place. Progress and the outcome go to one
 * OnDownloadListener, posted to the main thread. They are dropped once the view has been bound to
 * another message id.
 */
package com.im.sdk.view.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.im.common.oss.OSS
import com.im.common.oss.api.factory.client.ClientFactory
import com.im.sdk.IMSdk
import com.im.sdk.logic.extensions.globalIO
import com.im.sdk.view.listener.OnDownloadListener
import java.io.File

// Fetches a voice file that is not local from the own bucket and reports how it goes
class IMMessageVoiceTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var statusListener: OnDownloadListener? = null

    // The message now bound: a download of an earlier one reports nothing
    private var mid = ""

    /**
     * Replaces any earlier listener. Set it before initData, because initData reports an existing
     * file or a setup failure synchronously.
     */
    fun addStatusListener(listener: OnDownloadListener) {
        statusListener = listener
    }

    fun initData(
        imContext: IMSdk.IMSDKContext,
        oss: OSS?,
        objectId: String,
        localPath: String,
        mid: String,
        isOutMessage: Boolean
    ) {
        // Set first, so reports from a download begun for a previous message are ignored from now
        // on.
        this.mid = mid
        if (FileUtils.isFileExists(localPath)) {
            statusListener?.onSucceedCallBack()
            return
        }
        // If there is no oss, or no bucket info for its bucket id, the result is a failure.
        val bucketInfo = oss?.getBucketInfo(oss.getBucketId())
        if (bucketInfo == null || localPath.isEmpty()) {
            statusListener?.onFailCallBack()
            return
        }
        statusListener?.onProgressCallBack(0)
        globalIO {
            val done = try {
                val request = GetObjectRequest(bucketInfo.bucketName, objectId)
                // The total > 0 check avoids dividing by zero. For example, 512 of 2048 bytes
                // reports 25.
                request.setProgressListener { _, current, total ->
                    if (total > 0) report(mid) { it.onProgressCallBack((current * 100 / total).toInt()) }
                }
                // The download goes to a sibling file so that an interrupted download leaves
                // nothing at localPath. Missing folders are created first.
                val part = File("$localPath.download").apply { parentFile?.mkdirs() }
                ClientFactory.instance.getOssClient(bucketInfo, oss).getObject(request).objectContent.use { input ->
                    part.outputStream().use { input.copyTo(it) }
                }
                // done is renameTo's result, so a failed rename also reports failure.
                part.renameTo(File(localPath))
            } catch (e: Exception) {
                // Any exception in the request, the copy or the rename counts as a failure.
                e.printStackTrace()
                false
            }
            report(mid) { if (done) it.onSucceedCallBack() else it.onFailCallBack() }
        }
    }

    // On the main thread, to the listener of the same message only
    private fun report(mid: String, call: (OnDownloadListener) -> Unit) {
        // post runs the call on the UI thread. The mid check drops the report if the view was
        // rebound to another message in the meantime.
        post { statusListener?.takeIf { this.mid == mid }?.let(call) }
    }
}
