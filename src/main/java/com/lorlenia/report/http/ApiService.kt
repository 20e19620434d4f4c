package com.lorlenia.report.http

import com.lorlenia.report.entity.AuthorizationsInfo
import com.lorlenia.report.entity.BaseEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API服务接口
 */
interface ApiService {
    /**
     * 获取 token
     */
    @POST("/api/common/auth/token")
    @Headers("type:token")
    suspend fun getToken(@Body requestBody: RequestBody?): BaseEntity<AuthorizationsInfo?>

    /**
     * 提交 用户行为
     */
    @POST("/api/algo/action")
    @Headers("type:action")
    suspend fun pushAction(@Body requestBody: RequestBody?): Response<String>

}
