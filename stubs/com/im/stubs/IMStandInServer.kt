/*
 * Stand-in for the IM API server and the object-storage server, in one small plain-HTTP server
 * on this machine's loopback address.
 * - Object storage: PUT, GET and HEAD of /<bucket>/<key>, kept as files under root/<bucket>/<key>
 *   (path-style addressing, as both storage SDKs use it here).
 * - IM API: a POST names its API by the "api" header or else by its path; /getAwsObjectExists
 *   answers whether root/<bucketId>/<key> is held (the bucket ids name the folders). With an AES
 *   key the body is {"data": cipher} and the answer is cipher text.
 */
package com.im.stubs

import com.blankj.utilcode.util.EncryptUtils as HashUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.im.common.utils.encrypt.EncryptUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class IMStandInServer(private val root: File, private val aesKey: String? = null) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val address: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    fun start() = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val file = File(root, exchange.requestURI.path.trim('/'))
        when (exchange.requestMethod) {
            "POST" -> api(exchange, String(body))
            "PUT" -> {
                file.parentFile?.mkdirs()
                file.writeBytes(body)
                exchange.responseHeaders.add("ETag", "\"${HashUtils.encryptMD5ToString(body).lowercase()}\"")
                exchange.sendResponseHeaders(200, -1)
            }
            "GET", "HEAD" -> if (!file.isFile) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val bytes = file.readBytes()
                exchange.responseHeaders.add("ETag", "\"${HashUtils.encryptMD5ToString(bytes).lowercase()}\"")
                exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                if (exchange.requestMethod == "HEAD") {
                    exchange.responseHeaders.add("Content-Length", bytes.size.toString())
                    exchange.sendResponseHeaders(200, -1)
                } else {
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
            }
            else -> exchange.sendResponseHeaders(405, -1)
        }
    }

    private fun api(exchange: HttpExchange, body: String) {
        val name = exchange.requestHeaders.getFirst("api") ?: exchange.requestURI.path.replace("/", "")
        val json = aesKey?.let {
            EncryptUtils.decode(GsonUtils.fromJson(body, JsonObject::class.java)["data"].asString, it)
        } ?: body
        if (name != "getAwsObjectExists") return exchange.sendResponseHeaders(404, -1)
        val request = GsonUtils.fromJson(json, JsonObject::class.java)
        val exist = File(root, "${request["bucketId"].asString}/${request["key"].asString}").isFile
        val answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"exist\":$exist}}"
        val reply = (aesKey?.let { EncryptUtils.encode(answer, it) } ?: answer).toByteArray()
        exchange.sendResponseHeaders(200, reply.size.toLong())
        exchange.responseBody.write(reply)
    }
}
