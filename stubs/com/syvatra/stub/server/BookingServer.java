/*
 * STAND-IN for the booking server the app is a client of (ApiConst.APISERVICE, ApiConst.APISERVICE_H5, the update
 * check and the help pages). The real server is not part of this project and cannot be had; this is a small working
 * replacement written from the app's callers (notes: server-api.md). It keeps an in-memory store loaded from
 * seed.json beside this file and answers every endpoint the app calls from that store. Plain JDK
 * (com.sun.net.httpserver) plus Gson.
 *
 * Layout of one server on http://127.0.0.1:<port>:
 *   /aibooking4/<path>.do   the native API (ApiConst.APISERVICE, APISERVICE_UPDATE = base + "/aibooking4")
 *   /aibooking3/            the H5 pages (ApiConst.APISERVICE_H5 = base + "/aibooking3"; routes #/phonedeskbook,
 *                           #/datalargescreen; /aibooking3/error/*.html)
 *   /error/<page>.html      help, agreement and privacy pages (ApiConst.APISERVICE_PAGES = base)
 *   /img/<name>.png         solid placeholder pictures for every photourl
 *
 * Run alone: java com.syvatra.stub.server.BookingServer [port] [seed.json]
 */
package com.syvatra.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BookingServer {

    public static final String API = "/aibooking4";
    public static final String H5 = "/aibooking3";
    /** Generic success code: not one of the codes the app turns into a toast. */
    static final int OK = 100;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final SecureRandom RANDOM = new SecureRandom();

    // ---------------------------------------------------------------- store (field names as in seed.json)
    static class User { String usrno, pwd, usrname, photo, userstates, companyid; }
    static class Member { String usrno, companyid, rolo; }
    static class Company { String companyid, companyname, jointype, key; }
    static class Region { String areaid, companyid, areaname, addree, photo, cdt1, cdt2, cdt3, status, var1; }
    static class Desk { String deskno, areaid, deskname, deskmac, var1, deskuse, time; }
    static class Appt {
        String seqno, usrno, deskno, dateBegin, status, statusnow;
        Integer timeSN, timeEN; long timeS, timeE;
        int day, hourOffset, hours;   // seed only: day relative to today, start relative to the current hour
    }
    static class Msg { String seqno, usrno, context, var1, click, type; long createdate; int daysAgo; }
    static class Application {
        String seqno, usrno, companyid, type, status, status2, click; long createdate; int daysAgo;
    }
    /** Sit/stand minutes a desk reported for one user and day (the statistics are summed from these). */
    static class Rec { String usrno, date; int day, sit, stand; }
    static class Version { String version, content; }
    static class Seed {
        List<User> users = new ArrayList<>(); List<Member> members = new ArrayList<>();
        List<Company> companies = new ArrayList<>(); List<Region> regions = new ArrayList<>();
        List<Desk> desks = new ArrayList<>(); List<Appt> appointments = new ArrayList<>();
        List<Msg> messages = new ArrayList<>(); List<Application> applications = new ArrayList<>();
        List<Rec> records = new ArrayList<>(); Version version;
    }

    private final Seed db;
    private final Map<String, String> tokens = new HashMap<>();        // token -> usrno
    private final Map<String, String> smsCodes = new HashMap<>();      // phone -> last code
    private final Map<String, byte[]> uploads = new HashMap<>();       // office pictures sent by editRegionSubmit
    private int next = 1000;
    private HttpServer http;
    private String base;

    // ---------------------------------------------------------------- API for runs and tests

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the seed beside this file. */
    public static BookingServer start(int port) throws IOException {
        return start(port, null);
    }

    public static BookingServer start(int port, Path seed) throws IOException {
        BookingServer s = new BookingServer(seed != null ? seed : defaultSeed());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();   // no executor: one dispatcher thread answers the requests in the order they came
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        log("listening on " + s.base + " (API " + s.apiBase() + ", H5 " + s.h5Base() + ")");
        return s;
    }

    public String baseUrl() { return base; }
    public String apiBase() { return base + API; }
    public String h5Base() { return base + H5; }

    public void stop() {
        if (http != null) http.stop(0);
        log("stopped");
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BookingServer s = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    static Path defaultSeed() {
        String p = System.getProperty("booking.seed");
        if (p != null) return Paths.get(p);
        Path here = Paths.get("stubs", "server", "seed.json");
        return Files.exists(here) ? here : Paths.get("/work/main/stubs/server/seed.json");
    }

    private static void log(String s) { System.out.println("[booking-server] " + s); }

    BookingServer(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            db = GSON.fromJson(r, Seed.class);
        }
        LocalDate today = LocalDate.now();
        int hour = LocalDateTime.now().getHour();
        long now = now();
        for (Appt a : db.appointments) {
            if (a.dateBegin == null) a.dateBegin = today.plusDays(a.day).format(DAY);
            if (a.timeSN == null) a.timeSN = clampHour(hour + a.hourOffset);
            if (a.timeEN == null) a.timeEN = clampHour(a.timeSN + Math.max(a.hours, 1) - 1);
            a.timeS = millis(a.dateBegin, a.timeSN, false);
            a.timeE = millis(a.dateBegin, a.timeEN, true);
            if (a.seqno == null) a.seqno = "R" + (next++);
        }
        for (Msg m : db.messages) {
            if (m.createdate == 0) m.createdate = now - m.daysAgo * 86400000L - 3600000L;
            if (m.seqno == null) m.seqno = "M" + (next++);
        }
        for (Application a : db.applications) {
            if (a.createdate == 0) a.createdate = now - a.daysAgo * 86400000L - 3600000L;
            if (a.seqno == null) a.seqno = "AP" + (next++);
        }
        for (Rec r : db.records) if (r.date == null) r.date = today.plusDays(r.day).format(DAY);
    }

    /** Wall-clock time. Instant, not System.currentTimeMillis: under Robolectric the latter reads the paused fake clock. */
    static long now() { return Instant.now().toEpochMilli(); }

    private static int clampHour(int h) { return Math.max(0, Math.min(23, h)); }

    private static long millis(String day, int hour, boolean endOfHour) {
        LocalDateTime t = LocalDate.parse(day, DAY).atTime(hour, 0);
        long ms = t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return endOfHour ? ms + 3599999L : ms;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith(API + "/")) {
                Map<String, String> p = params(ex);
                String op = path.substring(API.length());
                String out;
                synchronized (this) { out = api(op, p, ex.getRequestHeaders().getFirst("token")); }
                log(ex.getRequestMethod() + " " + op + " " + p + " -> " + (out.length() > 400 ? out.substring(0, 400) + "..." : out));
                send(ex, 200, "application/json;charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
            } else {
                page(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=utf-8",
                    error(500, "server error: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    /** Query string and form body; values URL-decoded where they are encoded, taken as they are where not. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        if (s.trim().startsWith("{")) {   // the update check writes a JSON text as its body
            try {
                JsonObject o = GSON.fromJson(s, JsonObject.class);
                for (Map.Entry<String, JsonElement> e : o.entrySet()) p.put(e.getKey(), e.getValue().getAsString());
            } catch (RuntimeException ignored) { }
            return;
        }
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            p.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (RuntimeException | java.io.UnsupportedEncodingException e) { return s; }
    }

    // ---------------------------------------------------------------- envelope

    static String ok(JsonElement sysdata) {
        JsonObject r = new JsonObject();
        r.addProperty("type", 1);
        r.addProperty("messageCode", OK);
        r.addProperty("message", "Success");
        r.addProperty("success", true);
        r.add("fileNo", JsonNull.INSTANCE);
        r.add("details", JsonNull.INSTANCE);
        r.add("sysdata", sysdata == null ? JsonNull.INSTANCE : sysdata);
        r.addProperty("index", 0);
        return wrap(r);
    }

    static String error(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("type", 0);
        r.addProperty("messageCode", code);
        r.addProperty("message", message);
        r.addProperty("success", false);
        r.add("fileNo", JsonNull.INSTANCE);
        r.add("details", JsonNull.INSTANCE);
        r.add("sysdata", JsonNull.INSTANCE);
        r.addProperty("index", 0);
        return wrap(r);
    }

    /** Login and check-in answers: a fixed code with a message other than "Success". */
    static String coded(int code, String message, JsonElement sysdata) {
        JsonObject o = GSON.fromJson(ok(sysdata), JsonObject.class);
        JsonObject r = o.getAsJsonObject("resultInfo");
        r.addProperty("messageCode", code);
        r.addProperty("message", message);
        boolean done = code == 107 || code == 906;
        r.addProperty("type", done ? 1 : 0);
        r.addProperty("success", done);
        return GSON.toJson(o);
    }

    private static String wrap(JsonObject resultInfo) {
        JsonObject o = new JsonObject();
        o.add("resultInfo", resultInfo);
        return GSON.toJson(o);
    }

    /** Builds an object from key, value pairs; null strings become "". */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    // ---------------------------------------------------------------- lookups

    User user(String usrno) {
        for (User u : db.users) if (u.usrno.equals(usrno)) return u;
        return null;
    }
    Company company(String id) {
        for (Company c : db.companies) if (c.companyid.equals(id)) return c;
        return null;
    }
    Region region(String id) {
        for (Region r : db.regions) if (r.areaid.equals(id)) return r;
        return null;
    }
    Desk desk(String deskno) {
        for (Desk d : db.desks) if (d.deskno.equals(deskno)) return d;
        return null;
    }
    Desk deskByMac(String mac) {
        if (blank(mac)) return null;
        for (Desk d : db.desks) if (mac.trim().equalsIgnoreCase(d.deskmac)) return d;
        return null;
    }
    Appt appt(String seqno) {
        for (Appt a : db.appointments) if (a.seqno.equals(seqno)) return a;
        return null;
    }
    /** The user's role in the company: 1002 admin, 1003 employee, 1004 visitor, "" none. */
    String role(String usrno, String companyid) {
        for (Member m : db.members) if (m.usrno.equals(usrno) && m.companyid.equals(companyid)) return m.rolo;
        return "";
    }
    String companyName(String id) {
        Company c = company(id);
        return c == null ? "" : c.companyname;
    }
    String photo(String name) { return base + "/img/" + (blank(name) ? "default" : name) + ".png"; }

    String newToken(String usrno) {
        String t = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(t, usrno);
        return t;
    }

    /** usrno from the form, else the token's user. */
    static String usrno(Map<String, String> p, User me) {
        String u = p.get("usrno");
        return blank(u) ? (me == null ? "" : me.usrno) : u.trim();
    }

    // ---------------------------------------------------------------- endpoints

    String api(String op, Map<String, String> p, String token) {
        switch (op) {   // calls made before a login, or on another host originally: no token
            case "/loginsubmit.do": return login(p);
            case "/verifyCaptcha.do": return verifyCaptcha(p);
            case "/sendCodeLogin.do": return sendCode(p);
            case "/user/updatePassByCode.do": return updatePassByCode(p);
            case "/findVersion.do": return findVersion();
            default: break;
        }
        User me = token == null ? null : user(tokens.get(token.trim()));
        if (me == null) return error(106, "token invalid, please log in again");
        switch (op) {
            case "/user/findUserByusrno.do": return findUserByusrno(p, me);
            case "/jcuser/findUser2_result.do": return findUser2(p, me);
            case "/jcuser/upadteCompanyVister.do": return switchCompany(p, me);
            case "/user/updatePassOne.do": return updatePassOne(p, me);
            case "/user/updatePass.do": return updatePass(p, me);
            case "/user/updateUsrnameByUsrno.do": return rename(p, me);
            case "/user/delUserSubmit.do": return deleteUser(p, me);
            case "/company/querycompany_result.do": return companies();
            case "/application/addApplicationSubmit.do": return apply(p, me);
            case "/application/findApplicationList.do": return applications(p, me);
            case "/application/editApplication.do": return decide(p, me);
            case "/application/delApplicationSubmit.do":
                return db.applications.removeIf(a -> a.seqno.equals(p.get("seqno"))) ? ok(new JsonObject()) : error(500, "no such application");
            case "/message/findMessageStatus.do": return messageStatus(p, me);
            case "/message/findMessageList.do": return messages(p, me);
            case "/message/editMessageSubmit.do": return readMessage(p);
            case "/message/editMessageAllSubmit.do": return readAll(me);
            case "/message/delMessageSubmit.do":
                return db.messages.removeIf(m -> m.seqno.equals(p.get("seqno"))) ? ok(new JsonObject()) : error(500, "no such message");
            case "/region/findRegionList.do": return regions(p, me);
            case "/region/findCdtList1.do": return cdtList(p, me, 1);
            case "/region/findCdtList2.do": return cdtList(p, me, 2);
            case "/region/findCdtList3.do": return cdtList(p, me, 3);
            case "/region/delRegionSubmit.do": return deleteRegion(p);
            case "/region/findRegionByAreaid.do": return regionByAreaid(p);
            case "/region/findCondition.do": return condition(p, me);
            case "/region/editRegionSubmit.do": return editRegion(p);
            case "/desk/findDeskList.do": return desks(p);
            case "/desk/addDeskSubmit.do": return saveDesk(p, null);
            case "/desk/updateDeskSubmit.do":
                return desk(p.getOrDefault("deskno", "").trim()) == null ? error(500, "no such desk") : saveDesk(p, desk(p.get("deskno").trim()));
            case "/desk/findDeskByMac.do": return deskByMacCall(p);
            case "/book/findAppointmentList.do": return appointments(p, me);
            case "/book/addAppointmentSubmit.do": return book(p, me);
            case "/book/check.do": return check(p, me, null);
            case "/book/check2.do": return check(p, me, p.getOrDefault("seqno", ""));
            case "/book/checkOut.do": return checkOut(p);
            case "/book/delAppointmentSubmit.do": return cancel(p);
            case "/api/queryPersonalDataByUsrno.do": return statistics(p, me);
            case "/book/findFriends.do": return friends(p, me);
            default: return error(500, "unknown endpoint " + op);
        }
    }

    // -- authentication and user

    private JsonObject activeUser(User u, String token) {
        return obj("usrno", u.usrno, "token", token, "companyid", u.companyid, "rolo", role(u.usrno, u.companyid),
                "photourl", photo(u.photo), "usrname", u.usrname, "userstates", u.userstates);
    }

    String login(Map<String, String> p) {
        String usrno = p.getOrDefault("usrno", "").trim(), pwd = p.getOrDefault("pwd", "");
        if (usrno.isEmpty() || pwd.isEmpty()) return error(911, "user number and password required");
        User u = user(usrno);
        if (u == null) return error(101, "user does not exist");
        if (blank(u.pwd)) return error(117, "no password set for this account");
        if (!u.pwd.equals(pwd)) return error(114, "wrong user number or password");
        return coded(107, "login successful", obj("activeUser", activeUser(u, newToken(u.usrno))));
    }

    String sendCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (phone.isEmpty()) return error(911, "phone number required");
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return ok(new JsonObject());
    }

    String verifyCaptcha(Map<String, String> p) {
        String usrno = p.getOrDefault("usrno", "").trim(), code = p.getOrDefault("code", "").trim();
        if (usrno.isEmpty() || code.isEmpty()) return error(911, "phone number and code required");
        if (!code.equals(smsCodes.get(usrno))) return error(115, "wrong verification code");
        smsCodes.remove(usrno);
        User u = user(usrno);
        if (u == null) {   // the first code login registers the number
            u = new User();
            u.usrno = usrno; u.usrname = usrno; u.photo = "default"; u.userstates = "有效"; u.companyid = "";
            db.users.add(u);
            log("registered " + usrno);
        }
        return coded(107, "login successful", obj("activeUser", activeUser(u, newToken(u.usrno))));
    }

    private JsonObject userCustom(User u) {
        String rolo = role(u.usrno, u.companyid);
        return obj("sysid", u.usrno, "usrno", u.usrno, "usrname", u.usrname, "comname", companyName(u.companyid),
                "companyid", u.companyid, "companyName", companyName(u.companyid), "rolo", rolo,
                "roleName", "1002".equals(rolo) ? "admin" : "1003".equals(rolo) ? "employee" : "1004".equals(rolo) ? "visitor" : "",
                "photourl", photo(u.photo), "userstate", u.userstates, "userstates", u.userstates,
                "usrpass", "", "usrpasss", blank(u.pwd) ? "0" : "1", "var1", initial(u.usrname));
    }

    String findUserByusrno(Map<String, String> p, User me) {
        User u = user(usrno(p, me));
        return u == null ? error(101, "user does not exist") : ok(obj("dstuserCustom", userCustom(u)));
    }

    /** companyId/companyName: the company the user works for (1002/1003); jcUserList: the companies he visits (1004) other than his current one. */
    String findUser2(Map<String, String> p, User me) {
        String usrno = usrno(p, me);
        if (user(usrno) == null) return error(101, "user does not exist");
        String own = "", current = user(usrno).companyid;
        JsonArray visits = new JsonArray();
        for (Member m : db.members) {
            if (!m.usrno.equals(usrno)) continue;
            if ("1004".equals(m.rolo)) {
                if (!m.companyid.equals(current)) visits.add(obj("companyid", m.companyid, "companyname", companyName(m.companyid)));
            } else if (own.isEmpty()) own = m.companyid;
        }
        return ok(obj("companyId", own, "companyName", companyName(own), "total", visits.size(), "jcUserList", visits));
    }

    String switchCompany(Map<String, String> p, User me) {
        String id = p.getOrDefault("companyid", "").trim();
        if (role(me.usrno, id).isEmpty()) return error(500, "not a member of this company");
        me.companyid = id;
        JsonObject c = obj("rolo", role(me.usrno, id), "companyid", id, "photourl", photo(me.photo), "usrno", me.usrno,
                "usrname", me.usrname, "companyName", companyName(id));
        return ok(obj("dstuerCustom", c, "dstuserCustom", c));
    }

    String updatePassByCode(Map<String, String> p) {
        String usrno = p.getOrDefault("userno", "").trim();
        User u = user(usrno);
        if (u == null) return error(101, "user does not exist");
        if (blank(p.get("code")) || !p.get("code").trim().equals(smsCodes.get(usrno))) return error(115, "wrong verification code");
        if (blank(p.get("newPass"))) return error(911, "new password required");
        smsCodes.remove(usrno);
        u.pwd = p.get("newPass");
        return ok(new JsonObject());
    }

    String updatePassOne(Map<String, String> p, User me) {
        User u = user(usrno(p, me));
        if (u == null) return error(101, "user does not exist");
        if (blank(p.get("newPass"))) return error(911, "new password required");
        u.pwd = p.get("newPass");
        return ok(new JsonObject());
    }

    String updatePass(Map<String, String> p, User me) {
        User u = user(usrno(p, me));
        if (u == null) return error(101, "user does not exist");
        if (blank(u.pwd)) return error(117, "no password set for this account");
        if (!u.pwd.equals(p.get("oldPass"))) return error(114, "wrong password");
        if (blank(p.get("newPass"))) return error(911, "new password required");
        u.pwd = p.get("newPass");
        return ok(new JsonObject());
    }

    String rename(Map<String, String> p, User me) {
        User u = user(usrno(p, me));
        if (u == null) return error(101, "user does not exist");
        if (blank(p.get("usrname"))) return error(911, "name required");
        u.usrname = p.get("usrname").trim();
        return ok(new JsonObject());
    }

    String deleteUser(Map<String, String> p, User me) {
        String usrno = usrno(p, me);
        if (user(usrno) == null) return error(101, "user does not exist");
        db.users.removeIf(u -> u.usrno.equals(usrno));
        db.members.removeIf(m -> m.usrno.equals(usrno));
        db.appointments.removeIf(a -> a.usrno.equals(usrno) && "1".equals(a.status));
        tokens.values().removeIf(usrno::equals);
        return ok(new JsonObject());
    }

    // -- companies and applications

    String companies() {
        JsonArray list = new JsonArray();
        for (Company c : db.companies) list.add(obj("companyid", c.companyid, "companyname", c.companyname, "jointype", c.jointype));
        return ok(obj("total", list.size(), "jcApplicationList", list));
    }

    private void addMember(String usrno, String companyid, String rolo) {
        for (Member m : db.members) {
            if (m.usrno.equals(usrno) && m.companyid.equals(companyid)) {
                if (!"1002".equals(m.rolo)) m.rolo = rolo;
                return;
            }
        }
        Member m = new Member();
        m.usrno = usrno; m.companyid = companyid; m.rolo = rolo;
        db.members.add(m);
    }

    private void message(String usrno, String zh, String en, String type) {
        Msg m = new Msg();
        m.seqno = "M" + (next++); m.usrno = usrno; m.context = zh; m.var1 = en; m.click = "0"; m.type = type;
        m.createdate = now();
        db.messages.add(m);
    }

    /** type 1 staff (jointype 0 joins at once, 2 needs the key, 1 waits for an admin), type 2 visitor (waits). */
    String apply(Map<String, String> p, User me) {
        Company c = company(p.getOrDefault("companyid", "").trim());
        if (c == null) return error(500, "no such company");
        String type = "2".equals(p.get("type")) ? "2" : "1";
        if ("1".equals(type) && !"1".equals(c.jointype)) {
            if ("2".equals(c.jointype) && (blank(c.key) || !c.key.equals(p.getOrDefault("key", "").trim())))
                return error(116, "wrong company key");
            addMember(me.usrno, c.companyid, "1003");
            me.companyid = c.companyid;
            return ok(new JsonObject());
        }
        Application a = new Application();
        a.seqno = "AP" + (next++); a.usrno = me.usrno; a.companyid = c.companyid; a.type = type;
        a.status = "0"; a.status2 = "1"; a.click = "0"; a.createdate = now();
        db.applications.add(a);
        for (Member m : db.members) {
            if (m.companyid.equals(c.companyid) && "1002".equals(m.rolo))
                message(m.usrno, me.usrname + " 申请加入 " + c.companyname, me.usrname + " applies to join " + c.companyname, "2");
        }
        return ok(new JsonObject());
    }

    private JsonObject applicationJson(Application a) {
        User u = user(a.usrno);
        String name = u == null ? a.usrno : u.usrname, cn = companyName(a.companyid);
        boolean visitor = "2".equals(a.type);
        return obj("seqno", a.seqno, "usrno", a.usrno, "usrname", name, "companyid", a.companyid, "companyname", cn,
                "type", a.type, "status", a.status, "status2", a.status2, "click", a.click, "createdate", a.createdate,
                "var1", name + (visitor ? " 申请以访客身份加入 " : " 申请以员工身份加入 ") + cn,
                "var2", name + (visitor ? " applies to visit " : " applies to join ") + cn,
                "context", name, "createdates", Instant.ofEpochMilli(a.createdate).atZone(ZoneId.systemDefault()).format(DAY));
    }

    /** An admin sees the applications to his current company, anyone else his own. */
    String applications(Map<String, String> p, User me) {
        boolean admin = "1002".equals(role(me.usrno, me.companyid));
        String kw = p.getOrDefault("var1", "").trim();
        JsonArray list = new JsonArray();
        List<Application> sorted = new ArrayList<>(db.applications);
        sorted.sort(Comparator.comparingLong((Application a) -> a.createdate).reversed());
        for (Application a : sorted) {
            if (admin ? !a.companyid.equals(me.companyid) : !a.usrno.equals(me.usrno)) continue;
            JsonObject j = applicationJson(a);
            if (!kw.isEmpty() && !(j.get("var1").getAsString() + j.get("var2").getAsString()).contains(kw)) continue;
            list.add(j);
        }
        return ok(obj("jcApplicationList", list));
    }

    String decide(Map<String, String> p, User me) {
        Application a = null;
        for (Application x : db.applications) if (x.seqno.equals(p.get("seqno"))) a = x;
        if (a == null) return error(500, "no such application");
        String status = p.getOrDefault("status", "");
        if (!"1".equals(status) && !"2".equals(status)) return error(911, "status must be 1 or 2");
        a.status = status; a.status2 = "2"; a.click = "1";
        String cn = companyName(a.companyid);
        if ("1".equals(status)) {
            addMember(a.usrno, a.companyid, "2".equals(a.type) ? "1004" : "1003");
            User u = user(a.usrno);
            if (u != null && blank(u.companyid)) u.companyid = a.companyid;
            message(a.usrno, "您加入 " + cn + " 的申请已通过", "Your application to " + cn + " was approved", "1");
        } else {
            message(a.usrno, "您加入 " + cn + " 的申请被拒绝", "Your application to " + cn + " was rejected", "1");
        }
        return ok(new JsonObject());
    }

    // -- messages

    String messageStatus(Map<String, String> p, User me) {
        String usrno = usrno(p, me);
        boolean unread = db.messages.stream().anyMatch(m -> m.usrno.equals(usrno) && !"1".equals(m.click));
        return ok(obj("type", unread ? "1" : "0"));
    }

    String messages(Map<String, String> p, User me) {
        String kw = p.getOrDefault("context", "").trim();
        JsonArray list = new JsonArray();
        List<Msg> sorted = new ArrayList<>(db.messages);
        sorted.sort(Comparator.comparingLong((Msg m) -> m.createdate).reversed());
        for (Msg m : sorted) {
            if (!m.usrno.equals(me.usrno)) continue;
            if (!kw.isEmpty() && !(m.context + " " + m.var1).contains(kw)) continue;
            list.add(obj("seqno", m.seqno, "usrno", m.usrno, "context", m.context, "var1", m.var1, "click", m.click,
                    "type", m.type, "createdate", m.createdate));
        }
        return ok(obj("jcMessageList", list));
    }

    String readMessage(Map<String, String> p) {
        for (Msg m : db.messages) {
            if (m.seqno.equals(p.get("seqno"))) {
                m.click = blank(p.get("click")) ? "1" : p.get("click").trim();
                return ok(new JsonObject());
            }
        }
        return error(500, "no such message");
    }

    String readAll(User me) {
        int changed = 0, already = 0;
        for (Msg m : db.messages) {
            if (!m.usrno.equals(me.usrno)) continue;
            if ("1".equals(m.click)) already++; else { m.click = "1"; changed++; }
        }
        return ok(obj("valid", changed, "invalid", already));
    }

    // -- offices (regions) and desks

    private String companyOf(Map<String, String> p, User me) {
        String c = p.get("companyid");
        return blank(c) || "null".equals(c.trim()) ? me.companyid : c.trim();
    }

    /** Whether someone holds an active reservation of the desk at this moment. */
    boolean occupied(Desk d, long now) {
        for (Appt a : db.appointments)
            if (a.deskno.equals(d.deskno) && "1".equals(a.status) && a.timeS <= now && now <= a.timeE) return true;
        return false;
    }

    private JsonObject regionJson(Region r) {
        long now = now();
        int total = 0, busy = 0;
        for (Desk d : db.desks) {
            if (!d.areaid.equals(r.areaid)) continue;
            total++;
            if (occupied(d, now)) busy++;
        }
        return obj("areaid", r.areaid, "companyid", r.companyid, "areaname", r.areaname, "addree", r.addree,
                "photourl", photo(r.photo), "cdt1", r.cdt1, "cdt2", r.cdt2, "cdt3", r.cdt3, "status", r.status, "var1", r.var1,
                "count_yes", String.valueOf(total - busy), "count_no", String.valueOf(busy), "count_total", String.valueOf(total));
    }

    String regions(Map<String, String> p, User me) {
        String companyid = companyOf(p, me);
        JsonArray list = new JsonArray();
        for (Region r : db.regions) {
            if (!r.companyid.equals(companyid)) continue;
            if (!blank(p.get("status")) && !p.get("status").trim().equals(r.status)) continue;
            if (!matches(p.get("cdt1"), r.cdt1) || !matches(p.get("cdt2"), r.cdt2) || !matches(p.get("cdt3"), r.cdt3)) continue;
            list.add(regionJson(r));
        }
        return ok(obj("total", list.size(), "dstregionList", list));
    }

    private static boolean matches(String filter, String value) {
        return blank(filter) || filter.trim().equals(value);
    }

    /** Distinct departments (1), floors (2) or buildings (3) of the company, narrowed by the levels above. */
    String cdtList(Map<String, String> p, User me, int level) {
        TreeSet<String> values = new TreeSet<>();
        for (Region r : db.regions) {
            if (!r.companyid.equals(companyOf(p, me))) continue;
            if (level > 1 && !matches(p.get("cdt1"), r.cdt1)) continue;
            if (level > 2 && !matches(p.get("cdt2"), r.cdt2)) continue;
            String v = level == 1 ? r.cdt1 : level == 2 ? r.cdt2 : r.cdt3;
            if (!blank(v)) values.add(v);
        }
        return ok(obj("list" + level, strings(values)));
    }

    String deleteRegion(Map<String, String> p) {
        String id = p.getOrDefault("areaid", "").trim();
        if (region(id) == null) return error(500, "no such office");
        db.regions.removeIf(r -> r.areaid.equals(id));
        List<String> gone = new ArrayList<>();
        for (Desk d : db.desks) if (d.areaid.equals(id)) gone.add(d.deskno);
        db.desks.removeIf(d -> d.areaid.equals(id));
        db.appointments.removeIf(a -> gone.contains(a.deskno) && "1".equals(a.status));
        return ok(new JsonObject());
    }

    String regionByAreaid(Map<String, String> p) {
        Region r = region(p.getOrDefault("areaid", "").trim());
        return r == null ? error(500, "no such office") : ok(obj("dstregionCustom", regionJson(r)));
    }

    /** The departments, floors and buildings of the company (list1..3); with areaid also that office's cdt1..3. */
    String condition(Map<String, String> p, User me) {
        JsonObject all = new JsonObject();
        Region r = region(p.getOrDefault("areaid", "").trim());
        if (r != null) {
            all.addProperty("cdt1", r.cdt1 == null ? "" : r.cdt1);
            all.addProperty("cdt2", r.cdt2 == null ? "" : r.cdt2);
            all.addProperty("cdt3", r.cdt3 == null ? "" : r.cdt3);
        }
        for (int level = 1; level <= 3; level++) {
            JsonObject one = GSON.fromJson(cdtList(new HashMap<>(Map.of("companyid", companyOf(p, me))), me, level), JsonObject.class);
            all.add("list" + level, one.getAsJsonObject("resultInfo").getAsJsonObject("sysdata").get("list" + level));
        }
        return ok(all);
    }

    /** Changes the fields sent (areaname, addree, cdt1..3, var1, status, photo as base64 JPEG) of an office. */
    String editRegion(Map<String, String> p) {
        Region r = region(p.getOrDefault("areaid", "").trim());
        if (r == null) return error(500, "no such office");
        if (p.containsKey("areaname")) r.areaname = p.get("areaname");
        if (p.containsKey("addree")) r.addree = p.get("addree");
        if (p.containsKey("cdt1")) r.cdt1 = p.get("cdt1");
        if (p.containsKey("cdt2")) r.cdt2 = p.get("cdt2");
        if (p.containsKey("cdt3")) r.cdt3 = p.get("cdt3");
        if (p.containsKey("status")) r.status = p.get("status");
        if (p.containsKey("var1")) r.var1 = p.get("var1");
        if (!blank(p.get("photo"))) {
            try {
                byte[] picture = java.util.Base64.getMimeDecoder().decode(p.get("photo").replaceFirst("^data:[^,]*,", ""));
                r.photo = "upload-" + r.areaid + "-" + (next++);
                uploads.put(r.photo, picture);
            } catch (IllegalArgumentException e) {
                return error(911, "the picture is not base64");
            }
        }
        return ok(obj("dstregionCustom", regionJson(r)));
    }

    private JsonObject deskJson(Desk d) {
        Region r = region(d.areaid);
        return obj("deskno", d.deskno, "deskid", d.deskno, "deskname", d.deskname, "deskmac", d.deskmac,
                "areaid", d.areaid, "var1", d.var1, "deskuse", d.deskuse, "companyid", r == null ? "" : r.companyid,
                "areaname", r == null ? "" : r.areaname, "time", d.time, "var2", "", "var3", "");
    }

    String desks(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (Desk d : db.desks) {
            Region r = region(d.areaid);
            if (!matches(p.get("areaid"), d.areaid) || !matches(p.get("deskno"), d.deskno)
                    || !matches(p.get("deskid"), d.deskno) || !matches(p.get("deskuse"), d.deskuse)
                    || !matches(p.get("companyid"), r == null ? "" : r.companyid)) continue;
            if (!blank(p.get("deskmac")) && !p.get("deskmac").trim().equalsIgnoreCase(d.deskmac)) continue;
            if ("false".equals(p.get("macStatus")) && !blank(d.deskmac)) continue;
            if ("true".equals(p.get("macStatus")) && blank(d.deskmac)) continue;
            list.add(deskJson(d));
        }
        return ok(obj("total", list.size(), "jcDeskList", list));
    }

    /** Adds a desk (d == null) or changes one; a MAC may be bound to one desk only. */
    String saveDesk(Map<String, String> p, Desk d) {
        boolean add = d == null;
        String areaid = p.getOrDefault("areaid", "").trim();
        if (add && region(areaid) == null) return error(911, "office required");
        String mac = p.getOrDefault("deskmac", "").trim().toUpperCase(Locale.ROOT);
        Desk other = deskByMac(mac);
        if (other != null && other != d) return error(500, "this MAC is bound to " + other.deskname);
        if (add) {
            d = new Desk();
            d.deskno = "D" + (next++);
            d.time = LocalDate.now().format(DAY);
            db.desks.add(d);
        }
        if (region(areaid) != null) d.areaid = areaid;
        d.deskname = p.getOrDefault("deskname", add ? "" : d.deskname);
        d.deskuse = p.getOrDefault("deskuse", add ? "1" : d.deskuse);
        d.deskmac = mac;
        d.var1 = p.getOrDefault("var1", add ? "" : d.var1);
        return ok(obj("jcDeskCustom", deskJson(d)));
    }

    String deskByMacCall(Map<String, String> p) {
        Desk d = deskByMac(p.get("mac"));
        JsonObject s = new JsonObject();
        s.add("jcDeskCustom", d == null ? JsonNull.INSTANCE : deskJson(d));
        return ok(s);
    }

    // -- reservations and check-in

    private JsonObject apptJson(Appt a) {
        Desk d = desk(a.deskno);
        Region r = d == null ? null : region(d.areaid);
        User u = user(a.usrno);
        String show = a.dateBegin + "  " + String.format(Locale.ROOT, "%02d:00-%02d:00", a.timeSN, a.timeEN + 1);
        return obj("seqno", a.seqno, "usrno", a.usrno, "usrname", u == null ? "" : u.usrname, "deskno", a.deskno,
                "deskname", d == null ? "" : d.deskname, "areaid", d == null ? "" : d.areaid,
                "areaname", r == null ? "" : r.areaname, "addr", r == null ? "" : r.addree,
                "mac", d == null ? "" : d.deskmac, "timeS", String.valueOf(a.timeS), "timeE", String.valueOf(a.timeE),
                "timeSN", a.timeSN, "timeEN", a.timeEN, "dateBegin", a.dateBegin, "showtime", show,
                "status", a.status, "statusnow", a.statusnow, "companyid", r == null ? "" : r.companyid);
    }

    /**
     * status=s4: the user's reservations still open (status "1"). Without it: reservations dated begin..end, of the
     * user or, when a company id is sent, of the whole company.
     */
    String appointments(Map<String, String> p, User me) {
        String usrno = usrno(p, me), companyid = p.get("companyid");
        boolean open = "s4".equals(p.get("status"));
        String begin = p.get("begin"), end = p.get("end");
        List<Appt> found = new ArrayList<>();
        for (Appt a : db.appointments) {
            if (open) {
                if (!a.usrno.equals(usrno) || !"1".equals(a.status)) continue;
            } else {
                if (!blank(companyid)) {
                    Desk d = desk(a.deskno);
                    Region r = d == null ? null : region(d.areaid);
                    if (r == null || !r.companyid.equals(companyid.trim())) continue;
                } else if (!a.usrno.equals(usrno)) continue;
                if (!blank(begin) && a.dateBegin.compareTo(begin.trim()) < 0) continue;
                if (!blank(end) && a.dateBegin.compareTo(end.trim()) > 0) continue;
            }
            found.add(a);
        }
        found.sort(Comparator.comparingLong(a -> a.timeS));
        JsonArray list = new JsonArray();
        for (Appt a : found) list.add(apptJson(a));
        return ok(obj("total", list.size(), "jcAppointmentList", list));
    }

    private boolean overlaps(String deskno, long s, long e, Appt except) {
        for (Appt a : db.appointments)
            if (a != except && a.deskno.equals(deskno) && "1".equals(a.status) && a.timeS <= e && s <= a.timeE) return true;
        return false;
    }

    String book(Map<String, String> p, User me) {
        String usrno = usrno(p, me);
        if (user(usrno) == null) return error(101, "user does not exist");
        Desk d = desk(p.getOrDefault("deskno", "").trim());
        if (d == null) return error(911, "desk required");
        if (!"1".equals(d.deskuse)) return error(500, "this desk is not in use");
        int from, to;
        String day = p.getOrDefault("dateBegin", "").trim();
        try {
            from = Integer.parseInt(p.get("timeSN").trim());
            to = Integer.parseInt(p.get("timeEN").trim());
            LocalDate.parse(day, DAY);
        } catch (RuntimeException e) {
            return error(911, "date and hours required");
        }
        if (from < 0 || to > 23 || to < from) return error(911, "hours out of range");
        Appt a = new Appt();
        a.seqno = "R" + (next++); a.usrno = usrno; a.deskno = d.deskno; a.dateBegin = day;
        a.timeSN = from; a.timeEN = to; a.timeS = millis(day, from, false); a.timeE = millis(day, to, true);
        a.status = "1"; a.statusnow = "1";
        if (a.timeE < now()) return error(500, "this time has passed");
        if (overlaps(d.deskno, a.timeS, a.timeE, null)) return error(500, "this desk is already booked at that time");
        db.appointments.add(a);
        return ok(obj("jcAppointment", apptJson(a)));
    }

    /**
     * check.do (seqno null): the desk by MAC; a desk of another company than the user's: 500. The user's reservation of
     * it covering now: 906 checked in, 136 already. Someone else checked in: 929; someone else's reservation now: 927.
     * The user's own reservation of it later: 926; the desk not in use: 928; the current hour free: 925, else 927.
     * check2.do: the reservation seqno; too early or late 142; the desk taken by another check-in 929.
     */
    String check(Map<String, String> p, User me, String seqno) {
        String usrno = usrno(p, me);
        long now = now();
        Desk d = deskByMac(p.get("mac"));
        Appt mine = null;
        if (seqno != null) {
            mine = appt(seqno.trim());
            if (mine == null || !"1".equals(mine.status) || !mine.usrno.equals(usrno)) return coded(927, "no reservation now", null);
            if (d == null) d = desk(mine.deskno);
            if (d == null || !d.deskno.equals(mine.deskno)) return coded(929, "this is not the reserved desk", null);
            if ("2".equals(mine.statusnow)) return coded(136, "already checked in", null);
            if (now < mine.timeS || now > mine.timeE) return coded(142, "the reservation is not for now", null);
        } else {
            if (d == null) return coded(500, "unknown desk", null);
            Region r = region(d.areaid);
            if (r == null || user(usrno) == null || !r.companyid.equals(user(usrno).companyid))
                return coded(500, "this desk belongs to another company", null);
            for (Appt a : db.appointments)
                if (a.deskno.equals(d.deskno) && "1".equals(a.status) && a.usrno.equals(usrno) && a.timeS <= now && now <= a.timeE)
                    mine = a;
        }
        for (Appt a : db.appointments)
            if (a != mine && a.deskno.equals(d.deskno) && "1".equals(a.status) && !a.usrno.equals(usrno)
                    && a.timeS <= now && now <= a.timeE && (mine == null || "2".equals(a.statusnow)))
                return "2".equals(a.statusnow) ? coded(929, "this desk is occupied", null)
                        : coded(927, "this desk is reserved by someone else now", null);
        if (mine == null) {
            for (Appt a : db.appointments)
                if (a.deskno.equals(d.deskno) && "1".equals(a.status) && a.usrno.equals(usrno) && a.timeS > now)
                    return coded(926, "your reservation of this desk is at another time", null);
            if (!"1".equals(d.deskuse)) return coded(928, "this desk is not in use", null);
            LocalDateTime t = LocalDateTime.now();
            long hs = millis(t.format(DAY), t.getHour(), false), he = hs + 3599999L;
            return "1".equals(d.deskuse) && !overlaps(d.deskno, hs, he, null)
                    ? coded(925, "no reservation now, this hour is free", null) : coded(927, "no reservation now", null);
        }
        if ("2".equals(mine.statusnow)) return coded(136, "already checked in", null);
        mine.statusnow = "2";
        return coded(906, "checked in", obj("jcAppointment", apptJson(mine)));
    }

    String checkOut(Map<String, String> p) {
        Appt a = appt(p.getOrDefault("seqno", "").trim());
        if (a == null || !"1".equals(a.status)) return error(500, "no such reservation");
        a.status = "0"; a.statusnow = "3";
        a.timeE = Math.max(a.timeS, Math.min(a.timeE, now()));
        return ok(new JsonObject());
    }

    String cancel(Map<String, String> p) {
        String seqno = p.getOrDefault("seqno", "").trim();
        return db.appointments.removeIf(a -> a.seqno.equals(seqno)) ? ok(new JsonObject()) : error(500, "no such reservation");
    }

    // -- statistics and colleagues

    /** Minutes and counts of one user over days [from, to]: sit, up, count (reservations), calorie, onduty. */
    private int[] sums(String usrno, LocalDate from, LocalDate to) {
        int sit = 0, up = 0, count = 0;
        String f = from.format(DAY), t = to.format(DAY);
        for (Rec r : db.records)
            if (r.usrno.equals(usrno) && r.date.compareTo(f) >= 0 && r.date.compareTo(t) <= 0) { sit += r.sit; up += r.stand; }
        for (Appt a : db.appointments)
            if (a.usrno.equals(usrno) && a.dateBegin.compareTo(f) >= 0 && a.dateBegin.compareTo(t) <= 0) count++;
        // calories: 1.2 kcal a minute sitting, 2 kcal a minute standing
        return new int[] {sit, up, count, sit * 6 / 5 + up * 2, sit + up};
    }

    private static final String[] KINDS = {"sitTime", "upTime", "count", "calorie", "onduty"};

    private void period(JsonObject out, String name, String usrno, List<LocalDate[]> slots) {
        int[] total = new int[5];
        JsonArray[] lists = new JsonArray[5];
        for (int k = 0; k < 5; k++) lists[k] = new JsonArray();
        for (LocalDate[] s : slots) {
            int[] v = sums(usrno, s[0], s[1]);
            for (int k = 0; k < 5; k++) { lists[k].add(v[k]); total[k] += v[k]; }
        }
        for (int k = 0; k < 5; k++) {
            out.add("list_" + name + "_" + KINDS[k], lists[k]);
            out.addProperty("total_" + name + "_" + KINDS[k], total[k]);
        }
    }

    /** Read by the app at the top level: {"sysdata":{...}}. */
    String statistics(Map<String, String> p, User me) {
        String usrno = usrno(p, me);
        LocalDate day;
        try { day = LocalDate.parse(p.getOrDefault("begin", "").trim(), DAY); } catch (RuntimeException e) { day = LocalDate.now(); }
        JsonObject s = new JsonObject();
        int[] today = sums(usrno, day, day);
        s.addProperty("appointment_times", today[2]);
        s.addProperty("calorie", today[3]);
        s.addProperty("sitTime", today[0]);
        s.addProperty("standingTime", today[1]);
        s.addProperty("totalDuration", today[4]);
        LocalDate monday = day.with(DayOfWeek.MONDAY), first = day.withDayOfMonth(1);
        List<LocalDate[]> week = new ArrayList<>(), month = new ArrayList<>(), year = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(new LocalDate[] {monday.plusDays(i), monday.plusDays(i)});
        for (int i = 0; i < day.lengthOfMonth(); i++) month.add(new LocalDate[] {first.plusDays(i), first.plusDays(i)});
        for (int m = 1; m <= 12; m++) {
            LocalDate f = LocalDate.of(day.getYear(), m, 1);
            year.add(new LocalDate[] {f, f.withDayOfMonth(f.lengthOfMonth())});
        }
        period(s, "week", usrno, week);
        period(s, "month", usrno, month);
        period(s, "year", usrno, year);
        s.addProperty("week_start_end", monday.format(DAY) + "-" + monday.plusDays(6).format(DAY));
        s.addProperty("month_start_end", first.format(DAY) + "-" + first.withDayOfMonth(day.lengthOfMonth()).format(DAY));
        s.addProperty("year_start_end", day.getYear() + "/01-" + day.getYear() + "/12");
        JsonObject o = new JsonObject();
        o.add("sysdata", s);
        return GSON.toJson(o);
    }

    static String initial(String name) {
        if (blank(name)) return "#";
        char c = Character.toUpperCase(name.trim().charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Colleagues of the token's current company; name = part of the name; rows = at most that many. */
    String friends(Map<String, String> p, User me) {
        String name = p.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
        int rows = Integer.MAX_VALUE;
        try { if (!blank(p.get("rows"))) rows = Integer.parseInt(p.get("rows").trim()); } catch (NumberFormatException ignored) { }
        long now = now();
        String today = LocalDate.now().format(DAY);
        JsonArray list = new JsonArray();
        TreeSet<String> letters = new TreeSet<>();
        List<User> people = new ArrayList<>();
        for (Member m : db.members) {
            User u = user(m.usrno);
            if (u != null && m.companyid.equals(me.companyid) && !u.usrno.equals(me.usrno)) people.add(u);
        }
        people.sort(Comparator.comparing(u -> u.usrname.toLowerCase(Locale.ROOT)));
        for (User u : people) {
            if (!name.isEmpty() && !u.usrname.toLowerCase(Locale.ROOT).contains(name)) continue;
            if (list.size() >= rows) break;
            String status = "0", addr = "", area = "";
            for (Appt a : db.appointments) {
                if (!a.usrno.equals(u.usrno) || !"1".equals(a.status) || a.timeE < now || !a.dateBegin.equals(today)) continue;
                Desk d = desk(a.deskno);
                Region r = d == null ? null : region(d.areaid);
                if ("2".equals(a.statusnow) || "0".equals(status)) {
                    status = "2".equals(a.statusnow) ? "2" : "1";
                    addr = (r == null ? "" : r.areaname) + " · " + (d == null ? "" : d.deskname);
                    area = d == null ? "" : d.areaid;
                }
            }
            letters.add(initial(u.usrname));
            list.add(obj("usrno", u.usrno, "usrname", u.usrname, "comname", companyName(me.companyid),
                    "companyName", companyName(me.companyid), "photourl", photo(u.photo), "var1", initial(u.usrname),
                    "statusBook", status, "addrBook", addr, "areaid", area));
        }
        return ok(obj("list1", strings(letters), "list", list));
    }

    String findVersion() {
        JsonObject v = db.version == null ? null : obj("jcVersionApp", obj("version", db.version.version, "content", db.version.content));
        if (v == null) return ok(null);
        JsonObject o = GSON.fromJson(ok(v), JsonObject.class);
        o.getAsJsonObject("resultInfo").addProperty("type", "1");
        return GSON.toJson(o);
    }

    // ---------------------------------------------------------------- pages

    private static final Map<String, String[]> HELP = new LinkedHashMap<>();
    static {
        HELP.put("userxieyi", new String[] {"User agreement", "The terms for using the desk booking app of your company."});
        HELP.put("safe", new String[] {"Privacy policy", "Which data the app keeps (phone number, name, reservations, desk use) and why."});
        HELP.put("reset", new String[] {"Reset the desk", "Hold the down key until the desk reaches its lowest position, then release."});
        HELP.put("cantbook", new String[] {"Cannot book", "Check that you belong to a company, that the office is open and the hour is free."});
        HELP.put("signfailed", new String[] {"Check-in failed", "Scan the code on your reserved desk within the reserved hours."});
        HELP.put("updown", new String[] {"Desk does not move", "Check the power cable and that nothing blocks the desk."});
        HELP.put("control", new String[] {"Cannot control the desk", "Turn on Bluetooth and check in at the desk first."});
        HELP.put("abnormal", new String[] {"Desk shows an error", "Note the code on the display and reset the desk."});
        HELP.put("checknetwork", new String[] {"Check the network", "The phone needs a network connection to book and check in."});
        HELP.put("controlshowinfo", new String[] {"Desk display", "What the codes on the desk display mean."});
        HELP.put("checkstatus", new String[] {"Check the desk status", "The desk must be powered and near the phone."});
    }

    private static final String SCRIPT =
            "var q=new URLSearchParams((location.hash.indexOf('?')>=0?location.hash.substring(location.hash.indexOf('?')+1):'')"
            + "+'&'+location.search.substring(1));var token=q.get('token')||'';\n"
            + "function post(path,data){return fetch('" + API + "'+path,{method:'POST',headers:{'Content-Type':"
            + "'application/x-www-form-urlencoded;charset=utf-8','token':token},body:new URLSearchParams(data)}).then(function(r){return r.json();});}\n"
            + "function bridge(v){if(window.back&&back.webBack){back.webBack(v);}else if(window.backsetpage&&backsetpage.webBack){backsetpage.webBack(v);}else{history.back();}}\n"
            + "function el(t,x){var e=document.createElement(t);if(x!=null)e.textContent=x;return e;}\n"
            + "function show(m){document.getElementById('msg').textContent=m;}\n";

    private static final String BOOKING =
            "function booking(){var areaid=q.get('areaid');document.getElementById('t').textContent='Desk booking';\n"
            + "var f=document.getElementById('app');var sel=el('select');f.appendChild(el('div','Desk'));f.appendChild(sel);\n"
            + "var d=el('input');d.type='date';d.value=new Date().toISOString().substring(0,10);f.appendChild(el('div','Date'));f.appendChild(d);\n"
            + "var h0=el('select'),h1=el('select');for(var h=0;h<24;h++){var a=el('option',h+':00');a.value=h;h0.appendChild(a);var b=el('option',(h+1)+':00');b.value=h;h1.appendChild(b);}\n"
            + "h0.value=h1.value=new Date().getHours();f.appendChild(el('div','From / to'));f.appendChild(h0);f.appendChild(h1);\n"
            + "var go=el('button','Reserve');f.appendChild(el('div'));f.appendChild(go);\n"
            + "post('/desk/findDeskList.do',{areaid:areaid||'',deskuse:'1'}).then(function(r){(r.resultInfo.sysdata?r.resultInfo.sysdata.jcDeskList:[]).forEach(function(k){"
            + "var o=el('option',k.areaname+' · '+k.deskname);o.value=k.deskno;sel.appendChild(o);});if(!sel.options.length)show('No desk in this office');});\n"
            + "go.onclick=function(){post('/book/addAppointmentSubmit.do',{deskno:sel.value,dateBegin:d.value.replace(/-/g,'/'),timeSN:h0.value,timeEN:h1.value})"
            + ".then(function(r){show(r.resultInfo.message);if(r.resultInfo.message==='Success'){bridge('1');}});};}\n";

    private static final String DASHBOARD =
            "function dashboard(){document.getElementById('t').textContent='Office data '+(q.get('officename')||'');var f=document.getElementById('app');\n"
            + "var c={};if(q.get('companyid'))c.companyid=q.get('companyid');post('/region/findRegionList.do',c).then(function(r){var l=r.resultInfo.sysdata?r.resultInfo.sysdata.dstregionList:[];\n"
            + "var t=el('table');t.appendChild(el('tr','Office · free · occupied · desks'));l.forEach(function(x){var a=q.get('areaid');if(a&&a!=='null'&&a!==x.areaid)return;"
            + "t.appendChild(el('tr',x.areaname+' · '+x.count_yes+' · '+x.count_no+' · '+x.count_total));});f.appendChild(t);if(!l.length)show(r.resultInfo.message==='Success'?'No office':r.resultInfo.message);});}\n";

    private static String html(String title, String body, String script) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif;margin:16px;color:#222;background:#fff}"
                + "button{margin:8px 0;padding:8px 16px;background:#1e6fd9;color:#fff;border:0}</style></head><body>"
                + "<h3 id=\"t\">" + title + "</h3>" + body + "<div id=\"app\"></div><p id=\"msg\"></p>"
                + "<button onclick=\"bridge('1')\">Back</button><p><small>Booking server stand-in</small></p>"
                + "<script>" + SCRIPT + (script == null ? "" : script) + "</script></body></html>";
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String html = null;
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            String picture = path.substring(5, path.length() - 4);
            byte[] upload;
            synchronized (this) { upload = uploads.get(picture); }
            if (upload != null) send(ex, 200, "image/jpeg", upload); else send(ex, 200, "image/png", png(picture));
            return;
        }
        String name = path.replaceAll(".*/", "").replace(".html", "");
        if (path.equals(H5) || path.startsWith(H5 + "/") && !path.startsWith(H5 + "/error/")) {
            // the H5 single page: the route is after '#', which the browser does not send
            html = html("Booking", "", BOOKING + DASHBOARD
                    + "var route=location.hash.split('?')[0];if(route.indexOf('datalargescreen')>=0){dashboard();}else{booking();}");
        } else if (path.startsWith("/dataScreen/")) {
            html = html("Company data", "", DASHBOARD + "dashboard();");
        } else if (path.startsWith("/error/") || path.startsWith(H5 + "/error/") || path.startsWith("/web/")) {
            String[] h = HELP.getOrDefault(name, new String[] {"Desk help", "Help for the desk (error " + ex.getRequestURI().getQuery() + ")."});
            html = html(h[0], "<p>" + h[1] + "</p>", null);
        }
        if (html == null) {
            send(ex, 404, "text/html;charset=utf-8", html("Not found", "<p>" + path + "</p>", null).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 48x48 PNG of one colour derived from the name. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040, w = 48;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        Deflater z = new Deflater();
        z.setInput(raw);
        z.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!z.finished()) idat.write(buf, 0, z.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
