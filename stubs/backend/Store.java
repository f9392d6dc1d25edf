package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * In-memory data of the backend stand-in (see {@link Backend}): accounts, sessions, rights, the seeded
 * catalogue (stubs/backend/seed.json), reports, fleet items, team, affiliations, pack orders, stored files.
 * Objects are kept as JSON whose keys are the core bindings' field names. Callers hold the lock (the
 * server handles one request at a time on it).
 */
final class Store {
    static final int MAX_FAILURES = 5;
    static final long TOKEN_LIFETIME_MS = 3_600_000L;
    static final long LOCK_MS = 900_000L;

    /** An account: its user record, rights and what only the server knows about it. */
    static final class Account {
        JsonObject user, rights;
        String password;
        int failures;
        long lockedUntil;
        boolean multiFactor;
        String pendingCell = "", cellCode = "", recoveryCode = "", notificationToken = "";
        final List<String> affiliations = new ArrayList<>();
        final List<JsonObject> team = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        long id() { return user.get("id").getAsLong(); }
        String email() { return user.get("email").getAsString(); }
    }

    static final class Token {
        final long accountId; long expires;
        Token(long accountId, long expires) { this.accountId = accountId; this.expires = expires; }
    }

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new LinkedHashMap<>();
    final Map<String, Long> refreshTokens = new LinkedHashMap<>();
    /** Multi-factor grants: grant token -> account; the code sent for each; one-time login tokens. */
    final Map<String, Long> grants = new LinkedHashMap<>();
    final Map<String, String> grantCodes = new LinkedHashMap<>();
    final Map<String, Long> oneTimeTokens = new LinkedHashMap<>();
    /** Last code "sent" to an address (phone or e-mail): read by tests only, through Backend. */
    final Map<String, String> sentCodes = new LinkedHashMap<>();

    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();
    final Map<Long, JsonObject> reports = new LinkedHashMap<>();
    final Map<Long, JsonObject> items = new LinkedHashMap<>();
    /** Upload key -> report id, and the packages received. */
    final Map<String, Long> uploads = new LinkedHashMap<>();
    final Map<String, byte[]> packages = new LinkedHashMap<>();

