/*
 * Calls the chat server. Its base URL is the system property chat.server.url, which points at
 * this machine by default. A body is sent as a JSON POST, no body makes a GET. The answer, parsed
 * into the given class, or the error reaches the callback on the main thread, unless the call was
 * cancelled first.
 */
package utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback<T> {
        void onSuccess(T result);

        void onError(String message);
    }

    public static String getBaseUrl() {
        return System.getProperty("chat.server.url", "http://127.0.0.1:8765");
    }

    /** A running call; cancel keeps its answer from the callback. */
    public static class Call {
        private volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }

    public static <T> Call request(String path, Object body, Class<T> type, Callback<T> callback) {
        Call call = new Call();
        EXECUTOR.execute(() -> {
            Runnable answer;
            try {
                T value = JsonUtils.fromJson(call(path, body), type);
                answer = () -> callback.onSuccess(value);
            } catch (Exception e) {
                String message = e.getMessage();
                answer = () -> callback.onError(message);
            }
            Runnable result = answer;
            MainHandler.getHandler().post(() -> {
                if (!call.cancelled) {
                    result.run();
                }
            });
        });
        return call;
    }

    private static String call(String path, Object body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(JsonUtils.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        String text = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
        if (code >= 400) {
            throw new Exception(text);
        }
        return text;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                stream.transferTo(out);
            }
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
