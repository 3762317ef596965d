// Stand-in for the maker's resource API client (not published): the calls the app makes, as real
// HTTP GETs. When the system property "stk.api.base" is set (e.g. http://127.0.0.1:8080), it
// replaces the scheme and host of every URL the app passes, so a local server can answer.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

/**
 * GET url?page=..&pageSize=.. answers {"code": 0, "msg": "", "data": [...]}: code 0 means success,
 * otherwise msg says why; data is a list of tags {"name", "hashid"} (getChildTagList) or of
 * resources {"name", "read_url", "thumbnail_url", "desc"} (getTagResourceList). The callback runs
 * on the main thread, unless the owner has been destroyed by then.
 */
public class StkApi {

    private static final Gson GSON = new Gson();

    /** The paging parameters: page (from 1) and pageSize. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       RequestCallback<List<StkTagBean>> callback) {
        request(owner, url, params, StkTagBean.class, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          RequestCallback<List<StkResourceBean>> callback) {
        request(owner, url, params, StkResourceBean.class, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params,
                                    Class<T> type, RequestCallback<List<T>> callback) {
        new Thread(() -> {
            String msg = "";
            List<T> data = null;
            try {
                JsonObject body = JsonParser.parseString(get(target(url, params))).getAsJsonObject();
                msg = body.has("msg") ? body.get("msg").getAsString() : "";
                if (body.get("code").getAsInt() == 0) {
                    data = GSON.fromJson(body.get("data"), TypeToken.getParameterized(List.class, type).getType());
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                }
            } catch (Exception e) {
                msg = String.valueOf(e.getMessage());
            }
            deliver(owner, callback, msg, data);
        }).start();
    }

    private static <T> void deliver(LifecycleOwner owner, RequestCallback<T> callback, String msg, T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(data != null, msg, data);
            }
        });
    }

    /** url with its scheme and host replaced by "stk.api.base" when set, and params as the query. */
    private static String target(String url, Map<String, Object> params) throws IOException {
        String base = System.getProperty("stk.api.base");
        StringBuilder sb = new StringBuilder(base == null ? url : base.replaceAll("/+$", "") + new URL(url).getPath());
        char sep = '?';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
