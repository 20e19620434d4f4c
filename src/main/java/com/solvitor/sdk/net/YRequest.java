/*
 * The HTTP client every Api class goes through, over one shared OkHttpClient. Form posts, JSON
 * posts, multipart uploads and GETs are sent asynchronously, tagged with their URL so that
 * cancelRequest can drop them. addHeaders puts the app's headers on every request: the shared
 * YConfig.headerMap overlaid with a fresh BaseApp.getHeaderMap(), so a per-call timestamp and
 * sign are current. A reply is parsed with Gson into the bean class and handed to the CallBack on
 * the main thread: onResult with the raw text, then handleResult routes it by its "rt" code. An
 * HTTP error status is first reported to BaseApp.onHttpError on the network thread, then reaches
 * the callback as onHttpError and then onNetError; a failure to connect is onNetError alone.
 */
package com.solvitor.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.ui.BaseApp;
import com.solvitor.sdk.util.YLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Overrides the request methods of BaseRequest in two families: the Context/Class/CallBack
 * variants go through send and report on the main thread, while the okhttp3.Callback variants
 * enqueue directly and leave threading and parsing to the caller.
 */
public class YRequest extends BaseRequest {
    private static final String LOG_TAG = "YRequest";
    /**
     * Default connect, read and write timeout in seconds; setTimeOut gives one call chain another.
     */
    public static final long DEFAULT_TIME_OUT = 15L;
    /**
     * Sent as the content type of every postJson body; OCTET_STREAM is the fallback part type in
     * mediaTypeOf when a file's extension gives no MIME type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static YRequest mInstance;
    /**
     * Built once by getSharedClient; every instance's client is this one or a copy of it, so all
     * calls share one dispatcher.
     */
    private static OkHttpClient sharedClient;
    private static Handler mainHandler;
    /**
     * One Gson for all replies; parse calls it from OkHttp's network threads.
     */
    private static final Gson gson = new Gson();

    /**
     * The client this instance sends with; a setTimeOut instance holds a copy of the shared one
     * with other timeouts, which still shares its dispatcher and connection pool.
     */
    private OkHttpClient client;

    /**
     * Every instance starts on the shared client; setTimeOut swaps in its own copy right after
     * construction.
     */
    protected YRequest() {
        client = getSharedClient();
    }

    public static YRequest getInstance() {
        if (mInstance == null) {
            mInstance = new YRequest();
        }
        return mInstance;
    }

    /**
     * Returns a request object whose calls use the given timeout in seconds; the shared instance
     * keeps its own.
     */
    public static YRequest setTimeOut(long seconds) {
        // Builds a new instance and client copy on every call, with nothing cached. For example,
        // setTimeOut(60) gives 60-second connect, read and write limits to that object's calls
        // only.
        YRequest request = new YRequest();
        request.client = getSharedClient().newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
        return request;
    }

