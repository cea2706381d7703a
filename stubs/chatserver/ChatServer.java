/*
 * Stand-in for the chat server, which cannot be had: a small HTTP server on this machine. It
 * answers /mailList with the friends and groups of the data file given at its start, records
 * each valid /groupSend, and lists the records under /groupSendList.
 * Run: java chatserver.ChatServer [data file, stubs/chat-data.json] [port, 8765]
 */
package chatserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatServer {
    private final Gson gson = new Gson();
    private final String mailList;
    private final JsonArray sends = new JsonArray();
    private final HttpServer server;

    public ChatServer(String dataFile, int port) throws IOException {
        mailList = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mailList", exchange -> answer(exchange, 200, mailList));
        server.createContext("/groupSendList", exchange -> {
            JsonObject list = new JsonObject();
            synchronized (sends) {
                list.add("list", sends.deepCopy());
            }
            answer(exchange, 200, gson.toJson(list));
        });
        server.createContext("/groupSend", this::groupSend);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** type "1" sends to the friends in uids, any other type to the groups in groupids. */
    private void groupSend(HttpExchange exchange) throws IOException {
        JsonObject req = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        boolean friends = "1".equals(text(req, "type"));
        String ids = text(req, friends ? "uids" : "groupids");
        Map<String, String> known = names(friends);
        List<String> nicks = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!known.containsKey(id.trim())) {
                answer(exchange, 400, "未知接收方：" + id);
                return;
            }
            nicks.add(known.get(id.trim()));
        }
        if (text(req, "content").trim().isEmpty()) {
            answer(exchange, 400, "内容为空");
            return;
        }
        JsonObject record = req.deepCopy();
        record.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        record.addProperty("nicks", String.join("、", nicks));
        synchronized (sends) {
            record.addProperty("id", sends.size() + 1);
            sends.add(record);
        }
        answer(exchange, 200, gson.toJson(record));
    }

    private Map<String, String> names(boolean friends) {
        Map<String, String> names = new LinkedHashMap<>();
        JsonObject data = gson.fromJson(mailList, JsonObject.class);
        for (JsonElement item : data.getAsJsonArray(friends ? "friend" : "group")) {
            JsonObject contact = item.getAsJsonObject();
            names.put(text(contact, friends ? "uid" : "groupid"), text(contact, friends ? "nick" : "name"));
        }
        return names;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer(args.length > 0 ? args[0] : "stubs/chat-data.json", args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("chat server on http://127.0.0.1:" + server.getPort());
    }
}
