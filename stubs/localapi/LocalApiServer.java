/*
 * Stands in for the app's weather/search API server (the one app.service.SearchService talks to
 * through app.popup.ApiClient): places, forecasts, alerts, the storms and their tracks, and the
 * remote configuration with its ad placements. It runs on localhost and computes every answer from
 * the request: places come from the small city list below (searched by keyword or nearest
 * position; an unknown key is an error result), weather and storms from the place and the clock.
 * Answers use the envelope that ErrorResponseInterceptor reads:
 * {"ke":0,"smg":"ok","infos":"<StringCipher.encrypt(json, CryptoUtils.getKey())>"}; the forecast's
 * own payload is wrapped once more the same way. The cipher is the app's own, called by reflection.
 *
 * Start: LocalApiServer.start(port), or main(port); point ApiClient.baseUrl (system property
 * "app.api.baseUrl") at http://127.0.0.1:<port>/; startForApp() does both on a free port.
 * More endpoints: LocalApiServer.route(path, handler).
 */
package localapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Every answer is computed from in-memory tables, a hash and the clock rather than from observed
 * data, unlike a live weather service: the same city key and the same time slot always give the
 * same weather, and the server keeps no state between requests apart from the route table and the
 * running HttpServer.
 */
public final class LocalApiServer {

    /** One request: path, query parameters, body text. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String param(String name, String def) {
            String v = query.get(name);
            return v == null ? def : v;
        }
    }

    /** A handler returns the whole response body (JSON text). */
    public interface Handler {
        String handle(Request request) throws Exception;
    }

    /** A handler whose result is sent inside the API envelope. */
    public interface PayloadHandler {
        Object handle(Request request) throws Exception;
    }

    /** path (without leading slash) -> handler. Extend with {@link #route}. */
    public static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();

    static final Gson GSON = new Gson();
    static HttpServer server;

    static {
        route("locations/geoposition", enveloped(r -> nearest(r.param("q", "0,0"))));
        route("locations/top", enveloped(r -> top(Integer.parseInt(r.param("count", "50")))));
        route("locations/search", enveloped(r -> search(r.param("q", ""))));
        route("locations/detail", enveloped(r -> detail(city(r.param("key", "")))));
        route("forecast", enveloped(r -> forecastEnvelope(city(r.param("key", "")))));
        route("alerts", enveloped(r -> alerts(city(r.param("key", "")))));
        route("storms", enveloped(r -> storms(System.currentTimeMillis())));
        route("storms/status", enveloped(r -> stormStatuses(r.body)));
        route("config", enveloped(r -> config()));
        TelemetryRoutes.install();
    }

    private LocalApiServer() {
    }

    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    public static Handler enveloped(PayloadHandler payload) {
        return r -> envelope(payload.handle(r));
    }

    public static synchronized HttpServer start(int port) throws IOException {
        if (server != null) {
            return server;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", LocalApiServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-api");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /** Starts on a free port and points the app at it (ApiClient's base URL setting): the start and the tests call it. */
    public static void startForApp() throws IOException {
        int port = start(0).getAddress().getPort();
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("local API on http://127.0.0.1:" + port + "/");
    }

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        Handler h = ROUTES.get(path);
        int status = 200;
        String text;
        if (h == null) {
            status = 404;
            text = "{\"ke\":404,\"smg\":\"no such path\"}";
        } else {
            try {
                text = h.handle(new Request(ex.getRequestMethod(), path, query, body));
            } catch (Exception e) {
                text = "{\"ke\":500,\"smg\":" + GSON.toJson(String.valueOf(e)) + "}";
            }
        }
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toString(StandardCharsets.UTF_8);
    }

    // ---- envelope and the app's cipher ----

