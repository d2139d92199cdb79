// Stand-in for the app's backend REST server (a server that can't be had): an in-memory store
// behind the REST API the app calls, its OAuth token endpoint, the files it hands out and the two
// feedback-service calls of TrelloAPI. Loopback only; plain JDK HttpServer and Gson.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

/**
 * Start with {@link #start(int)}; {@link #users()}, {@link #trainings()}, {@link #datasets()} and
 * {@link #cards()} give tests the store itself (lock on the server while changing it).
 */
public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final long DAY = 86400, TOKEN_SECONDS = 3600;
    private static final String[] LEVELS = {"low", "moderate", "high"};
    private static final List<String> PUSH_TYPES = List.of("eventplannedforme", "eventreminder",
            "trainingplannedforme", "newhorsesharing", "myhorsestarttraining", "sharedhorsestarttraining",
            "myhorsetraining", "sharedhorsetraining", "trainingprocessed", "newhorsediscussion",
            "newtrainingdiscussion");
    private static final Set<String> TIME_KEYS = Set.of("timeStart", "timeEnd", "startTime", "endTime", "birthDate");
    private static final Map<String, String> RRULE = Map.of("daily", "DAILY", "weekly", "WEEKLY",
            "twoweeks", "WEEKLY;INTERVAL=2", "monthly", "MONTHLY", "halfyear", "MONTHLY;INTERVAL=6", "yearly", "YEARLY");

    private interface Handler {
        Object run(Req r);
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) {
    }

    private record Raw(int code, String type, byte[] body) {
    }

    private static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String message) {
            this(code, obj("code", code, "message", message));
        }

        Fail(int code, JsonObject body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    private static final class Req {
        Matcher m;
        byte[] body;
        String type;
        int uid;

        String s(int g) {
            return m.group(g);
        }

        int i(int g) {
            try {
                return Integer.parseInt(m.group(g));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Not a number: " + m.group(g));
            }
        }

        JsonObject json() {
            return parse(JsonObject.class);
        }

        JsonArray jsonArray() {
            return parse(JsonArray.class);
        }

        private <T extends JsonElement> T parse(Class<T> type) {
            JsonElement e;
            try {
                e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException ex) {
                e = null;
            }
            if (!type.isInstance(e)) throw new Fail(400, "A JSON " + type.getSimpleName().substring(4).toLowerCase() + " is expected");
            return type.cast(e);
        }

        /** Parts of a multipart/form-data body, by name. */
        Map<String, byte[]> parts() {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
            if (!b.find()) throw new Fail(400, "A multipart body is expected");
            byte[] dash = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, byte[]> parts = new HashMap<>();
            int pos = indexOf(body, dash, 0);
            while (pos >= 0) {
                int start = pos + dash.length;
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = head < 0 ? -1 : indexOf(body, dash, head + 4);
                if (next < 0) break;
                Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(new String(body, start, head - start, StandardCharsets.ISO_8859_1));
                if (n.find()) parts.put(n.group(1), Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2)));
                pos = next;
            }
            return parts;
        }

        byte[] file() {
            byte[] file = parts().get("file");
            if (file == null || file.length == 0) throw new Fail(400, "The part 'file' is missing");
            return file;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>(), horses = new LinkedHashMap<>(),
            shares = new LinkedHashMap<>(), trainings = new LinkedHashMap<>(), comments = new LinkedHashMap<>(),
            events = new LinkedHashMap<>(), notifications = new LinkedHashMap<>(), datasets = new HashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>(), devices = new HashMap<>();
    private final Map<String, Long> accessExpiry = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final JsonArray blog;
    /** While set, every request is answered 503, as by a server that is down. */
    public volatile boolean down;
    private int nextId = 1;

    private BackendServer(int port) throws IOException {
        blog = loadBlog();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        routes();
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Backend stand-in listening on " + backend.getBaseUrl());
        Thread.currentThread().join();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Users by id; keys as in the User model (e.g. "state": "pending"), "_password" holds the password. */
    public Map<Integer, JsonObject> users() {
        return users;
    }

    /** Horses by id; "_owner" holds the id of their owner. */
    public Map<Integer, JsonObject> horses() {
        return horses;
    }

    /** Trainings by id; "_horse" and "_owner" hold the ids of their horse and owner. */
    public Map<Integer, JsonObject> trainings() {
        return trainings;
    }

    /** TrainingBulkDataset JSON by training id, served by /training/{id}/dataset. */
    public Map<Integer, JsonObject> datasets() {
        return datasets;
    }

    /** Feedback cards by id, with "name", "desc" and the "attachments" sent to them. */
    public Map<String, JsonObject> cards() {
        return cards;
    }

    /** Shares by id; "_owner", "_horse" and "_grantee" hold ids, "_token" the invitation token. */
    public Map<Integer, JsonObject> shares() {
        return shares;
    }

    /** Calendar events by id; "_owner", "_horse" and "_rider" hold ids. */
    public Map<Integer, JsonObject> events() {
        return events;
    }

    /** Claimed monitors: the user id by device id. */
    public Map<String, Integer> devices() {
        return devices;
    }

    public synchronized JsonObject user(String email) {
        return users.values().stream().filter(u -> email != null && email.trim().equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), false, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), true, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Raw res;
        try {
            if (down) throw new Fail(503, "Service unavailable");
            Req r = new Req();
            r.body = ex.getRequestBody().readAllBytes();
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                res = dispatch(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders(), r);
            }
        } catch (Fail f) {
            res = new Raw(f.code, "application/json", f.body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            res = new Raw(500, "application/json", obj("code", 500, "message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (res.type() != null) ex.getResponseHeaders().set("Content-Type", res.type());
        boolean empty = res.body() == null || res.code() == 204 || res.code() == 304;
        ex.sendResponseHeaders(res.code(), empty ? -1 : res.body().length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body());
            }
        }
        ex.close();
    }

    private Raw dispatch(String method, String path, Headers headers, Req r) {
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) continue;
            r.m = m;
            r.uid = route.open() ? -1 : auth(headers.getFirst("Authorization"));
            Object out = route.handler().run(r);
            if (out == null) return new Raw(204, null, null);
            if (out instanceof Raw) return (Raw) out;
            return new Raw(200, "application/json; charset=utf-8", gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        }
        throw new Fail(404, "No such endpoint: " + method + " " + path);
    }

    private int auth(String header) {
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String token = header.substring(7).trim();
            Integer uid = accessTokens.get(token);
            if (uid != null && accessExpiry.get(token) > System.currentTimeMillis() && users.containsKey(uid)) return uid;
        }
        throw new Fail(401, obj("error", "invalid_token", "error_description", "A valid bearer token is required"));
    }

    private void routes() {
        open("POST", "/oauth/v2/token", this::token);
        open("GET", "/files/([^/]+)", r -> {
            byte[] data = files.get(r.s(1));
            if (data == null) throw new Fail(404, "No such file");
            return new Raw(200, r.s(1).endsWith(".json") ? "application/json" : r.s(1).endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", data);
        });
        // This card route is open: it checks no API key or token and needs no target list, unlike
        // the public card service, whose card calls require key and token authentication and an
        // idList; here the name and desc are read from multipart parts.
        open("POST", "/1/cards", r -> {
            Map<String, byte[]> parts = r.parts();
            // The card id is a dashless random UUID of 32 hex digits, unlike the public service,
            // whose card ids are 24 hex digits.
            JsonObject card = obj("id", UUID.randomUUID().toString().replace("-", ""), "name", text(parts.get("name")), "desc", text(parts.get("desc")));
            card.add("attachments", new JsonArray());
            cards.put(str(card, "id"), card);
            return card;
        });
        open("POST", "/1/cards/{id}/attachments", r -> {
            JsonObject card = cards.get(r.s(1));
            if (card == null) throw new Fail(404, "invalid id");
            // The stored and returned attachment holds only an id and the file's byte count, fewer
            // fields than the public service's attachment object, which also carries such fields
            // as name, url and mime type.
            JsonObject attachment = obj("id", UUID.randomUUID().toString().replace("-", ""), "bytes", r.file().length);
            card.getAsJsonArray("attachments").add(attachment);
            return attachment;
        });
        userRoutes();
        horseRoutes();
        teamRoutes();
        trainingRoutes();
        commentRoutes();
        calendarRoutes();
        messageRoutes();
        settingsRoutes();
        statisticsRoutes();
    }

    private Object token(Req r) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (form.get("client_id") == null) throw oauthError(401, "invalid_client", "Client authentication failed");
        String grant = form.getOrDefault("grant_type", ""), refresh;
        int uid;
        if (grant.equals("password")) {
            String username = form.getOrDefault("username", "").trim(), password = form.get("password");
            if (password == null || password.isEmpty()) throw oauthError(400, "invalid_grant", "Invalid username and password combination");
            if (username.equals("google") || username.equals("apple")) {
                uid = providerUser(username, password);
            } else {
                JsonObject user = user(username);
                if (user == null || !password.equals(str(user, "_password"))) throw oauthError(400, "invalid_grant", "Invalid username and password combination");
                uid = id(user);
            }
            refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, uid);
        } else if (grant.equals("refresh_token")) {
            refresh = form.get("refresh_token");
            if (refresh == null) throw oauthError(400, "invalid_request", "The refresh_token is missing");
            Integer owner = refreshTokens.get(refresh);
            // An unknown or revoked refresh token ends the session: the app logs out on an OAuth 401.
            if (owner == null || !users.containsKey(owner)) throw oauthError(401, "invalid_grant", "Invalid refresh token");
            uid = owner;
        } else {
            throw oauthError(400, "unsupported_grant_type", "Grant type " + grant + " is not supported");
        }
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, uid);
        accessExpiry.put(access, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        return obj("access_token", access, "refresh_token", refresh, "expires_in", TOKEN_SECONDS, "token_type", "bearer", "scope", form.getOrDefault("scope", "user"));
    }

    private static Fail oauthError(int code, String error, String description) {
        return new Fail(code, obj("error", error, "error_description", description));
    }

    /** A Google or Apple id token signs in the user of its e-mail (or subject), made on first use. */
    private int providerUser(String provider, String token) {
        String identity = token;
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            identity = claims.has("email") ? claims.get("email").getAsString() : claims.get("sub").getAsString();
        } catch (RuntimeException e) {
            // not a JWT: the token itself names the account
        }
        String email = identity.contains("@") ? identity : provider + "-" + UUID.nameUUIDFromBytes(identity.getBytes(StandardCharsets.UTF_8)) + "@example.org";
        JsonObject user = user(email);
        return user != null ? id(user) : id(newUser(obj("email", email), null));
    }

    private JsonObject newUser(JsonObject fields, String password) {
        JsonObject user = obj("state", "active", "_password", password);
        user.add("avatarPath", new JsonArray());
        fields.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        return add(users, user);
    }

    private void userRoutes() {
        open("POST", "/api/v1/user/profile", r -> {
            JsonObject body = r.json();
            String email = str(body, "email"), password = str(body, "newPassword");
            if (email == null || !email.contains("@") || password == null || password.isEmpty()) throw new Fail(400, "E-mail and password are required");
            if (user(email) != null) throw new Fail(409, "The e-mail is already in use");
            return out(newUser(obj("email", email.trim(), "firstName", str(body, "firstName"), "lastName", str(body, "lastName"), "_phone", str(body, "phone")), password), -1);
        });
        open("DELETE", "/api/v1/user/credetials/{email}", r -> {
            JsonObject user = user(r.s(1));
            if (user == null) throw new Fail(404, "Unknown e-mail");
            user.addProperty("_passwordResetRequested", time(now()));
            return null;
        });
        on("GET", "/api/v1/user/profile", r -> out(users.get(r.uid), r.uid));
        on("PATCH", "/api/v1/user/profile", r -> {
            JsonObject body = r.json(), user = users.get(r.uid);
            if (str(body, "newPassword") != null) {
                if (!Objects.equals(str(body, "oldPassword"), str(user, "_password"))) throw new Fail(400, "The old password is wrong");
                user.addProperty("_password", str(body, "newPassword"));
            }
            copy(body, user, Set.of("id", "email", "state", "avatarPath", "oldPassword", "newPassword"));
            return out(user, r.uid);
        });
        on("DELETE", "/api/v1/user/profile", r -> {
            List<Integer> owned = horses.values().stream().filter(h -> ref(h, "_owner") == r.uid).map(BackendServer::id).collect(Collectors.toList());
            owned.forEach(this::deleteHorse);
            shares.values().removeIf(s -> ref(s, "_grantee") == r.uid);
            trainings.values().removeIf(t -> ref(t, "_owner") == r.uid);
            events.values().removeIf(e -> ref(e, "_owner") == r.uid);
            notifications.values().removeIf(n -> ref(n, "_owner") == r.uid);
            devices.values().removeIf(v -> v == r.uid);
            accessTokens.values().removeIf(v -> v == r.uid);
            refreshTokens.values().removeIf(v -> v == r.uid);
            users.remove(r.uid);
            return null;
        });
        on("PATCH", "/api/v1/user/profile/email", r -> {
            users.get(r.uid).addProperty("_confirmationMailRequested", time(now()));
            return null;
        });
        on("POST", "/api/v1/user/avatar", r -> {
            JsonObject user = users.get(r.uid);
            user.add("avatarPath", array(storeFile("user-" + r.uid, r.file())));
            return out(user, r.uid);
        });
        on("POST", "/api/v1/user/device", r -> {
            String device = str(r.json(), "deviceId");
            if (device == null) throw new Fail(400, "deviceId is required");
            if (devices.getOrDefault(device, r.uid) != r.uid) throw new Fail(412, "The device is claimed by another user");
            devices.put(device, r.uid);
            return out(users.get(r.uid), r.uid);
        });
        on("DELETE", "/api/v1/user/device/{device}", r -> {
            if (devices.remove(r.s(1)) == null) throw new Fail(400, "The device is not claimed");
            return null;
        });
        on("GET", "/api/v1/user/data/download/url", r -> {
            JsonObject export = obj("user", out(users.get(r.uid), r.uid));
            export.add("horses", array(visibleHorses(r.uid).map(h -> horseOut(h, r.uid))));
            export.add("trainings", array(visibleTrainings(r.uid).map(t -> trainingOut(t, r.uid))));
            export.add("events", array(events.values().stream().filter(e -> ref(e, "_owner") == r.uid).map(e -> out(e, r.uid))));
            String name = "export-" + UUID.randomUUID() + ".json";
            files.put(name, export.toString().getBytes(StandardCharsets.UTF_8));
            return obj("value", getBaseUrl() + "/files/" + name);
        });
    }

    private void horseRoutes() {
        on("GET", "/api/v1/horse/list", r -> array(visibleHorses(r.uid).map(h -> horseOut(h, r.uid))));
        on("GET", "/api/v1/horse/{id}/data", r -> horseOut(horse(r.i(1), r.uid, false), r.uid));
        on("POST", "/api/v1/horse/data", r -> {
            JsonObject body = r.json();
            if (str(body, "name") == null) throw new Fail(400, "The horse needs a name");
            JsonObject horse = obj("_owner", r.uid);
            horse.add("avatarPath", new JsonArray());
            horse.add("feedings", new JsonArray());
            copy(body, horse, Set.of("id", "owner", "share", "avatarPath", "feedings", "lastTraining"));
            return horseOut(add(horses, horse), r.uid);
        });
        on("PATCH", "/api/v1/horse/data", r -> {
            JsonObject body = r.json();
            JsonObject horse = horse(body.has("id") ? body.get("id").getAsInt() : -1, r.uid, true);
            copy(body, horse, Set.of("id", "owner", "share", "avatarPath", "feedings", "lastTraining"));
            return horseOut(horse, r.uid);
        });
        on("DELETE", "/api/v1/horse/{id}/data", r -> {
            if (ref(horse(r.i(1), r.uid, false), "_owner") != r.uid) throw new Fail(403, "Only the owner deletes a horse");
            deleteHorse(r.i(1));
            return null;
        });
        on("POST", "/api/v1/horse/{id}/avatar", r -> {
            JsonObject horse = horse(r.i(1), r.uid, true);
            horse.add("avatarPath", array(storeFile("horse-" + r.i(1), r.file())));
            return horseOut(horse, r.uid);
        });
        on("PUT", "/api/v1/horse/{id}/feedings", r -> {
            JsonObject horse = horse(r.i(1), r.uid, true);
            JsonArray feedings = r.jsonArray();
            horse.add("feedings", feedings);
            double energy = 0;
            for (JsonElement f : feedings) energy += f.getAsJsonObject().has("energy") ? f.getAsJsonObject().get("energy").getAsDouble() : 0;
            if (!horse.has("_feedLog")) horse.add("_feedLog", new JsonArray());
            horse.getAsJsonArray("_feedLog").add(array(new JsonPrimitive(now()), new JsonPrimitive(energy)));
            return null;
        });
    }

    private void teamRoutes() {
        on("POST", "/api/v1/team/share", r -> {
            JsonObject body = r.json();
            JsonObject horse = horse(refIn(body, "horse"), r.uid, false);
            if (ref(horse, "_owner") != r.uid) throw new Fail(403, "Only the owner shares a horse");
            JsonObject share = obj("role", str(body, "role"), "_owner", r.uid, "_horse", id(horse), "_token", UUID.randomUUID().toString().replace("-", ""));
            share.add("permissions", body.has("permissions") ? body.get("permissions") : new JsonArray());
            add(shares, share);
            return obj("value", "https://app.stable.example/share/" + str(share, "_token"));
        });
        on("POST", "/api/v1/team/accept/{token}", r -> {
            JsonObject share = shares.values().stream().filter(s -> r.s(1).equals(str(s, "_token"))).findFirst().orElse(null);
            if (share == null || !horses.containsKey(ref(share, "_horse"))) throw new Fail(400, "Unknown invitation");
            if (ref(share, "_owner") == r.uid) throw new Fail(409, "The horse is yours");
            if (ref(share, "_grantee") == r.uid || grant(ref(share, "_horse"), r.uid) != null) return new Raw(304, null, null);
            if (ref(share, "_grantee") != -1) throw new Fail(400, "The invitation was used");
            share.addProperty("_grantee", r.uid);
            note(r.uid, ref(share, "_owner"), "newhorsesharing", "_horse", ref(share, "_horse"));
            return null;
        });
        on("DELETE", "/api/v1/team/share/{share}", r -> {
            JsonObject share = shares.get(r.i(1));
            if (share == null || ref(share, "_owner") != r.uid && ref(share, "_grantee") != r.uid) throw new Fail(404, "No such share");
            shares.remove(r.i(1));
            return null;
        });
        on("GET", "/api/v1/team/grants", r -> array(shares.values().stream().filter(s -> ref(s, "_grantee") == r.uid).map(s -> out(s, r.uid))));
        on("GET", "/api/v1/team/shares", r -> array(shares.values().stream().filter(s -> ref(s, "_owner") == r.uid).map(s -> out(s, r.uid))));
        on("GET", "/api/v1/team/horse/{horse}/share", r -> {
            horse(r.i(1), r.uid, false);
            return array(shares.values().stream().filter(s -> ref(s, "_horse") == r.i(1)).map(s -> out(s, r.uid)));
        });
    }

    private JsonObject horse(int id, int uid, boolean edit) {
        JsonObject horse = horses.get(id);
        if (horse == null) throw new Fail(404, "No such horse");
        if (ref(horse, "_owner") == uid) return horse;
        JsonObject share = grant(id, uid);
        if (share == null || edit && !share.getAsJsonArray("permissions").contains(new JsonPrimitive("edit"))) throw new Fail(403, "No access to this horse");
        return horse;
    }

    private JsonObject grant(int horse, int uid) {
        return shares.values().stream().filter(s -> uid != -1 && ref(s, "_horse") == horse && ref(s, "_grantee") == uid).findFirst().orElse(null);
    }

    private boolean sees(JsonObject horse, int uid) {
        return horse != null && (ref(horse, "_owner") == uid || grant(id(horse), uid) != null);
    }

    private Stream<JsonObject> visibleHorses(int uid) {
        return horses.values().stream().filter(h -> sees(h, uid));
    }

    private void deleteHorse(int id) {
        horses.remove(id);
        shares.values().removeIf(s -> ref(s, "_horse") == id);
        trainings.values().removeIf(t -> ref(t, "_horse") == id);
        events.values().removeIf(e -> ref(e, "_horse") == id);
        comments.values().removeIf(c -> ref(c, "_horse") == id);
    }

    /** Raises a notification for a user other than the actor; key/id pairs name its subjects. */
    private void note(int to, int actor, String type, Object... refs) {
        if (to == actor || !users.containsKey(to)) return;
        JsonObject n = obj("type", type, "read", false, "ctime", time(now()), "_owner", to, "_user", actor);
        for (int i = 0; i < refs.length; i += 2) n.addProperty((String) refs[i], (Integer) refs[i + 1]);
        add(notifications, n);
    }

    /** Notifies the owner and the grantees of a horse, with one type for the owner and one for the others. */
    private void noteHorse(int horse, int actor, String ownerType, String sharedType, Object... refs) {
        JsonObject h = horses.get(horse);
        Set<Integer> notified = new LinkedHashSet<>();
        if (h != null && notified.add(ref(h, "_owner"))) note(ref(h, "_owner"), actor, ownerType, refs);
        shares.values().stream().filter(s -> ref(s, "_horse") == horse && ref(s, "_grantee") != -1).forEach(s -> {
            if (notified.add(ref(s, "_grantee"))) note(ref(s, "_grantee"), actor, sharedType, refs);
        });
    }

    private void trainingRoutes() {
        on("GET", "/api/v1/training/list/{limit}/{offset}/{type}", r -> trainingList(r.uid, -1, r.i(1), r.i(2), r.s(3)));
        on("GET", "/api/v1/training/list/horse/{horse}/{limit}/{offset}/{type}", r -> {
            horse(r.i(1), r.uid, false);
            return trainingList(r.uid, r.i(1), r.i(2), r.i(3), r.s(4));
        });
        on("GET", "/api/v1/training/{id}/data", r -> trainingOut(training(r.i(1), r.uid, false), r.uid));
        on("GET", "/api/v1/training/{id}/dataset", r -> {
            training(r.i(1), r.uid, false);
            return datasets.getOrDefault(r.i(1), new JsonObject());
        });
        on("DELETE", "/api/v1/training/{id}/data", r -> {
            training(r.i(1), r.uid, true);
            trainings.remove(r.i(1));
            datasets.remove(r.i(1));
            comments.values().removeIf(c -> ref(c, "_training") == r.i(1));
            return null;
        });
        on("POST", "/api/v1/training/horse/{horse}/start", r -> {
            horse(r.i(1), r.uid, false);
            noteHorse(r.i(1), r.uid, "myhorsestarttraining", "sharedhorsestarttraining", "_horse", r.i(1));
            return null;
        });
        on("POST", "/api/v1/training/data", this::upload);
        on("POST", "/api/v1/training/non-measured", r -> {
            JsonObject body = r.json();
            int horse = id(horse(refIn(body, "horse"), r.uid, false));
            if (str(body, "startTime") == null) throw new Fail(400, "startTime is required");
            JsonObject training = obj("_owner", r.uid, "_horse", horse, "measured", false, "draft", false);
            copy(body, training, Set.of("id", "owner", "horse", "measured", "draft", "device", "features", "galleryPaths", "shareToken", "balance"));
            if (str(training, "endTime") == null) training.add("endTime", training.get("startTime"));
            add(trainings, training);
            return trainingOut(training, r.uid);
        });
        on("POST", "/api/v1/training/{id}/gallery/photo", r -> {
            JsonObject training = training(r.i(1), r.uid, true);
            gallery(training).add(array(storeFile("gallery-" + r.i(1), r.file())));
            return trainingOut(training, r.uid);
        });
        on("DELETE", "/api/v1/training/gallery/photo/{id}", r -> {
            for (JsonObject training : trainings.values()) {
                JsonArray paths = gallery(training);
                for (JsonElement photo : paths) {
                    if (!photo.getAsJsonArray().get(0).getAsString().endsWith("/" + r.s(1))) continue;
                    training(id(training), r.uid, true);
                    paths.remove(photo);
                    files.remove(r.s(1));
                    return trainingOut(training, r.uid);
                }
            }
            throw new Fail(404, "No such photo");
        });
        on("PATCH", "/api/v1/training/{id}/toggle/sharing", r -> {
            JsonObject training = training(r.i(1), r.uid, true);
            if (training.has("shareToken")) training.remove("shareToken");
            else training.addProperty("shareToken", UUID.randomUUID().toString().replace("-", ""));
            return trainingOut(training, r.uid);
        });
    }

    /** A training its user may see (horse access or own training); change needs its owner or the horse's owner. */
    private JsonObject training(int id, int uid, boolean change) {
        JsonObject training = trainings.get(id);
        if (training == null) throw new Fail(404, "No such training");
        JsonObject horse = horses.get(ref(training, "_horse"));
        boolean own = ref(training, "_owner") == uid || horse != null && ref(horse, "_owner") == uid;
        if (!own && (change || !sees(horse, uid))) throw new Fail(403, "No access to this training");
        return training;
    }

    private Stream<JsonObject> visibleTrainings(int uid) {
        return trainings.values().stream().filter(t -> ref(t, "_owner") == uid || sees(horses.get(ref(t, "_horse")), uid));
    }

    private JsonArray trainingList(int uid, int horse, int limit, int offset, String type) {
        if (!type.equals("all") && !type.equals("measured")) throw new Fail(400, "Unknown type " + type);
        return array(visibleTrainings(uid)
                .filter(t -> (horse == -1 || ref(t, "_horse") == horse) && (type.equals("all") || flag(t, "measured")))
                .sorted(Comparator.comparingLong((JsonObject t) -> sec(str(t, "startTime"))).reversed())
                .skip(Math.max(0, offset)).limit(Math.max(0, limit))
                .map(t -> trainingOut(t, uid)));
    }

    /**
     * A gzipped TLV recording (tag byte, length byte, value) becomes a draft training of the horse
     * in its header; the raw samples are not analysed. 412 makes the app drop a file that can never
     * be stored; the header's nonce makes a repeated upload answer the stored training.
     */
    private Object upload(Req r) {
        Map<Integer, byte[]> tlv = new HashMap<>();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(r.file()))) {
            int tag;
            while ((tag = in.read()) >= 0) {
                int length = in.read();
                byte[] value = length < 0 ? new byte[0] : in.readNBytes(length);
                if (value.length < length || length < 0) break;
                tlv.putIfAbsent(tag, value);
            }
        } catch (IOException e) {
            throw new Fail(412, "The recording is not a gzipped TLV file");
        }
        String nonce = text(tlv.get(7)), serial = text(tlv.get(54));
        JsonObject known = trainings.values().stream().filter(t -> nonce != null && nonce.equals(str(t, "_nonce"))).findFirst().orElse(null);
        if (known != null) return trainingOut(known, r.uid);
        if (tlv.get(2) == null || tlv.get(3) == null || tlv.get(3).length != 8) throw new Fail(412, "The recording lacks its horse or start");
        int horse;
        try {
            horse = Integer.parseInt(text(tlv.get(2)).trim());
        } catch (NumberFormatException e) {
            throw new Fail(412, "The recording names no horse");
        }
        if (!sees(horses.get(horse), r.uid)) throw new Fail(412, "The recording's horse is not available");
        long start = ByteBuffer.wrap(tlv.get(3)).getLong() / 1000;
        long end = tlv.get(4) != null && tlv.get(4).length == 8 ? ByteBuffer.wrap(tlv.get(4)).getLong() / 1000 : start;
        byte[] discipline = tlv.get(21);
        JsonObject training = obj("_owner", r.uid, "_horse", horse, "_nonce", nonce, "startTime", time(start), "endTime", time(Math.max(start, end)),
                "type", discipline != null && discipline.length == 1 && discipline[0] == 1 ? "jumping" : "equestrian",
                "measured", true, "draft", true, "device", serial == null || serial.equals("n/a") ? null : serial);
        add(trainings, training);
        noteHorse(horse, r.uid, "myhorsetraining", "sharedhorsetraining", "_training", id(training), "_horse", horse);
        return trainingOut(training, r.uid);
    }

    private void commentRoutes() {
        on("POST", "/api/v1/comment/data", r -> {
            JsonObject body = r.json();
            if (str(body, "text") == null || str(body, "text").isBlank()) throw new Fail(400, "The comment has no text");
            JsonObject comment = obj("text", str(body, "text"), "ctime", time(now()), "_owner", r.uid);
            if (body.has("replyTo") && comments.containsKey(refIn(body, "replyTo"))) comment.addProperty("_replyTo", refIn(body, "replyTo"));
            if (body.has("training")) {
                JsonObject training = training(refIn(body, "training"), r.uid, false);
                comment.addProperty("_training", id(training));
                add(comments, comment);
                Set<Integer> to = new LinkedHashSet<>(List.of(ref(training, "_owner"), ref(horses.get(ref(training, "_horse")), "_owner")));
                to.forEach(u -> note(u, r.uid, "newtrainingdiscussion", "_comment", id(comment), "_training", id(training)));
            } else {
                int horse = id(horse(refIn(body, "horse"), r.uid, false));
                comment.addProperty("_horse", horse);
                add(comments, comment);
                noteHorse(horse, r.uid, "newhorsediscussion", "newhorsediscussion", "_comment", id(comment), "_horse", horse);
            }
            return out(comment, r.uid);
        });
        on("GET", "/api/v1/comment/horse/{id}/list", r -> {
            horse(r.i(1), r.uid, false);
            return commentList(r.uid, c -> ref(c, "_horse") == r.i(1));
        });
        on("GET", "/api/v1/comment/training/{id}/list", r -> {
            training(r.i(1), r.uid, false);
            return commentList(r.uid, c -> ref(c, "_training") == r.i(1));
        });
    }

    private JsonArray commentList(int uid, Predicate<JsonObject> filter) {
        return array(comments.values().stream().filter(filter).sorted(Comparator.comparingLong(c -> sec(str(c, "ctime")))).map(c -> out(c, uid)));
    }

    private void calendarRoutes() {
        on("GET", "/api/v1/calendar/list/since/{since}/until/{until}", r -> calendar(r.uid, "", r.i(1), r.i(2)));
        on("GET", "/api/v1/calendar/list/filter/{filter}/since/{since}/until/{until}", r -> calendar(r.uid, r.s(1), r.i(2), r.i(3)));
        on("GET", "/api/v1/calendar/{id}/data", r -> out(event(r.i(1), r.uid, false), r.uid));
        on("DELETE", "/api/v1/calendar/{id}/data", r -> {
            events.remove(id(event(r.i(1), r.uid, true)));
            return null;
        });
        on("POST", "/api/v1/calendar/data", r -> {
            JsonObject body = r.json();
            if (str(body, "timeStart") == null) throw new Fail(400, "timeStart is required");
            JsonObject event = obj("_owner", r.uid);
            setEvent(event, body, r.uid);
            add(events, event);
            note(ref(event, "_rider"), r.uid, "eventplannedforme", "_event", id(event), "_horse", ref(event, "_horse"));
            return out(event, r.uid);
        });
        on("PATCH", "/api/v1/calendar/data", r -> {
            JsonObject body = r.json();
            JsonObject event = event(body.has("id") ? body.get("id").getAsInt() : -1, r.uid, true);
            setEvent(event, body, r.uid);
            return out(event, r.uid);
        });
        on("PATCH", "/api/v1/calendar/toggle/ical", r -> {
            JsonObject user = users.get(r.uid);
            if (user.has("_ical")) user.remove("_ical");
            else user.addProperty("_ical", UUID.randomUUID().toString().replace("-", ""));
            JsonObject setting = obj("name", "ICAL_KEY", "value", user.has("_ical") ? 1 : 0,
                    "data", user.has("_ical") ? str(user, "_ical") : null);
            settings(user).add("ICAL_KEY", setting);
            return setting;
        });
        open("GET", "/api/v1/calendar/ical/{token}", r -> {
            JsonObject user = users.values().stream().filter(u -> r.s(1).equals(str(u, "_ical"))).findFirst().orElse(null);
            if (user == null) throw new Fail(404, "No such calendar");
            return new Raw(200, "text/calendar; charset=utf-8", ical(id(user)).getBytes(StandardCharsets.UTF_8));
        });
    }

    private void setEvent(JsonObject event, JsonObject body, int uid) {
        copy(body, event, Set.of("id", "owner", "rider", "horse", "training"));
        if (body.has("horse")) event.addProperty("_horse", id(horse(refIn(body, "horse"), uid, false)));
        if (body.has("rider") && users.containsKey(refIn(body, "rider"))) event.addProperty("_rider", refIn(body, "rider"));
        if (str(event, "timeEnd") == null) event.add("timeEnd", event.get("timeStart"));
    }

    private JsonObject event(int id, int uid, boolean change) {
        JsonObject event = events.get(id);
        if (event == null) throw new Fail(404, "No such event");
        JsonObject horse = horses.get(ref(event, "_horse"));
        boolean allowed = ref(event, "_owner") == uid || ref(event, "_rider") == uid && !change || horse != null && (change ? ref(horse, "_owner") == uid : sees(horse, uid));
        if (!allowed) throw new Fail(403, "No access to this event");
        return event;
    }

    private Stream<JsonObject> visibleEvents(int uid) {
        return events.values().stream().filter(e -> ref(e, "_owner") == uid || ref(e, "_rider") == uid || sees(horses.get(ref(e, "_horse")), uid));
    }

    /**
     * Events and trainings (as events of type training or nonmeasuredtraining) overlapping the
     * range; the filter reads "key=v1,v2,key2=v3", with keys horse and activity.
     */
    private JsonArray calendar(int uid, String filter, long since, long until) {
        Map<String, Set<String>> f = new HashMap<>();
        String key = null;
        for (String token : filter.split(",")) {
            int eq = token.indexOf('=');
            if (eq >= 0) {
                key = token.substring(0, eq).trim();
                token = token.substring(eq + 1);
            }
            if (key != null) f.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(token.trim());
        }
        Set<String> horseIds = f.get("horse"), activities = f.get("activity");
        JsonArray list = array(visibleEvents(uid)
                .filter(e -> overlaps(e, "timeStart", "timeEnd", since, until)
                        && (horseIds == null || horseIds.contains(String.valueOf(ref(e, "_horse"))))
                        && (activities == null || activities.contains(str(e, "activity"))))
                .map(e -> out(e, uid)));
        if (activities == null) {
            visibleTrainings(uid)
                    .filter(t -> overlaps(t, "startTime", "endTime", since, until) && (horseIds == null || horseIds.contains(String.valueOf(ref(t, "_horse")))))
                    .map(t -> out(obj("type", flag(t, "measured") ? "training" : "nonmeasuredtraining", "activity", str(t, "type"), "timeStart", str(t, "startTime"),
                            "timeEnd", str(t, "endTime"), "_horse", ref(t, "_horse"), "_owner", ref(t, "_owner"), "_training", id(t)), uid))
                    .forEach(list::add);
        }
        return list;
    }

    private static boolean overlaps(JsonObject o, String startKey, String endKey, long since, long until) {
        long start = sec(str(o, startKey));
        return start <= until && Math.max(start, sec(str(o, endKey) != null ? str(o, endKey) : str(o, startKey))) >= since;
    }

    private String ical(int uid) {
        StringBuilder sb = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//backend stand-in//EN\r\n");
        DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'"), day = DateTimeFormatter.ofPattern("yyyyMMdd");
        visibleEvents(uid).forEach(e -> {
            OffsetDateTime start = at(sec(str(e, "timeStart"))), end = at(sec(str(e, "timeEnd")));
            boolean fullday = flag(e, "fullday");
            sb.append("BEGIN:VEVENT\r\nUID:event-").append(id(e)).append("@127.0.0.1\r\nDTSTAMP:").append(stamp.format(at(now())))
                    .append(fullday ? "\r\nDTSTART;VALUE=DATE:" + day.format(start) + "\r\nDTEND;VALUE=DATE:" + day.format(end.plusDays(1))
                            : "\r\nDTSTART:" + stamp.format(start) + "\r\nDTEND:" + stamp.format(end))
                    .append("\r\nSUMMARY:").append(icalText(str(e, "title") != null ? str(e, "title") : str(e, "activity")));
            if (str(e, "place") != null) sb.append("\r\nLOCATION:").append(icalText(str(e, "place")));
            if (str(e, "memo") != null) sb.append("\r\nDESCRIPTION:").append(icalText(str(e, "memo")));
            String rule = RRULE.get(Objects.toString(str(e, "repeat"), ""));
            if (rule != null) sb.append("\r\nRRULE:FREQ=").append(rule);
            sb.append("\r\nEND:VEVENT\r\n");
        });
        return sb.append("END:VCALENDAR\r\n").toString();
    }

    private static String icalText(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }

    private void messageRoutes() {
        on("GET", "/api/v1/message/blog/list", r -> blog);
        on("GET", "/api/v1/message/notification/list", r -> array(notifications.values().stream().filter(n -> ref(n, "_owner") == r.uid)
                .sorted(Comparator.comparingLong((JsonObject n) -> sec(str(n, "ctime"))).thenComparing(BackendServer::id).reversed()).map(n -> out(n, r.uid))));
        on("GET", "/api/v1/message/notification/unread/count", r -> new JsonPrimitive(notifications.values().stream()
                .filter(n -> ref(n, "_owner") == r.uid && !flag(n, "read")).count()));
        on("PATCH", "/api/v1/message/notification/{id}/read", r -> {
            JsonObject n = notifications.get(r.i(1));
            if (n == null || ref(n, "_owner") != r.uid) throw new Fail(404, "No such notification");
            n.addProperty("read", true);
            return null;
        });
        on("PATCH", "/api/v1/message/notification/read/since/{since}", r -> {
            notifications.values().stream().filter(n -> ref(n, "_owner") == r.uid && sec(str(n, "ctime")) >= r.i(1)).forEach(n -> n.addProperty("read", true));
            return null;
        });
        on("GET", "/api/v1/message/preferences", r -> {
            JsonObject user = users.get(r.uid);
            return obj("preferences", user.has("_push") ? user.get("_push") : array(PUSH_TYPES.stream().map(JsonPrimitive::new)));
        });
        on("PATCH", "/api/v1/message/preferences", r -> {
            JsonObject body = r.json();
            if (!body.has("preferences") || !body.get("preferences").isJsonArray()) throw new Fail(400, "preferences are required");
            users.get(r.uid).add("_push", body.get("preferences"));
            return obj("preferences", body.get("preferences"));
        });
        on("POST", "/api/v1/message/push/token", r -> {
            JsonObject body = r.json(), user = users.get(r.uid);
            if (str(body, "token") == null) throw new Fail(400, "token is required");
            if (!user.has("_pushTokens")) user.add("_pushTokens", new JsonArray());
            JsonArray tokens = user.getAsJsonArray("_pushTokens");
            tokens.asList().removeIf(t -> str(t.getAsJsonObject(), "token").equals(str(body, "token")));
            tokens.add(body);
            return null;
        });
    }

    private void settingsRoutes() {
        on("GET", "/api/v1/settings/list", r -> array(settings(users.get(r.uid)).entrySet().stream().map(Map.Entry::getValue)));
        on("PUT", "/api/v1/settings/list", r -> {
            JsonObject settings = settings(users.get(r.uid));
            for (JsonElement e : r.jsonArray()) {
                String name = str(e.getAsJsonObject(), "name");
                if (name == null) throw new Fail(400, "Every setting needs a name");
                settings.add(name, e);
            }
            return null;
        });
    }

    private static JsonObject settings(JsonObject user) {
        if (!user.has("_settings")) user.add("_settings", new JsonObject());
        return user.getAsJsonObject("_settings");
    }

    private void statisticsRoutes() {
        on("GET", "/api/v1/statistics/summary/days/{days}", r -> {
            List<JsonObject> recent = visibleTrainings(r.uid).filter(t -> sec(str(t, "startTime")) >= now() - r.i(1) * DAY).collect(Collectors.toList());
            return array(visibleHorses(r.uid).map(h -> summary(h, recent.stream().filter(t -> ref(t, "_horse") == id(h)).collect(Collectors.toList()), r.uid))
                    .filter(s -> s.getAsJsonArray("number_of_trainings").asList().stream().anyMatch(n -> n.getAsInt() > 0)));
        });
        on("GET", "/api/v1/statistics/summary/horse/{horse}/days/{days}", r -> summary(horse(r.i(1), r.uid, false), horseTrainings(r.uid, r.i(1), now() - r.i(2) * DAY, now()), r.uid));
        on("GET", "/api/v1/statistics/sessions-avg/horse/{horse}/days/{days}", r -> {
            horse(r.i(1), r.uid, false);
            List<JsonObject> list = horseTrainings(r.uid, r.i(1), now() - r.i(2) * DAY, now());
            return list.isEmpty() ? null : trend(list, now() - r.i(2) * DAY);
        });
        on("GET", "/api/v1/statistics/trends/since/{since}/until/{until}/by/{period}", r -> trends(r.uid, -1, r.i(1), r.i(2), r.s(3)));
        on("GET", "/api/v1/statistics/trends/since/{since}/until/{until}/by/{period}/horse/{horse}", r -> {
            horse(r.i(4), r.uid, false);
            return trends(r.uid, r.i(4), r.i(1), r.i(2), r.s(3));
        });
        on("GET", "/api/v1/statistics/nutrition/horse/{horse}/since/{since}/until/{until}/by/{period}", r -> {
            JsonObject horse = horse(r.i(1), r.uid, false);
            long since = Math.floorDiv(r.i(2), DAY) * DAY, until = r.i(3);
            if (!r.s(4).equals("day") || until - since > 3700 * DAY) throw new Fail(400, "Days of at most ten years are served");
            JsonArray log = horse.has("_feedLog") ? horse.getAsJsonArray("_feedLog") : new JsonArray(), points = new JsonArray();
            for (long day = since; day <= until; day += DAY) {
                JsonElement energy = null;
                for (JsonElement entry : log) if (entry.getAsJsonArray().get(0).getAsLong() < day + DAY) energy = entry.getAsJsonArray().get(1);
                if (energy != null) points.add(obj("time", time(day), "value", energy.getAsDouble()));
            }
            return points;
        });
    }

    private List<JsonObject> horseTrainings(int uid, int horse, long since, long until) {
        return visibleTrainings(uid).filter(t -> ref(t, "_horse") == horse && sec(str(t, "startTime")) >= since && sec(str(t, "startTime")) <= until).collect(Collectors.toList());
    }

    private JsonArray trends(int uid, int horse, long since, long until, String period) {
        if (!period.equals("day") && !period.equals("all")) throw new Fail(400, "Unknown period " + period);
        Map<Long, List<JsonObject>> groups = visibleTrainings(uid)
                .filter(t -> (horse == -1 || ref(t, "_horse") == horse) && sec(str(t, "startTime")) >= since && sec(str(t, "startTime")) <= until)
                .collect(Collectors.groupingBy(t -> period.equals("all") ? since : Math.floorDiv(sec(str(t, "startTime")), DAY) * DAY));
        return array(groups.keySet().stream().sorted().map(time -> trend(groups.get(time), time)));
    }

    private JsonObject summary(JsonObject horse, List<JsonObject> list, int uid) {
        JsonArray levels = new JsonArray(), counts = new JsonArray(), times = new JsonArray();
        for (String level : LEVELS) {
            List<JsonObject> in = list.stream().filter(t -> level.equals(str(t, "intensityLevel") != null ? str(t, "intensityLevel") : (stat(t, "intensityLevel") instanceof JsonPrimitive p ? p.getAsString() : null))).collect(Collectors.toList());
            levels.add(level);
            counts.add(in.size());
            times.add(in.stream().mapToLong(BackendServer::duration).sum());
        }
        JsonObject s = obj("horse", horseOut(horse, uid));
        s.add("intensity_level", levels);
        s.add("number_of_trainings", counts);
        s.add("time_trained", times);
        return s;
    }

    /** Sums and averages over trainings; values other than counts and durations come from their stored datasets. */
    private JsonObject trend(List<JsonObject> list, long time) {
        JsonObject t = obj("time", time(time), "number_of_trainings", list.size(), "time_trained", list.stream().mapToLong(BackendServer::duration).sum());
        aggregate(t, list, "calories", true, true, "horseCalories");
        aggregate(t, list, "jumps", true, true, "jumpCount");
        aggregate(t, list, "active_movement", true, true, "activeMovement");
        aggregate(t, list, "distance_traveled", true, false, "distance.walk", "distance.trot", "distance.canter");
        aggregate(t, list, "time_walk", true, true, "time.walk");
        aggregate(t, list, "time_trot", true, true, "time.trot");
        aggregate(t, list, "time_canter", true, true, "time.canter");
        aggregate(t, list, "heart_rate", false, false, "heartRate.total.mean");
        aggregate(t, list, "average_difficulty_of_trainings", false, false, "intensity");
        aggregate(t, list, "average_height_of_jump", false, false, "averageJumpHeight");
        aggregate(t, list, "balance_of_training", false, false, "balanceAvg");
        aggregate(t, list, "tempo_walk", false, false, "tempo.walk.mean");
        aggregate(t, list, "tempo_trot", false, false, "tempo.trot.mean");
        aggregate(t, list, "tempo_canter", false, false, "tempo.canter.mean");
        return t;
    }

    private void aggregate(JsonObject trend, List<JsonObject> list, String key, boolean sum, boolean integer, String... paths) {
        double[] values = list.stream().map(t -> {
            Double v = null;
            for (String path : paths) {
                JsonElement e = stat(t, path);
                if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) v = (v == null ? 0 : v) + e.getAsDouble();
            }
            return v;
        }).filter(Objects::nonNull).mapToDouble(Double::doubleValue).toArray();
        if (values.length == 0) return;
        double v = sum ? Arrays.stream(values).sum() : Arrays.stream(values).average().orElse(0);
        trend.addProperty(key, integer ? (Number) Math.round(v) : (Number) v);
    }

    private JsonElement stat(JsonObject training, String path) {
        JsonElement e = datasets.get(id(training)) == null ? null : datasets.get(id(training)).get("stats");
        for (String key : path.split("\\.")) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
        return e;
    }

    private static JsonArray gallery(JsonObject training) {
        if (!(training.get("galleryPaths") instanceof JsonArray)) training.add("galleryPaths", new JsonArray());
        return training.getAsJsonArray("galleryPaths");
    }

    private static long duration(JsonObject t) {
        return str(t, "endTime") == null ? 0 : Math.max(0, sec(str(t, "endTime")) - sec(str(t, "startTime")));
    }

    /** The object as the app sees it: internal "_" keys dropped, "_x" id references expanded to "x". */
    private JsonObject out(JsonObject o, int uid) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith("_")) {
                r.add(k, e.getValue());
                continue;
            }
            Map<Integer, JsonObject> m = switch (k) {
                case "_owner", "_rider", "_grantee", "_user" -> users;
                case "_horse" -> horses;
                case "_training" -> trainings;
                case "_comment", "_replyTo" -> comments;
                case "_event" -> events;
                default -> null;
            };
            JsonObject x = m == null ? null : m.get(ref(o, k));
            if (x != null) r.add(k.substring(1), m == horses ? horseOut(x, uid) : m == trainings ? trainingOut(x, uid) : out(x, uid));
        }
        return r;
    }

    private JsonObject horseOut(JsonObject horse, int uid) {
        JsonObject r = out(horse, uid);
        JsonObject share = grant(id(horse), uid);
        if (share != null) r.add("share", out(share, -1));
        trainings.values().stream().filter(t -> ref(t, "_horse") == id(horse)).mapToLong(t -> sec(str(t, "startTime"))).max()
                .ifPresent(last -> r.addProperty("lastTraining", time(last)));
        return r;
    }

    private JsonObject trainingOut(JsonObject training, int uid) {
        JsonArray features = new JsonArray();
        if (gallery(training).size() > 0) features.add("gallery");
        JsonObject r = out(training, uid), dataset = datasets.get(id(training));
        if (dataset != null && dataset.get("heartrate") instanceof JsonArray && dataset.getAsJsonArray("heartrate").size() > 0) features.add("heartrate");
        r.add("features", features);
        JsonElement stats = dataset == null ? null : dataset.get("stats");
        if (stats instanceof JsonObject && ((JsonObject) stats).has("balance") && ((JsonObject) stats).has("time")) {
            r.add("balance", obj("balance", ((JsonObject) stats).get("balance"), "time", ((JsonObject) stats).get("time")));
        }
        return r;
    }

    /** Copies the body's keys except the skipped ones, with dates normalised to UTC seconds. */
    private static void copy(JsonObject from, JsonObject to, Set<String> skip) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (skip.contains(e.getKey()) || e.getKey().startsWith("_")) continue;
            boolean date = TIME_KEYS.contains(e.getKey()) && e.getValue().isJsonPrimitive();
            to.add(e.getKey(), date ? new JsonPrimitive(time(sec(e.getValue().getAsString()))) : e.getValue());
        }
    }

    private JsonObject add(Map<Integer, JsonObject> map, JsonObject o) {
        int id = nextId++;
        o.addProperty("id", id);
        map.put(id, o);
        return o;
    }

    private String storeFile(String prefix, byte[] data) {
        String name = prefix + "-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
        files.put(name, data);
        return getBaseUrl() + "/files/" + name;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
            if (v == null) o.remove((String) kv[i]);
        }
        return o;
    }

    private static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(item instanceof JsonElement ? (JsonElement) item : new JsonPrimitive(item.toString()));
        return a;
    }

    private static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static int ref(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    /** The id of a nested reference such as {"horse": {"id": 5}}. */
    private static int refIn(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e instanceof JsonObject && ((JsonObject) e).has("id") ? ((JsonObject) e).get("id").getAsInt() : -1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private static OffsetDateTime at(long sec) {
        return Instant.ofEpochSecond(sec).atOffset(ZoneOffset.UTC);
    }

    private static String time(long sec) {
        return TIME.format(at(sec));
    }

    private static long sec(String time) {
        try {
            return OffsetDateTime.parse(time).toEpochSecond();
        } catch (RuntimeException e) {
            throw new Fail(400, "Not a date-time: " + time);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The blog items of blog.json, the resource beside this class. */
    private static JsonArray loadBlog() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("blog.json")) {
            byte[] data = in.readAllBytes();
            return JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

}
