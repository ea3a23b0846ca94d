/*
 * ContentServer: a small stand-in for the app's content backend (a Strapi-like REST API), for runs
 * and tests. It serves the endpoints the app's Retrofit Api calls, and every answer is computed
 * from a JSON data file (default stubs/content.json) read once at start.
 *
 * Strapi-like rules kept here: responses are {"data": ..., "meta": {...}}; lists honour
 * sort=field:asc|desc, filters[path...][$contains|$notNull]=value and
 * pagination[page]/[pageSize] (defaults 1/25) with meta.pagination {page, pageSize, pageCount,
 * total}; drafts (publishedAt null) are hidden from lists and single lookups; populate is ignored
 * (items are always served whole); errors are {"data": null, "error": {status, name, message}}.
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern BRACKET = Pattern.compile("\\[([^\\]]*)\\]");
    private static final int DEFAULT_PAGE_SIZE = 25;

    private final HttpServer server;
    private final JsonObject db;

    /** An HTTP error carried up to the handler, answered as a Strapi-style error body. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String name;

        ApiError(int status, String name, String message) {
            super(message);
            this.status = status;
            this.name = name;
        }
    }

    private ContentServer(HttpServer server, JsonObject db) {
        this.server = server;
        this.db = db;
    }

    /** Reads dataFile and serves it on 127.0.0.1:port (0 picks a free port). */
    public static ContentServer start(int port, Path dataFile) throws IOException {
        JsonObject db = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8))
                .getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ContentServer cs = new ContentServer(http, db);
        http.createContext("/", cs::handle);
        http.start();
        return cs;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/content.json");
        System.out.println(start(port, file).baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            // The HTTP method is never read and routes sit at the root, so a POST to movies lists
            // them just as a GET does, and a request to api/movies gets 404; Strapi's default REST
            // routes are under /api and create, update or delete on POST, PUT and DELETE.
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            body = route(path, parseQuery(ex.getRequestURI().getRawQuery()));
        } catch (ApiError e) {
            status = e.status;
            body = errorBody(e);
        } catch (RuntimeException e) {
            status = 500;
            body = errorBody(new ApiError(500, "InternalServerError", String.valueOf(e.getMessage())));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The error object has no details field here; Strapi's error bodies also carry details, an
     * empty object when there is nothing more.
     */
    private static JsonObject errorBody(ApiError e) {
        JsonObject error = new JsonObject();
        error.addProperty("status", e.status);
        error.addProperty("name", e.name);
        error.addProperty("message", e.getMessage());
        JsonObject body = new JsonObject();
        body.add("data", JsonNull.INSTANCE);
        body.add("error", error);
        return body;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private JsonElement route(String path, Map<String, String> q) {
        String[] parts = path.split("/");
        if (parts.length == 1) {
            switch (parts[0]) {
                case "top-movie": return single(top("topMovie", "movies"));
                case "top-show": return single(top("topShow", "shows"));
                case "update": return single(table("update"));
                case "categories":
                case "movies":
                case "shows":
                    return list(visible(parts[0]), q, "pagination");
                default: break;
            }
        } else if (parts.length == 2 && (parts[0].equals("movies") || parts[0].equals("shows"))) {
            for (JsonObject item : visible(parts[0])) {
                if (item.get("id").getAsString().equals(parts[1])) return single(item);
            }
        } else if (parts.length == 2 && path.equals("fuzzy-search/search")) {
            return search(q);
        }
        throw new ApiError(404, "NotFoundError", "Not Found");
    }

    // ---------------------------------------------------------------- data

    private JsonElement table(String name) {
        JsonElement e = db.get(name);
        if (e == null || e.isJsonNull()) throw new ApiError(404, "NotFoundError", "Not Found");
        return e;
    }

    private List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> visible(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (isPublished(o)) out.add(o);
        }
        return out;
    }

    private static boolean isPublished(JsonObject o) {
        JsonElement p = o.get("publishedAt");
        return p == null || !p.isJsonNull(); // records without the field have no draft state
    }

    /** A top-list single type: its id list in the data file is resolved to whole items. */
    private JsonObject top(String name, String relation) {
        JsonObject src = table(name).getAsJsonObject();
        JsonObject out = src.deepCopy();
        JsonArray items = new JsonArray();
        List<JsonObject> pool = visible(relation);
        for (JsonElement id : src.getAsJsonArray(relation)) {
            for (JsonObject item : pool) {
                if (item.get("id").equals(id)) items.add(item);
            }
        }
        out.add(relation, items);
        return out;
    }

    private static JsonObject single(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", new JsonObject());
        return body;
    }

    // ---------------------------------------------------------------- lists

    /** Filters (filters[...]), sorts (sort) and pages (paginationKey[page|pageSize]) items. */
    private static JsonObject list(List<JsonObject> items, Map<String, String> q, String paginationKey) {
        return page(sort(filter(items, q, "filters"), q.get("sort")), q, paginationKey);
    }

    private static List<JsonObject> filter(List<JsonObject> items, Map<String, String> q, String prefix) {
        List<JsonObject> out = new ArrayList<>(items);
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!e.getKey().startsWith(prefix + "[")) continue;
            List<String> segs = new ArrayList<>();
            Matcher m = BRACKET.matcher(e.getKey().substring(prefix.length()));
            while (m.find()) segs.add(m.group(1));
            String op = segs.remove(segs.size() - 1);
            out.removeIf(item -> !matches(item, segs, 0, op, e.getValue()));
        }
        return out;
    }

    /** Walks segs from value; through an array, any element may match (a Strapi relation). */
    private static boolean matches(JsonElement value, List<String> segs, int i, String op, String arg) {
        if (value != null && value.isJsonArray()) {
            for (JsonElement el : value.getAsJsonArray()) {
                if (matches(el, segs, i, op, arg)) return true;
            }
            return false;
        }
        if (i < segs.size()) {
            JsonElement next = value != null && value.isJsonObject()
                    ? value.getAsJsonObject().get(segs.get(i)) : null;
            return matches(next, segs, i + 1, op, arg);
        }
        boolean isNull = value == null || value.isJsonNull();
        String s = isNull ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        // Every operator but $notNull is read as a substring test on the value's text, so
        // filters[rank][$eq]=1 also keeps a rank of 10, since "10" contains "1"; Strapi gives $eq,
        // $in, $lt and its other operators their own meanings.
        return op.equals("$notNull") ? isNull != Boolean.parseBoolean(arg) : s != null && s.contains(arg);
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    /** sort=field:asc|desc (direction defaults to asc); nulls go last; ties keep data order. */
    private static List<JsonObject> sort(List<JsonObject> items, String sort) {
        if (sort == null || sort.isEmpty()) return items;
        // Only one field is read: sort=rank:desc,Title splits on the colon into field rank and
        // direction "desc,Title", which is not desc, so it sorts ascending; Strapi takes
        // comma-separated lists and sort[0], sort[1] arrays of fields.
        String[] fd = sort.trim().split(":");
        boolean desc = fd.length > 1 && fd[1].equalsIgnoreCase("desc");
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> compareValues(a.get(fd[0]), b.get(fd[0]), desc));
        return out;
    }

    private static int compareValues(JsonElement a, JsonElement b, boolean desc) {
        boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
        if (an || bn) return an == bn ? 0 : an ? 1 : -1;
        JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
        int c = pa.isNumber() && pb.isNumber()
                ? Double.compare(pa.getAsDouble(), pb.getAsDouble())
                : pa.getAsString().compareTo(pb.getAsString());
        return desc ? -c : c;
    }

    /** {"data": [the page], "meta": {"pagination": {page, pageSize, pageCount, total}}}. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> q, String key) {
        int page = Integer.parseInt(q.getOrDefault(key + "[page]", "1"));
        int size = Integer.parseInt(q.getOrDefault(key + "[pageSize]", String.valueOf(DEFAULT_PAGE_SIZE)));
        int total = items.size();
        JsonArray data = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(total, from + size); i++) data.add(items.get((int) i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("pageCount", (total + size - 1) / size);
        pagination.addProperty("total", total);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return body;
    }

    // ---------------------------------------------------------------- search

    /**
     * fuzzy-search/search: case-insensitive match of query in Title, per type; filters[movies][...]
     * and filters[shows][...] apply to their own type, pagination[movies][...] and
     * pagination[shows][...] page each type separately. Drafts are only left out by the filters.
     */
    private JsonObject search(Map<String, String> q) {
        String query = lower(q.getOrDefault("query", "").trim());
        JsonObject body = new JsonObject();
        for (String type : new String[] {"movies", "shows"}) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject item : all(type)) {
                JsonElement t = item.get("Title");
                if (t != null && !t.isJsonNull() && lower(t.getAsString()).contains(query)) {
                    hits.add(searchItem(item));
                }
            }
            hits = filter(hits, q, "filters[" + type + "]");
            body.add(type, page(hits, q, "pagination[" + type + "]"));
        }
        return body;
    }

    private static JsonObject searchItem(JsonObject item) {
        JsonObject out = new JsonObject();
        for (String k : new String[] {"id", "Title", "Description", "Rating", "rank",
                "createdAt", "updatedAt", "publishedAt"}) {
            JsonElement v = item.get(k);
            out.add(k, v == null ? JsonNull.INSTANCE : v);
        }
        return out;
    }
}
