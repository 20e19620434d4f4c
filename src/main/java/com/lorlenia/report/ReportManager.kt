package com.lorlenia.report

import android.content.Context
import com.google.gson.Gson
import com.lorlenia.report.entity.AuthorizationsInfo
import com.lorlenia.report.http.ApiService
import com.lorlenia.report.http.RequestClient
import com.lorlenia.report.util.LogUtil
import com.lorlenia.report.util.NetworkUtil
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Behaviour reporting: init points the report client at the report server, authorizations trades
 * a user id for an access token, and action sends one ReportActionEntity with that token. Until a
 * token is held, or while the device is offline, actions are dropped (and logged through LogUtil).
 * Requests run on IO through RequestClient; callbacks come back on the main thread.
 */
object ReportManager {

    interface AuthorizationsCallback {
        fun onSuccess()
    }

    private val gson = Gson()
    private val JSON = MediaType.parse("application/json; charset=utf-8")

    private var apiService: ApiService? = null
    private var requestClient: RequestClient? = null
    private var networkUtil: NetworkUtil? = null
    private var appKey = ""

    @Volatile
    private var authorizationsInfo: AuthorizationsInfo? = null

    /**
     * The ApiService methods carry a "type" header (token or action); it is taken off here and an
     * action request gets the held token as its Authorization header instead.
     */
    private val headerInterceptor = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder().removeHeader("type")
        val info = authorizationsInfo
        if (request.header("type") == "action" && info != null) {
            builder.header("Authorization", "${info.token_type} ${info.access_token}".trim())
        }
        chain.proceed(builder.build())
    }

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, baseUrl: String, appKey: String = "", isLog: Boolean = false) {
        LogUtil(isLog)
        this.appKey = appKey
        val network = NetworkUtil(context)
        networkUtil = network
        requestClient = RequestClient(network)
        val client = OkHttpClient.Builder().addInterceptor(headerInterceptor).build()
        apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Requests a token for this user; extra params go into the request body beside user_id and
     * app_key. callback.onSuccess runs once the token is held.
     */
    @JvmStatic
    fun authorizations(userId: String?, params: HashMap<String, Any>?, callback: AuthorizationsCallback?) {
        val api = apiService
        val client = requestClient
        if (api == null || client == null) {
            LogUtil.i("authorizations before init")
            return
        }
        val body = HashMap<String, Any?>()
        params?.let { body.putAll(it) }
        body["user_id"] = userId ?: ""
        body["app_key"] = appKey
        client.launch({ api.getToken(RequestBody.create(JSON, gson.toJson(body))) }, { entity ->
            val info = entity.data
            if (entity.isSuccess() && info != null) {
                authorizationsInfo = info
                LogUtil.i("authorizations ok, expires in ${info.expires_in}")
                callback?.onSuccess()
            } else {
                LogUtil.i("authorizations refused: ${entity.code} ${entity.msg}")
            }
        }, { LogUtil.i("authorizations failed: $it") })
    }

    /**
     * Sends one action report, as a one-element JSON array.
     */
    @JvmStatic
    fun action(entity: ReportActionEntity) {
        val api = apiService
        val client = requestClient
        if (api == null || client == null) {
            LogUtil.i("action before init")
            return
        }
        if (authorizationsInfo == null) {
            LogUtil.i("action ${entity.action_type} dropped: no token")
            return
        }
        if (networkUtil?.isConnected() != true) {
            LogUtil.i("action ${entity.action_type} dropped: offline")
            return
        }
        client.launch({ api.pushAction(RequestBody.create(JSON, gson.toJson(listOf(entity)))) }, { response ->
            LogUtil.i("action ${entity.action_type} sent: ${response.code()}")
        }, { LogUtil.i("action ${entity.action_type} failed: $it") })
    }
}
