/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the answers it reads from
 * its data files and the state it keeps in memory (users and tokens, profile, comments and replies,
 * likes, favourites, subscriptions, follows, posts, topics and votes, cart, orders and addresses,
 * messages, uploads, the virtual-coin balance, audit records). Reads give back what the app sent; a keyword search
 * looks through the albums the data files list.
 */
package server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import server.BackendStandIn.Handler;
import server.BackendStandIn.Part;
import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
public final class Store {
    private final String base;
    private final Map<String, Object> answers = new HashMap<>();
    private final Map<String, Object> beans = new HashMap<>();
    private final Sample sample;
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);

    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final List<Map<String, Object>> comments = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Set<String>> praises = new ConcurrentHashMap<>();
    /** user id → kind (song, album, news, shortAudio, theme, subscribe, follow) → id → item */
    final Map<String, Map<String, Map<String, Map<String, Object>>>> saved = new ConcurrentHashMap<>();
    final List<Map<String, Object>> posts = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> topics = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> dynamics = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Map<String, Integer>> votes = new ConcurrentHashMap<>();
    final List<Map<String, Object>> messages = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Map<String, Object>> carts = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> addresses = new ConcurrentHashMap<>();
    /** Behaviour reports the app sent (app use, plays, shares...): each its path and parameters. */
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
    /** Audit records of what was published (see Audit). */
    final List<Map<String, Object>> audits = Collections.synchronizedList(new ArrayList<>());
    /** phone → the 6-digit code /sms/sendSMS last sent to it (the stand-in sends no real SMS). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Part> uploads = new ConcurrentHashMap<>();
    private final Map<String, Object> seed;

    Store(String base) {
        this.base = base;
        beans.putAll((Map<String, Object>) load("beans.json"));
        answers.putAll((Map<String, Object>) load("answers.json"));
        sample = new Sample(base);
        seed = (Map<String, Object>) load("seed.json");
        for (Object u : (List<Object>) seed.get("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            users.put(str(user.get("id")), user);
        }
        User.register(this);
        Social.register(this);
        Mall.register(this);
        Qa.register(this);
        Points.register(this);
        Prizes.register(this);
        Play.register(this);
        Live.register(this);
        Audit.register(this);
        Lottery.register(this);
        MapService.register(this);
        Details.register(this);
        Feed.register(this);
        Wallet.register(this);
        Mine.register(this);
        Anchors.register(this);
        Catalog.register(this);
        Village.register(this);
        Notices.register(this);
        Turns.register(this);
        route("/television/getSearchResourceListByParam", this::search);
    }

    private Object load(String name) {
        try (InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream("server-data/" + name)) {
            if (in == null) throw new IllegalStateException("missing server-data/" + name + " on the classpath");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("@BASE@", base);
            return Json.parse(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    Object answer(Req r) {
        Handler h = (Handler) lookup(routes, r.path); // a route ending in '/' answers the paths below it
        Map<String, Object> a = h != null ? (Map<String, Object>) h.handle(r) : keyed(r);
        if (a == null && h == null) a = template(r.path);
        if (a != null) {
            Object bean = lookup(beans, r.path);
            if (bean != null) Sample.fit(a, String.valueOf(bean));
            return a;
        }
        System.err.println("[backend stand-in] no answer for " + r.method + " " + r.path + " — empty success");
        return ok();
    }

    /**
     * The answer for a path from the data: its hand-written answer in answers.json, else one built in
     * the shape of its bean class (beans.json); keys ending in '/' also answer the paths below them.
     */
    Map<String, Object> template(String path) {
        Object t = lookup(answers, path);
        if (t != null) return (Map<String, Object>) Json.copy(t);
        Object bean = lookup(beans, path);
        if (bean == null) return null;
        Map<String, Object> a = sample.answer(String.valueOf(bean));
        if (System.getenv("XLYT_SAMPLE_LOG") != null) System.err.println("[backend stand-in] Sample answers " + path);
        return a == null ? ok() : a;
    }

    /**
     * The answer for a path whose data answers by parameter (answers.json keys "path?name=value&..."):
     * the entry whose parameters all match the request's (the most specific wins); when none matches,
     * the path's own entry or an empty success, so an id answers its own content or none. Null when
     * the path has no such entries.
     */
    Map<String, Object> keyed(Req r) {
        Object best = null;
        int most = -1;
        boolean any = false;
        for (Map.Entry<String, Object> e : answers.entrySet()) {
            if (!e.getKey().startsWith(r.path + "?")) continue;
            any = true;
            String[] pairs = e.getKey().substring(r.path.length() + 1).split("&");
            boolean match = true;
            for (String kv : pairs) match &= r.p(kv.substring(0, kv.indexOf('='))).equals(kv.substring(kv.indexOf('=') + 1));
            if (match && pairs.length > most) {
                best = e.getValue();
                most = pairs.length;
            }
        }
        if (best != null) return (Map<String, Object>) Json.copy(best);
        if (!any) return null;
        return answers.containsKey(r.path) ? (Map<String, Object>) Json.copy(answers.get(r.path)) : ok();
    }

    /** A feed section (an item with its detailList) of the data's pages, by its id, as the data has it; else null. */
    Map<String, Object> section(String id) {
        return (Map<String, Object>) Json.copy(find(answers, m -> id.equals(str(m.get("id"))) && m.get("detailList") instanceof List));
    }

    /** The path's answer from the data, or an empty success. */
    Map<String, Object> base(String path) {
        Map<String, Object> t = template(path);
        return t == null ? ok() : t;
    }

    private static Object lookup(Map<String, ?> m, String path) {
        Object t = m.get(path);
        if (t != null) return t;
        String best = null;
        for (String k : m.keySet()) {
            if (k.endsWith("/") && path.startsWith(k) && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : m.get(best);
    }

    Map<String, Object> seed(String key) {
        return (Map<String, Object>) Json.copy(seed.get(key));
    }

    List<Object> seedList(String key) {
        Object v = seed.get(key);
        return v == null ? new ArrayList<>() : (List<Object>) Json.copy(v);
    }

    /** Keyword search over the albums the data files list (home sections, category pages, "more" lists). */
    private Map<String, Object> search(Req r) {
        String key = r.p("keyWord").trim();
        Map<String, Object> found = new LinkedHashMap<>();
        if (!key.isEmpty()) findAlbums(answers, key, found);
        return list("/television/getSearchResourceListByParam", "con", new ArrayList<>(found.values()));
    }

    private static void findAlbums(Object o, String key, Map<String, Object> found) {
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (m.get("albumId") != null && str(m.get("name")).contains(key)) {
                found.putIfAbsent(str(m.get("albumId")), map("resourceId", str(m.get("albumId")), "resourceName", str(m.get("name")),
                        "resourceType", 3, "resourceLogo", m.get("logo"), "resourceDes", m.get("descriptions"), "clickNum", m.get("clickCount")));
            }
            for (Object v : m.values()) findAlbums(v, key, found);
        } else if (o instanceof List) {
            for (Object v : (List<Object>) o) findAlbums(v, key, found);
        }
    }

    /** The first item of the data files (answers, then seed) whose key holds this id; else null. */
    Map<String, Object> item(String key, String id) {
        java.util.function.Predicate<Map<String, Object>> named = m -> id.equals(str(m.get(key)));
        Object f = find(answers, named);
        return (Map<String, Object>) Json.copy(f != null ? f : find(seed, named));
    }

    /** The items of the data files (answers, then seed) that have this key, the first of each value. */
    List<Object> items(String key) {
        Map<String, Object> found = new LinkedHashMap<>();
        find(List.of(answers, seed), m -> {
            if (m.containsKey(key)) found.putIfAbsent(str(m.get(key)), Json.copy(m));
            return false; // through them all
        });
        return new ArrayList<>(found.values());
    }

    /** The first map within o (o itself first, then depth first) that the test accepts; else null. */
    private static Object find(Object o, java.util.function.Predicate<Map<String, Object>> test) {
        if (o instanceof Map && test.test((Map<String, Object>) o)) return o;
        for (Object v : o instanceof Map ? ((Map<String, Object>) o).values() : o instanceof List ? (List<Object>) o : new ArrayList<>()) {
            Object f = find(v, test);
            if (f != null) return f;
        }
        return null;
    }

    /** The album items of the data's pages that share a list (a feed section) with this album, the album left out. */
    List<Object> related(String albumId) {
        Map<String, Object> found = new LinkedHashMap<>();
        related(answers, albumId, found);
        return new ArrayList<>(found.values());
    }

    private static void related(Object o, String id, Map<String, Object> found) {
        if (o instanceof Map) {
            for (Object v : ((Map<String, Object>) o).values()) related(v, id, found);
        } else if (o instanceof List) {
            boolean has = false;
            for (Object v : (List<Object>) o) has |= v instanceof Map && id.equals(str(((Map<String, Object>) v).get("albumId")));
            for (Object v : (List<Object>) o) {
                String other = v instanceof Map ? str(((Map<String, Object>) v).get("albumId")) : "";
                if (has && !other.isEmpty() && !other.equals(id)) found.putIfAbsent(other, Json.copy(v));
                related(v, id, found);
            }
        }
    }

    // ---------------------------------------------------------------- answers

    static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rt", 1);
        m.put("des", "成功");
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = ok();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> err(int rt, String des) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rt", rt);
        m.put("des", des);
        return m;
    }

    /** The path's data-file answer with its list replaced by the given items. */
    Map<String, Object> list(String path, String key, List<?> items) {
        Map<String, Object> t = base(path);
        t.put(key, new ArrayList<>(items));
        for (String k : new String[]{"total", "curcount", "totalCount", "count", "totalNum"}) {
            if (t.get(k) instanceof String) t.put(k, String.valueOf(items.size()));
            else if (t.get(k) instanceof Number) t.put(k, items.size());
        }
        if (t.containsKey("totalPage")) t.put("totalPage", t.get("totalPage") instanceof String ? "1" : (Object) 1);
        return t;
    }

    /** Pictures as the app sends them back: the upload's JSON list of {url}, or urls joined with commas. */
    @SuppressWarnings("unchecked")
    static List<Object> urls(String v) {
        if (v.trim().startsWith("[")) return new ArrayList<>((List<Object>) Json.parse(v));
        List<Object> l = new ArrayList<>();
        for (String url : v.split(",")) if (!url.trim().isEmpty()) l.add(map("url", url.trim()));
        return l;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    // ---------------------------------------------------------------- who is asking

    /** The signed-in user: by the accessToken header, else by a known appUserId header or parameter. */
    Map<String, Object> user(Req r) {
        String id = tokens.get(r.header("accessToken"));
        if (id == null) {
            for (String c : new String[]{r.header("appUserId"), r.p("appUserId"), r.p("userId")}) {
                if (users.containsKey(c)) {
                    id = c;
                    break;
                }
            }
        }
        return id == null ? null : users.get(id);
    }

    String uid(Req r) {
        Map<String, Object> u = user(r);
        return u == null ? r.header("equipment") : str(u.get("id"));
    }

    Map<String, Map<String, Object>> saved(String uid, String kind) {
        return saved.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).computeIfAbsent(kind, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    String issueToken(String userId) {
        String t = "tk-" + UUID.randomUUID();
        if (userId != null) tokens.put(t, userId);
        return t;
    }

    // ---------------------------------------------------------------- SIGN parameters
    // HttpMap SIGN maps send each value through CryptUtil.aesEncryptParameter (AES/ECB, Base64) with the
    // parameter key the app shares with its server; the stand-in reads them back with the app's key.

    private static SecretKeySpec key;
    private static boolean looked;

    private static synchronized SecretKeySpec key() {
        if (!looked) {
            looked = true;
            try {
                Object k = Class.forName("com.solvitor.sdk.util.CryptUtil").getField("PARAM_KEY").get(null);
                key = new SecretKeySpec(String.valueOf(k).getBytes(StandardCharsets.UTF_8), "AES");
            } catch (Throwable ignored) {
                // no CryptUtil on the classpath: values come plain
            }
        }
        return key;
    }

    static String plain(String v) {
        if (v.length() < 24 || v.length() % 4 != 0 || !v.matches("[A-Za-z0-9+/]+=*") || key() == null) return v;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key());
            String d = new String(c.doFinal(Base64.getDecoder().decode(v)), StandardCharsets.UTF_8);
            return d.indexOf('\uFFFD') >= 0 ? v : d;
        } catch (Exception e) {
            return v;
        }
    }

    // ---------------------------------------------------------------- uploads

    String keep(Part p) {
        String id = newId() + "-" + (p.fileName == null ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(id, p);
        return base + "/files/" + id;
    }

    Part upload(String id) {
        return uploads.get(id);
    }
}
