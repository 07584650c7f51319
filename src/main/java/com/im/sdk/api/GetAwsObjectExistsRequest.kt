/*
 * Request and reply for checking whether an object key exists in a bucket.
 */
package com.im.sdk.api

data class GetAwsObjectExistsRequest(val bucketId: String, val key: String)

data class GetAwsObjectExistsResponse(val exist: Boolean)
