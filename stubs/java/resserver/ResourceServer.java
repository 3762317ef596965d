// Stand-in for the resource server behind the maker's resource API (not reachable here): an HTTP
// server on 127.0.0.1 that serves the tags and resources of stubs/data/resources.json and their images.
package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The data file maps a parent tag to its child tags {"name", "hashid", "items": [resource names]}.
 * GET /resource/getChildTagList/{parent} and /resource/getTagResourceList/{tag}, paged by the page
 * (from 1) and pageSize query parameters, answer {"code": 0, "msg": "", "data": [...]}; a resource
 * is {"name", "hashid", "read_url", "thumbnail_url", "desc"}. GET /img/{hash}.png?s=size is a square
 * PNG of one colour taken from the hash. Anything else is a 404.
 */
public class ResourceServer {

    private HttpServer server;

    /** Starts on a free port and returns the base URL, such as http://127.0.0.1:40123. */
    public String start() throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/resources.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, JsonObject> tags = new HashMap<>();
        for (Map.Entry<String, JsonElement> parent : data.entrySet()) {
            for (JsonElement tag : parent.getValue().getAsJsonArray()) {
                tags.put(tag.getAsJsonObject().get("hashid").getAsString(), tag.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", ex -> {
            try (ex) {
                handle(ex, data, tags, base);
            }
        });
        server.start();
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange ex, JsonObject data, Map<String, JsonObject> tags, String base) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        Map<String, Integer> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 && kv[1].matches("\\d{1,6}") ? Integer.parseInt(kv[1]) : 0);
        }
        String last = path[path.length - 1];
        if (path.length == 3 && path[1].equals("img") && last.endsWith(".png")) {
            int size = Math.max(1, Math.min(query.getOrDefault("s", 256), 1024));
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[size * size];
            Arrays.fill(pixels, last.hashCode() * 0x9E3779B1);
            image.setRGB(0, 0, size, size, pixels, 0, size);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        JsonArray all = null;
        boolean resources = path.length == 4 && path[1].equals("resource") && path[2].equals("getTagResourceList");
        if (resources && tags.containsKey(last)) {
            all = new JsonArray();
            JsonArray items = tags.get(last).getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                String hash = last + "_" + i;
                JsonObject res = new JsonObject();
                res.addProperty("name", items.get(i).getAsString());
                res.addProperty("hashid", hash);
                res.addProperty("read_url", base + "/img/" + hash + ".png");
                res.addProperty("thumbnail_url", base + "/img/" + hash + ".png?s=96");
                res.addProperty("desc", tags.get(last).get("name").getAsString() + " " + (i + 1));
                all.add(res);
            }
        } else if (path.length == 4 && path[1].equals("resource") && path[2].equals("getChildTagList") && data.has(last)) {
            all = new JsonArray();
            for (JsonElement tag : data.getAsJsonArray(last)) {
                JsonObject child = new JsonObject();
                child.add("name", tag.getAsJsonObject().get("name"));
                child.add("hashid", tag.getAsJsonObject().get("hashid"));
                all.add(child);
            }
        }
        if (all == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int size = Math.max(1, query.getOrDefault("pageSize", 10));
        int from = (Math.max(1, query.getOrDefault("page", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "");
        body.add("data", page);
        send(ex, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
