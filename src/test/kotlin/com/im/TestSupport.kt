package com.im

import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

// Runs the block on a background coroutine, the way an app calls the SDK, while the main looper runs
@OptIn(DelicateCoroutinesApi::class)
fun <T> callFromBackground(block: suspend () -> T): T {
    val call = GlobalScope.async(Dispatchers.IO) { block() }
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { call.await() }
}
