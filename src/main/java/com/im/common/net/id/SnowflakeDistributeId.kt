/*
 * Builds rising 64-bit ids from the clock, the datacenter and worker ids and a per-millisecond
 * sequence; nextId is synchronized, so only one caller at a time changes the shared lastTimestamp
 * and sequence.
 */
package com.im.common.net.id

// Twitter snowflake: 41 bits of milliseconds since EPOCH, 5 of datacenter, 5 of worker, 12 of sequence
class SnowflakeDistributeId(private val workerId: Long, private val datacenterId: Long) {
    private var sequence = 0L
    private var lastTimestamp = -1L

    @Synchronized
    fun nextId(): Long {
        var timestamp = System.currentTimeMillis()
        if (timestamp < lastTimestamp) timestamp = lastTimestamp
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) and SEQUENCE_MASK
            if (sequence == 0L) {
                // All 4096 sequence values of this millisecond are used, so it spins until the
                // clock moves on.
                while (timestamp <= lastTimestamp) timestamp = System.currentTimeMillis()
            }
        } else {
            sequence = 0L
        }
        lastTimestamp = timestamp
        // For example, one millisecond past EPOCH with datacenter 1, worker 2 and sequence 3 gives
        // 4194304 + 131072 + 8192 + 3 = 4333571.
        return ((timestamp - EPOCH) shl 22) or (datacenterId shl 17) or (workerId shl 12) or sequence
    }

    private companion object {
        const val EPOCH = 1288834974657L
        const val SEQUENCE_MASK = 0xFFFL
    }
}