    final JsonObject seed;
    final Map<Long, JsonObject> translations = new LinkedHashMap<>();
    final Map<Long, JsonObject> templates = new LinkedHashMap<>();
    final List<JsonObject> vehicles = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store() {
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend seed data not readable", e);
        }
        for (JsonElement t : seed.getAsJsonArray("translations")) translations.put(id(t), t.getAsJsonObject());
        for (JsonElement t : seed.getAsJsonArray("templates")) templates.put(id(t), t.getAsJsonObject());
        for (JsonElement v : seed.getAsJsonArray("vehicles")) vehicles.add(v.getAsJsonObject());
        for (JsonElement i : seed.getAsJsonArray("images")) {
            JsonObject o = i.getAsJsonObject();
            putFile(o.get("id").getAsString(), solidPng(Color.decode(o.get("color").getAsString())), "image/png");
        }
    }

    /** The time now as the core reads dates: ISO 8601, UTC, in seconds. */
    /** Now, in the form the app reads its dates in (as the core writes them). */
    static String now() { return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC)); }

    static long id(JsonElement o) { return o.getAsJsonObject().get("id").getAsLong(); }

    synchronized long newId() { return ++nextId; }

    String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** A mission code: six letters and digits, unique among reports. */
    String newProovCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append(abc.charAt(random.nextInt(abc.length())));
            if (reportByCode(s.toString()) == null) return s.toString();
        }
    }

    // ---- accounts and sessions

    Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (a.email().equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    Account accountByCell(String cell) {
        for (Account a : accounts.values()) if (!cell.isEmpty() && a.user.get("cell").getAsString().equals(cell)) return a;
        return null;
    }

    Account createAccount(String email, String password) {
        Account a = new Account();
        long id = newId();
        a.user = new JsonObject();
        a.rights = new JsonObject();
        a.password = password;
        fill(a.user, id, email.trim(), new String[] {"username", "type", "firstName", "lastName", "cell", "company", "lang",
                "country", "address", "primaryColor", "webview"}, new String[] {"cellCertified", "enterprise",
                "multipleAuth"}, new String[] {"enterpriseId", "picture", "imageReport"});
        a.user.addProperty("username", email.trim());
        a.user.addProperty("type", "user");
        // a new account is unpaid: not active, no credits, no subscription, no option
        fill(a.rights, id, email.trim(), new String[] {"firstName", "lastName", "permName"}, new String[] {"active",
                "needSync", "accessTest", "limitedPro", "wasInTrial"},
                new String[] {"subscriptionId", "credits", "permCredits", "monthlyWeproovs", "dayEndTrial"});
        a.rights.add("subscriptions", new JsonArray());
        a.rights.add("options", new JsonArray());
        accounts.put(id, a);
        return a;
    }

    private static void fill(JsonObject o, long id, String email, String[] texts, String[] flags, String[] numbers) {
        o.addProperty("id", id);
        o.addProperty("email", email);
        for (String k : texts) o.addProperty(k, "");
        for (String k : flags) o.addProperty(k, false);
        for (String k : numbers) o.addProperty(k, 0);
    }

    /** Session = {user, tokens, rights}, with fresh tokens. */
    JsonObject session(Account a) {
        JsonObject s = new JsonObject();
        s.add("user", a.user);
        s.add("tokens", newTokens(a));
        s.add("rights", a.rights);
        return s;
    }

    JsonObject newTokens(Account a) {
        String access = secret(16), refresh = secret(16);
        accessTokens.put(access, new Token(a.id(), System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        refreshTokens.put(refresh, a.id());
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", refresh);
        t.addProperty("idToken", secret(8) + "." + a.id());
        a.user.addProperty("accessToken", access);
        return t;
    }

    /** The account of a bearer token still in force, else null. */
    Account bearer(String token) {
        Token t = token == null ? null : accessTokens.get(token);
        if (t == null || t.expires < System.currentTimeMillis()) return null;
        return accounts.get(t.accountId);
    }

    // ---- translations and catalogue

    String tr(long id, String lang) {
        JsonObject t = translations.get(id);
        if (t == null) return "";
        for (String l : new String[] {lang, "en", "fr"}) {
            if (l != null && t.has(l) && !t.get(l).getAsString().isEmpty()) return t.get(l).getAsString();
        }
        return "";
    }

    JsonArray translationsList() {
        JsonArray out = new JsonArray();
        String[] langs = {"fr", "en", "es", "pl", "nl", "de", "it", "pt", "ro", "sv", "tr", "cs", "sl"};
        for (JsonObject t : translations.values()) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            for (String l : langs) o.addProperty(l, t.has(l) ? t.get(l).getAsString() : "");
            out.add(o);
        }
        return out;
    }

    /** The category tree, each category with its templates (template fields, without the skeleton). */
    JsonArray categories(JsonArray seedCategories) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seedCategories) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("title", c.get("title"));
            o.add("imageId", c.get("imageId"));
            o.add("subCategories", categories(c.getAsJsonArray("subCategories")));
            JsonArray tpl = new JsonArray();
            for (JsonElement t : c.getAsJsonArray("templates")) {
                JsonObject full = templates.get(t.getAsLong()).deepCopy();
                full.remove("parts");
                full.remove("processes");
                tpl.add(full);
            }
            o.add("templates", tpl);
            out.add(o);
        }
        return out;
    }

    // ---- reports

    JsonObject reportByCode(String code) {
        for (JsonObject r : reports.values()) if (r.get("proovCode").getAsString().equalsIgnoreCase(code.trim())) return r;
        return null;
    }

    /** A new report from a template: the template's settings and skeleton, fresh ids, a new mission code. */
    JsonObject reportFromTemplate(JsonObject t, Account owner, JsonObject fields) {
        JsonObject r = new JsonObject();
        long id = newId();
        r.addProperty("id", id);
        r.addProperty("proovCode", newProovCode());
        r.addProperty("state", "pending_first");
        r.addProperty("templateId", t.get("id").getAsLong());
        r.add("titleId", t.get("title"));
        r.add("descriptionId", t.get("description"));
        for (String k : new String[] {"categoryId", "dropoff", "fullDropoff", "autoRestart", "showGeolocPDF", "mails",
                "restartState", "imageReport", "pdfHeaderBackgroundColor", "pdfHeaderTextColor"}) r.add(k, t.get(k));
        // a template with a damage matrix hands it on (its questions, answers and prices)
        for (String k : new String[] {"matrix", "damageMatrix"}) if (t.has(k)) r.add(k, t.get(k));
        r.addProperty("owner", owner.id());
        r.addProperty("ownerClose", 0);
        r.addProperty("userClose", 0);
        r.addProperty("appLang", owner.user.get("lang").getAsString());
        r.addProperty("customRef", "");
        r.addProperty("refStr", "");
        r.addProperty("password", "");
        r.addProperty("sendEmail", false);
        r.addProperty("needSetNextStep", false);
        r.addProperty("previewPicture", 0);
        String now = now();
        r.addProperty("createdAt", now);
        r.addProperty("updatedAt", now);
        r.addProperty("finishedAt", "");
        JsonArray parts = t.getAsJsonArray("parts").deepCopy();
        for (JsonElement pe : parts) {
            JsonObject p = pe.getAsJsonObject();
            long pid = newId();
            p.addProperty("id", pid);
            p.addProperty("reportId", id);
            for (String list : new String[] {"infos", "checklists", "supports"}) {
                if (!p.has(list)) p.add(list, new JsonArray());
                for (JsonElement fe : p.getAsJsonArray(list)) {
                    JsonObject f = fe.getAsJsonObject();
                    f.addProperty("id", newId());
                    f.addProperty("fieldId", f.has("fieldId") ? f.get("fieldId").getAsLong() : 0);
                    f.addProperty("partId", pid);
                    f.addProperty("reportId", id);
                    if (!list.equals("supports")) {
                        String v = fields != null && f.has("name") && fields.has(f.get("name").getAsString())
                                ? fields.get(f.get("name").getAsString()).getAsString() : "";
                        f.addProperty("value", v);
                        f.addProperty("dropoffValue", "");
                    }
                }
            }
        }
        r.add("parts", parts);
        JsonArray processes = t.getAsJsonArray("processes").deepCopy();
        for (JsonElement pe : processes) {
            JsonObject p = pe.getAsJsonObject();
            p.addProperty("id", newId());
            p.addProperty("reportId", id);
            p.addProperty("pictureId", 0);
            p.addProperty("dropoffPictureId", 0);
        }
        r.add("processes", processes);
        r.add("metas", new JsonArray());
        reports.put(id, r);
        return r;
    }

    /** All infos and checklists of a report. */
    static List<JsonObject> fields(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        if (!r.has("parts")) return out;
        for (JsonElement pe : r.getAsJsonArray("parts")) {
            for (String list : new String[] {"infos", "checklists"}) {
                JsonObject p = pe.getAsJsonObject();
                if (p.has(list)) for (JsonElement f : p.getAsJsonArray(list)) out.add(f.getAsJsonObject());
            }
        }
        return out;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    /** The report as listed: its own fields, metas made from the identifying fields, no parts. */
    JsonObject summary(JsonObject r) {
        JsonObject s = r.deepCopy();
        s.remove("parts");
        s.remove("processes");
        JsonArray metas = new JsonArray();
        for (JsonObject f : fields(r)) {
            if (f.has("identifier") && f.get("identifier").getAsBoolean() && !str(f, "value").isEmpty()) {
                JsonObject m = new JsonObject();
                m.addProperty("title", f.has("titleId") ? f.get("titleId").getAsLong() : 0);
                m.addProperty("value", str(f, "value"));
                metas.add(m);
            }
        }
        s.add("metas", metas);
        return s;
    }

    /** Does the report match a search text (mission code, a field's value or its title)? */
    boolean matches(JsonObject r, String find, String lang) {
        if (find == null || find.isEmpty()) return true;
        String f = find.toLowerCase(Locale.ROOT);
        if (str(r, "proovCode").toLowerCase(Locale.ROOT).contains(f)) return true;
        if (tr(r.get("titleId").getAsLong(), lang).toLowerCase(Locale.ROOT).contains(f)) return true;
        for (JsonObject x : fields(r)) {
            if (str(x, "value").toLowerCase(Locale.ROOT).contains(f)) return true;
            if (str(x, "dropoffValue").toLowerCase(Locale.ROOT).contains(f)) return true;
        }
        return false;
    }

    /** Does a part of the report stand for this fleet item? */
    static boolean aboutItem(JsonObject r, long itemId) {
        if (!r.has("parts")) return false;
        for (JsonElement p : r.getAsJsonArray("parts")) {
            if (p.getAsJsonObject().has("itemsId") && p.getAsJsonObject().get("itemsId").getAsLong() == itemId) return true;
        }
        return false;
    }

    /**
     * A saved report replaces the stored one, keeping what the server decides: id, code, owner, template, state.
     */
    JsonObject save(JsonObject stored, JsonObject sent) {
        for (String k : new String[] {"id", "proovCode", "owner", "templateId", "state", "createdAt", "finishedAt"}) {
            if (stored.has(k)) sent.add(k, stored.get(k));
        }
        sent.addProperty("updatedAt", now());
        for (String k : new ArrayList<>(stored.keySet())) stored.remove(k);
        for (String k : sent.keySet()) stored.add(k, sent.get(k));
        return stored;
    }

    /**
     * A received package moves the report on to the step the device reached (setNextStep when a step is signed);
     * a report saved before that keeps its step.
     */
    void advance(JsonObject r, String reached) {
        List<String> steps = List.of("pending_first", "pending_second", "finished");
        if (steps.indexOf(reached) <= steps.indexOf(str(r, "state"))) return;
        r.addProperty("state", reached);
        if (reached.equals("finished")) r.addProperty("finishedAt", now());
    }

    // ---- fleet and vehicles

    /** Vehicles known: the seeded register plus the fleet items that carry a registration or VIN. */
    List<JsonObject> knownVehicles() {
        List<JsonObject> out = new ArrayList<>(vehicles);
        for (JsonObject item : items.values()) {
            JsonObject v = new JsonObject();
            for (JsonElement ie : item.getAsJsonArray("infos")) {
                JsonObject i = ie.getAsJsonObject();
                String name = str(i, "name");
                String key = name.equals("brand") ? "brandName" : name.equals("model") ? "modelName" : name;
                v.addProperty(key, str(i, "value"));
            }
            if (!str(v, "registration").isEmpty() || !str(v, "vin").isEmpty()) out.add(v);
        }
        return out;
    }

    static String norm(String s) {
        return s == null ? "" : s.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
    }

    JsonObject vehicle(String registration, String vin) {
        for (JsonObject v : knownVehicles()) {
            if (!norm(registration).isEmpty() && norm(str(v, "registration")).equals(norm(registration))) return v;
            if (!norm(vin).isEmpty() && norm(str(v, "vin")).equals(norm(vin))) return v;
        }
        return null;
    }

    /**
     * Reads a VIN off an image: a known vehicle's VIN written in it, else any 17-character VIN text in it.
     */
    String readVin(byte[] image) {
        String text = new String(image, StandardCharsets.ISO_8859_1).toUpperCase(Locale.ROOT);
        for (JsonObject v : knownVehicles()) {
            if (!str(v, "vin").isEmpty() && text.contains(str(v, "vin").toUpperCase(Locale.ROOT))) return str(v, "vin");
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<![A-Z0-9])[A-HJ-NPR-Z0-9]{17}(?![A-Z0-9])").matcher(text);
        while (m.find()) {
            if (m.group().matches(".*[0-9].*") && m.group().matches(".*[A-Z].*")) return m.group();
        }
        return null;
    }

    // ---- files

    void putFile(String key, byte[] data, String type) {
        files.put(key, data);
        fileTypes.put(key, type == null || type.isEmpty() ? "application/octet-stream" : type);
    }

    static byte[] solidPng(Color c) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- PDF

    /** A one-font PDF of the report's data: title, code, state, then each part's fields. */
    byte[] pdf(JsonObject r, String lang) {
        List<String> lines = new ArrayList<>();
        lines.add(tr(r.get("titleId").getAsLong(), lang));
        lines.add("Mission code: " + str(r, "proovCode"));
        lines.add("State: " + str(r, "state"));
        lines.add("");
        if (r.has("parts")) {
            for (JsonElement pe : r.getAsJsonArray("parts")) {
                JsonObject p = pe.getAsJsonObject();
                lines.add(tr(p.has("titleId") ? p.get("titleId").getAsLong() : 0, lang).toUpperCase(Locale.ROOT));
                for (String list : new String[] {"infos", "checklists"}) {
                    if (!p.has(list)) continue;
                    for (JsonElement fe : p.getAsJsonArray(list)) {
                        JsonObject f = fe.getAsJsonObject();
                        String label = tr(f.has("titleId") ? f.get("titleId").getAsLong() : 0, lang);
                        if (label.isEmpty()) label = str(f, "name");
                        String v = label(f, str(f, "value"), lang);
                        if (!str(f, "dropoffValue").isEmpty()) v += " / " + label(f, str(f, "dropoffValue"), lang);
                        lines.add("  " + label + ": " + v);
                    }
                }
                if (!str(p, "note").isEmpty()) lines.add("  " + str(p, "note"));
                lines.add("");
            }
        }
        return pdf(lines);
    }

    /** A one-font PDF of these lines, 48 a page. */
    byte[] pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        int perPage = 48, pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder s = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
            for (String line : lines.subList(i * perPage, Math.min(lines.size(), (i + 1) * perPage))) {
                s.append('(').append(pdfText(line)).append(") Tj T*\n");
            }
            s.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + s.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + s
                    + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
                .append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A list field's value is the ids of its choices: their translated labels. */
    private String label(JsonObject f, String value, String lang) {
        if (!f.has("params") || !f.getAsJsonObject("params").has("list")) return value;
        List<String> out = new ArrayList<>();
        for (String id : value.replaceAll("[\\[\\]\\s]", "").split(",")) {
            for (JsonElement e : f.getAsJsonObject("params").getAsJsonArray("list")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) out.add(tr(e.getAsJsonObject().get("titleId").getAsLong(), lang));
            }
        }
        return out.isEmpty() ? value : String.join(", ", out);
    }

    /** PDF string text: Latin-1 as octal escapes, others as '?'. */
    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else if (c >= 32 && c < 127) b.append(c);
            else if (c >= 160 && c < 256) b.append('\\').append(Integer.toOctalString(c));
            else b.append('?');
        }
        return b.toString();
    }
}
