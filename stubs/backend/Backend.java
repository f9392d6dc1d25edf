package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 over an
 * in-memory {@link Store}, answering the routes the client core calls (JSON keys = the core bindings'
 * field names; errors as tallenex Wperrors JSON). It is not the real service.
 *
 * <p>Started in-process by {@link #start()} (tests and the app's start), or alone:
 * {@code java -cp <classes>:<gson.jar> backend.Backend 8080}. Accounts begin unpaid; only the static
 * test methods below ({@link #setPaid}, {@link #setPremium}) change rights, and no route reaches them.
 */
public final class Backend {
    private static volatile Backend current;

    final Store store = new Store();
    private final HttpServer server;
    private final String baseUrl;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Starts a fresh stand-in on a free port of 127.0.0.1, points the setting wprv.baseUrl at it and returns
     * its base URL.
     */
    public static synchronized String start() {
        try {
            current = new Backend(0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
        System.setProperty("wprv.baseUrl", current.baseUrl);
        return current.baseUrl;
    }

    /** Stops the stand-in started last. */
    public static synchronized void stop() {
        if (current != null) current.server.stop(0);
        current = null;
    }

    public static void main(String[] args) throws IOException {
        Backend b = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        current = b;
        System.out.println("Backend stand-in on " + b.baseUrl);
    }

    // ---- test-only calls: Java methods that no route and no start reaches

    /** Gives the account paid report credits (a test's purchase). */
    public static void setPaid(String email, long credits) {
        synchronized (current.store) {
            JsonObject r = current.account(email).rights;
            r.addProperty("credits", credits);
            r.addProperty("active", true);
        }
    }

    /** Makes the account premium: unlimited reports and premium support. */
    public static void setPremium(String email) {
        synchronized (current.store) {
            JsonObject r = current.account(email).rights;
            r.addProperty("active", true);
            r.getAsJsonArray("subscriptions").add(JsonParser.parseString("{\"name\":\"premium\",\"isTrial\":false}"));
            for (String o : new String[] {"unlimited_reports", "premium_support"}) {
                r.getAsJsonArray("options").add(JsonParser.parseString("{\"code\":\"" + o + "\",\"boolean\":true}"));
            }
        }
    }

    /** Gives the account a business subscription without its options: a limited pro, whose reports use its credits. */
    public static void setLimitedPro(String email, long credits) {
        setPaid(email, credits);
        synchronized (current.store) {
            current.account(email).rights.getAsJsonArray("subscriptions").add(JsonParser.parseString("{\"name\":\"premium\",\"isTrial\":false}"));
        }
    }

    /** The pack orders the account sent (go pro), as JSON: [{"pack": name, "fleetSize": n}, ...]. */
    public static String ordersOf(String email) {
        synchronized (current.store) {
            return new com.google.gson.Gson().toJson(current.account(email).orders);
        }
    }

    /** Turns multi-factor authentication on for the account: its logins then answer with a grant. */
    public static void setMultiFactor(String email) {
        synchronized (current.store) {
            Store.Account a = current.account(email);
            a.multiFactor = true;
            a.user.addProperty("multipleAuth", true);
        }
    }

    /** The last code the stand-in "sent" to a phone number (SMS) or an e-mail address; "" if none. */
    public static String codeSentTo(String address) {
        synchronized (current.store) {
            return current.store.sentCodes.getOrDefault(address, "");
        }
    }

    /** Makes every access token given so far expire (refresh tokens stay valid). */
    public static void expireTokens() {
        synchronized (current.store) {
            for (Store.Token t : current.store.accessTokens.values()) t.expires = 0;
        }
    }

    private Store.Account account(String email) {
        Store.Account a = store.accountByEmail(email);
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    // ---- HTTP

    /** An error answered as tallenex Wperrors JSON. */
    static final class Fail extends RuntimeException {
        final int status; final String type;
        Fail(int status, String type, String message) { super(message); this.status = status; this.type = type; }
    }

    private static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private static Reply json(int status, JsonElement o) {
        return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(JsonElement o) { return json(200, o); }

    private static final Reply NO_CONTENT = new Reply(204, null, new byte[0]);

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign-in check</title></head><body>" + body
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** One request: its method, path parts, query, body, and the account of its bearer token. */
    private static final class Req {
        String method, lang;
        String[] p;
        Map<String, String> q = new LinkedHashMap<>();
        byte[] body;
        String contentType, token;

        String q(String k) { return q.getOrDefault(k, ""); }
        long qLong(String k, long def) {
            try { return q.containsKey(k) && !q(k).isEmpty() ? Long.parseLong(q(k)) : def; }
            catch (NumberFormatException e) { throw new Fail(400, "bad_request", "bad number: " + k); }
        }
        JsonObject json() {
            try { return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
            catch (RuntimeException e) { throw new Fail(400, "bad_request", "body is not a JSON object"); }
        }
        String field(String k) {
            JsonObject o = json();
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
        }
        boolean is(String m, String... parts) {
            if (!method.equals(m) || p.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) if (!parts[i].equals("*") && !parts[i].equals(p[i])) return false;
            return true;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            List<String> parts = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) parts.add(URLDecoder.decode(s, "UTF-8"));
            r.p = parts.toArray(new String[0]);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i < 0) r.q.put(URLDecoder.decode(kv, "UTF-8"), "");
                    else r.q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
            try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String lang = ex.getRequestHeaders().getFirst("Accept-Language");
            r.lang = lang == null || lang.isEmpty() ? "en" : lang.split("[,;-]")[0];
            synchronized (store) {
                reply = route(r);
            }
        } catch (Fail f) {
            reply = error(f.status, f.type, f.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "server", String.valueOf(e));
        }
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.status == 204 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (reply.status != 204) out.write(reply.body);
        }
    }

    private static Reply error(int status, String type, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", status);
        e.addProperty("type", type);
        e.addProperty("message", message);
        e.addProperty("timestamp", 0);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("timestamp", 0);
        o.add("errors", errors);
        return json(status, o);
    }

    private Store.Account me(Req r) {
        Store.Account a = store.bearer(r.token);
        if (a == null) throw new Fail(401, "unauthorized", "invalid or expired token");
        return a;
    }

    private Reply route(Req r) {
        Store s = store;
        String[] p = r.p;
        // accounts and sessions
        if (r.is("POST", "auth", "login")) return login(r.field("email"), r.field("password"));
        if (r.is("POST", "auth", "token")) {
            Long id = s.oneTimeTokens.remove(r.field("token"));
            if (id == null) throw new Fail(401, "unauthorized", "unknown token");
            return json(s.session(s.accounts.get(id)));
        }
        if (r.is("GET", "auth", "mfa", "*")) return mfaPage(p[2], "");
        if (r.is("POST", "auth", "mfa", "*")) return mfaConfirm(p[2], form(r).getOrDefault("code", ""));
        if (r.is("POST", "auth", "refresh")) {
            Long id = s.refreshTokens.remove(r.field("refreshToken"));
            if (id == null) throw new Fail(401, "unauthorized", "unknown refresh token");
            return json(s.newTokens(s.accounts.get(id)));
        }
        if (r.is("POST", "users")) {
            String email = r.field("email").trim(), password = r.field("password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "mail", "invalid e-mail address");
            if (password.length() < 8) throw new Fail(400, "password", "password must have at least 8 characters");
            if (s.accountByEmail(email) != null) throw new Fail(409, "already_registered", "account already exists");
            return json(201, s.session(s.createAccount(email, password)));
        }
        if (r.is("POST", "auth", "recover")) {
            Store.Account a = s.accountByEmail(r.field("email"));
            if (a == null) throw new Fail(404, "not_found", "no account with this e-mail");
            a.recoveryCode = s.secret(8);
            s.sentCodes.put(a.email(), a.recoveryCode);
            return NO_CONTENT;
        }
        if (r.is("POST", "auth", "logout")) {
            s.accessTokens.remove(r.token);
            return NO_CONTENT;
        }
        if (r.is("GET", "users", "me")) {
            Store.Account a = me(r);
            JsonObject o = new JsonObject();
            o.add("user", a.user);
            o.add("rights", a.rights);
            return json(o);
        }
        if (r.is("PUT", "users", "me")) {
            Store.Account a = me(r);
            JsonObject in = r.json();
            for (String k : new String[] {"firstName", "lastName", "company", "lang", "country", "address", "username"}) {
                if (in.has(k)) a.user.addProperty(k, in.get(k).getAsString());
            }
            a.rights.add("firstName", a.user.get("firstName"));
            a.rights.add("lastName", a.user.get("lastName"));
            return json(a.user);
        }
        if (r.is("POST", "users", "me", "cell")) {
            Store.Account a = me(r);
            String cell = r.field("cell").replaceAll("[\\s.-]", "");
            if (!cell.matches("\\+?[0-9]{6,15}")) throw new Fail(400, "cell", "invalid phone number");
            Store.Account other = s.accountByCell(cell);
            if (other != null && other != a) throw new Fail(409, "already_registered", "phone number already used");
            a.pendingCell = cell;
            a.cellCode = s.digits(4);
            s.sentCodes.put(cell, a.cellCode);
            return NO_CONTENT;
        }
        if (r.is("POST", "users", "me", "cell", "verify")) {
            Store.Account a = me(r);
            if (a.cellCode.isEmpty() || !a.cellCode.equals(r.field("pin").trim())) throw new Fail(400, "pin", "wrong code");
            a.user.addProperty("cell", a.pendingCell);
            a.user.addProperty("cellCertified", true);
            a.cellCode = "";
            return json(a.user);
        }
        if (r.is("PUT", "users", "me", "picture")) {
            Store.Account a = me(r);
            if (r.body.length == 0) throw new Fail(400, "bad_request", "no image");
            long id = s.newId();
            s.putFile(String.valueOf(id), r.body, r.contentType);
            a.user.addProperty("picture", id);
            JsonObject o = new JsonObject();
            o.addProperty("picture", id);
            return json(o);
        }
        if (r.is("POST", "users", "me", "notification-token")) {
            me(r).notificationToken = r.field("token");
            return NO_CONTENT;
        }
        // rights
        if (r.is("GET", "rights", "me")) return json(me(r).rights);
        if (r.is("GET", "rights", "me", "can-create")) {
            boolean right = canCreate(me(r));
            JsonObject o = new JsonObject();
            o.addProperty("right", right);
            o.addProperty("paymentNeeded", !right);
            return json(o);
        }
        // files
        if (r.is("GET", "images", "*") || r.is("GET", "files", "*")) {
            byte[] b = s.files.get(p[1]);
            if (b == null) throw new Fail(404, "not_found", "no file " + p[1]);
            return new Reply(200, s.fileTypes.get(p[1]), b);
        }
        if (r.is("POST", "images")) {
            me(r);
            long id = s.newId();
            s.putFile(String.valueOf(id), r.body, r.contentType);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            return json(201, o);
        }
        if (r.is("PUT", "files", "*")) {
            me(r);
            s.putFile(p[1], r.body, r.contentType);
            return NO_CONTENT;
        }
        // legal documents (terms, privacy policy), as PDF from their text in the seed
        if (r.is("GET", "legal", "*")) {
            JsonObject legal = s.seed.getAsJsonObject("legal");
            if (!legal.has(p[1])) throw new Fail(404, "not_found", "no document " + p[1]);
            return new Reply(200, "application/pdf", s.pdf(java.util.Arrays.asList(legal.get(p[1]).getAsString().split("\n"))));
        }
        // catalogue
        if (r.is("GET", "translations")) return json(s.translationsList());
        if (r.is("GET", "categories")) {
            me(r);
            return json(s.categories(s.seed.getAsJsonArray("categories")));
        }
        // reports
        if (r.is("GET", "reports")) return reportPage(r, me(r), -1);
        if (r.is("GET", "items", "*", "reports")) return reportPage(r, me(r), item(p[1], me(r)).get("id").getAsLong());
        if (r.is("GET", "reports", "exists")) {
            me(r);
            JsonObject o = new JsonObject();
            o.addProperty("exist", s.reportByCode(r.q("proovCode")) != null);
            return json(o);
        }
        if (r.is("GET", "reports", "by-code", "*")) {
            me(r);
            JsonObject rep = s.reportByCode(p[2]);
            if (rep == null) throw new Fail(404, "not_found", "no report with this code");
            return json(rep);
        }
        if (r.is("POST", "templates", "*", "report")) {
            Store.Account a = me(r);
            JsonObject t = s.templates.get(parseId(p[1]));
            if (t == null) throw new Fail(404, "not_found", "no template " + p[1]);
            if (!canCreate(a)) throw new Fail(402, "payment_needed", "no right to create a report");
            String fields = r.field("fields");
            JsonObject f = null;
            if (!fields.isEmpty()) {
                try { f = JsonParser.parseString(fields).getAsJsonObject(); }
                catch (RuntimeException e) { throw new Fail(400, "bad_request", "fields is not a JSON object"); }
            }
            if (!unlimited(a.rights)) a.rights.addProperty("credits", a.rights.get("credits").getAsLong() - 1);
            return json(201, s.reportFromTemplate(t, a, f));
        }
        if (r.is("GET", "reports", "*")) return json(ownReport(p[1], me(r)));
        if (r.is("DELETE", "reports", "*")) {
            s.reports.remove(ownReport(p[1], me(r)).get("id").getAsLong());
            return NO_CONTENT;
        }
        if (r.is("POST", "reports")) {
            Store.Account a = me(r);
            JsonObject in = r.json();
            JsonObject stored = in.has("id") ? s.reports.get(in.get("id").getAsLong()) : null;
            if (stored == null && in.has("proovCode")) stored = s.reportByCode(in.get("proovCode").getAsString());
            if (stored == null) throw new Fail(404, "not_found", "unknown report");
            if (stored.get("owner").getAsLong() != a.id() && !receivedBy(stored, a)) {
                throw new Fail(403, "forbidden", "not your report");
            }
            return json(reportRef(s.save(stored, in)));
        }
        if (r.is("GET", "reports", "*", "pdf")) {
            Store.Account a = me(r);
            JsonObject rep = s.reports.get(parseId(p[1]));
            if (rep == null || (rep.get("owner").getAsLong() != a.id() && !receivedBy(rep, a))) {
                throw new Fail(404, "not_found", "no report " + p[1]);
            }
            if (Store.str(rep, "state").equals("pending_first")) throw new Fail(404, "not_found", "PDF not ready");
            return new Reply(200, "application/pdf", s.pdf(rep, r.lang));
        }
        if (r.is("POST", "uploads")) {
            me(r);
            String key = r.field("key");
            JsonObject rep = s.reportByCode(r.field("proovCode"));
            if (key.isEmpty() || rep == null) throw new Fail(404, "not_found", "unknown report or empty key");
            s.uploads.put(key, rep.get("id").getAsLong());
            JsonObject o = new JsonObject();
            o.addProperty("url", baseUrl + "/uploads/" + key);
            return json(o);
        }
        if (r.is("PUT", "uploads", "*")) return receivePackage(p[1], r.body);
        // vehicles
        if (r.is("GET", "vehicles")) {
            me(r);
            JsonObject v = s.vehicle(r.q("registration"), r.q("vin"));
            if (v == null) throw new Fail(404, "not_found", "vehicle unknown");
            JsonObject o = v.deepCopy();
            o.addProperty("registrationExists", true);
            o.addProperty("brand", Store.str(v, "brandName"));
            o.addProperty("model", Store.str(v, "modelName"));
            o.addProperty("company", Store.str(v, "companyName"));
            return json(o);
        }
        if (r.is("POST", "ocr", "vin")) {
            me(r);
            byte[] image;
            try { image = Base64.getDecoder().decode(r.field("data")); }
            catch (IllegalArgumentException e) { throw new Fail(400, "bad_request", "data is not base64"); }
            String vin = s.readVin(image);
            if (vin == null) throw new Fail(404, "not_found", "no VIN in the image");
            JsonObject o = new JsonObject();
            o.addProperty("result", vin);
            return json(o);
        }
        // fleet
        if (r.is("GET", "items")) {
            Store.Account a = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject it : s.items.values()) {
                if (it.get("ownerId").getAsLong() != a.id()) continue;
                String f = r.q("find").toLowerCase();
                boolean hit = f.isEmpty() || Store.str(it, "name").toLowerCase().contains(f)
                        || Store.str(it, "value").toLowerCase().contains(f);
                for (JsonElement i : it.getAsJsonArray("infos")) hit |= !f.isEmpty() && Store.str(i.getAsJsonObject(), "value").toLowerCase().contains(f);
                if (hit) list.add(it);
            }
            return page(r, "items", list);
        }
        if (r.is("GET", "items", "form")) {
            me(r);
            JsonObject forms = s.seed.getAsJsonObject("itemForms"), types = s.seed.getAsJsonObject("itemFormTypes");
            String category = types.has(r.q("category")) ? types.get(r.q("category")).getAsString() : r.q("category");
            if (!forms.has(category)) throw new Fail(404, "not_found", "no form for category " + r.q("category"));
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", parseId(category));
            o.add("formItems", forms.get(category).deepCopy());
            return json(o);
        }
        if (r.is("GET", "items", "*")) return json(item(p[1], me(r)));
        if (r.is("POST", "items")) return json(201, newItem(me(r), r.json()));
        // missions
        if (r.is("GET", "missions")) {
            Store.Account a = me(r);
            String find = r.q("find");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rep : s.reports.values()) {
                boolean mine = rep.get("owner").getAsLong() == a.id(), finished = Store.str(rep, "state").equals("finished");
                boolean take = find.equals("received") ? receivedBy(rep, a)
                        : find.equals("issued") ? mine && !Store.str(rep, "mails").isEmpty() && !finished
                        : find.equals("issuedfinish") && mine && !Store.str(rep, "mails").isEmpty() && finished;
                if (take) list.add(mission(rep));
            }
            return page(r, "missions", list);
        }
        // team
        if (r.is("GET", "team")) {
            Store.Account a = me(r);
            List<JsonObject> list = new ArrayList<>();
            String f = r.q("find").toLowerCase();
            for (JsonObject m : a.team) {
                String all = (Store.str(m, "firstName") + " " + Store.str(m, "lastName") + " " + Store.str(m, "email") + " "
                        + Store.str(m, "cell")).toLowerCase();
                if (all.contains(f)) list.add(m);
            }
            return page(r, "members", list);
        }
        if (r.is("POST", "team")) {
            Store.Account a = me(r);
            String who = r.field("phoneOrEmail").trim();
            boolean mail = who.contains("@");
            if (mail ? !who.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !who.replaceAll("[\\s.-]", "").matches("\\+?[0-9]{6,15}")) {
                throw new Fail(400, "bad_request", "not an e-mail address or a phone number");
            }
            if (!mail) who = who.replaceAll("[\\s.-]", "");
            for (JsonObject m : a.team) {
                if (who.equalsIgnoreCase(Store.str(m, mail ? "email" : "cell"))) throw new Fail(409, "already_registered", "already in the team");
            }
            Store.Account known = mail ? s.accountByEmail(who) : s.accountByCell(who);
            JsonObject m = new JsonObject();
            m.addProperty("id", s.newId());
            m.addProperty("firstName", known == null ? "" : Store.str(known.user, "firstName"));
            m.addProperty("lastName", known == null ? "" : Store.str(known.user, "lastName"));
            m.addProperty("email", known == null ? (mail ? who : "") : known.email());
            m.addProperty("cell", known == null ? (mail ? "" : who) : Store.str(known.user, "cell"));
            a.team.add(m);
            return json(201, m);
        }
        if (r.is("DELETE", "team", "*")) {
            Store.Account a = me(r);
            long id = parseId(p[1]);
            if (!a.team.removeIf(m -> m.get("id").getAsLong() == id)) throw new Fail(404, "not_found", "no member " + id);
            return NO_CONTENT;
        }
        // contacts (lanronex): the people of the account's team, as contacts to import into a report
        if (r.is("GET", "lanronex")) {
            Store.Account a = me(r);
            List<JsonObject> list = new ArrayList<>();
            String f = r.q("find").toLowerCase();
            for (JsonObject m : a.team) {
                String all = (Store.str(m, "firstName") + " " + Store.str(m, "lastName") + " " + Store.str(m, "email") + " "
                        + Store.str(m, "cell")).toLowerCase();
                if (!all.contains(f)) continue;
                JsonObject c = new JsonObject();
                c.addProperty("id", m.get("id").getAsLong());
                JsonArray infos = new JsonArray();
                for (String[] kv : new String[][] {{"firstName", "firstName"}, {"lastName", "lastName"}, {"email", "email"}, {"phoneNumber", "cell"}}) {
                    JsonObject info = new JsonObject();
                    info.addProperty("name", kv[0]);
                    info.addProperty("value", Store.str(m, kv[1]));
                    infos.add(info);
                }
                c.add("infos", infos);
                list.add(c);
            }
            return page(r, "contacts", list);
        }
        // affiliations
        if (r.is("GET", "affiliations")) {
            Store.Account a = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (String code : a.affiliations) list.add(affiliation(code));
            return page(r, "affiliations", list);
        }
        if (r.is("GET", "affiliations", "codes", "*")) {
            me(r);
            return json(affiliation(p[2]));
        }
        if (r.is("POST", "affiliations")) {
            Store.Account a = me(r);
            JsonObject c = affiliation(r.field("code"));
            if (a.affiliations.contains(c.get("code").getAsString())) throw new Fail(409, "already_registered", "code already added");
            a.affiliations.add(c.get("code").getAsString());
            return json(c);
        }
        if (r.is("DELETE", "affiliations", "*")) {
            Store.Account a = me(r);
            if (!a.affiliations.remove(affiliation(p[1]).get("code").getAsString())) throw new Fail(404, "not_found", "code not added");
            return NO_CONTENT;
        }
        // packs
        if (r.is("GET", "packs")) {
            me(r);
            return json(s.seed.getAsJsonArray("packs"));
        }
        if (r.is("POST", "packs", "*", "order")) {
            Store.Account a = me(r);
            if (pack(s.seed.getAsJsonArray("packs"), p[1]) == null) throw new Fail(404, "not_found", "no pack " + p[1]);
            JsonObject order = new JsonObject();
            order.addProperty("pack", p[1]);
            order.addProperty("fleetSize", r.json().has("fleetSize") ? r.json().get("fleetSize").getAsLong() : 0);
            a.orders.add(order);
            return NO_CONTENT;
        }
        throw new Fail(404, "not_found", "no route " + r.method + " /" + String.join("/", p));
    }

    // ---- route helpers

    private static long parseId(String s) {
        try { return Long.parseLong(s); }
        catch (NumberFormatException e) { throw new Fail(400, "bad_request", "bad id " + s); }
    }

    private Reply login(String email, String password) {
        Store.Account a = store.accountByEmail(email);
        if (a == null) throw new Fail(401, "unauthorized", "wrong e-mail or password");
        if (a.lockedUntil > System.currentTimeMillis()) throw new Fail(423, "locked", "account locked after repeated failures");
        if (!a.password.equals(password)) {
            if (++a.failures >= Store.MAX_FAILURES) {
                a.failures = 0;
                a.lockedUntil = System.currentTimeMillis() + Store.LOCK_MS;
                throw new Fail(423, "locked", "account locked after repeated failures");
            }
            throw new Fail(401, "unauthorized", "wrong e-mail or password");
        }
        a.failures = 0;
        if (!a.multiFactor) return json(store.session(a));
        String grant = store.secret(16);
        store.grants.put(grant, a.id());
        String code = store.digits(6);
        store.grantCodes.put(grant, code);
        store.sentCodes.put(a.email(), code);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id());
        o.addProperty("grantToken", grant);
        o.addProperty("webviewURL", baseUrl + "/auth/mfa/" + grant);
        return json(202, o);
    }

    /** The page the app opens for a multi-factor login: a form for the code sent by e-mail. */
    private Reply mfaPage(String grant, String message) {
        if (!store.grants.containsKey(grant)) throw new Fail(404, "not_found", "unknown or used grant");
        return html("<p>Enter the code sent to your e-mail address.</p><p>" + message + "</p>"
                + "<form method=\"post\" action=\"/auth/mfa/" + grant + "\"><input name=\"code\" inputmode=\"numeric\">"
                + "<button type=\"submit\">Confirm</button></form>");
    }

    /** Checks the code; on success hands a one-time login token to the app's page bridge. */
    private Reply mfaConfirm(String grant, String code) {
        String expected = store.grantCodes.get(grant);
        if (expected == null) throw new Fail(404, "not_found", "unknown or used grant");
        if (!expected.equals(code.trim())) return mfaPage(grant, "Wrong code.");
        long id = store.grants.remove(grant);
        store.grantCodes.remove(grant);
        String token = store.secret(16);
        store.oneTimeTokens.put(token, id);
        return html("<p id=\"token\">" + token + "</p><script>var b = window.authenticationToken;"
                + "if (b) { for (var k in b) { if (typeof b[k] === 'function') { b[k]('" + token + "'); break; } } }</script>");
    }

    private static Map<String, String> form(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : new String(r.body, StandardCharsets.UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                try { m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8")); }
                catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
            }
        }
        return m;
    }

    private boolean canCreate(Store.Account a) {
        return unlimited(a.rights) || a.rights.get("credits").getAsLong() > 0;
    }

    /** Rights without a count of reports: premium (active, a paid subscription), or the option unlimited_reports. */
    private static boolean unlimited(JsonObject rt) {
        boolean yes = false;
        for (JsonElement s : rt.getAsJsonArray("subscriptions")) yes |= rt.get("active").getAsBoolean() && !s.getAsJsonObject().get("isTrial").getAsBoolean();
        for (JsonElement o : rt.getAsJsonArray("options")) {
            JsonObject op = o.getAsJsonObject();
            yes |= Store.str(op, "code").equals("unlimited_reports") && op.get("boolean").getAsBoolean() && !Store.str(op, "disable").equals("true");
        }
        return yes;
    }

    private static boolean receivedBy(JsonObject rep, Store.Account a) {
        for (String m : Store.str(rep, "mails").split("[,;\\s]+")) if (!m.isEmpty() && m.equalsIgnoreCase(a.email())) return true;
        return false;
    }

    private JsonObject ownReport(String id, Store.Account a) {
        JsonObject rep = store.reports.get(parseId(id));
        if (rep == null || rep.get("owner").getAsLong() != a.id()) throw new Fail(404, "not_found", "no report " + id);
        return rep;
    }

    private static JsonObject reportRef(JsonObject rep) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "proovCode", "state"}) o.add(k, rep.get(k));
        return o;
    }

    /** Reports of the user (or of one of its items), by state (comma list), search text and page. */
    private Reply reportPage(Req r, Store.Account a, long itemId) {
        List<String> states = new ArrayList<>();
        for (String st : r.q("state").split(",")) if (!st.trim().isEmpty()) states.add(st.trim());
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(store.reports.values());
        all.sort((x, y) -> Store.str(y, "updatedAt").compareTo(Store.str(x, "updatedAt")));
        for (JsonObject rep : all) {
            if (rep.get("owner").getAsLong() != a.id()) continue;
            if (itemId >= 0 && !Store.aboutItem(rep, itemId)) continue;
            if (!states.isEmpty() && !states.contains(Store.str(rep, "state"))) continue;
            if (store.matches(rep, r.q("find"), r.lang)) list.add(store.summary(rep));
        }
        return page(r, "reports", list);
    }

    /** A page {find, offset, limit, haveMore, state, <name>:[...]} of a list. */
    private static Reply page(Req r, String name, List<JsonObject> list) {
        long offset = Math.max(0, r.qLong("offset", 0)), limit = r.qLong("limit", 20);
        if (limit <= 0) limit = 20;
        JsonArray out = new JsonArray();
        for (long i = offset; i < Math.min(list.size(), offset + limit); i++) out.add(list.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("find", r.q("find"));
        o.addProperty("state", r.q("state"));
        o.addProperty("offset", offset);
        o.addProperty("limit", limit);
        o.addProperty("haveMore", offset + limit < list.size());
        o.add(name, out);
        return json(o);
    }

    private JsonObject item(String id, Store.Account a) {
        JsonObject it = store.items.get(parseId(id));
        if (it == null || it.get("ownerId").getAsLong() != a.id()) throw new Fail(404, "not_found", "no item " + id);
        return it;
    }

    /** A fleet item from a filled form: its infos are the form's fields; name and value from the first filled. */
    private JsonObject newItem(Store.Account a, JsonObject in) {
        String category = in.has("categoryId") ? in.get("categoryId").getAsString() : "";
        JsonObject forms = store.seed.getAsJsonObject("itemForms");
        if (!forms.has(category)) throw new Fail(404, "not_found", "no form for category " + category);
        Map<String, String> values = new LinkedHashMap<>();
        if (in.has("formItems")) {
            for (JsonElement e : in.getAsJsonArray("formItems")) values.put(Store.str(e.getAsJsonObject(), "name"), Store.str(e.getAsJsonObject(), "value"));
        }
        long id = store.newId();
        JsonObject it = new JsonObject();
        JsonArray infos = new JsonArray();
        String name = "", value = "";
        for (JsonElement e : forms.getAsJsonArray(category)) {
            JsonObject f = e.getAsJsonObject(), info = new JsonObject();
            String v = values.getOrDefault(Store.str(f, "name"), "").trim();
            info.addProperty("id", store.newId());
            info.addProperty("name", Store.str(f, "name"));
            info.addProperty("value", v);
            info.addProperty("type", Store.str(f, "type"));
            info.addProperty("itemsId", id);
            info.add("title", f.get("title"));
            infos.add(info);
            if (name.isEmpty() && !v.isEmpty()) { name = Store.str(f, "name"); value = v; }
        }
        if (value.isEmpty()) throw new Fail(400, "bad_request", "the form is empty");
        it.addProperty("id", id);
        it.addProperty("identifieur", name);
        it.addProperty("name", name);
        it.addProperty("value", value);
        it.addProperty("valueNorme", Store.norm(value));
        it.addProperty("refStr", "");
        it.addProperty("title", forms.getAsJsonArray(category).get(0).getAsJsonObject().get("title").getAsLong());
        it.addProperty("ownerId", a.id());
        it.addProperty("categoryId", parseId(category));
        it.addProperty("s3pictureId", 0);
        it.addProperty("updatedAt", Store.now());
        it.add("infos", infos);
        it.add("processes", new JsonArray());
        it.add("supports", new JsonArray());
        store.items.put(id, it);
        return it;
    }

    /** A mission: a report sent to the addresses in its mails, with its owner's and receiver's details. */
    private JsonObject mission(JsonObject rep) {
        Store.Account owner = store.accounts.get(rep.get("owner").getAsLong());
        String to = Store.str(rep, "mails").split("[,;\\s]+")[0];
        Store.Account receiver = store.accountByEmail(to);
        JsonObject m = new JsonObject();
        m.add("id", rep.get("id"));
        m.addProperty("email", to);
        m.add("proovCode", rep.get("proovCode"));
        m.addProperty("title", store.tr(rep.get("titleId").getAsLong(), "en"));
        m.addProperty("description", store.tr(rep.has("descriptionId") ? rep.get("descriptionId").getAsLong() : 0, "en"));
        m.add("owner", rep.get("owner"));
        m.add("report", store.summary(rep));
        m.addProperty("userLogo", owner == null ? 0 : owner.user.get("picture").getAsLong());
        m.add("startDate", rep.get("createdAt"));
        m.add("dueDate", rep.get("finishedAt"));
        m.add("ownerInfos", owner == null ? new JsonObject() : owner.user);
        JsonObject rec = receiver != null ? receiver.user : new JsonObject();
        if (receiver == null) rec.addProperty("email", to);
        m.add("receivedInfos", rec);
        return m;
    }

    private JsonObject affiliation(String code) {
        for (JsonElement e : store.seed.getAsJsonArray("affiliationCodes")) {
            if (Store.str(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        throw new Fail(404, "not_found", "unknown code " + code);
    }

    private static JsonObject pack(JsonArray packs, String name) {
        for (JsonElement e : packs) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "name").equals(name)) return p;
            JsonObject sub = pack(p.getAsJsonArray("subpacks"), name);
            if (sub != null) return sub;
        }
        return null;
    }

    /** Photos sent in a package are stored by file name: the report's local paths become keys of the store. */
    private static void pictureKeys(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) pictureKeys(x);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.equals("picturePath") || k.equals("dropoffPicturePath")) {
                String path = Store.str(o, k);
                if (!path.isEmpty()) o.addProperty(k.replace("Path", "Key"), path.substring(path.lastIndexOf('/') + 1));
                o.addProperty(k, "");
            } else if (k.equals("picturePaths")) {
                JsonArray paths = o.getAsJsonArray(k), keys = o.has("pictureKeys") ? o.getAsJsonArray("pictureKeys") : new JsonArray();
                for (int i = 0; i < paths.size(); i++) {
                    String p = paths.get(i).getAsString();
                    while (keys.size() <= i) keys.add("");
                    if (!p.isEmpty()) keys.set(i, new com.google.gson.JsonPrimitive(p.substring(p.lastIndexOf('/') + 1)));
                }
                o.add("pictureKeys", keys);
                o.add(k, new JsonArray());
            } else {
                pictureKeys(o.get(k));
            }
        }
    }

    /**
     * A report package: a zip whose report.json is the report as filled and whose other entries are its
     * photo files (stored under their names). The report is saved and moved on to its next state.
     */
    private Reply receivePackage(String key, byte[] body) {
        Long id = store.uploads.get(key);
        JsonObject rep = id == null ? null : store.reports.get(id);
        if (rep == null) throw new Fail(404, "not_found", "unknown upload " + key);
        JsonObject filled = null;
        String photo = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                zip.transferTo(b);
                String name = e.getName().substring(e.getName().lastIndexOf('/') + 1);
                if (name.equals("report.json")) filled = JsonParser.parseString(b.toString(StandardCharsets.UTF_8)).getAsJsonObject();
                else {
                    store.putFile(name, b.toByteArray(), name.endsWith(".png") ? "image/png" : "image/jpeg");
                    if (photo == null) photo = name;
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new Fail(400, "bad_request", "package is not a readable zip: " + e.getMessage());
        }
        if (filled == null) throw new Fail(400, "bad_request", "package has no report.json");
        store.packages.put(key, body);
        store.uploads.remove(key);
        pictureKeys(filled);
        if (photo != null && (!filled.has("previewPicture") || filled.get("previewPicture").getAsLong() == 0)) {
            long preview = store.newId();
            store.putFile(String.valueOf(preview), store.files.get(photo), store.fileTypes.get(photo));
            filled.addProperty("previewPicture", preview);
        }
        String reached = Store.str(filled, "state");
        store.save(rep, filled);
        store.advance(rep, reached);
        return json(reportRef(rep));
    }
}
