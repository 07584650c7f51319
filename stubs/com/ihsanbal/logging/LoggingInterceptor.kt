/*
 * Stand-in for the LoggingInterceptor library (com.ihsanbal.logging), which no registry serves:
 * the members the SDK calls. It hands on to okhttp3's HttpLoggingInterceptor and passes each
 * line to the Logger.
 */
package com.ihsanbal.logging

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

enum class Level { NONE, BASIC, HEADERS, BODY }

interface Logger {
    fun log(level: Int, tag: String?, msg: String?)
}

class LoggingInterceptor private constructor() {
    class Builder {
        private var level = Level.BASIC
        private var type = 0
        private var logger: Logger? = null

        fun setLevel(level: Level) = apply { this.level = level }

        // The log priority each line is passed on with
        fun log(type: Int) = apply { this.type = type }

        fun logger(logger: Logger) = apply { this.logger = logger }

        fun build(): Interceptor = HttpLoggingInterceptor { logger?.log(type, "LoggingI", it) }
            .setLevel(HttpLoggingInterceptor.Level.valueOf(level.name))
    }
}
