package com.im.common.oss.db.event

import java.util.concurrent.CopyOnWriteArrayList

object IMFileUploadEvent {
    // Each listener is told the object id of an upload record that changed
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    fun send(objectId: String) = listeners.forEach { it(objectId) }
}
