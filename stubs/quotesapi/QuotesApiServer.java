// Stand-in for the quotes API host, which can't be reached here: a small HTTP server on 127.0.0.1
// that serves the two endpoints the app calls from quotes.json beside it.
//   GET /QC/GetCMCategoryList.php?API=<key>  ->  {"QCC":[{"CatCode":..,"CateName":..},..]}
//   GET /QC/Get_CM_Quotes.php?QCC=<code>     ->  [{"QuotesAuthor":..,"QuotesCategory":..,"QuotesText":..},..]
// A category request without an API key gets a reply without QCC.
package quotesapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class QuotesApiServer {
    private final HttpServer server;
    private final JsonArray categories;

    /** Starts the server on a free port of 127.0.0.1. */
    public QuotesApiServer() throws IOException {
        try (Reader reader = new InputStreamReader(QuotesApiServer.class.getResourceAsStream("quotes.json"), StandardCharsets.UTF_8)) {
            categories = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("categories");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/QC/GetCMCategoryList.php", exchange -> reply(exchange, categoryList(query(exchange, "API"))));
        server.createContext("/QC/Get_CM_Quotes.php", exchange -> reply(exchange, quotesOf(query(exchange, "QCC"))));
        server.start();
    }

    /** The address the app's request URL settings take, as http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement categoryList(String apiKey) {
        JsonObject reply = new JsonObject();
        if (apiKey == null || apiKey.trim().isEmpty()) {
            reply.addProperty("error", "API key required");
            return reply;
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject category = new JsonObject();
            category.add("CatCode", element.getAsJsonObject().get("CatCode"));
            category.add("CateName", element.getAsJsonObject().get("CateName"));
            list.add(category);
        }
        reply.add("QCC", list);
        return reply;
    }

    private JsonElement quotesOf(String catCode) {
        JsonArray list = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("CatCode").getAsString().equals(catCode)) {
                for (JsonElement quote : category.getAsJsonArray("quotes")) {
                    JsonObject item = quote.getAsJsonObject().deepCopy();
                    item.addProperty("QuotesCategory", catCode);
                    list.add(item);
                }
            }
        }
        return list;
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