    /**
     * Synchronized so that two threads reaching first use together build only one client, and with
     * it one dispatcher and connection pool.
     */
    private static synchronized OkHttpClient getSharedClient() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .build();
        }
        return sharedClient;
    }

    /**
     * Every CallBack method and failBeforeSend runs through this handler, so callers always hear
     * back on the main thread.
     */
    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Cancels every queued or running call sent to this URL.
     */
    public void cancelRequest(String url) {
        if (url == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
        // Running calls are checked as well, since a call leaves the queued list once it starts; a
        // cancelled running call reaches send's onFailure, which drops it without telling the
        // CallBack.
        for (Call call : client.dispatcher().runningCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    @Override
    public void post(Context ctx, String url, Class<?> cls, HashMap<String, String> paramsMap, CallBack callback) {
        // A missing callback is replaced by a default CallBack built on ctx, so send can call it
        // without null checks.
        if (callback == null) {
            callback = new CallBack(ctx);
        }
        try {
            // A malformed URL makes Request.Builder throw IllegalArgumentException; it reaches the
            // caller as onNetError on the main thread instead of an exception.
            send(new Request.Builder().url(url).tag(url).post(formBody(paramsMap)).build(), cls, callback);
        } catch (IllegalArgumentException e) {
            failBeforeSend(url, e, callback);
        }
    }

    @Override
    public void postJson(Context ctx, String url, String json, Class<?> cls, CallBack callback) {
        if (callback == null) {
            callback = new CallBack(ctx);
        }
        try {
            // A null JSON string is sent as an empty body.
            RequestBody body = RequestBody.create(JSON, json == null ? "" : json);
            send(new Request.Builder().url(url).tag(url).post(body).build(), cls, callback);
        } catch (IllegalArgumentException e) {
            failBeforeSend(url, e, callback);
        }
    }

    @Override
    public void postFile(Context ctx, String url, Class<?> cls, HashMap<String, String> paramsMap, List<YFile> files, CallBack callback) {
        if (callback == null) {
            callback = new CallBack(ctx);
        }
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (paramsMap != null) {
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    // Entries with a null key or value are skipped here, whereas formBody sends a
                    // null value as an empty string.
                    if (entry.getKey() != null && entry.getValue() != null) {
                        body.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }
            }
            if (files != null) {
                for (YFile file : files) {
                    // Null entries and entries without a local file are skipped without failing
                    // the upload.
                    if (file == null || file.getFile() == null) {
                        continue;
                    }
                    // An empty part name falls back to the local file name; for example,
                    // YFile("img", "", a.JPG) sends the name "a.JPG" with its type looked up from
                    // "jpg".
                    String name = TextUtils.isEmpty(file.getFileName()) ? file.getFile().getName() : file.getFileName();
                    body.addFormDataPart(file.getFileKey(), name, RequestBody.create(mediaTypeOf(file.getFile().getName()), file.getFile()));
                }
            }
            // An upload with neither params nor files still needs one part to be a valid body.
            RequestBody requestBody = (paramsMap == null || paramsMap.isEmpty()) && (files == null || files.isEmpty())
                    ? formBody(null) : body.build();
            // If the params or files were non-empty but every entry was skipped, body.build()
            // throws IllegalStateException for having no parts, which the catch turns into
            // onNetError.
            send(new Request.Builder().url(url).tag(url).post(requestBody).build(), cls, callback);
        } catch (IllegalArgumentException | IllegalStateException e) {
            failBeforeSend(url, e, callback);
        }
    }

    @Override
    public void get(Context ctx, String url, Class<?> cls, HashMap<String, String> paramsMap, CallBack callback) {
        if (callback == null) {
            callback = new CallBack(ctx);
        }
        // withQuery returns null for a null or unparseable URL, which is reported as onNetError
        // rather than thrown.
        HttpUrl httpUrl = withQuery(url, paramsMap);
        if (httpUrl == null) {
            failBeforeSend(url, new IllegalArgumentException("bad url"), callback);
            return;
        }
        send(new Request.Builder().url(httpUrl).tag(url).get().build(), cls, callback);
    }

    @Override
    public void post(String url, HashMap<String, String> paramsMap) {
        post(url, paramsMap, null);
    }

    @Override
    public void post(String url, HashMap<String, String> paramsMap, okhttp3.Callback callback) {
        // Unlike the CallBack variants, a bad URL here throws to the caller, nothing is logged,
        // and the okhttp callback runs on OkHttp's thread.
        Request request = new Request.Builder().url(url).tag(url).post(formBody(paramsMap)).build();
        client.newCall(addHeaders(request)).enqueue(callback != null ? callback : new SilentCallback());
    }

    @Override
    public void get(String url, HashMap<String, String> paramsMap) {
        get(url, paramsMap, null);
    }

    @Override
    public void get(String url, HashMap<String, String> paramsMap, okhttp3.Callback callback) {
        HttpUrl httpUrl = withQuery(url, paramsMap);
        if (httpUrl == null) {
            // Thrown synchronously, unlike the CallBack get, which reports onNetError.
            throw new IllegalArgumentException("bad url: " + url);
        }
        Request request = new Request.Builder().url(httpUrl).tag(url).get().build();
        client.newCall(addHeaders(request)).enqueue(callback != null ? callback : new SilentCallback());
    }

    /**
     * Adds the app's request headers: YConfig.headerMap, overlaid with the application's current
     * getHeaderMap(). Null names or values are left out.
     */
    protected Request addHeaders(Request request) {
        // A fresh map per request: YConfig's entries go in first, so an application header with
        // the same name wins. If both give "token", the value from getHeaderMap() is sent.
        HashMap<String, String> headers = new HashMap<>();
        if (YConfig.headerMap != null) {
            headers.putAll(YConfig.headerMap);
        }
        BaseApp app = BaseApp.getmInstance();
        if (app != null) {
            HashMap<String, String> appHeaders = app.getHeaderMap();
            if (appHeaders != null) {
                headers.putAll(appHeaders);
            }
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                // header() replaces any header of that name already on the request; a name or
                // value with illegal characters makes OkHttp throw IllegalArgumentException, which
                // send catches.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Runs on the main thread for a reply that parsed. A bean whose rt is 1 (or a reply with no
     * rt at all) goes to onResultOk, any other rt to onResultError; a null bean to onNull.
     */
    protected void handleResult(String response, Object result, CallBack callBack) {
        // A null result comes from parse: an empty body or a reply Gson could not read.
        if (result == null) {
            YLog.e(LOG_TAG, "response=" + callBack.getUrl() + " " + response);
            callBack.onNull();
            return;
        }
        YLog.i(LOG_TAG, "response=" + callBack.getUrl() + " " + response);
        if (resultCode(response, result) == CODE_SUCCESS) {
            callBack.onResultOk(result);
        } else {
            callBack.onResultError(result);
        }
    }

    /**
     * A BaseBean's own rt is used as is; for other classes, including raw String results, "rt" is
     * read from the reply text. For example, {"rt":0} parsed into a non-BaseBean class yields 0
     * and goes to onResultError.
     */
    private int resultCode(String response, Object result) {
        if (result instanceof BaseBean) {
            return ((BaseBean) result).getRt();
        }
        try {
            JsonElement root = JsonParser.parseString(response);
            if (root.isJsonObject()) {
                JsonObject obj = root.getAsJsonObject();
                if (obj.has("rt") && obj.get("rt").isJsonPrimitive()) {
                    return obj.get("rt").getAsInt();
                }
            }
        } catch (RuntimeException e) {
            YLog.e(LOG_TAG, "rt unreadable: " + e.getMessage());
        }
        return CODE_SUCCESS;
    }

    private void send(Request request, final Class<?> cls, final CallBack callBack) {
        final String url = String.valueOf(request.tag());
        // Set before anything can fail, so failBeforeSend and handleResult log and report against
        // this URL.
        callBack.setUrl(url);
        Request withHeaders;
        try {
            // Header checks happen here, before enqueueing, so a bad header fails like a bad URL.
            withHeaders = addHeaders(request);
        } catch (IllegalArgumentException e) {
            failBeforeSend(url, e, callBack);
            return;
        }
        YLog.i(LOG_TAG, "request=" + withHeaders.method() + " " + withHeaders.url());
        client.newCall(withHeaders).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call ends silently: the CallBack gets neither onNetError nor any
                // result.
                if (call.isCanceled()) {
                    YLog.i(LOG_TAG, "canceled " + url);
                    return;
                }
                YLog.e(LOG_TAG, "onFailure " + url + " : " + e.getMessage());
                // OkHttp calls back on its dispatcher thread, so the callback is moved to the main
                // thread.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onNetError();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                ResponseBody responseBody = response.body();
                try {
                    // The whole body is read on the network thread; a read failure is treated like
                    // a connection failure, including the cancellation check.
                    body = responseBody != null ? responseBody.string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    // Closes the response on every path so the connection returns to the pool; the
                    // code stays readable afterwards, but the body is already consumed for anyone
                    // handed the response.
                    response.close();
                }
                // Any status outside 200–299 takes this path, and its body is only logged, never
                // parsed.
                if (!response.isSuccessful()) {
                    YLog.e(LOG_TAG, "http " + response.code() + " " + url + " " + body);
                    BaseApp app = BaseApp.getmInstance();
                    if (app != null) {
                        // An exception from the application's hook is logged so that the CallBack
                        // below is still posted.
                        try {
                            app.onHttpError(response.code(), response);
                        } catch (RuntimeException e) {
                            YLog.e(LOG_TAG, "onHttpError: " + e);
                        }
                    }
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Both run in one main-thread task, so onHttpError always comes right
                            // before onNetError.
                            callBack.onHttpError(response.code(), response);
                            callBack.onNetError();
                        }
                    });
                    return;
                }
                // Parsed on the network thread to keep Gson work off the main thread.
                final Object result = parse(body, cls);
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The raw text is delivered first, then the rt routing runs, even when
                        // result is null.
                        callBack.onResult(body);
                        handleResult(body, result, callBack);
                    }
                });
            }
        });
    }

    private Object parse(String body, Class<?> cls) {
        // An empty body yields null, which handleResult reports as onNull.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        // With no class or String.class, the raw text itself is the result.
        if (cls == null || cls == String.class) {
            return body;
        }
        try {
            // A mismatch, such as "[]" for an object class, throws here and becomes null rather
            // than an exception.
            return gson.fromJson(body, cls);
        } catch (RuntimeException e) {
            YLog.e(LOG_TAG, "parse " + cls.getSimpleName() + " failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Posted, not run inline, so a failure found before sending reaches the callback
     * asynchronously on the main thread, like a network failure.
     */
    private void failBeforeSend(String url, Exception e, final CallBack callBack) {
        YLog.e(LOG_TAG, "cannot send " + url + " : " + e.getMessage());
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callBack.onNetError();
            }
        });
    }

    private static RequestBody formBody(HashMap<String, String> paramsMap) {
        FormBody.Builder builder = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                if (entry.getKey() != null) {
                    // A null key is dropped and a null value becomes empty, so {a=null} is sent as
                    // "a=". With no entries, the result is an empty form, which postFile uses for
                    // an empty upload.
                    builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static HttpUrl withQuery(String url, HashMap<String, String> paramsMap) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                if (entry.getKey() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static MediaType mediaTypeOf(String fileName) {
        // Only the text after the last dot is used, so "a.tar.gz" is looked up as "gz"; a name
        // with no dot or an unknown extension is sent as application/octet-stream.
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
            if (type != null) {
                return MediaType.parse(type);
            }
        }
        return OCTET_STREAM;
    }

    /**
     * Used for the okhttp-callback posts and gets when no callback is given: the reply is read and
     * dropped.
     */
    private static class SilentCallback implements okhttp3.Callback {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failures are only logged; no one is notified.
            YLog.e(LOG_TAG, "onFailure " + call.request().url() + " : " + e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Closing releases the connection; the body is never read.
            response.close();
        }
    }
}
