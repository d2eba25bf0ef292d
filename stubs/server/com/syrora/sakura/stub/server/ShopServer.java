/*
 * ShopServer: a stand-in for the shop platform server (the real one cannot be reached here).
 * It is not part of the app; it only answers the calls the app makes (api.ApiInterface, R.string.API_URL_*),
 * working on the shops in stubs/server/data.json (first shop = default shop). State (devices, read/deleted
 * messages, set-points, added zip entries) lives in memory and is reset by every start().
 *
 * Endpoints (POST form-encoded or GET query; JSON envelope {status, error_code, display_message, responsed_at, data}):
 *   api/registDevice (shop_id "" = default shop, os, language)   api/getTemplate (device_id, shop_id)
 *   api/findMessage (device_id, last_message_id, shop_id)         api/deleteMessage (device_id, message_id)
 *   api/updateMessageStatus (device_id, shop_id, message_id, read_flg)  api/getUnreadCount (device_id, shop_id)
 *   api/getPopUpAd (device_id, shop_id)                           api/getSuggestionWifi (device_id, shop_id)
 *   api/setPoint (type beacon|qr|sound, shop_id, device_id, major, minor, qr_code, sound_code, checked_at)
 *   GET contents/<shop_id>.zip (template images), img/<name>.png, page/regist.html, page/setting.html,
 *   page/tab/<func_code>.html, page/intro.html (plain pages holding the app's root/... links).
 * shop_id "0" or "" means the device's current shop.
 *
 * Tests:      ShopServer server = ShopServer.start(18080); ... server.isRead(deviceId, "101") ...; ShopServer.stop();
 * Standalone: java -cp <gson.jar> stubs/server/com/syrora/sakura/stub/server/ShopServer.java [port]
 *             (or main() from the test classpath). Port: argument, else SERVER_PORT (system property or env), else 18080.
 *             Data file: system property/env SHOP_SERVER_DATA, else stubs/server/data.json found from the working dir up,
 *             else data.json on the classpath.
 * Binds to 127.0.0.1 only. Uses only the JDK and Gson.
 */
package com.syrora.sakura.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Runs a loopback HTTP server in place of the shop platform, loading the shop rows from a JSON
 * data file once at construction and then answering every request through handle(), which routes
 * by path to the JSON API (api and call), a generated template zip, a generated PNG or a generated
 * HTML page. Per-device state (current shop, read and deleted message ids), set-point records and
 * extra zip entries live in in-memory collections. api, zip, page and the test getters are
 * synchronized on the instance, so requests from the four pool threads and test code touch that
 * state one at a time. Only one server runs at once: start() stops the one held in sRunning before
 * creating and storing a new one. An ApiError becomes a status=false envelope with HTTP 200, while
 * any other runtime exception becomes a 500 reply.
 */
public final class ShopServer {

    /**
     * Port main uses when there is no argument and SERVER_PORT is unset or empty.
     */
    public static final int DEFAULT_PORT = 18080;
    /** Images every template zip holds, besides those the template rows name. */
    public static final List<String> FIXED_IMAGES = Collections.unmodifiableList(Arrays.asList(
            "background.png", "checkin.png", "header_back.png", "message_coupon.png",
            "btn_next.png", "btn_next_hover.png", "ini_checkbtn_off.png", "ini_checkbtn_on.png"));
    /**
     * Keys copied from each message row into findMessage output, in this order; absent ones become
     * "" through str(), and img_url and read_flg are overwritten right after the copy.
     */
    private static final String[] MESSAGE_FIELDS = {"message_id", "message_subject", "message_body", "img_url",
            "coupon_flg", "coupon_url", "youtube_flg", "youtube_url", "read_flg", "send_time", "facebook_body",
            "facebook_url", "facebook_img", "intro_facebook", "twiter_body", "line_body", "mail_subject", "mail_body"};
    /**
     * Used both to write responsed_at and to parse popup_ads from/to; a from/to value in another
     * layout makes LocalDateTime.parse throw, which reaches handle as a RuntimeException and gives
     * a 500 reply.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Written and cleared only inside the static synchronized start() and stop(), so the
     * check-then-replace there cannot interleave.
     */
    private static ShopServer sRunning;

