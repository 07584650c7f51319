/*
 * Supplies request header names and values; NetFactory gives every Net it builds one.
 */
package com.im.common.net.config;

import java.util.concurrent.ConcurrentHashMap;

public interface RequestHeadersCallback {
    ConcurrentHashMap<String, String> getRequestHeadersParams();
}
