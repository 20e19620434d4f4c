package com.lorlenia.report.entity

/**
 * Authorizations信息
 */
class AuthorizationsInfo {
    /**
     * Fields default to empty strings and 0 until assigned, never null.
     */
    var access_token = ""//access_token返回值
    var expires_in = 0   //过期时间
    var g_id = ""
    var token_type = ""//token类型
}
