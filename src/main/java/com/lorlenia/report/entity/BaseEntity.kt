package com.lorlenia.report.entity

/**
 * Envelope of the report server's JSON replies: code 200 means success, msg explains a failure and
 * data carries the payload.
 */
class BaseEntity<T> {
    var code = -1
    var msg = ""
    var data: T? = null

    fun isSuccess() = code == 200
}
