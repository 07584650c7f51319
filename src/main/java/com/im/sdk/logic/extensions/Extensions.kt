/*
 * View and coroutine helpers: click forwards to the view package's click extension, and globalIO
 * launches a block on Dispatchers.IO in GlobalScope, tied to no lifecycle.
 */
package com.im.sdk.logic.extensions

import android.view.View
import com.im.sdk.view.ext.click as viewClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The import alias keeps the two click functions apart.
 */
fun View.click(action: (View) -> Unit) = viewClick(action)

// Runs the block in a coroutine on the IO dispatcher
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun globalIO(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)