    /** One recorded set-point (check-in). */
    public static final class PointRecord {
        /**
         * Raw request values taken with q.get, so each is null when its parameter was not sent.
         */
        public final String type, deviceId, major, minor, qrCode, soundCode, checkedAt;
        /**
         * The shop resolved by shopFor (the device's shop when shop_id was "0", empty or absent),
         * not the raw parameter.
         */
        public final int shopId;
        /**
         * True when the built key matched one of the shop's known points for this type, ignoring
         * case.
         */
        public final boolean accepted;

        PointRecord(String type, int shopId, String deviceId, String major, String minor, String qrCode,
                    String soundCode, String checkedAt, boolean accepted) {
            this.type = type; this.shopId = shopId; this.deviceId = deviceId; this.major = major; this.minor = minor;
            this.qrCode = qrCode; this.soundCode = soundCode; this.checkedAt = checkedAt; this.accepted = accepted;
        }
    }

    /**
     * memberId is devices.size()+1 at registration, so devices are numbered 1, 2, 3 in order;
     * shopId changes when getTemplate resolves a shop; read and deleted hold message ids as
     * strings.
     */
    private static final class Device {
        final String id;
        final int memberId;
        int shopId;
        final Set<String> read = new LinkedHashSet<>();
        final Set<String> deleted = new LinkedHashSet<>();

        Device(String id, int memberId, int shopId) {
            this.id = id; this.memberId = memberId; this.shopId = shopId;
        }
    }

    /** Answer of an API call: the envelope is built from it. */
    private static final class ApiError extends Exception {
        /**
         * Written into the envelope's error_code, while the exception message becomes
         * display_message.
         */
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * In data-file order; index 0 is the default shop for registDevice with an empty shop_id and
     * for getDefaultShopId, and the list is not changed after construction.
     */
    private final List<JsonObject> shops = new ArrayList<>();
    /**
     * Keyed by device id; insertion order makes getDeviceIds return devices in registration order.
     */
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<PointRecord> points = new ArrayList<>();
    private final List<String> extraZipEntries = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;

    /**
     * The data is read before the socket is bound, so a missing or empty data file fails before
     * any port is taken.
     */
    private ShopServer(int port) throws IOException {
        try (Reader r = openData()) {
            for (JsonElement e : new JsonParser().parse(r).getAsJsonObject().getAsJsonArray("shops")) {
                shops.add(e.getAsJsonObject());
            }
        }
        if (shops.isEmpty()) throw new IOException("no shop in the data file");
        // Binds only the loopback address; backlog 0 lets the JDK choose its default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon threads do not keep the JVM alive, which is why main blocks on a latch.
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread t = new Thread(runnable, "ShopServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        // The single root context sends every path to handle, which does its own routing.
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port) with fresh state; stops a running one first. */
    public static synchronized ShopServer start(int port) throws IOException {
        // Stopping first frees the port and drops the old state; sRunning is set only after
        // http.start() succeeds, so if binding fails no server is left registered.
        stop();
        ShopServer server = new ShopServer(port);
        server.http.start();
        sRunning = server;
        return server;
    }

    /** Stops the running stand-in, if any. */
    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.http.stop(0);
            sRunning.executor.shutdownNow();
            sRunning = null;
        }
    }

    public static void main(String[] args) throws Exception {
        // Order of precedence: argument, then system property, then environment variable (the env
        // value is the property's default).
        String p = args.length > 0 ? args[0] : System.getProperty("SERVER_PORT", System.getenv("SERVER_PORT"));
        // A non-numeric port makes Integer.parseInt throw out of main.
        int port = p == null || p.isEmpty() ? DEFAULT_PORT : Integer.parseInt(p.trim());
        ShopServer server = start(port);
        // Lets Ctrl-C release the socket and the pool through stop().
        Runtime.getRuntime().addShutdownHook(new Thread(ShopServer::stop));
        System.out.println("ShopServer (shop platform stand-in) listening on " + server.getBaseUrl()
                + " with " + server.shops.size() + " shops; Ctrl-C to stop");
        // The latch is never counted down, so main waits forever; with only daemon threads left
        // the JVM would otherwise exit at once.
        new CountDownLatch(1).await();
    }

