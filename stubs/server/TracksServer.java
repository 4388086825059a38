// Stand-in for the servers the app talks to and that can't be had here: its tracks server
// (TracksApi: users, shared GPX tracks, follows, download counters, shares, positions; the track
// page track_v3.php and the GPX download preview.php), Telegram's bot sendMessage, LINE Notify's
// api/notify, and the map, theme and HGT download hosts (the files of a folder, with ranges).
// Requests come as the app sends them: Gson JSON, AES/CBC/PKCS5 with AppKey's key and IV, Base64,
// in query "key", as the JSON-string body or as multipart part "key". Everything is kept in the
// data folder: state.json, gpx/, shares/ and files/ (the download root).
// Start: java -cp <gson.jar> stubs/server/TracksServer.java [--port 8080] [--data target/server-data]
//   [--files DIR] --aes-key K --aes-iv IV [--admin-email E]
// (or TRACKS_PORT, TRACKS_DATA, TRACKS_FILES, TRACKS_AES_KEY, TRACKS_AES_IV, TRACKS_ADMIN_EMAIL);
// the key, IV and admin e-mail are the app's "app_keys" settings aes_key, aes_iv, admin_email.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TracksServer {
    /** Entries per page of a search, fans or favorite list. */
    static final int PAGE = 20;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    static final Pattern POINT = Pattern.compile("<(?:trkpt|rtept|wpt)\\b[^>]*>");
    static final Pattern LAT = Pattern.compile("\\blat\\s*=\\s*[\"']([-0-9.eE+]+)");
    static final Pattern LON = Pattern.compile("\\blon\\s*=\\s*[\"']([-0-9.eE+]+)");
    static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    static final class User { String email, name = "", photo = "", joindate; }
    static final class Track { String cid, cname, uploader, curl, gpxdate, uploaddate; int dcount; }
    static final class Follow { String id, fans, target, date; }
    static final class Share { String id, cid, email, date; }
    static final class Message { String from, text, date; }

    /** All that the server stores; written to state.json after each change. */
    static final class State {
        long nextId = 1;
        Map<String, User> users = new LinkedHashMap<>();
        List<Track> tracks = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
        List<Share> shares = new ArrayList<>();
        List<JsonObject> coordinates = new ArrayList<>();
        /** Telegram messages per chat_id; from is the bot token. */
        Map<String, List<Message>> telegram = new TreeMap<>();
        /** LINE Notify messages per access token. */
        Map<String, List<Message>> line = new TreeMap<>();
    }

    /** An answer: HTTP status (also the JSON "code" of the tracks API) and JSON body. */
    static final class Reply extends RuntimeException {
        final int status;
        final Object body;
        Reply(int status, Object body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    final Path data, files;
    final byte[] aesKey, aesIv;
    final String admin;
    final SecureRandom random = new SecureRandom();
    State state;

    TracksServer(Path data, Path files, String aesKey, String aesIv, String admin) throws IOException {
        this.data = data;
        this.files = files;
        this.aesKey = aesKey.getBytes(StandardCharsets.UTF_8);
        this.aesIv = aesIv.getBytes(StandardCharsets.UTF_8);
        this.admin = admin;
        Files.createDirectories(data.resolve("gpx"));
        Files.createDirectories(data.resolve("shares"));
        Files.createDirectories(files);
        Path saved = data.resolve("state.json");
        state = Files.exists(saved) ? GSON.fromJson(Files.readString(saved), State.class) : new State();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        String key = option(o, "aes-key"), iv = option(o, "aes-iv");
        if (key == null || iv == null) {
            System.err.println("usage: TracksServer [--port 8080] [--data DIR] [--files DIR] --aes-key KEY --aes-iv IV [--admin-email E]");
            System.exit(2);
        }
        Path data = Paths.get(option(o, "data") == null ? "target/server-data" : option(o, "data"));
        Path files = option(o, "files") == null ? data.resolve("files") : Paths.get(option(o, "files"));
        int port = Integer.parseInt(option(o, "port") == null ? "8080" : option(o, "port"));
        String admin = option(o, "admin-email") == null ? "" : option(o, "admin-email");
        TracksServer server = new TracksServer(data, files, key, iv, admin);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        System.out.println("TracksServer on http://127.0.0.1:" + port + "/, data " + data.toAbsolutePath() + ", files " + files.toAbsolutePath());
    }

    /** A command-line option, else the environment variable TRACKS_<NAME>. */
    static String option(Map<String, String> o, String name) {
        return o.getOrDefault(name, System.getenv("TRACKS_" + name.toUpperCase(Locale.ROOT).replace('-', '_')));
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            Matcher telegram = Pattern.compile("(?:/telegram)?/bot([^/]*)/sendMessage").matcher(path);
            if (telegram.matches()) {
                // Only a form-encoded body is read here; a JSON body, which the Telegram Bot API
                // also accepts, yields no chat_id or text and so gets a 400.
                query.putAll(form(new String(body, StandardCharsets.UTF_8)));
                send(ex, 200, telegram(telegram.group(1), query));
            } else if (path.matches("(?:/line)?/api/notify")) {
                // A multipart/form-data body, which LINE Notify also accepts for images, is not
                // split into parts here; only form-encoded fields are read.
                query.putAll(form(new String(body, StandardCharsets.UTF_8)));
                send(ex, 200, line(ex.getRequestHeaders().getFirst("Authorization"), query));
            } else if (path.equals("/track_v3.php") || path.equals("/preview.php")) {
                trackPage(ex, path.equals("/preview.php"), request(ex, query, body));
            } else if (path.startsWith("/share/")) {
                sharePage(ex, path.substring(7));
            } else if (path.endsWith(".php")) {
                Map<String, Part> parts = multipart(ex, body);
                JsonObject r = request(ex, query, body);
                Object answer;
                synchronized (this) {
                    answer = api(ex, path, r, parts);
                    save();
                }
                send(ex, 200, answer);
            } else {
                download(ex, path);
            }
        } catch (Reply reply) {
            send(ex, reply.status, reply.body);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, common(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    Object api(HttpExchange ex, String path, JsonObject r, Map<String, Part> parts) throws IOException {
        switch (path) {
            case "/search_v7.php": return search(r);
            case "/getFavorite_v1.php": return follows(r, false);
            case "/getFans_v1.php": return follows(r, true);
            case "/checkFavorite_v1.php":
                return answer("favorite", findFollow(s(r, "fans"), s(r, "target")) != null);
            case "/insertFavorite_v1.php": {
                String fans = need(r, "fans"), target = need(r, "target");
                if (fans.equals(target)) throw new Reply(400, common(400, "users cannot follow themselves"));
                Follow f = findFollow(fans, target);
                if (f != null) {
                    state.follows.remove(f);
                    return answer("favorite", false);
                }
                user(fans);
                user(target);
                f = new Follow();
                f.id = nextId(); f.fans = fans; f.target = target; f.date = now();
                state.follows.add(f);
                return answer("favorite", true);
            }
            case "/getUser_v1.php": {
                User u = state.users.get(s(r, "email"));
                if (u == null) throw new Reply(404, answer("user", null, 404, "no such user"));
                return answer("user", u);
            }
            case "/update_user.php": {
                User u = user(need(r, "email"));
                u.name = s(r, "name");
                u.photo = s(r, "photo");
                return common(200, "ok");
            }
            case "/delete_v4.php": {
                Track t = track(s(r, "cid"));
                if (!t.curl.equals(s(r, "curl"))) throw new Reply(404, common(404, "no such track"));
                String email = need(r, "email");
                if (!email.equals(t.uploader) && (admin.isEmpty() || !email.equals(admin))) {
                    throw new Reply(403, common(403, "only the uploader or the admin may delete this track"));
                }
                state.tracks.remove(t);
                Files.deleteIfExists(data.resolve("gpx").resolve(t.curl));
                for (Share sh : new ArrayList<>(state.shares)) {
                    if (sh.cid.equals(t.cid)) {
                        state.shares.remove(sh);
                        Files.deleteIfExists(data.resolve("shares").resolve(sh.id + ".jpg"));
                    }
                }
                return common(200, "deleted");
            }
            case "/insert_v5.php": {
                String email = need(r, "email"), name = need(r, "filedesc");
                Part file = parts.get("uploadedfile");
                String gpx = file == null ? "" : new String(file.bytes, StandardCharsets.UTF_8);
                if (!gpx.contains("<gpx")) throw new Reply(400, common(400, "uploadedfile is no GPX file"));
                user(email);
                Track t = new Track();
                t.cid = nextId(); t.cname = name; t.uploader = email; t.uploaddate = now();
                t.gpxdate = s(r, "gpxdate").isEmpty() ? t.uploaddate : s(r, "gpxdate");
                t.curl = token() + ".gpx";
                Files.write(data.resolve("gpx").resolve(t.curl), file.bytes);
                state.tracks.add(t);
                return answer("cid", t.cid);
            }
            case "/create_share_v1.php": {
                Track t = track(s(r, "cid"));
                Part preview = parts.get("preview");
                if (preview == null || preview.bytes.length < 2 || (preview.bytes[0] & 0xff) != 0xff || (preview.bytes[1] & 0xff) != 0xd8) {
                    throw new Reply(400, common(400, "preview is no JPEG image"));
                }
                Share sh = new Share();
                sh.id = token(); sh.cid = t.cid; sh.email = s(r, "email"); sh.date = now();
                Files.write(data.resolve("shares").resolve(sh.id + ".jpg"), preview.bytes);
                state.shares.add(sh);
                return answer("url", base(ex) + "/share/" + sh.id);
            }
            case "/counter_v3.php":
                track(s(r, "cid")).dcount++;
                return common(200, "counted");
            case "/follow/insert_coordinates.php":
                need(r, "lat");
                need(r, "lng");
                r.addProperty("received", now());
                state.coordinates.add(r);
                return common(200, "stored");
            case "/follow/query_coordinates.php": {
                String email = s(r, "email");
                List<JsonObject> list = state.coordinates.stream()
                        .filter(c -> c.has("email") && c.get("email").getAsString().equals(email)).collect(Collectors.toList());
                Map<String, Object> a = answer("count", list.size());
                a.put("coordinates", list);
                return a;
            }
            default:
                throw new Reply(404, common(404, "no such call: " + path));
        }
    }

    /** Tracks of everyone but email (other) or of email only, filtered, sorted and paged. */
    Map<String, Object> search(JsonObject r) {
        String email = s(r, "email"), keyword = s(r, "keyword").toLowerCase(Locale.ROOT);
        boolean other = r.has("other") && r.get("other").getAsBoolean();
        String by = s(r, "sortBy"), order = s(r, "sortOrder");
        int item = r.has("sortItem") ? r.get("sortItem").getAsInt() : 0;
        if (by.isEmpty()) by = item == 1 ? "name" : item == 2 ? "count" : "date";
        if (order.isEmpty()) order = by.equals("name") ? "asc" : "desc";
        Comparator<Track> c = by.equals("name") ? Comparator.comparing((Track t) -> t.cname.toLowerCase(Locale.ROOT))
                : by.equals("count") ? Comparator.comparingInt((Track t) -> t.dcount)
                : Comparator.comparing((Track t) -> t.gpxdate);
        c = c.thenComparingLong(t -> Long.parseLong(t.cid));
        if (order.equals("desc")) c = c.reversed();
        List<Map<String, Object>> found = state.tracks.stream()
                .filter(t -> other != t.uploader.equals(email))
                .filter(t -> keyword.isEmpty() || t.cname.toLowerCase(Locale.ROOT).contains(keyword)
                        || user(t.uploader).name.toLowerCase(Locale.ROOT).contains(keyword))
                .sorted(c).map(t -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    User u = user(t.uploader);
                    g.put("cid", t.cid); g.put("cname", t.cname); g.put("dcount", String.valueOf(t.dcount));
                    g.put("uploader", t.uploader); g.put("curl", t.curl); g.put("name", u.name);
                    g.put("photo", u.photo); g.put("gpxdate", t.gpxdate); g.put("uploaddate", t.uploaddate);
                    return g;
                }).collect(Collectors.toList());
        Map<String, Object> a = answer("count", found.size());
        a.put("file", Map.of("gpx", page(found, r)));
        return a;
    }

    /** The users who follow target (fans), or whom fans follows (favorite). */
    Map<String, Object> follows(JsonObject r, boolean fansOf) {
        String who = fansOf ? s(r, "target") : s(r, "fans"), keyword = s(r, "keyword").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Follow f : state.follows) {
            if (!(fansOf ? f.target : f.fans).equals(who)) continue;
            User u = user(fansOf ? f.fans : f.target);
            if (!keyword.isEmpty() && !u.name.toLowerCase(Locale.ROOT).contains(keyword) && !u.email.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", f.id); d.put(fansOf ? "fans" : "target", u.email); d.put("name", u.name); d.put("photo", u.photo);
            d.put("joindate", u.joindate);
            d.put("count", (int) state.follows.stream().filter(x -> x.target.equals(u.email)).count());
            found.add(d);
        }
        Map<String, Object> a = answer("count", found.size());
        a.put(fansOf ? "fans" : "favorite", Map.of("list", page(found, r)));
        return a;
    }

    static <T> List<T> page(List<T> list, JsonObject r) {
        int from = Math.min(list.size(), Math.max(0, r.has("recordId") ? r.get("recordId").getAsInt() : 0) * PAGE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    Map<String, Object> telegram(String token, Map<String, String> q) throws IOException {
        String chat = q.getOrDefault("chat_id", ""), text = q.getOrDefault("text", "");
        // Any non-empty token is accepted in this stub; Telegram answers 401 Unauthorized for a
        // token it does not know.
        if (token.isEmpty()) throw new Reply(404, Map.of("ok", false, "error_code", 404, "description", "Not Found"));
        // Any chat_id is accepted here too; Telegram answers 400 "Bad Request: chat not found" for
        // a chat the bot cannot reach.
        if (chat.isEmpty() || text.isEmpty()) {
            throw new Reply(400, Map.of("ok", false, "error_code", 400,
                    "description", "Bad Request: " + (chat.isEmpty() ? "chat_id is empty" : "message text is empty")));
        }
        Message m = message(token, text);
        int id;
        synchronized (this) {
            List<Message> list = state.telegram.computeIfAbsent(chat, k -> new ArrayList<>());
            list.add(m);
            id = list.size();
            save();
        }
        // Here the result holds only message_id, the chat id, date and text; Telegram's Message
        // also gives the sending bot in "from" and the chat's type.
        return Map.of("ok", true, "result", Map.of("message_id", id, "chat", Map.of("id", chat),
                "date", System.currentTimeMillis() / 1000, "text", text));
    }

    Map<String, Object> line(String authorization, Map<String, String> q) throws IOException {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s+", "").trim();
        // Any non-empty token is accepted in this stub, even one whose header lacks "Bearer ";
        // LINE Notify answers 401 for a token it did not issue.
        if (token.isEmpty()) throw new Reply(401, Map.of("status", 401, "message", "Invalid access token"));
        String text = q.getOrDefault("message", "");
        if (text.isEmpty()) throw new Reply(400, Map.of("status", 400, "message", "message: must not be empty"));
        synchronized (this) {
            state.line.computeIfAbsent(token, k -> new ArrayList<>()).add(message(token, text));
            save();
        }
        // This stub sends no X-RateLimit headers; LINE Notify reports the caller's limit and
        // remaining calls in them.
        return Map.of("status", 200, "message", "ok");
    }

    /** track_v3.php draws the track of the key's curl; preview.php answers its GPX file. */
    void trackPage(HttpExchange ex, boolean gpx, JsonObject r) throws IOException {
        Track t;
        synchronized (this) {
            t = state.tracks.stream().filter(x -> x.curl.equals(s(r, "curl"))).findFirst().orElse(null);
        }
        if (t == null) throw new Reply(404, common(404, "no such track"));
        byte[] bytes = Files.readAllBytes(data.resolve("gpx").resolve(t.curl));
        if (gpx) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + t.cid + ".gpx\"");
            raw(ex, 200, "application/gpx+xml", bytes);
            return;
        }
        List<double[]> points = new ArrayList<>();
        Matcher m = POINT.matcher(new String(bytes, StandardCharsets.UTF_8));
        while (m.find()) {
            Matcher lat = LAT.matcher(m.group()), lon = LON.matcher(m.group());
            if (lat.find() && lon.find()) points.add(new double[]{Double.parseDouble(lon.group(1)), -Double.parseDouble(lat.group(1))});
        }
        double x0 = points.stream().mapToDouble(p -> p[0]).min().orElse(0), x1 = points.stream().mapToDouble(p -> p[0]).max().orElse(1);
        double y0 = points.stream().mapToDouble(p -> p[1]).min().orElse(0), y1 = points.stream().mapToDouble(p -> p[1]).max().orElse(1);
        String line = points.stream().map(p -> p[0] + "," + p[1]).collect(Collectors.joining(" "));
        double w = Math.max(x1 - x0, 1e-6), h = Math.max(y1 - y0, 1e-6);
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(t.cname) + "</title></head><body style='margin:0;background:#fff'>"
                + "<svg xmlns='http://www.w3.org/2000/svg' style='width:100vw;height:100vh' preserveAspectRatio='xMidYMid meet' viewBox='"
                + (x0 - w * 0.05) + " " + (y0 - h * 0.05) + " " + w * 1.1 + " " + h * 1.1 + "'>"
                + "<polyline fill='none' stroke='#d32f2f' stroke-width='" + Math.max(w, h) / 150 + "' points='" + line + "'/></svg>"
                + "<script>if(window.Android){" + (points.isEmpty() ? "Android.showWarning('This track has no points.');" : "")
                + "Android.gpxLoaded();}</script></body></html>";
        raw(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** /share/ID is the shared track's public page, /share/ID.jpg its preview. */
    void sharePage(HttpExchange ex, String name) throws IOException {
        String id = name.replaceFirst("\\.jpg$", "");
        Share sh;
        Track t;
        synchronized (this) {
            sh = state.shares.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
            t = sh == null ? null : state.tracks.stream().filter(x -> x.cid.equals(sh.cid)).findFirst().orElse(null);
        }
        if (t == null) throw new Reply(404, common(404, "no such share"));
        if (name.endsWith(".jpg")) {
            raw(ex, 200, "image/jpeg", Files.readAllBytes(data.resolve("shares").resolve(id + ".jpg")));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(t.cname) + "</title></head><body>"
                + "<h1>" + esc(t.cname) + "</h1><p>" + esc(user(t.uploader).name) + " " + esc(t.gpxdate) + "</p>"
                + "<img src='/share/" + id + ".jpg' style='max-width:100%'></body></html>";
        raw(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Any other path is a file under the files folder, with a single byte range when asked. */
    void download(HttpExchange ex, String path) throws IOException {
        Path f = files.resolve("." + path).normalize();
        if (Files.isDirectory(f)) f = f.resolve("index.html");
        if (!f.startsWith(files.normalize()) || !Files.isRegularFile(f)) throw new Reply(404, common(404, "no such file"));
        long size = Files.size(f), from = 0, to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, size - Long.parseLong(m.group(2)));
            } else {
                from = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        String type = Files.probeContentType(f);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long length = to - from + 1;
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
        ex.sendResponseHeaders(m != null && m.matches() ? 206 : 200, head || length == 0 ? -1 : length);
        if (head) return;
        try (RandomAccessFile in = new RandomAccessFile(f.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(from);
            byte[] buffer = new byte[65536];
            while (length > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, length));
                if (n < 0) break;
                out.write(buffer, 0, n);
                length -= n;
            }
        }
    }

    /** The request object: "key" from the query, the multipart part or the body, decrypted. */
    JsonObject request(HttpExchange ex, Map<String, String> query, byte[] body) {
        String key = query.get("key");
        if (key == null) {
            Part part = multipart(ex, body).get("key");
            key = part != null ? new String(part.bytes, StandardCharsets.UTF_8) : new String(body, StandardCharsets.UTF_8);
        }
        key = unwrap(key.trim());
        if (key.isEmpty()) throw new Reply(400, common(400, "missing key"));
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(key.replace(' ', '+')));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Reply(400, common(400, "key does not decrypt: " + e));
        }
    }

    /** Gson sends a String body as a JSON string; insert_coordinates wraps the key in {"key": ...}. */
    static String unwrap(String s) {
        try {
            if (s.startsWith("\"")) s = JsonParser.parseString(s).getAsString().trim();
            if (s.startsWith("{")) s = JsonParser.parseString(s).getAsJsonObject().get("key").getAsString();
        } catch (RuntimeException e) {
            throw new Reply(400, common(400, "unreadable key"));
        }
        return s;
    }

    static final class Part { String filename; byte[] bytes; }

    static Map<String, Part> multipart(HttpExchange ex, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !b.find()) return parts;
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int headersEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(all, delimiter, headersEnd + 4);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(all, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                Part p = new Part();
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                p.filename = fn.find() ? fn.group(1) : null;
                p.bytes = java.util.Arrays.copyOfRange(all, headersEnd + 4, next);
                parts.put(name.group(1), p);
            }
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    User user(String email) {
        return state.users.computeIfAbsent(email, e -> {
            User u = new User();
            u.email = e;
            u.joindate = now();
            return u;
        });
    }

    Track track(String cid) {
        return state.tracks.stream().filter(t -> t.cid.equals(cid)).findFirst()
                .orElseThrow(() -> new Reply(404, common(404, "no such track")));
    }

    Follow findFollow(String fans, String target) {
        return state.follows.stream().filter(f -> f.fans.equals(fans) && f.target.equals(target)).findFirst().orElse(null);
    }

    Message message(String from, String text) {
        Message m = new Message();
        m.from = from; m.text = text; m.date = now();
        return m;
    }

    String nextId() {
        return String.valueOf(state.nextId++);
    }

    String token() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    void save() throws IOException {
        Path tmp = data.resolve("state.json.tmp");
        Files.writeString(tmp, GSON.toJson(state));
        Files.move(tmp, data.resolve("state.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    static String s(JsonObject r, String name) {
        JsonElement e = r.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String need(JsonObject r, String name) {
        String v = s(r, name);
        if (v.isEmpty()) throw new Reply(400, common(400, name + " is missing"));
        return v;
    }

    /** Dates as the app reads them: "yyyy-MM-dd HH:mm:ss" in UTC. */
    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    static Map<String, Object> common(int code, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", code);
        a.put("message", message);
        a.put("status", code == 200 ? "success" : "error");
        return a;
    }

    static Map<String, Object> answer(String name, Object value) {
        return answer(name, value, 200, "success");
    }

    static Map<String, Object> answer(String name, Object value, int code, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", code);
        a.put("message", message);
        a.put(name, value);
        return a;
    }

    static void send(HttpExchange ex, int status, Object body) throws IOException {
        raw(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void raw(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
