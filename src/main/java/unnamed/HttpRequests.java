package unnamed;

import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Sends the sign-in requests over HTTP and parses the JSON replies. */
public class HttpRequests {
    /** GETs url; as postJson with no request. */
    public static void getJson(String url, ReplyHandler callback, Object response, DataBundle transport) {
        postJson(url, null, callback, response, transport);
    }

    /**
     * POSTs the request's JSON to url (GETs it when request is null), with the transport's locale
     * in the X-Firebase-Locale header when it has one. The reply, parsed into response, goes to callback; the
     * service's error, or a failure to reach it, goes there as a Status.
     */
    public static void postJson(String url, JsonSerializable request, ReplyHandler callback, Object response, DataBundle transport) {
        Object reply;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Content-Type", "application/json");
            if (transport.locale != null) {
                connection.setRequestProperty("X-Firebase-Locale", transport.locale);
            }
            if (request != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.toJsonString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (code < 400) {
                    fill(response, json);
                    reply = response;
                } else {
                    reply = new Status(code, json.getJSONObject("error").getString("message"), null, null);
                }
            }
        } catch (IOException | JSONException | ReflectiveOperationException | IllegalArgumentException e) {
            reply = new Status(17499, e.toString(), null, null);
        }
        callback.onReply(reply);
    }

    /** Sets each public field of target that json names; arrays become lists, objects the project's reply classes. */
    public static void fill(Object target, JSONObject json) throws JSONException, ReflectiveOperationException {
        for (Field field : target.getClass().getFields()) {
            Object value = json.opt(field.getName());
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.get(i));
                }
                value = list;
            } else if (value instanceof JSONObject && field.getType().getPackage() == HttpRequests.class.getPackage()) {
                Object nested = field.getType().getConstructor().newInstance();
                fill(nested, (JSONObject) value);
                value = nested;
            }
            if (value != null) {
                field.set(target, value);
            }
        }
    }
}