    public static String envelope(Object payload) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("ke", 0);
        env.put("smg", "ok");
        env.put("infos", encrypt(GSON.toJson(payload)));
        return GSON.toJson(env);
    }

    /** The app's StringCipher.encrypt(text, CryptoUtils.getKey()). */
    public static String encrypt(String text) {
        try {
            Class<?> keys = Class.forName("device.util.CryptoUtils");
            String key = (String) keys.getMethod("getKey").invoke(null);
            Class<?> cipher = Class.forName("device.util.StringCipher");
            Method enc = cipher.getMethod("encrypt", String.class, String.class);
            return (String) enc.invoke(null, text, key);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("the app's cipher is not available", e);
        }
    }

    // ---- places ----

    /** key, name, region, country, latitude, longitude, GMT offset (hours). */
    static final Object[][] CITIES = {
            {"349727", "New York", "New York", "United States", 40.71, -74.01, -5},
            {"347625", "Los Angeles", "California", "United States", 34.05, -118.24, -8},
            {"348308", "Chicago", "Illinois", "United States", 41.88, -87.63, -6},
            {"328328", "London", "England", "United Kingdom", 51.51, -0.13, 0},
            {"623", "Paris", "Ile-de-France", "France", 48.86, 2.35, 1},
            {"178087", "Berlin", "Berlin", "Germany", 52.52, 13.40, 1},
            {"308526", "Madrid", "Madrid", "Spain", 40.42, -3.70, 1},
            {"226396", "Tokyo", "Tokyo", "Japan", 35.68, 139.69, 9},
            {"101924", "Beijing", "Beijing", "China", 39.90, 116.40, 8},
            {"202396", "Mumbai", "Maharashtra", "India", 19.08, 72.88, 5},
            {"22889", "Sydney", "New South Wales", "Australia", -33.87, 151.21, 10},
            {"45881", "Sao Paulo", "Sao Paulo", "Brazil", -23.55, -46.63, -3},
            {"127164", "Cairo", "Cairo", "Egypt", 30.04, 31.24, 2},
            {"294021", "Moscow", "Moscow", "Russia", 55.76, 37.62, 3},
            {"55488", "Toronto", "Ontario", "Canada", 43.65, -79.38, -5},
            {"300597", "Singapore", "Singapore", "Singapore", 1.29, 103.85, 8},
    };

    static Object[] city(String key) {
        for (Object[] c : CITIES) {
            if (c[0].equals(key)) {
                return c;
            }
        }
        // keys may carry a prefix; match by suffix, else the request fails (an error result)
        for (Object[] c : CITIES) {
            if (key.endsWith((String) c[0])) {
                return c;
            }
        }
        throw new IllegalArgumentException("no city with the key " + key);
    }

    static Map<String, Object> detail(Object[] c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("yek", c[0]);
        m.put("mnl", c[1]);
        m.put("mees", c[1]);
        m.put("tuor", names(c[2]));
        m.put("ntpo", names(c[3]));
        Map<String, Object> tz = new LinkedHashMap<>();
        tz.put("tfo", c[6]);
        m.put("tsne", tz);
        Map<String, Object> geo = new LinkedHashMap<>();
        geo.put("deta", c[4]);
        geo.put("deog", c[5]);
        m.put("oeg", geo);
        return m;
    }

    static Map<String, Object> names(Object name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mnl", name);
        m.put("dnl", name);
        m.put("mees", name);
        return m;
    }

    static List<Map<String, Object>> top(int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < CITIES.length && i < count; i++) {
            list.add(detail(CITIES[i]));
        }
        return list;
    }

    static List<Map<String, Object>> search(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : CITIES) {
            String all = (c[1] + " " + c[2] + " " + c[3]).toLowerCase(Locale.ROOT);
            if (!k.isEmpty() && all.contains(k)) {
                list.add(detail(c));
            }
        }
        return list;
    }

    /** The city nearest to "lat,lon" (any non-numeric separator). */
    static Map<String, Object> nearest(String geo) {
        double[] p = parseGeo(geo.trim());
        double lat = p[0];
        double lon = p[1];
        Object[] best = CITIES[0];
        double bestD = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double d = distanceKm(lat, lon, (Double) c[4], (Double) c[5]);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return detail(best);
    }

    /**
     * "lat,lon" with any separator. The app's separator may be empty ("48.85662.3522"); then the
     * split is taken where both numbers are in range and have the most similar number of decimals.
     */
    static double[] parseGeo(String geo) {
        String[] parts = geo.split("(?<=[0-9])(?=[+-])|[^0-9.+-]+");
        if (parts.length >= 2 && !parts[0].isEmpty()) {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        }
        String s = parts.length > 0 ? parts[0] : "";
        int first = s.indexOf('.');
        int second = first < 0 ? -1 : s.indexOf('.', first + 1);
        if (second < 0) {
            return new double[]{s.isEmpty() ? 0 : Double.parseDouble(s), 0};
        }
        double[] best = {0, 0};
        int bestScore = Integer.MAX_VALUE;
        for (int i = Math.max(first + 2, second - 3); i < second; i++) {
            double lat = Double.parseDouble(s.substring(0, i));
            double lon = Double.parseDouble(s.substring(i));
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
                continue;
            }
            int score = Math.abs((i - first - 1) - (s.length() - second - 1));
            if (score < bestScore) {
                bestScore = score;
                best = new double[]{lat, lon};
            }
        }
        return best;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6378.137;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- weather, computed from the city and the clock ----

    static final int[] DAY_CODES = {1, 2, 3, 4, 6, 7, 12, 18, 22};
    static final String[] DAY_TEXTS = {"Sunny", "Mostly sunny", "Partly sunny", "Intermittent clouds",
            "Mostly cloudy", "Cloudy", "Showers", "Rain", "Snow"};
    static final int[] NIGHT_CODES = {33, 34, 35, 36, 38, 7, 12, 18, 22};
    static final String[] NIGHT_TEXTS = {"Clear", "Mostly clear", "Partly cloudy", "Intermittent clouds",
            "Mostly cloudy", "Cloudy", "Showers", "Rain", "Snow"};

    /** A stable number 0..n-1 from the city and a time slot. */
    static int pick(Object[] c, long slot, int n) {
        // The weather here is not measured, unlike a real forecast: pick hashes the city key
        // together with a time slot, so for one city and one slot the result is always the same
        // number in 0..n-1.
        long h = ((String) c[0]).hashCode() * 31L + slot * 2654435761L;
        h ^= (h >>> 17);
        return (int) Math.floorMod(h, (long) n);
    }

    static int condition(Object[] c, long day, double temp) {
        int i = pick(c, day, DAY_CODES.length);
        if (i == 8 && temp > 2) {
            i = 7;
        }
        return i;
    }

    /** Temperature (C) at a moment, from latitude, season and local hour. */
    static double temperature(Object[] c, long epochMs) {
        double lat = (Double) c[4];
        Calendar cal = localCalendar(c, epochMs);
        int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);
        double hour = cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60.0;
        double season = Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.0) * (lat >= 0 ? 1 : -1);
        double base = 28 - 0.45 * Math.abs(lat) + 9 * season * Math.min(1, Math.abs(lat) / 30);
        double daily = 5 * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
        return Math.round((base + daily + pick(c, epochMs / 86400000L, 5) - 2) * 10) / 10.0;
    }

    static Calendar localCalendar(Object[] c, long epochMs) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTimeInMillis(epochMs + ((Integer) c[6]) * 3600000L);
        return cal;
    }

    /** Epoch ms of the local midnight of the day holding epochMs, day offset added. */
    static long localMidnight(Object[] c, long epochMs, int addDays) {
        Calendar cal = localCalendar(c, epochMs);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, addDays);
        return cal.getTimeInMillis() - ((Integer) c[6]) * 3600000L;
    }

    static boolean isDay(Object[] c, long epochMs) {
        int h = localCalendar(c, epochMs).get(Calendar.HOUR_OF_DAY);
        return h >= 6 && h < 19;
    }

    /** A value node that every leaf value model of the app reads: ue value, itu unit, pett number. */
    static Map<String, Object> value(double v, String unit, int n) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("ue", v);
        inner.put("itu", unit);
        inner.put("pett", n);
        Map<String, Object> m = new LinkedHashMap<>(inner);
        m.put("alme", inner);
        return m;
    }

    static Map<String, Object> wind(Object[] c, long slot) {
        int deg = pick(c, slot + 7, 360);
        String[] dirs = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        String dir = dirs[(int) Math.round(deg / 45.0) % 8];
        double speed = 5 + pick(c, slot + 3, 25);
        Map<String, Object> eds = value(speed, "km/h", deg);
        Map<String, Object> ondr = new LinkedHashMap<>();
        ondr.put("edlc", dir);
        ondr.put("esDe", deg);
        ondr.put("she", dir);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("eds", eds);
        m.put("ondr", ondr);
        return m;
    }

    static Map<String, Object> dayPart(Object[] c, long slot, boolean day, int cond) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sep", day ? DAY_TEXTS[cond] : NIGHT_TEXTS[cond]);
        m.put("onhp", day);
        m.put("iw", wind(c, slot));
        double rain = cond == 6 || cond == 7 ? 1 + pick(c, slot + 11, 12) : 0;
        double snow = cond == 8 ? 1 + pick(c, slot + 13, 6) : 0;
        m.put("wate", value(rain + snow, "mm", 0));
        m.put("was", value(snow, "cm", 0));
        m.put("bain", value(rain, "mm", 0));
        m.put("drw", day ? DAY_CODES[cond] : NIGHT_CODES[cond]);
        return m;
    }

    /**
     * The five days, the 24 hours, the indices and the current conditions are all derived from
     * pick, temperature and the clock, so two requests in the same hour for the same city give
     * matching values, unlike a real forecast, which changes as new data comes in.
     */
    static Map<String, Object> forecast(Object[] c) {
        long now = System.currentTimeMillis();
        Map<String, Object> result = new LinkedHashMap<>();

        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 0; d < 5; d++) {
            long midnight = localMidnight(c, now, d);
            long dayIndex = midnight / 86400000L;
            double hi = temperature(c, midnight + 15 * 3600000L);
            double lo = temperature(c, midnight + 4 * 3600000L);
            int cond = condition(c, dayIndex, hi);
            Map<String, Object> day = new LinkedHashMap<>();
            Map<String, Object> rpt = new LinkedHashMap<>();
            rpt.put("xm", value(hi, "C", 17));
            rpt.put("um", value(lo, "C", 17));
            day.put("rpt", rpt);
            Map<String, Object> tn = new LinkedHashMap<>();
            tn.put("toe", (midnight + 6 * 3600000L) / 1000L);
            tn.put("seEp", (midnight + 19 * 3600000L) / 1000L);
            day.put("tn", tn);
            List<Map<String, Object>> air = new ArrayList<>();
            Map<String, Object> aq = new LinkedHashMap<>();
            int aqi = 20 + pick(c, dayIndex + 5, 120);
            aq.put("ryo", aqi < 50 ? "Good" : aqi < 100 ? "Moderate" : "Unhealthy");
            aq.put("ean", "AirQuality");
            aq.put("ue", aqi);
            air.add(aq);
            day.put("enai", air);
            day.put("ba", dayPart(c, dayIndex * 2, true, cond));
            day.put("htn", dayPart(c, dayIndex * 2 + 1, false, cond));
            day.put("top", (midnight + 7 * 3600000L) / 1000L);
            days.add(day);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("ylid", days);
        List<Object> groups = new ArrayList<>();
        groups.add(group);
        result.put("lyda", groups);

        List<Map<String, Object>> hours = new ArrayList<>();
        long hourStart = now - now % 3600000L;
        for (int h = 1; h <= 24; h++) {
            long t = hourStart + h * 3600000L;
            double temp = temperature(c, t);
            boolean day = isDay(c, t);
            int cond = condition(c, localMidnight(c, t, 0) / 86400000L, temp);
            Map<String, Object> hour = new LinkedHashMap<>();
            hour.put("me", t / 1000L);
            hour.put("onhp", day);
            hour.put("oWt", day ? DAY_CODES[cond] : NIGHT_CODES[cond]);
            double rain = cond == 6 || cond == 7 ? 1 + pick(c, t / 3600000L, 5) : 0;
            double snow = cond == 8 ? 1 + pick(c, t / 3600000L, 3) : 0;
            hour.put("bain", value(rain, "mm", 0));
            hour.put("was", value(snow, "cm", 0));
            hour.put("tetf", value(temp, "C", 17));
            hour.put("syv", wind(c, t / 3600000L));
            hour.put("ibv", value(10 + pick(c, t / 3600000L + 1, 10), "km", 6));
            hour.put("pepp", day ? DAY_TEXTS[cond] : NIGHT_TEXTS[cond]);
            hour.put("xu", day ? pick(c, t / 3600000L + 2, 9) : 0);
            hours.add(hour);
        }
        result.put("ohl", hours);

        List<Map<String, Object>> indices = new ArrayList<>();
        int[] types = {11, 13, 25, 29, 40};
        String[][] texts = {{"Good", "Fair", "Poor"}, {"Low", "Moderate", "High"}, {"Great", "Good", "Poor"},
                {"Low", "Moderate", "High"}, {"Favorable", "Fair", "Unfavorable"}};
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> idx = new LinkedHashMap<>();
            idx.put("pett", types[i]);
            idx.put("xtwa", texts[i][pick(c, now / 86400000L + i, 3)]);
            indices.add(idx);
        }
        result.put("esdc", indices);

        double temp = temperature(c, now);
        boolean day = isDay(c, now);
        int cond = condition(c, localMidnight(c, now, 0) / 86400000L, temp);
        int code = day ? DAY_CODES[cond] : NIGHT_CODES[cond];
        Map<String, Object> cur = new LinkedHashMap<>();
        cur.put("dhm", 0);
        cur.put("dyw", day);
        cur.put("xtid", c[0]);
        cur.put("xtwa", day ? DAY_TEXTS[cond] : NIGHT_TEXTS[cond]);
        cur.put("me", now / 1000L);
        cur.put("onhp", day);
        cur.put("pepp", day ? DAY_TEXTS[cond] : NIGHT_TEXTS[cond]);
        cur.put("tetf", value(Math.round(temp - 1 - pick(c, now / 3600000L, 3)), "C", 17));
        cur.put("rpt", value(temp, "C", 17));
        cur.put("urp", value(40 + pick(c, now / 3600000L + 4, 50), "%", 0));
        Map<String, Object> w = wind(c, now / 3600000L);
        Map<String, Object> syv = new LinkedHashMap<>((Map<String, Object>) w.get("eds"));
        cur.put("syv", syv);
        cur.put("oWt", code);
        cur.put("iw", w);
        cur.put("xu", day ? pick(c, now / 3600000L + 2, 9) : 0);
        cur.put("erp", value(1000 + pick(c, now / 3600000L + 6, 30), "mb", 14));
        cur.put("ibv", value(10 + pick(c, now / 3600000L + 1, 10), "km", 6));
        List<Object> current = new ArrayList<>();
        current.add(cur);
        result.put("trc", current);
        result.put("nameCity", c[1]);
        return result;
    }

    /** The forecast answer: an ApiResult whose own payload is the encrypted forecast. */
    static Map<String, Object> forecastEnvelope(Object[] c) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("ke", 0);
        inner.put("smg", "ok");
        inner.put("infos", encrypt(GSON.toJson(forecast(c))));
        return inner;
    }

    /** An active alert for about a third of the cities, changing every day. */
    static List<Map<String, Object>> alerts(Object[] c) {
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        long dayIndex = now / 86400000L;
        // Alerts are synthetic: a city gets one only when pick over the UTC day index is 0, which
        // happens for about a third of the cities on a given day. The alert runs from local
        // midnight for 24 hours, unlike real warnings, which come from an issuing service.
        if (pick(c, dayIndex, 3) != 0) {
            return list;
        }
        String[] kinds = {"Heat", "Wind", "Thunderstorm", "Flood", "Fog"};
        String kind = kinds[pick(c, dayIndex + 1, kinds.length)];
        long start = localMidnight(c, now, 0) / 1000L;
        Map<String, Object> period = new LinkedHashMap<>();
        period.put("msu", kind.toUpperCase(Locale.ROOT));
        period.put("pdem", start);
        period.put("orsem", start + 86400L);
        period.put("xtx", kind + " advisory for " + c[1]);
        period.put("rsem", "Take care outdoors.");
        period.put("dem", kind);
        period.put("ean", "Advisory");
        period.put("oddia", kind + " advisory in effect until midnight.");
        List<Object> periods = new ArrayList<>();
        periods.add(period);
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("ysw", kind + " advisory");
        alert.put("sra", periods);
        alert.put("knl", kind);
        alert.put("rsoe", kind + " advisory");
        alert.put("elv", "Minor");
        alert.put("ryo", kind);
        alert.put("damhs", true);
        Map<String, Object> names = new LinkedHashMap<>();
        names.put("Localized", kind + " advisory");
        names.put("English", kind + " advisory");
        alert.put("rpend", names);
        list.add(alert);
        return list;
    }

    // ---- storms: the storms being tracked, and track points for the requested storms ----

    static final String[] BASINS = {"AL", "EP", "WP"};
    static final String[] STORM_NAMES = {"Arlene", "Bret", "Cindy", "Don", "Emily", "Franklin", "Gert", "Harold"};

    /** One to three storms, changing every week; the bucket id joins basin, number and year. */
    static List<Map<String, Object>> storms(long epochMs) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTimeInMillis(epochMs);
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        List<Map<String, Object>> list = new ArrayList<>();
        // The storm list depends only on the GMT week of the year, not on real storms. In week 10,
        // 10 % 3 = 1 gives two storms: number 10 % 8 + 1 = 3 (Cindy) in basin BASINS[10 % 3] = EP,
        // and number 15 % 8 + 1 = 8 (Harold) in basin BASINS[11 % 3] = WP.
        for (int i = 0; i <= week % 3; i++) {
            int number = (week + i * 5) % STORM_NAMES.length + 1;
            String basin = BASINS[(week + i) % BASINS.length];
            Map<String, Object> storm = new LinkedHashMap<>();
            storm.put("bId", String.format(Locale.ROOT, "%s%02d%d", basin, number, year));
            storm.put("gId", number);
            storm.put("y", year);
            storm.put("nm", STORM_NAMES[number - 1]);
            storm.put("act", true);
            list.add(storm);
        }
        return list;
    }

    static Map<String, List<Map<String, Object>>> stormStatuses(String body) {
        Map<String, List<Map<String, Object>>> result = new LinkedHashMap<>();
        JsonElement el = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
        if (el == null || !el.isJsonArray()) {
            return result;
        }
        long now = System.currentTimeMillis();
        for (JsonElement seg : el.getAsJsonArray()) {
            String b = seg.getAsJsonObject().has("b") ? seg.getAsJsonObject().get("b").getAsString() : "";
            int g = seg.getAsJsonObject().has("g") ? seg.getAsJsonObject().get("g").getAsInt() : 0;
            int y = seg.getAsJsonObject().has("y") ? seg.getAsJsonObject().get("y").getAsInt() : 0;
            // Track points are made up from a hash of the requested b, g and y rather than from
            // observed positions. Each storm gets eight points, six hours apart and ending now,
            // moving 0.6° north and 0.9° west per step. The pressure falls and the wind rises, so
            // the status goes from depression to storm to hurricane at i = 3 and i = 6.
            int seed = Math.floorMod((b + g + y).hashCode(), 1000);
            double lat = 10 + seed % 20;
            double lon = -80 + seed % 60;
            List<Map<String, Object>> points = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                long t = now - (7 - i) * 6 * 3600000L;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("pres", text(990 - i * 2, "mb", 14));
                p.put("mxwd", text(80 + i * 5, "km/h", 7));
                p.put("swd", text(60 + i * 4, "km/h", 7));
                Map<String, Object> move = new LinkedHashMap<>();
                move.put("spd", text(15 + seed % 10, "km/h", 7));
                Map<String, Object> dir = new LinkedHashMap<>();
                dir.put("de", 300);
                dir.put("eng", "WNW");
                move.put("posdir", dir);
                p.put("move", move);
                p.put("vdt", t / 1000L);
                p.put("sts", i < 3 ? "Tropical Depression" : i < 6 ? "Tropical Storm" : "Hurricane");
                Map<String, Object> pos = new LinkedHashMap<>();
                pos.put("lat", lat + i * 0.6);
                pos.put("lon", lon - i * 0.9);
                p.put("pos", pos);
                p.put("lr", new ArrayList<>());
                points.add(p);
            }
            result.put(b, points);
        }
        return result;
    }

    static Map<String, Object> text(double v, String unit, int unitType) {
        Map<String, Object> style = new LinkedHashMap<>();
        style.put("v", v);
        style.put("ut", unit);
        style.put("utt", unitType);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ipl", style);
        m.put("mtc", style);
        return m;
    }

    // ---- remote configuration ----

    public static Map<String, Object> config() {
        // The configuration is fixed: every call returns the same map, with the splash entries
        // disabled and a popup interval of 3. The radar template points at localhost, unlike a
        // remote configuration service, which can change its answer.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("active", false);
        params.put("allowed", false);
        params.put("limits", 10);
        params.put("enabled", true);
        params.put("urlTemplate", "http://127.0.0.1/radar?lat=%.4f&lon=%.4f");
        Map<String, Object> off = new LinkedHashMap<>();
        off.put("enabled", false);
        Map<String, Object> splash = new LinkedHashMap<>();
        splash.put("attributedEntry", off);
        splash.put("defaultEntry", off);
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("days", 3);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("params", params);
        m.put("splash", splash);
        m.put("popup", popup);
        m.put("ads", adMaps());
        return m;
    }

    /**
     * The ad placements (ConfigProvider.ConfigMaps): per format one waterfall over the SDKs that serve
     * it, unit ids named after format and SDK; at most 10 loads a minute; no daily floors.
     */
    static Map<String, Object> adMaps() {
        // The placements are fixed: the unit ids are built only from the format and SDK names (for
        // example "banner-pangle"), and the load cap of 10 per minute applies the same way on
        // every call.
        String[][] formats = {{"interstitial", "ADMOB", "PANGLE", "ANYTHINK"},
                {"banner", "ADMOB_BANNER", "PANGLE"}, {"native", "ADMOB", "ANYTHINK"}};
        Map<String, Object> placements = new LinkedHashMap<>();
        for (String[] format : formats) {
            List<Map<String, Object>> units = new ArrayList<>();
            for (int i = 1; i < format.length; i++) {
                Map<String, Object> unit = new LinkedHashMap<>();
                unit.put("platform", format[i]);
                unit.put("unitId", format[0] + "-" + format[i].toLowerCase(Locale.ROOT));
                units.add(unit);
            }
            Map<String, Object> flow = new LinkedHashMap<>();
            flow.put("valueEntities", units);
            Map<String, Object> placement = new LinkedHashMap<>();
            placement.put("valueFlows", List.of(flow));
            placements.put(format[0], placement);
        }
        Map<String, Object> cap = new LinkedHashMap<>();
        cap.put("count", 10);
        cap.put("minutes", 1);
        cap.put("afterMinutes", 2);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("valMap", placements);
        m.put("fastBoundMap", cap);
        m.put("boundMap", new LinkedHashMap<>());
        return m;
    }
}
