/*
 * Sends HTTP requests on OkHttp's dispatcher threads and posts the outcome to the callback on the
 * main thread. Each public request method resolves its URL through resolveUrl, which reads the
 * baseUrl and hostMap that init set. It then builds the request and hands it to execute, which
 * adds headers, enqueues the call and passes the read body to handleResponse. handleResponse picks
 * how to parse from the type argument that ResultCallback captured: String gets the raw body,
 * BaseResult is checked for code "200", and any other type is plain Gson parsing. Before init,
 * relative paths stay relative and fail to parse.
 */
package com.luck.thirdlibrary.netclient;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求（OkHttp + Gson）。请求在 OkHttp 的线程里执行，结果回到主线程。
 * 相对路径接在 init 给的 baseUrl 后面；绝对地址的主机在 hostMap 里时换成对应的地址。
 */
public class NetClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client is shared by every request, so connections and the dispatcher are reused, and
     * these timeouts apply to every call.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson gson = new Gson();
    /**
     * Created lazily by handler(); every callback is posted through it.
     */
    private static Handler mainHandler;

    private static String baseUrl;
    /**
     * init copies the map it is given, so later changes to the caller's map do not reach here.
     */
    private static Map<String, String> hostMap = new HashMap<>();

    /**
     * @param url     服务器地址，如 http://127.0.0.1:8090/
     * @param hostMap 主机名 -> 替换用的 scheme://host:port
     */
    public static void init(String url, Map<String, String> hostMap) {
        baseUrl = url;
        NetClient.hostMap = hostMap == null ? new HashMap<String, String>() : new HashMap<>(hostMap);
    }

    /**
     * 相对路径 -> baseUrl + 路径；绝对地址的主机在 hostMap 里时换成对应的 scheme、主机和端口。
     */
    public static String resolveUrl(String url) {
        if (url == null) {
            return null;
        }
        // The scheme test ignores case, so an upper-case scheme also counts as absolute.
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                return url;
            }
            // The lookup uses the exact host name. Only scheme, host and port are swapped for the
            // target's; the original path, query and fragment are kept.
            String target = hostMap.get(httpUrl.host());
            if (target == null) {
                return url;
            }
            HttpUrl targetUrl = HttpUrl.parse(target);
            if (targetUrl == null) {
                return url;
            }
            return httpUrl.newBuilder()
                    .scheme(targetUrl.scheme())
                    .host(targetUrl.host())
                    .port(targetUrl.port())
                    .build()
                    .toString();
        }
        // Before init, a relative path comes back unchanged, and parseUrl then reports it as a bad
        // URL.
        if (baseUrl == null) {
            return url;
        }
        // These joins leave exactly one slash between base and path. If both sides have a slash,
        // the path's is dropped; if neither has one, one is added. Example: a base ending in "/"
        // plus "/user/info" gives base + "user/info".
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (!baseUrl.endsWith("/") && !url.startsWith("/")) {
            return baseUrl + "/" + url;
        }
        return baseUrl + url;
    }

    public static <T> void getAsyn(String url, ResultCallback<T> callback) {
        getAsyn(url, null, null, callback);
    }

    public static <T> void getAsyn(String url, Map<String, String> headers, Map<String, String> params, ResultCallback<T> callback) {
        HttpUrl httpUrl = parseUrl(url, callback);
        if (httpUrl == null) {
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty parameter rather than being skipped.
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(builder.build()).get();
        execute(request, headers, callback);
    }

    /**
     * 表单提交
     */
    public static <T> void postAsyn(String url, Map<String, String> headers, Map<String, String> params, ResultCallback<T> callback) {
        HttpUrl httpUrl = parseUrl(url, callback);
        if (httpUrl == null) {
            return;
        }
        execute(new Request.Builder().url(httpUrl).post(formBody(params)), headers, callback);
    }

    /**
     * 把 body 转成 JSON 对象提交
     */
    public static <T> void postJsonAsyn(String url, Map<String, String> headers, Map<String, String> body, ResultCallback<T> callback) {
        HttpUrl httpUrl = parseUrl(url, callback);
        if (httpUrl == null) {
            return;
        }
        // A null body is sent as "{}" rather than "null".
        String json = gson.toJson(body == null ? new HashMap<String, String>() : body);
        execute(new Request.Builder().url(httpUrl).post(RequestBody.create(JSON, json)), headers, callback);
    }

    /**
     * 原样提交字符串
     */
    public static <T> void postJsonStrAsyn(String url, Map<String, String> headers, String body, ResultCallback<T> callback) {
        HttpUrl httpUrl = parseUrl(url, callback);
        if (httpUrl == null) {
            return;
        }
        execute(new Request.Builder().url(httpUrl).post(RequestBody.create(JSON, body == null ? "" : body)), headers, callback);
    }

    /**
     * 向第三方地址提交表单，返回内容直接解析成回调的类型。第四个参数不用。
     */
    public static <T> void postExternalAsyn(String url, Map<String, String> headers, Map<String, String> params, Object unused, ResultCallback<T> callback) {
        postAsyn(url, headers, params, callback);
    }

    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * On a bad URL it returns null after a failure with code -1 has already been posted, so
     * callers only need to return.
     */
    private static <T> HttpUrl parseUrl(String url, ResultCallback<T> callback) {
        String fullUrl = resolveUrl(url);
        HttpUrl httpUrl = fullUrl == null ? null : HttpUrl.parse(fullUrl);
        if (httpUrl == null) {
            LogUtils.e("NetClient", "bad url: " + url);
            postFailure(callback, -1, "请求地址错误");
        }
        return httpUrl;
    }

    private static <T> void execute(Request.Builder builder, Map<String, String> headers, final ResultCallback<T> callback) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Entries with a null key or value are skipped, and header() replaces any earlier
                // value for the same name.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        final Request request = builder.build();
        LogUtils.v("NetClient", request.method() + " " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures such as timeouts arrive here and are reported with
                // code -1, the same code as a bad URL.
                LogUtils.e("NetClient", request.url() + " failed: " + e);
                postFailure(callback, -1, ioMessage(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int status = response.code();
                String body;
                try {
                    ResponseBody responseBody = response.body();
                    // string() reads the whole body into memory. The finally closes the response
                    // on both paths, which releases the connection.
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    postFailure(callback, status, ioMessage(e));
                    return;
                } finally {
                    response.close();
                }
                // Only the first 500 characters of the body are logged.
                LogUtils.v("NetClient", status + " " + request.url() + " " + (body.length() > 500 ? body.substring(0, 500) + "..." : body));
                // Still on the OkHttp thread: parsing happens here, and only the callback call
                // moves to the main thread.
                handleResponse(status, body, callback);
            }
        });
    }

    private static <T> void handleResponse(int status, String body, ResultCallback<T> callback) {
        // With no callback the body is treated as a String, so nothing is parsed, and
        // postSuccess/postFailure then drop the outcome.
        Type type = callback == null ? String.class : callback.mType;
        boolean httpOk = status >= 200 && status < 300;
        // String callbacks get the raw body untouched. Any status outside 200–299 becomes a
        // failure whose message comes from failMessage.
        if (type == String.class) {
            if (httpOk) {
                postSuccess(callback, status, (T) body);
            } else {
                postFailure(callback, status, failMessage(status, body));
            }
            return;
        }
        // Parsing comes before the status check. A parse error on a 2xx body therefore reports
        // "数据解析失败", while on an error status the message is still drawn from the body.
        boolean isEnvelope = TypeToken.get(type).getRawType() == BaseResult.class;
        T result;
        try {
            result = gson.fromJson(body, type);
        } catch (Exception e) {
            LogUtils.e("NetClient", "parse failed: " + e);
            postFailure(callback, status, httpOk ? "数据解析失败" : failMessage(status, body));
            return;
        }
        if (!httpOk) {
            postFailure(callback, status, failMessage(status, body));
            return;
        }
        // For a BaseResult envelope, a 2xx status is not enough: its code must read "200". A null
        // envelope from an empty body fails. Example: code 401 fails with code 401 and the
        // envelope's msg. A non-numeric code such as "abc" fails but keeps the HTTP status as its
        // code.
        if (isEnvelope) {
            BaseResult<?, ?, ?> envelope = (BaseResult<?, ?, ?>) result;
            if (envelope == null) {
                postFailure(callback, status, "服务器没有返回数据");
                return;
            }
            String code = codeText(envelope.getCode());
            if (!"200".equals(code)) {
                int failCode = status;
                try {
                    failCode = Integer.parseInt(code);
                } catch (NumberFormatException ignored) {
                }
                Object msg = envelope.getMsg();
                postFailure(callback, failCode, msg == null ? "请求失败" : String.valueOf(msg));
                return;
            }
        }
        // Other types succeed on any 2xx that parsed, and this includes a null result from an
        // empty body.
        postSuccess(callback, status, result);
    }

    /**
     * 网络出错时的提示，带上出错原因
     */
    private static String ioMessage(IOException e) {
        String msg = e.getMessage();
        return msg == null || msg.length() == 0 ? "网络连接失败" : "网络连接失败：" + msg;
    }

    private static String codeText(Object code) {
        if (code == null) {
            return null;
        }
        // Numbers are truncated to int, so a code that Gson parsed into an Object as 200.0 still
        // compares equal to "200".
        if (code instanceof Number) {
            return String.valueOf(((Number) code).intValue());
        }
        return String.valueOf(code).trim();
    }

    /**
     * HTTP 出错时的提示：优先用外层数据里的 msg
     */
    private static String failMessage(int status, String body) {
        try {
            // Tries to read the error body as an envelope and use its msg. Any body that is not
            // such JSON falls back to the status text; for example, status 502 gives
            // "网络请求失败（502）".
            BaseResult<Object, Object, Object> envelope = gson.fromJson(body, new TypeToken<BaseResult<Object, Object, Object>>() {
            }.getType());
            if (envelope != null && envelope.getMsg() != null) {
                return String.valueOf(envelope.getMsg());
            }
        } catch (Exception ignored) {
        }
        return "网络请求失败（" + status + "）";
    }

    private static synchronized Handler handler() {
        // Synchronized because several OkHttp threads can call this at once. The handler is
        // rebuilt whenever the cached one is not bound to the main looper.
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static <T> void postSuccess(final ResultCallback<T> callback, final int code, final T result) {
        if (callback == null) {
            return;
        }
        handler().post(new Runnable() {
            @Override
            public void run() {
                // For success, code is the HTTP status.
                callback.onSuccess(code, result);
            }
        });
    }

    private static <T> void postFailure(final ResultCallback<T> callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        handler().post(new Runnable() {
            @Override
            public void run() {
                // For failure, code is -1 for URL and network errors, the HTTP status, or the
                // envelope's numeric code.
                callback.onFailure(code, msg);
            }
        });
    }

    /**
     * 请求回调，在主线程调用。类型参数决定返回内容解析成什么；String 得到原始内容。
     */
    public abstract static class ResultCallback<T> {

        /**
         * Resolved once in the constructor from the anonymous subclass's generic superclass.
         * handleResponse reads it to choose between raw String, BaseResult checking and plain Gson
         * parsing.
         */
        final Type mType;

        public ResultCallback() {
            mType = typeArgument(getClass());
        }

        /**
         * Climbs past non-generic superclasses, then takes the first type argument of the first
         * parameterized one. Example: new ResultCallback<List<Foo>>(){} yields List<Foo>. A raw
         * subclass, or one whose argument is still a type variable, yields Object.class, and Gson
         * then produces maps, lists and doubles.
         */
        private static Type typeArgument(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            while (superclass instanceof Class && superclass != ResultCallback.class && superclass != Object.class) {
                superclass = ((Class<?>) superclass).getGenericSuperclass();
            }
            if (superclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (type instanceof Class || type instanceof ParameterizedType) {
                    return type;
                }
            }
            return Object.class;
        }

        public abstract void onSuccess(int code, T result);

        public abstract void onFailure(int code, String message);
    }
}
