/*
 * STAND-IN for the SIS web service, which cannot be had here. A plain JDK HTTP server on the port
 * of webapp.properties' baseurl that answers the library's configs from stubs/sis-data.txt and the
 * request's parameters. Nothing is canned: searches, distances, routes and bus transfers are
 * computed from the data. Run it with `java stubs/SisServer.java` from the repository root; the
 * tests start it in-process through SisServer.ensureStarted().
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SisServer {
    static final String DATA = "stubs/sis-data.txt";
    static final String PROPERTIES = "src/main/resources/webapp.properties";
    static final List<String> ACCOUNT_KEYS = Arrays.asList("userId", "en_id", "eid", "agentId", "extId", "id");
    private static HttpServer server;

    final List<Map<String, String>> records = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("SIS stand-in listening on port " + port());
    }

    /** Starts the stand-in once per JVM; a server already on the port is left to answer. */
    public static synchronized void ensureStarted() throws IOException {
        if (server != null) {
            return;
        }
        SisServer sis = new SisServer(DATA);
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port()), 0);
        } catch (BindException e) {
            System.out.println("SIS stand-in: port " + port() + " is in use, using the server there");
            return;
        }
        server.createContext("/", sis::handle);
        server.start();
    }

    static int port() throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(PROPERTIES)) {
            p.load(in);
        }
        return URI.create(p.getProperty("baseurl")).getPort();
    }

    SisServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            Map<String, String> r = new LinkedHashMap<>();
            r.put("kind", parts[0]);
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                r.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            }
            records.add(r);
        }
    }

    List<Map<String, String>> kind(String kind) {
        return records.stream().filter(r -> r.get("kind").equals(kind)).collect(Collectors.toList());
    }

    // ---- HTTP -------------------------------------------------------------------------------

    void handle(HttpExchange ex) throws IOException {
        long start = System.currentTimeMillis();
        String raw = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String query = (raw == null ? "" : raw) + "&" + body;
        String charset = "GB2312";
        for (String token : query.split("&")) {
            if (token.startsWith("enc=") && token.length() > 4) {
                charset = token.substring(4);
                break;
            }
        }
        Map<String, String> p = new HashMap<>();
        for (String token : query.split("&")) {
            int eq = token.indexOf('=');
            if (eq > 0) {
                p.putIfAbsent(token.substring(0, eq), URLDecoder.decode(token.substring(eq + 1), charset));
            }
        }
        String answer;
        try {
            answer = answer(p, start);
        } catch (RuntimeException e) {
            answer = xml("System", el("Message", "error: " + e));
        }
        byte[] bytes = answer.getBytes(charset);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=" + charset);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    String answer(Map<String, String> p, long start) {
        String config = p.getOrDefault("config", "");
        switch (config) {
            case "R": return route(p, start);
            case "BR": return busRoute(p, start);
            case "BusLine": return busLines(p);
            case "CITY": return cities(p);
            case "WEATHER": case "SWEATHER": return weather(p);
            case "SM": return movies(p, start);
            case "SCP": return searchResult(pois("B", p, r -> r.get("type").contains("电影院")
                    && contains(r.get("name"), p.get("cinema"))), p, null, start);
            case "RGC": case "RGCS": return rgc(p, config.equals("RGCS"));
            case "CD": return xml("distance", String.valueOf(meters(num(p, "x1"), num(p, "y1"), num(p, "x2"), num(p, "y2"))));
            default: return poiConfig(config, p, start);
        }
    }

    // ---- POI searches -----------------------------------------------------------------------

    String poiConfig(String config, Map<String, String> p, long start) {
        int i = 0;
        while (i < config.length() && "BEU".indexOf(config.charAt(i)) >= 0) {
            i++;
        }
        String sources = config.substring(0, i);
        String op = config.substring(i < config.length() && config.charAt(i) == 'P' ? i + 1 : i);
        if (sources.isEmpty()) {
            return xml("System", el("Message", "unknown config: " + config));
        }
        switch (op) {
            case "SN": case "SN4R": case "SN4BR": {
                List<Map<String, String>> found = pois(sources, p, r -> contains(r.get("name"), p.get("searchName"))
                        && typeMatches(r, p.get("searchType")) && (!op.equals("SN4BR") || has(r, "buscode")));
                return searchResult(found, p, null, start);
            }
            case "SI": case "SLI": case "SBP": {
                String param = p.containsKey("pid") ? "pid" : p.containsKey("linkid") ? "linkid" : "pguid";
                String field = op.equals("SLI") ? "linkid" : param.equals("pid") ? "id" : param;
                List<String> ids = list(p.get(param));
                return searchResult(pois(sources, p, r -> ids.contains(r.get(field))), p, null, start);
            }
            case "QSN": {
                int max = p.containsKey("number") ? Integer.parseInt(p.get("number")) : 10;
                return pois(sources, p, r -> r.get("name").startsWith(p.getOrDefault("searchName", "")))
                        .stream().limit(max).map(r -> r.get("name")).collect(Collectors.joining(","));
            }
            case "LSBN": case "LSBXY": case "LSBGC": case "LSBEXID":
                return localSearch(op, sources, p, start);
            default:
                return xml("System", el("Message", "unknown config: " + config));
        }
    }

    String localSearch(String op, String sources, Map<String, String> p, long start) {
        Map<String, String> centre;
        if (op.equals("LSBXY")) {
            centre = new LinkedHashMap<>();
            centre.put("name", "");
            centre.put("x", p.get("cenX"));
            centre.put("y", p.get("cenY"));
        } else {
            String field = op.equals("LSBN") ? "name" : op.equals("LSBGC") ? "gridcode" : "extId";
            String value = op.equals("LSBN") ? p.get("cenName") : op.equals("LSBGC") ? p.get("cenGridCode")
                    : list(p.get("extId")).stream().findFirst().orElse(null);
            centre = kind("poi").stream().filter(r -> value != null && value.equals(r.get(field)))
                    .findFirst().orElse(null);
            if (centre == null) {
                return searchResult(new ArrayList<>(), p, null, start);
            }
        }
        double cx = Double.parseDouble(centre.get("x"));
        double cy = Double.parseDouble(centre.get("y"));
        double range = p.containsKey("range") && !p.get("range").equals("null") ? Double.parseDouble(p.get("range")) : 3000;
        Map<String, String> filters = new HashMap<>(p);
        if (op.equals("LSBEXID")) {
            filters.remove("extId");
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> r : pois(sources, filters, r -> r != centre && contains(r.get("name"), p.get("searchName"))
                && typeMatches(r, p.get("searchType")))) {
            double d = meters(cx, cy, Double.parseDouble(r.get("x")), Double.parseDouble(r.get("y")));
            if (d <= range) {
                Map<String, String> withDistance = new LinkedHashMap<>(r);
                withDistance.put("distance", String.valueOf(Math.round(d)));
                found.add(withDistance);
            }
        }
        found.sort(Comparator.comparingDouble(r -> Double.parseDouble(r.get("distance"))));
        return searchResult(found, p, centre, start);
    }

    /** POIs of the given sources and city that pass the account lists and the test. */
    List<Map<String, String>> pois(String sources, Map<String, String> p, Predicate<Map<String, String>> test) {
        List<String> cities = list(p.containsKey("cityCodes") ? p.get("cityCodes") : p.get("cityCode"));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : kind("poi")) {
            if (sources.contains(r.get("src")) && (cities.isEmpty() || cities.contains(r.get("citycode")))
                    && accountsAllow(r, sources, p) && test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Each account list sent keeps only the POIs of the source it speaks of whose field is in it. */
    boolean accountsAllow(Map<String, String> r, String sources, Map<String, String> p) {
        for (String key : ACCOUNT_KEYS) {
            List<String> allowed = list(p.get(key));
            if (allowed.isEmpty()) {
                continue;
            }
            String src = key.equals("userId") || key.equals("en_id") ? "E"
                    : key.equals("id") ? (sources.contains("U") ? "U" : "E") : "U";
            String field = key.equals("en_id") ? "id" : key;
            if (r.get("src").equals(src) && !allowed.contains(r.get(field))) {
                return false;
            }
        }
        return true;
    }

    /** Ordered by sortKey when sent (desc=1 reverses it). */
    void sort(List<Map<String, String>> found, Map<String, String> p) {
        String key = p.get("sortKey");
        if (key != null && !key.isEmpty()) {
            Comparator<Map<String, String>> byKey = (a, b) -> compare(a.get(key), b.get(key));
            found.sort("1".equals(p.get("desc")) ? byKey.reversed() : byKey);
        }
    }

    static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** The page of number entries (10 when not sent) numbered batch, from 1. */
    static List<Map<String, String>> page(List<Map<String, String>> found, Map<String, String> p) {
        int number = p.containsKey("number") && Integer.parseInt(p.get("number")) > 0 ? Integer.parseInt(p.get("number")) : 10;
        int batch = p.containsKey("batch") && Integer.parseInt(p.get("batch")) > 0 ? Integer.parseInt(p.get("batch")) : 1;
        return found.subList(Math.min(found.size(), (batch - 1) * number), Math.min(found.size(), batch * number));
    }

    /** All matches sorted and paged; count is the number of all matches. */
    String searchResult(List<Map<String, String>> found, Map<String, String> p, Map<String, String> centre, long start) {
        sort(found, p);
        List<Map<String, String>> page = page(found, p);
        String key = p.get("a_k");
        boolean encrypt = kind("key").stream().anyMatch(k -> k.get("skey").equals(key) && k.get("encrypt").equals("1"));
        boolean memo = "1".equals(p.get("memo"));
        StringBuilder list = new StringBuilder();
        for (Map<String, String> r : page) {
            list.append(poi("poi", r, encrypt ? key : null, memo));
        }
        String cenpoi = centre == null ? "" : poi("cenpoi", centre, encrypt ? key : null, memo);
        return xml("searchresult", el("count", String.valueOf(found.size()))
                + el("searchtime", String.valueOf(System.currentTimeMillis() - start))
                + el("bounds", bounds(page)) + node("list", list.toString()) + cenpoi);
    }

    String poi(String tag, Map<String, String> r, String key, boolean memo) {
        StringBuilder b = new StringBuilder();
        for (String f : new String[] {"id", "pguid", "linkid", "name", "type", "address", "tel", "x", "y",
                "citycode", "gridcode", "buscode", "distance"}) {
            String v = r.get(f);
            if (v != null) {
                boolean secret = key != null && Arrays.asList("name", "type", "address", "tel").contains(f);
                b.append(el(f, secret ? encrypt(v, key) : v));
            }
        }
        if (r.containsKey("src")) {
            b.append(el("srctype", r.get("src")));
        }
        if (r.containsKey("extId")) {
            b.append(el("extid", r.get("extId")));
        }
        StringBuilder m = new StringBuilder();
        r.forEach((k, v) -> {
            if (k.startsWith("memo.")) {
                m.append(el(k.substring(5), v));
            }
        });
        if (memo && m.length() > 0) {
            b.append(node("memo", m.toString()));
        }
        return node(tag, b.toString());
    }

    static String bounds(List<Map<String, String>> rs) {
        if (rs.isEmpty()) {
            return "";
        }
        double[] xs = rs.stream().mapToDouble(r -> Double.parseDouble(r.get("x"))).toArray();
        double[] ys = rs.stream().mapToDouble(r -> Double.parseDouble(r.get("y"))).toArray();
        return bounds(xs, ys);
    }

    static String bounds(double[] xs, double[] ys) {
        return Arrays.stream(xs).min().getAsDouble() + "," + Arrays.stream(ys).min().getAsDouble() + ";"
                + Arrays.stream(xs).max().getAsDouble() + "," + Arrays.stream(ys).max().getAsDouble();
    }

    /** DES/ECB/PKCS5 with the key's first 8 bytes, UTF-8 text, upper-case hex. */
    static String encrypt(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            StringBuilder hex = new StringBuilder();
            for (byte b : c.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- routes -----------------------------------------------------------------------------

    String route(Map<String, String> p, long start) {
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[] {num(p, "x1"), num(p, "y1")});
        List<String> xs = list(p.get("xs"));
        List<String> ys = list(p.get("ys"));
        for (int i = 0; i < Math.min(xs.size(), ys.size()); i++) {
            pts.add(new double[] {Double.parseDouble(xs.get(i)), Double.parseDouble(ys.get(i))});
        }
        pts.add(new double[] {num(p, "x2"), num(p, "y2")});
        double[] allX = pts.stream().mapToDouble(a -> a[0]).toArray();
        double[] allY = pts.stream().mapToDouble(a -> a[1]).toArray();
        StringBuilder segs = new StringBuilder();
        StringBuilder coors = new StringBuilder();
        for (int i = 0; i + 1 < pts.size(); i++) {
            double[] a = pts.get(i);
            double[] b = pts.get(i + 1);
            long length = Math.round(meters(a[0], a[1], b[0], b[1]));
            String road = nearestPoi(b[0], b[1]).get("address");
            String dir = direction(a, b);
            String coor = a[0] + "," + a[1] + "," + b[0] + "," + b[1] + ",";
            String turn = i == 0 ? "" : turn(pts.get(i - 1), a, b);
            long seconds = Math.round(length / (30000.0 / 3600));
            coors.append(coor);
            if (p.containsKey("ver")) {
                segs.append(node("segment", el("roadName", road) + el("direction", dir) + el("roadLength", String.valueOf(length))
                        + el("driveTime", String.valueOf(seconds)) + el("coor", coor) + el("action", turn)
                        + el("textInfo", turn + "沿" + road + "向" + dir + "行驶" + length + "米")));
            } else {
                segs.append(node("Item", el("Coor", coor) + el("Road", road) + el("Dire", dir)
                        + el("Dist", String.valueOf(length)) + el("Turn", turn)));
            }
        }
        if (p.containsKey("ver")) {
            return xml("RoutingJ", el("bounds", bounds(allX, allY)) + node("segmengList", segs.toString()));
        }
        return xml("RoutingJ ver=\"1.0\"", el("Count", String.valueOf(pts.size() - 1)) + el("Bounds", bounds(allX, allY))
                + el("Coors", coors.toString()) + el("searchtime", String.valueOf(System.currentTimeMillis() - start)) + segs);
    }

    static String direction(double[] a, double[] b) {
        double deg = Math.toDegrees(Math.atan2((b[1] - a[1]), (b[0] - a[0]) * Math.cos(Math.toRadians(a[1]))));
        String[] names = {"东", "东北", "北", "西北", "西", "西南", "南", "东南"};
        return names[(int) Math.round(((deg + 360) % 360) / 45) % 8];
    }

    static String turn(double[] a, double[] b, double[] c) {
        double cross = (b[0] - a[0]) * (c[1] - b[1]) - (b[1] - a[1]) * (c[0] - b[0]);
        return Math.abs(cross) < 1e-12 ? "直行" : cross > 0 ? "左转" : "右转";
    }

    String busRoute(Map<String, String> p, long start) {
        double[] from = p.containsKey("busCode1") ? point(poiNamed(p.get("busCode1"))) : new double[] {num(p, "x1"), num(p, "y1")};
        double[] to = p.containsKey("busCode2") ? point(poiNamed(p.get("busCode2"))) : new double[] {num(p, "x2"), num(p, "y2")};
        Map<String, String> best = null;
        int bestOn = 0, bestOff = 0;
        double bestCost = Double.MAX_VALUE;
        for (Map<String, String> line : kind("bus")) {
            List<Map<String, String>> st = stations(line);
            int on = nearest(st, from), off = nearest(st, to);
            double cost = meters(from, point(st.get(on))) + meters(to, point(st.get(off)));
            if (on != off && cost < bestCost) {
                best = line;
                bestOn = on;
                bestOff = off;
                bestCost = cost;
            }
        }
        if (best == null) {
            return p.containsKey("ver") ? xml("TransferJ", el("report", "no route") + el("busList", ""))
                    : xml("TransferJ ver=\"1.0\"", el("Count", "0") + el("searchtime", "0"));
        }
        List<Map<String, String>> st = stations(best);
        int step = bestOff > bestOn ? 1 : -1;
        List<Map<String, String>> ride = new ArrayList<>();
        long drive = 0;
        for (int i = bestOn; i != bestOff + step; i += step) {
            if (i != bestOn) {
                drive += Math.round(meters(point(st.get(i - step)), point(st.get(i))));
            }
            ride.add(st.get(i));
        }
        long walkTo = Math.round(meters(from, point(st.get(bestOn))));
        long walkFrom = Math.round(meters(to, point(st.get(bestOff))));
        String coords = ride.stream().map(r -> r.get("x") + "," + r.get("y")).collect(Collectors.joining(",")) + ",";
        String passed = ride.subList(1, ride.size() - 1).stream().map(r -> r.get("name")).collect(Collectors.joining(";"));
        String onName = ride.get(0).get("name"), offName = ride.get(ride.size() - 1).get("name");
        String bounds = bounds(ride);
        if (p.containsKey("ver")) {
            String seg1 = node("segment", el("startName", onName) + el("endName", offName) + el("busName", best.get("name"))
                    + el("driveLength", String.valueOf(drive)) + el("footLength", String.valueOf(walkTo))
                    + el("passDepotCount", String.valueOf(ride.size() - 2)) + el("passDepotName", passed)
                    + el("coordinateList", coords));
            double[] off = point(st.get(bestOff));
            String seg2 = node("segment", el("startName", offName) + el("endName", "终点") + el("busName", "")
                    + el("driveLength", "0") + el("footLength", String.valueOf(walkFrom)) + el("passDepotCount", "0")
                    + el("passDepotName", "") + el("coordinateList", off[0] + "," + off[1] + "," + to[0] + "," + to[1] + ","));
            return xml("TransferJ", el("report", "OK") + node("busList", node("bus", el("bounds", bounds)
                    + el("expense", best.get("total_price")) + node("segmentList", seg1 + seg2))));
        }
        String text = "步行" + walkTo + "米到" + onName + ",乘坐" + best.get("name") + ",经过" + (ride.size() - 1)
                + "站到" + offName + "下车,步行" + walkFrom + "米到达终点";
        return xml("TransferJ ver=\"1.0\"", el("Count", "1") + el("searchtime", String.valueOf(System.currentTimeMillis() - start))
                + node("Item", el("Text", text) + el("Coor", coords) + el("Bounds", bounds)));
    }

    List<Map<String, String>> stations(Map<String, String> line) {
        return Arrays.stream(line.get("stations").split(";")).map(this::poiNamed).collect(Collectors.toList());
    }

    static int nearest(List<Map<String, String>> rs, double[] pt) {
        int best = 0;
        for (int i = 1; i < rs.size(); i++) {
            if (meters(pt, point(rs.get(i))) < meters(pt, point(rs.get(best)))) {
                best = i;
            }
        }
        return best;
    }

    String busLines(Map<String, String> p) {
        List<String> ids = list(p.get("ids"));
        StringBuilder list = new StringBuilder();
        for (Map<String, String> line : kind("bus")) {
            boolean match = !ids.isEmpty() ? ids.contains(line.get("line_id"))
                    : p.containsKey("busName") ? line.get("name").contains(p.get("busName"))
                    : p.containsKey("stationName") && Arrays.asList(line.get("stations").split(";")).stream()
                            .anyMatch(s -> s.contains(p.get("stationName")));
            if (!match || (p.containsKey("cityCode") && !p.get("cityCode").equals(line.get("citycode")))) {
                continue;
            }
            List<Map<String, String>> st = stations(line);
            long length = 0;
            for (int i = 1; i < st.size(); i++) {
                length += Math.round(meters(point(st.get(i - 1)), point(st.get(i))));
            }
            StringBuilder b = new StringBuilder();
            for (String f : new String[] {"line_id", "name", "type", "start_time", "end_time", "basic_price", "total_price", "company"}) {
                b.append(el(f, line.get(f)));
            }
            b.append(el("front_name", st.get(0).get("name"))).append(el("terminal_name", st.get(st.size() - 1).get("name")))
                    .append(el("stationdes", line.get("stations"))).append(el("length", String.valueOf(length)))
                    .append(el("xys", st.stream().map(r -> r.get("x") + "," + r.get("y")).collect(Collectors.joining(";"))));
            list.append(node("bus", b.toString()));
        }
        return xml("busline", node("list", list.toString()));
    }

    // ---- cities, weather, films, reverse geocoding --------------------------------------------

    String cities(Map<String, String> p) {
        List<String> codes = list(p.get("cityCodes"));
        StringBuilder list = new StringBuilder();
        for (Map<String, String> c : kind("city")) {
            if (codes.contains(c.get("code"))) {
                list.append(node("city", el("name", c.get("name")) + el("code", c.get("code")) + el("telnum", c.get("telnum"))
                        + el("x", c.get("x")) + el("y", c.get("y")) + el("province_name", c.get("province_name"))));
            }
        }
        return xml("cityresult", node("list", list.toString()));
    }

    String weather(Map<String, String> p) {
        List<Map<String, String>> found = new ArrayList<>();
        if (p.get("config").equals("SWEATHER")) {
            double[] pt = {num(p, "x1"), num(p, "y1")};
            List<Map<String, String>> cities = kind("city");
            String code = cities.get(nearest(cities, pt)).get("code");
            kind("weather").stream().filter(w -> w.get("citycode").equals(code) && !w.containsKey("districtcode"))
                    .forEach(found::add);
        } else {
            List<String> codes = list(p.get("cityCodes"));
            List<String> dcs = list(p.get("dcs"));
            for (Map<String, String> w : kind("weather")) {
                if (w.containsKey("districtcode") ? dcs.contains(w.get("districtcode")) : codes.contains(w.get("citycode"))) {
                    found.add(w);
                }
            }
        }
        StringBuilder list = new StringBuilder();
        for (Map<String, String> w : found) {
            list.append(node("weather", fields(w)));
        }
        return xml("weatherresult", node("list", list.toString()));
    }

    String movies(Map<String, String> p, long start) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> m : kind("movie")) {
            if (contains(m.get("filmName"), p.get("filmName")) && contains(m.get("cinemaName"), p.get("cinema"))
                    && contains(m.get("director"), p.get("director")) && contains(m.get("performer"), p.get("performer"))
                    && contains(m.get("filmType"), p.get("filmType"))) {
                found.add(m);
            }
        }
        StringBuilder list = new StringBuilder();
        for (Map<String, String> m : page(found, p)) {
            list.append(node("movie", fields(m)));
        }
        return xml("movieresult", el("count", String.valueOf(found.size()))
                + el("searchtime", String.valueOf(System.currentTimeMillis() - start)) + node("movieList", list.toString()));
    }

    String rgc(Map<String, String> p, boolean described) {
        List<double[]> pts = new ArrayList<>();
        if (p.containsKey("coors")) {
            for (String pair : p.get("coors").split(";")) {
                String[] xy = pair.split(",");
                pts.add(new double[] {Double.parseDouble(xy[0]), Double.parseDouble(xy[1])});
            }
        } else {
            pts.add(new double[] {num(p, "x1"), num(p, "y1")});
            pts.add(new double[] {num(p, "x2"), num(p, "y2")});
        }
        StringBuilder b = new StringBuilder();
        for (double[] pt : pts) {
            Map<String, String> poi = nearestPoi(pt[0], pt[1]);
            if (!described) {
                b.append(node("point", el("x", poi.get("x")) + el("y", poi.get("y"))));
                continue;
            }
            Map<String, String> city = kind("city").stream().filter(c -> c.get("code").equals(poi.get("citycode")))
                    .findFirst().get();
            b.append(node("point", el("x", String.valueOf(pt[0])) + el("y", String.valueOf(pt[1]))
                    + el("poiDesc", poi.get("name") + "附近" + Math.round(meters(pt, point(poi))) + "米")
                    + el("roadDesc", poi.get("address")) + el("districtDesc", poi.get("district"))
                    + el("cityCode", city.get("code")) + el("cityName", city.get("name")) + el("gridCode", poi.get("gridcode"))));
        }
        return xml(described ? "rgcs_result" : "rgc_result", b.toString());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Each field of a data record but its kind, as an element of text. */
    static String fields(Map<String, String> record) {
        StringBuilder b = new StringBuilder();
        record.forEach((k, v) -> {
            if (!k.equals("kind")) {
                b.append(el(k, v));
            }
        });
        return b.toString();
    }

    Map<String, String> nearestPoi(double x, double y) {
        List<Map<String, String>> pois = kind("poi");
        return pois.get(nearest(pois, new double[] {x, y}));
    }

    /** The POI of that name, or the bus stop of that bus code. */
    Map<String, String> poiNamed(String name) {
        return kind("poi").stream().filter(r -> r.get("name").equals(name) || name.equals(r.get("buscode"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no station " + name));
    }

    static double[] point(Map<String, String> r) {
        return new double[] {Double.parseDouble(r.get("x")), Double.parseDouble(r.get("y"))};
    }

    /** Great-circle metres (haversine, mean earth radius). */
    static double meters(double x1, double y1, double x2, double y2) {
        double dLat = Math.toRadians(y2 - y1);
        double dLon = Math.toRadians(x2 - x1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static double meters(double[] a, double[] b) {
        return meters(a[0], a[1], b[0], b[1]);
    }

    static double num(Map<String, String> p, String key) {
        return Double.parseDouble(p.get(key));
    }

    static boolean has(Map<String, String> r, String key) {
        return r.get(key) != null && !r.get(key).isEmpty();
    }

    static boolean contains(String value, String wanted) {
        return wanted == null || wanted.isEmpty() || (value != null && value.contains(wanted));
    }

    static boolean typeMatches(Map<String, String> r, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals("null")
                || list(wanted.replace(';', ',')).stream().anyMatch(t -> r.get("type").contains(t));
    }

    /** The non-empty entries of a comma list ("a,b," gives a and b). */
    static List<String> list(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        return Arrays.stream(value.split(",")).filter(s -> !s.isEmpty() && !s.equals("null")).collect(Collectors.toList());
    }

    /** An element of text. */
    static String el(String tag, String text) {
        String t = text == null ? "" : text;
        return node(tag, t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    /** An element of already built children. */
    static String node(String tag, String children) {
        return "<" + tag + ">" + children + "</" + tag + ">";
    }

    /** A document whose root (tag and attributes) holds the built children. */
    static String xml(String root, String children) {
        return "<?xml version=\"1.0\"?>\n<" + root + ">" + children + "</" + root.split(" ")[0] + ">";
    }
}
