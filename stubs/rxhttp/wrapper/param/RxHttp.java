/*
 * Stand-in for RxHttp 3.x (rxhttp.wrapper.param.RxHttp, the class RxHttp's compiler generates in the
 * app): describes one request (GET with query parameters, POST form or multipart, POST JSON), sends it
 * over OkHttp through ObservableCall, and carries the toObservableResponse* methods the compiler
 * generates for the app's @Parser "Response" (parser.ResponseParser, wrappers List and BasePagingBean).
 * Relative paths are put after the app's default domain, the static field api.ApiConstant.BASE_URL
 * (the field RxHttp's @DefaultDomain would point at), read when the request is built.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.charity.core.base.mvp.BasePagingBean;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import parser.ResponseParser;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {

    private static final String DEFAULT_DOMAIN_CLASS = "api.ApiConstant";
    private static final String DEFAULT_DOMAIN_FIELD = "BASE_URL";
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.get("application/octet-stream");
    private static final Gson GSON = new Gson();

    private static final int QUERY = 0;
    private static final int FORM = 1;
    private static final int JSON = 2;

    private final String method;
    private final String url;
    private int bodyType;
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private final List<Map.Entry<String, File>> files = new ArrayList<>();
    private final JsonObject jsonParams = new JsonObject();
    private long connectTimeoutMillis;
    private long readTimeoutMillis;
    private long writeTimeoutMillis;

    private RxHttp(String method, int bodyType, String url, Object... formatArgs) {
        this.method = method;
        this.bodyType = bodyType;
        this.url = formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp("GET", QUERY, url, formatArgs);
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp("POST", FORM, url, formatArgs);
    }

    public static RxHttp postJson(String url, Object... formatArgs) {
        return new RxHttp("POST", JSON, url, formatArgs);
    }

    /** Adds a query parameter (GET), a form field (postForm) or a JSON member (postJson). */
    public RxHttp add(String key, Object value) {
        if (bodyType == JSON) {
            jsonParams.add(key, value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value));
        } else {
            params.add(new AbstractMap.SimpleEntry<>(key, value));
        }
        return this;
    }

    /** Adds every member of a JSON object string to the JSON body. */
    public RxHttp addAll(String jsonObject) {
        JsonObject object = JsonParser.parseString(jsonObject).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            jsonParams.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** Adds a file part; the form is then sent as multipart/form-data. */
    public RxHttp addFile(String key, String filePath) {
        files.add(new AbstractMap.SimpleEntry<>(key, new File(filePath)));
        return this;
    }

    /** Sends the parameters as a JSON object body. */
    public RxHttp setJsonParam() {
        if (bodyType != JSON) {
            for (Map.Entry<String, Object> entry : params) {
                Object value = entry.getValue();
                jsonParams.add(entry.getKey(), value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value));
            }
            params.clear();
            bodyType = JSON;
        }
        return this;
    }

    public RxHttp connectTimeout(long millis) {
        connectTimeoutMillis = millis;
        return this;
    }

    public RxHttp readTimeout(long millis) {
        readTimeoutMillis = millis;
        return this;
    }

    public RxHttp writeTimeout(long millis) {
        writeTimeoutMillis = millis;
        return this;
    }

    public <T> ObservableCall<T> toObservable(Parser<T> parser) {
        return new ObservableCall<>(this, parser, null);
    }

    public ObservableCall<String> toObservableString() {
        return toObservable(response -> {
            if (!response.isSuccessful()) {
                throw new ParseException(String.valueOf(response.code()), response.message(), response);
            }
            return response.body().string();
        });
    }

    /** Downloads the reply body to destPath and emits destPath when the file is complete. */
    public ObservableCall<String> toDownloadObservable(String destPath) {
        return new ObservableCall<>(this, null, destPath);
    }

    public <T> ObservableCall<T> toObservableResponse(Type type) {
        return toObservable(new ResponseParser<T>(type));
    }

    public <T> ObservableCall<List<T>> toObservableResponseList(Class<T> type) {
        return toObservableResponse(TypeToken.getParameterized(List.class, type).getType());
    }

    public <T> ObservableCall<BasePagingBean<T>> toObservableResponseBasePagingBean(Class<T> type) {
        return toObservableResponse(TypeToken.getParameterized(BasePagingBean.class, type).getType());
    }

    OkHttpClient okClient() {
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        if (connectTimeoutMillis == 0 && readTimeoutMillis == 0 && writeTimeoutMillis == 0) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (connectTimeoutMillis != 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        if (readTimeoutMillis != 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        if (writeTimeoutMillis != 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(withDomain(url));
        if (bodyType == QUERY) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, Object> entry : params) {
                urlBuilder.addQueryParameter(entry.getKey(), text(entry.getValue()));
            }
            return new Request.Builder().url(urlBuilder.build()).method(method, null).build();
        }
        return new Request.Builder().url(httpUrl).method(method, body()).build();
    }

    private RequestBody body() {
        if (bodyType == JSON) {
            return RequestBody.create(jsonParams.toString(), JSON_TYPE);
        }
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params) {
                form.add(entry.getKey(), text(entry.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params) {
            multipart.addFormDataPart(entry.getKey(), text(entry.getValue()));
        }
        for (Map.Entry<String, File> entry : files) {
            File file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, FILE_TYPE));
        }
        return multipart.build();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String withDomain(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String domain = defaultDomain();
        if (domain.endsWith("/") && url.startsWith("/")) {
            return domain + url.substring(1);
        }
        if (!domain.endsWith("/") && !url.startsWith("/")) {
            return domain + "/" + url;
        }
        return domain + url;
    }

    private static String defaultDomain() {
        try {
            Field field = Class.forName(DEFAULT_DOMAIN_CLASS).getField(DEFAULT_DOMAIN_FIELD);
            Object domain = field.get(null);
            if (domain != null) {
                return domain.toString();
            }
        } catch (ReflectiveOperationException ignored) {
            // reported below
        }
        throw new IllegalStateException("No default domain: relative RxHttp paths need "
            + DEFAULT_DOMAIN_CLASS + "." + DEFAULT_DOMAIN_FIELD);
    }
}