    /** SHOP_SERVER_DATA, else stubs/server/data.json from the working dir up, else data.json on the classpath. */
    private static Reader openData() throws IOException {
        String path = System.getProperty("SHOP_SERVER_DATA", System.getenv("SHOP_SERVER_DATA"));
        if (path != null && !path.isEmpty()) return Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8);
        // Climbs from the absolute working directory to the filesystem root; run from /a/b it
        // tries /a/b/stubs/server/data.json, then /a/stubs/server/data.json, then
        // /stubs/server/data.json, and the first existing file wins.
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
        }
        // Leading slash resolves at the classpath root, not relative to this class's package.
        InputStream in = ShopServer.class.getResourceAsStream("/data.json");
        if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
        throw new IOException("stubs/server/data.json not found from " + new File("").getAbsolutePath()
                + " (set SHOP_SERVER_DATA)");
    }

    // ---------------------------------------------------------------- getters for tests

    public int getPort() {
        // Reads the bound address, so after start(0) this returns the free port the system chose.
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public int getDefaultShopId() {
        // The first shop in the data file.
        return shops.get(0).get("shop_id").getAsInt();
    }

    /** Registers a device directly (as api/registDevice does) and returns its device id. */
    public synchronized String addDevice(int shopId) {
        String id = UUID.randomUUID().toString();
        // Same id and member numbering as api/registDevice, without going through HTTP.
        devices.put(id, new Device(id, devices.size() + 1, shopId));
        return id;
    }

    public synchronized List<String> getDeviceIds() {
        // A copy, so callers can iterate while requests add devices.
        return new ArrayList<>(devices.keySet());
    }

    /** Current shop of the device, or -1 if unknown. */
    public synchronized int getDeviceShopId(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? -1 : d.shopId;
    }

    public synchronized boolean isRead(String deviceId, String messageId) {
        Device d = devices.get(deviceId);
        return d != null && d.read.contains(messageId);
    }

    public synchronized boolean isDeleted(String deviceId, String messageId) {
        Device d = devices.get(deviceId);
        return d != null && d.deleted.contains(messageId);
    }

    public synchronized int countUnread(String deviceId, int shopId) {
        Device d = devices.get(deviceId);
        // shop() throws IllegalArgumentException for an unknown shop id, unlike the API path,
        // which reports SHOP_NOT_FOUND in the envelope.
        return d == null ? 0 : unread(d, shop(shopId));
    }

    /** Adds an entry of this name (as given, unchecked) to every template zip served from now on. */
    public synchronized void addZipEntry(String name) {
        // Stored in a list, but zip() gathers names into a set, so a name already present yields
        // only one entry.
        extraZipEntries.add(name);
    }

    /** Every set-point received, in order (accepted or not). */
    public synchronized List<PointRecord> getSetPoints() {
        // A snapshot copy, safe to read while more set-points arrive.
        return new ArrayList<>(points);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // getPath() leaves out the query, so "/contents/3.zip?img_version=2" still matches the
            // zip route.
            String path = ex.getRequestURI().getPath();
            // Parameters are read before routing, so the request body is consumed on every path.
            Map<String, String> q = params(ex);
            // Builds the base from the Host header so absolute URLs in answers point at the
            // address the client used, falling back to loopback and the bound port.
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + getPort()) + "/";
            if (path.startsWith("/api/")) {
                // substring(5) drops "/api/", so "/api/getTemplate" calls "getTemplate"; API
                // answers are always HTTP 200, with failures in the envelope.
                send(ex, 200, "application/json; charset=utf-8", api(path.substring(5), q, base));
            } else if (path.matches("/contents/\\d+\\.zip")) {
                // replaceAll keeps only the digits: "/contents/12.zip" gives 12; a digit run too
                // long for int throws NumberFormatException and gives a 500.
                JsonObject shop = findShop(Integer.parseInt(path.replaceAll("\\D", "")));
                if (shop == null) send(ex, 404, "text/plain", "no such shop".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/zip", zip(shop));
            } else if (path.matches("/img/[\\w.-]+\\.png")) {
                // substring(5) drops "/img/"; any name matching the pattern gets an image, known
                // to the data file or not.
                send(ex, 200, "image/png", png(path.substring(5)));
            } else if (path.startsWith("/page/")) {
                // substring(6) drops "/page/", leaving names such as "regist.html" or
                // "tab/HOME.html".
                String html = page(path.substring(6), q, base);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // Only runtime exceptions are turned into a reply; an IOException propagates to the
            // HttpServer.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Closing in finally releases the exchange on every route and on failure.
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The body is fully built in memory, so its exact length is sent as a fixed
        // Content-Length.
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * Query pairs are parsed first and body pairs second, so a key sent in both places takes the
     * body's value.
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), map);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the copy loop.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8), map);
        return map;
    }

    /**
     * "a=1&b" gives a="1" and b=""; "=x" gives the key ""; a later duplicate key overwrites an
     * earlier one.
     */
    private static void parseForm(String s, Map<String, String> map) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            map.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
        }
    }

    // ---------------------------------------------------------------- API

    private synchronized byte[] api(String name, Map<String, String> q, String base) {
        // Holding the instance lock for the whole call keeps device and point updates from
        // concurrent requests apart and shares that lock with zip, page and the test getters.
        JsonObject env = new JsonObject();
        // Stays JsonNull when call throws, so every failed envelope carries "data": null.
        JsonElement data = JsonNull.INSTANCE;
        try {
            data = call(name, q, base);
            env.addProperty("status", true);
            env.addProperty("error_code", "");
            env.addProperty("display_message", "");
        } catch (ApiError e) {
            env.addProperty("status", false);
            env.addProperty("error_code", e.code);
            env.addProperty("display_message", e.getMessage());
        }
        env.addProperty("responsed_at", LocalDateTime.now().format(TIME));
        env.add("data", data);
        return gson.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private JsonElement call(String name, Map<String, String> q, String base) throws ApiError {
        switch (name) {
            case "registDevice": {
                // Only an empty or absent shop_id means the default shop here; a non-numeric value
                // becomes -1 and "0" looks up shop 0, since there is no device shop yet.
                String shopParam = q.getOrDefault("shop_id", "");
                JsonObject shop = shopParam.isEmpty() ? shops.get(0) : findShop(parseInt(shopParam, -1));
                if (shop == null) throw new ApiError("SHOP_NOT_FOUND", "店舗が見つかりません");
                int shopId = shop.get("shop_id").getAsInt();
                String id = UUID.randomUUID().toString();
                // Each call creates a new device; os and language are accepted but not used.
                devices.put(id, new Device(id, devices.size() + 1, shopId));
                JsonObject d = new JsonObject();
                d.addProperty("device_id", id);
                d.addProperty("shop_id", shopId);
                return d;
            }
            case "getTemplate": {
                Device dev = device(q);
                JsonObject shop = shopFor(dev, q);
                // Stores the resolved shop on the device, so later calls with shop_id "0" or ""
                // use the shop last asked for here.
                dev.shopId = shop.get("shop_id").getAsInt(); // shop change
                return template(dev, shop, base);
            }
            case "findMessage": {
                Device dev = device(q);
                JsonObject shop = shopFor(dev, q);
                // A missing or non-numeric last_message_id counts as 0.
                int last = parseInt(q.get("last_message_id"), 0);
                JsonArray list = new JsonArray();
                for (JsonElement e : shop.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    String id = str(m, "message_id");
                    // With last=101 and ids 100, 101, 102, only 102 is listed, unless deleted; ids
                    // that are not numbers parse to 0 and so are never listed once last is 0 or
                    // more.
                    if (parseInt(id, 0) <= last || dev.deleted.contains(id)) continue;
                    JsonObject out = new JsonObject();
                    for (String f : MESSAGE_FIELDS) out.addProperty(f, str(m, f));
                    // A relative img_url is prefixed with the request's base; absolute ones pass
                    // through.
                    out.addProperty("img_url", absolute(base, str(m, "img_url")));
                    out.addProperty("read_flg", dev.read.contains(id) ? "1" : "0");
                    list.add(out);
                }
                JsonObject d = new JsonObject();
                // Sent as a string here, whereas registDevice sends shop_id as a number.
                d.addProperty("shop_id", String.valueOf(shop.get("shop_id").getAsInt()));
                for (String f : new String[]{"shop_name", "shps_domain_name", "shop_email", "shop_phoneno"}) {
                    d.addProperty(f, str(shop, f));
                }
                d.add("message_list", list);
                return d;
            }
            case "deleteMessage": {
                Device dev = device(q);
                String id = q.getOrDefault("message_id", "");
                // The id is looked up across all shops, not only the device's; deleting the same
                // id twice gives MESSAGE_NOT_FOUND the second time.
                if (findMessage(id) == null || dev.deleted.contains(id)) {
                    throw new ApiError("MESSAGE_NOT_FOUND", "メッセージが見つかりません");
                }
                dev.deleted.add(id);
                JsonObject d = new JsonObject();
                d.addProperty("message_id", id);
                return d;
            }
            case "updateMessageStatus": {
                Device dev = device(q);
                JsonObject shop = shopFor(dev, q);
                String id = q.getOrDefault("message_id", "");
                // Unlike deleteMessage, only messages of the resolved shop are accepted, and a
                // deleted message cannot change its read state.
                if (!messageIds(shop).contains(id) || dev.deleted.contains(id)) {
                    throw new ApiError("MESSAGE_NOT_FOUND", "メッセージが見つかりません");
                }
                String flg = q.getOrDefault("read_flg", "");
                // "1" adds and "0" removes, both idempotent; any other value, including absent, is
                // BAD_REQUEST.
                if (flg.equals("1")) dev.read.add(id);
                else if (flg.equals("0")) dev.read.remove(id);
                else throw new ApiError("BAD_REQUEST", "read_flg は 0 か 1 です");
                JsonObject d = new JsonObject();
                d.addProperty("update_message_id", id);
                return d;
            }
            case "getUnreadCount": {
                Device dev = device(q);
                JsonObject d = new JsonObject();
                // Counts the resolved shop's messages that are neither read nor deleted.
                d.addProperty("unread_count", unread(dev, shopFor(dev, q)));
                return d;
            }
            case "getPopUpAd": {
                Device dev = device(q);
                // The first ad whose window holds now wins, both ends inclusive since only
                // isBefore and isAfter exclude; with none the data is null.
                LocalDateTime now = LocalDateTime.now();
                for (JsonElement e : shopFor(dev, q).getAsJsonArray("popup_ads")) {
                    JsonObject ad = e.getAsJsonObject();
                    if (now.isBefore(LocalDateTime.parse(str(ad, "from"), TIME))
                            || now.isAfter(LocalDateTime.parse(str(ad, "to"), TIME))) continue;
                    JsonObject d = new JsonObject();
                    d.addProperty("title", str(ad, "title"));
                    d.addProperty("subject", str(ad, "subject"));
                    d.addProperty("image_url", absolute(base, str(ad, "image")));
                    return d;
                }
                return JsonNull.INSTANCE;
            }
            case "getSuggestionWifi": {
                Device dev = device(q);
                JsonElement w = shopFor(dev, q).get("suggestion_wifi");
                // A missing or null suggestion_wifi acts as an empty object, giving is_show false
                // and "" for every text and image field.
                JsonObject src = w == null || w.isJsonNull() ? new JsonObject() : w.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("is_show", src.has("is_show") && src.get("is_show").getAsBoolean());
                for (String f : new String[]{"title", "notice", "body", "description", "button_text"}) {
                    d.addProperty(f, str(src, f));
                }
                d.addProperty("image_url", absolute(base, str(src, "image")));
                return d;
            }
            case "setPoint": {
                Device dev = device(q);
                JsonObject shop = shopFor(dev, q);
                String type = q.getOrDefault("type", "");
                String key;
                if (type.equals("beacon")) {
                    // Both parts upper-cased and joined with a colon: major "ab12" and minor "3"
                    // give "AB12:3"; the match below also ignores case.
                    key = q.getOrDefault("major", "").toUpperCase() + ":" + q.getOrDefault("minor", "").toUpperCase();
                } else if (type.equals("qr")) {
                    key = q.getOrDefault("qr_code", "");
                } else if (type.equals("sound")) {
                    key = q.getOrDefault("sound_code", "");
                } else {
                    throw new ApiError("BAD_REQUEST", "type は beacon / qr / sound です");
                }
                boolean ok = false;
                // type is one of beacon, qr or sound at this point, so it names the shop's points
                // array for that kind.
                JsonArray known = shop.getAsJsonObject("points").getAsJsonArray(type);
                for (JsonElement e : known) ok |= e.getAsString().equalsIgnoreCase(key);
                // Recorded before the match is judged, so rejected attempts also show up in
                // getSetPoints with accepted false.
                points.add(new PointRecord(type, shop.get("shop_id").getAsInt(), dev.id, q.get("major"),
                        q.get("minor"), q.get("qr_code"), q.get("sound_code"), q.get("checked_at"), ok));
                // The record stays even though the call fails.
                if (!ok) throw new ApiError("POINT_NOT_FOUND", "この店舗のチェックインポイントではありません");
                return JsonNull.INSTANCE;
            }
            default:
                throw new ApiError("NOT_FOUND", "unknown api " + name);
        }
    }

    private JsonObject template(Device dev, JsonObject shop, String base) {
        int shopId = shop.get("shop_id").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("member_id", dev.memberId);
        info.addProperty("device_id", dev.id);
        // Fixed values: tracking is always on and boot_progress is always "0".
        info.addProperty("execute_tracking_flg", 1);
        info.addProperty("ssid", str(shop, "ssid"));
        info.addProperty("boot_progress", "0");

        // deepCopy keeps the added URL fields out of the loaded shop, which later requests reuse
        // with other bases.
        JsonObject t = shop.getAsJsonObject("template").deepCopy();
        // img_version only makes the URL change when the version does; the zip route ignores the
        // query.
        t.addProperty("download_url", base + "contents/" + shopId + ".zip?img_version=" + str(t, "img_version"));
        t.addProperty("init_regist_url", base + "page/regist.html?shop_id=" + shopId);
        t.addProperty("setting_url", base + "page/setting.html?shop_id=" + shopId);

        // Lists every shop, the current one included.
        JsonArray multi = new JsonArray();
        for (JsonObject s : shops) {
            JsonObject m = new JsonObject();
            m.addProperty("domain", str(s, "domain"));
            m.addProperty("shop_id", s.get("shop_id").getAsInt());
            multi.add(m);
        }
        JsonObject d = new JsonObject();
        d.add("shop_info", info);
        d.add("template", t);
        d.add("tab_menu", withAbsoluteUrls(shop.getAsJsonArray("tab_menu"), base, shopId));
        d.add("hg_menu", withAbsoluteUrls(shop.getAsJsonArray("hg_menu"), base, shopId));
        // These arrays are the loaded objects themselves; they are only serialized, never changed.
        d.add("checkin", shop.getAsJsonArray("checkin"));
        d.add("authority", shop.getAsJsonArray("authority"));
        d.add("access_map", shop.getAsJsonArray("access_map"));
        d.add("multi_shop", multi);
        return d;
    }

    private static JsonArray withAbsoluteUrls(JsonArray rows, String base, int shopId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String url = absolute(base, str(row, "url"));
            if (!url.isEmpty()) row.addProperty("url", url + (url.contains("?") ? "&" : "?") + "shop_id=" + shopId);
            out.add(row);
        }
        return out;
    }

    private Device device(Map<String, String> q) throws ApiError {
        // An absent device_id looks up "", which matches no device id created here.
        Device d = devices.get(q.getOrDefault("device_id", ""));
        if (d == null) throw new ApiError("DEVICE_NOT_FOUND", "端末が登録されていません");
        return d;
    }

    /** shop_id "0"/"" = the device's shop. */
    private JsonObject shopFor(Device dev, Map<String, String> q) throws ApiError {
        // Absent, "0", blank or non-numeric shop_id all give 0 and select the device's current
        // shop.
        int id = parseInt(q.get("shop_id"), 0);
        JsonObject shop = findShop(id == 0 ? dev.shopId : id);
        if (shop == null) throw new ApiError("SHOP_NOT_FOUND", "店舗が見つかりません");
        return shop;
    }

    private JsonObject findShop(int shopId) {
        // Linear scan; if two rows share an id, the first wins.
        for (JsonObject s : shops) if (s.get("shop_id").getAsInt() == shopId) return s;
        return null;
    }

    private JsonObject shop(int shopId) {
        JsonObject s = findShop(shopId);
        // Throwing variant for test getters, where an unknown shop is a misuse rather than an API
        // answer.
        if (s == null) throw new IllegalArgumentException("no shop " + shopId);
        return s;
    }

    private JsonObject findMessage(String id) {
        for (JsonObject s : shops) {
            // Searches every shop's messages; the first row with the id wins.
            for (JsonElement m : s.getAsJsonArray("messages")) {
                if (str(m.getAsJsonObject(), "message_id").equals(id)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> messageIds(JsonObject shop) {
        List<String> ids = new ArrayList<>();
        for (JsonElement m : shop.getAsJsonArray("messages")) ids.add(str(m.getAsJsonObject(), "message_id"));
        return ids;
    }

    private static int unread(Device d, JsonObject shop) {
        int n = 0;
        // A message both read and deleted is counted once as not unread.
        for (String id : messageIds(shop)) if (!d.read.contains(id) && !d.deleted.contains(id)) n++;
        return n;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Absent or JSON null gives ""; numbers and booleans come back as their text, e.g. 101 as
        // "101".
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int parseInt(String s, int def) {
        try {
            // A null string throws NullPointerException on trim, caught here like a format error,
            // so null, blank, non-numeric and out-of-range input all give def.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String absolute(String base, String url) {
        return url.isEmpty() || url.matches("^[a-z]+:.*") ? url : base + url;
    }

    // ---------------------------------------------------------------- template images

    private synchronized byte[] zip(JsonObject shop) throws IOException {
        // Insertion-ordered set: fixed images first, then extra entries, then names from the rows,
        // with duplicates kept once.
        Set<String> names = new LinkedHashSet<>(FIXED_IMAGES);
        names.addAll(extraZipEntries);
        for (String table : new String[]{"tab_menu", "hg_menu", "checkin", "authority"}) {
            for (JsonElement e : shop.getAsJsonArray(table)) {
                // Any of these fields that is non-empty in a row of the four tables adds its name
                // to the zip.
                for (String f : new String[]{"icon_name", "executing_icon_name", "img_name", "img_name_hover", "img_name_on"}) {
                    String n = str(e.getAsJsonObject(), f);
                    if (!n.isEmpty()) names.add(n);
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The zip stream is closed before toByteArray, so the central directory is written into
        // the bytes.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String n : names) {
                zip.putNextEntry(new ZipEntry(n));
                // Each entry is the same image the /img/ route serves for that name.
                zip.write(png(n));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** An 8x8 one-colour RGB PNG; the colour comes from the name. */
    static byte[] png(String name) throws IOException {
        // The low 24 bits of String.hashCode pick the colour, so one name always gets the same
        // colour.
        int w = 8, h = 8, rgb = name.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                // Each scanline starts with its filter-type byte, then 8 pixels of 3 bytes.
                z.write(0); // filter: none
                for (int x = 0; x < w; x++) {
                    // write(int) keeps only the low 8 bits, so the shifts emit red, green and
                    // blue.
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Chunks follow the signature in the order PNG requires: IHDR, IDAT, IEND.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8 bit, RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        // Chunk layout: big-endian data length, 4-byte type, data, then CRC-32 over type and data
        // but not the length.
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        // The CRC sits in the low 32 bits of the long; the int cast keeps those bits unchanged.
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        // Big-endian, one byte per write since write(int) keeps the low 8 bits.
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---------------------------------------------------------------- pages

    private synchronized String page(String name, Map<String, String> q, String base) {
        // A missing or non-numeric shop_id gives the default shop id; an unknown id falls back to
        // the first shop on the next line.
        JsonObject shop = findShop(parseInt(q.get("shop_id"), getDefaultShopId()));
        if (shop == null) shop = shops.get(0);
        StringBuilder links = new StringBuilder();
        String title;
        if (name.equals("regist.html")) {
            title = "会員登録";
            link(links, "/root/firstInstallFinish", "登録してはじめる");
        } else if (name.equals("setting.html")) {
            title = "設定";
            for (JsonObject s : shops) {
                // Identity comparison works because both come from the same shops list.
                if (s == shop) continue;
                JsonObject t = s.getAsJsonObject("template");
                // One switch link per other shop, carrying its template txt_version and
                // img_version.
                link(links, "/root/shopChange?shop_id=" + s.get("shop_id").getAsInt() + "&txt_version="
                        + str(t, "txt_version") + "&img_version=" + str(t, "img_version"), str(s, "shop_name") + " に切り替える");
            }
            link(links, "/root/recommendSetting", "おすすめ設定");
            link(links, "/openDialog/suggestion/wifi", "おすすめWi-Fi");
            link(links, "/root/firstInstallFinish", "設定を反映する");
            link(links, "/root/ReturnToHome", "ホームへ戻る");
        } else if (name.matches("tab/[A-Z]+\\.html")) {
            // "tab/HOME.html" gives "HOME" by dropping "tab/" (4 characters) and ".html" (5);
            // lowercase codes fail the pattern and give 404.
            String code = name.substring(4, name.length() - 5);
            title = code;
            for (JsonElement e : shop.getAsJsonArray("tab_menu")) {
                // The title stays the code unless a tab_menu row has this func_code; with several
                // matches the last wins.
                if (str(e.getAsJsonObject(), "func_code").equals(code)) title = str(e.getAsJsonObject(), "disp_name");
            }
            JsonObject loc = shop.getAsJsonObject("location");
            link(links, "/root/ReturnToHome", "ホーム");
            link(links, "/checkin/", "チェックイン");
            link(links, "/message/", "メッセージ");
            link(links, "/shopmap/loadUrl", "アクセス");
            link(links, "/mypage/loadUrl", "マイページ");
            // The whole intro URL is encoded as one query value, so its own ? and = do not split
            // the outer link.
            link(links, "/root/openLaunch?url=" + enc(base + "page/intro.html?shop_id=" + shop.get("shop_id").getAsInt()), "お友達紹介");
            link(links, "/shopmap/openmap?shop_location=" + enc(str(loc, "shop_location")) + "&shop_address="
                    + enc(str(loc, "shop_address")) + "&shop_name=" + enc(str(shop, "shop_name")), "地図");
            link(links, "tel:" + str(shop, "shop_phoneno"), "電話する");
        } else if (name.equals("intro.html")) {
            title = "お友達紹介";
            link(links, "/root/ReturnToHome", "ホームへ戻る");
        } else {
            // Null makes handle answer 404.
            return null;
        }
        // Title and shop name are escaped like the links, so data-file text cannot break the
        // markup.
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>\n<h1>"
                + esc(str(shop, "shop_name")) + " " + esc(title) + "</h1>\n<ul>\n" + links + "</ul>\n</body></html>\n";
    }

    private static void link(StringBuilder sb, String href, String text) {
        // The href is escaped too: & in a query becomes &amp;, which the browser reads back as &.
        sb.append("<li><a href=\"").append(esc(href)).append("\">").append(esc(text)).append("</a></li>\n");
    }

    private static String enc(String s) {
        try {
            // URLEncoder encodes spaces as +; a literal + in the input is already %2B, so only
            // spaces become %20.
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed percent sequence keeps the raw text instead of failing the request.
            return s;
        }
    }

    private static String esc(String s) {
        // & is replaced first so the entities added afterwards are not escaped again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
