// Stand-in for the app's own back end (the server behind com.renvilia.shigongtong.http.HttpApi and
// com.renvilia.shigongtong.groupchat.http.HttpApi), which cannot be had: accounts, companies, projects, tasks,
// reports, apps, adverts, announcements, weather, uploads, attendance and chat contacts. Plain JDK HTTP server on the
// address of the app's server_url setting, in-memory state started from seed.json beside this file. Written from the
// callers in this project.
package com.renvilia.shigongtong.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Random RANDOM = new Random();
    private static final Object LOCK = new Object();
    private static final String STARTED = "shigongtong.backend.started";

    private static String baseUrl;
    private static JSONObject state;
    private static final Map<String, byte[]> files = new HashMap<>();

    private BackendServer() {
    }

    /**
     * Starts the server once per JVM on the host and port of server_url (src/main/res/values/config.xml). Robolectric
     * may load this class once per sandbox, so "started" is a system property and the test access below goes over HTTP.
     */
    public static synchronized void start() {
        if (Boolean.getBoolean(STARTED)) return;
        try {
            baseUrl = serverUrl();
            URI uri = URI.create(baseUrl);
            load();
            HttpServer s;
            try {
                s = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            } catch (BindException e) {
                // taken: fine if it is this stand-in already (started from another class loader of this JVM)
                new URL(baseUrl + "/stand-in/state").openStream().close();
                System.setProperty(STARTED, "true");
                return;
            }
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes its daemon flag from the thread that starts it
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty(STARTED, "true");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("back-end stand-in could not start on " + baseUrl, e);
        }
    }

    /** Puts the state back to the seed. */
    public static void reset() {
        control("reset");
    }

    /** A copy of the whole state (users, tokens, smsCodes, clockIns, feedback, scans, discussions, ...). */
    public static JSONObject state() {
        return JSON.parseObject(control("state"));
    }

    /** A copy of the stored fields of the user with this mobile, or null. */
    public static JSONObject user(String mobile) {
        for (Object o : state().getJSONArray("users")) {
            if (mobile.equals(((JSONObject) o).getString("phone"))) return (JSONObject) o;
        }
        return null;
    }

    private static String serverUrl() throws IOException {
        String xml = Files.readString(Path.of("src/main/res/values/config.xml"));
        Matcher m = Pattern.compile("name=\"server_url\"[^>]*>([^<]+)<").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no server_url in config.xml");
        return m.group(1).trim();
    }

    private static String control(String what) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(serverUrl() + "/stand-in/" + what).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void load() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            state = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            files.clear();
            for (Object name : state.getJSONArray("files")) {
                try (InputStream f = BackendServer.class.getResourceAsStream("files/" + name)) {
                    files.put((String) name, f.readAllBytes());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String key : new String[]{"clockIns", "feedback", "scans"}) state.put(key, new JSONArray());
        state.put("smsCodes", new JSONObject());
    }

    // ------------------------------------------------------------------ transport

    private static final class Req {
        String path;
        Map<String, String> params = new HashMap<>();
        JSONObject body = new JSONObject();
        String fileName;
        byte[] file;
        String token;
        JSONObject user;

        /** A parameter from the JSON body, the form or the query; "" and "null" count as absent. */
        String p(String key) {
            Object v = body.containsKey(key) ? body.get(key) : params.get(key);
            String s = v == null ? null : v.toString();
            return s == null || s.isEmpty() || s.equals("null") ? null : s;
        }
    }

    private static final class Reply {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] bytes;

        Reply(int status, JSONObject json) {
            this.status = status;
            this.bytes = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        }

        Reply(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply out;
        try {
            Req r = read(ex);
            synchronized (LOCK) {
                out = route(r);
            }
        } catch (Exception e) {
            out = new Reply(500, envelope(500, e.toString(), null));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (text.startsWith("{")) {
            r.body = JSON.parseObject(text);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.params);
        } else if (raw.length > 0) {
            r.file = raw;
            r.fileName = r.params.getOrDefault("fileName", "upload");
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring(7).trim();
        }
        return r;
    }

    private static void form(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters; the (first) part with a filename is the uploaded file. */
    private static void multipart(byte[] raw, String boundary, Req r) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                if (r.file == null) {
                    r.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                }
            } else if (name.find()) {
                r.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static JSONObject envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("success", code == 0);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    private static Reply ok(String msg, Object data) {
        return new Reply(200, envelope(0, msg, data));
    }

    private static Reply fail(String msg) {
        return new Reply(200, envelope(1, msg, null));
    }

    // ------------------------------------------------------------------ routes

    private static Reply route(Req r) {
        String p = r.path;
        Integer userId = r.token == null ? null : state.getJSONObject("tokens").getInteger(r.token);
        r.user = userId == null ? null : find("users", "userId", userId);
        if (p.startsWith("/files/")) {
            byte[] f = files.get(p.substring(7));
            return f == null ? new Reply(404, envelope(404, "文件不存在", null))
                    : new Reply(p.endsWith(".png") ? "image/png" : "application/octet-stream", f);
        }
        switch (p) {
            case "/stand-in/reset":
                load();
                return ok("", null);
            case "/stand-in/state": return new Reply("application/json;charset=UTF-8", state.toJSONString().getBytes(StandardCharsets.UTF_8));
            case "/auth/login": return login(r);
            case "/auth/login/sms": return smsLogin(r);
            case "/auth/login/wx": return wxLogin(r);
            case "/auth/wx/bind": return wxBind(r);
            case "/admin/mobile/code": return sendCode(r);
            case "/admin/register": return register(r);
            case "/admin/password/reset": return resetPassword(r);
            default: break;
        }
        if (r.user == null) return new Reply(200, envelope(1001, "登录已过期，请重新登录", null));
        switch (p) {
            case "/auth/logout": return logout(r);
            case "/admin/password/update": return updatePassword(r);
            case "/admin/user/info": return ok("", userInfo(r.user));
            case "/admin/user/edit": return editUser(r);
            case "/admin/user/im/token": return imToken(r);
            case "/admin/tenant": return createCompany(r);
            case "/admin/tenant/join": return joinCompany(r);
            case "/sgt/project/current": return currentProjects(r);
            case "/sgt/process/current": return currentProcesses(r);
            case "/sgt/task/count": return taskCount(r);
            case "/sgt/report/month": return workReport(r);
            case "/sgt/app/list": return apps();
            case "/sgt/advert/page": return adverts();
            case "/sgt/announcement/page": return announcements(r);
            case "/sgt/announcement/scan": return scan(r);
            case "/sgt/weather": return weather(r);
            case "/sgt/file/upload": return upload(r);
            case "/sgt/feedback": return feedback(r);
            case "/sgt/attendance/clock": return clockIn(r);
            case "/sgt/attendance/clock/list": return clockList(r);
            case "/sgt/attendance/report/month": return monthReport(r);
            case "/sgt/attendance/report/day": return dayReport(r);
            case "/sgt/project/member/List": return projectMembers(r);
            case "/admin/user/info/chat": return companyMembers(r);
            case "/sgt/mobile/chat/qryChatGroupList": return myDiscussions(r);
            case "/sgt/mobile/chat/addDiscussion": return addDiscussion(r);
            case "/sgt/mobile/chat/addDiscussionMember": return addDiscussionMembers(r);
            default: break;
        }
        String tail = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("/admin/tenant/")) return tenantInfo(r, tail);
        if (p.startsWith("/sgt/advert/")) return advertDetail(tail);
        if (p.startsWith("/admin/user/")) return chatUserInfo(tail);
        if (p.startsWith("/sgt/mobile/chat/getDiscussionMembers/")) return discussionMembers(tail);
        return new Reply(404, envelope(404, "no such path: " + p, null));
    }

    // ------------------------------------------------------------------ accounts

    private static Reply login(Req r) {
        String account = r.p("account");
        JSONObject u = find("users", "phone", account);
        if (u == null) u = find("users", "username", account);
        if (u == null || !String.valueOf(r.p("password")).equals(u.getString("password"))) {
            return new Reply(426, envelope(1, "用户名或密码错误", null));
        }
        return token(u);
    }

    private static Reply smsLogin(Req r) {
        JSONObject u = find("users", "phone", r.p("mobile"));
        if (u == null) return fail("该手机号未注册");
        if (!takeSmsCode(r.p("mobile"), r.p("code"))) return fail("验证码错误");
        return token(u);
    }

    private static Reply wxLogin(Req r) {
        Integer userId = state.getJSONObject("wxBindings").getInteger(String.valueOf(r.p("code")));
        if (userId == null) return new Reply(200, envelope(2, "微信未绑定手机号", null));
        return token(find("users", "userId", userId));
    }

    private static Reply wxBind(Req r) {
        String mobile = r.p("mobile");
        if (r.p("code") == null) return fail("微信授权码为空");
        if (!takeSmsCode(mobile, r.p("smsCode"))) return fail("验证码错误");
        JSONObject u = find("users", "phone", mobile);
        if (u == null) u = newUser(mobile, null);
        state.getJSONObject("wxBindings").put(r.p("code"), u.getInteger("userId"));
        return token(u);
    }

    /** check "0": register (mobile must be new), "1": login / reset (mobile must exist), "2": WeChat bind. */
    private static Reply sendCode(Req r) {
        String mobile = r.p("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
        boolean known = find("users", "phone", mobile) != null;
        if ("0".equals(r.p("check")) && known) return fail("该手机号已注册");
        if ("1".equals(r.p("check")) && !known) return fail("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.getJSONObject("smsCodes").put(mobile, code);
        return ok(code, null);
    }

    private static Reply register(Req r) {
        String mobile = r.p("mobile");
        if (find("users", "phone", mobile) != null) return fail("该手机号已注册");
        if (r.p("password") == null) return fail("请输入密码");
        if (!takeSmsCode(mobile, r.p("smsCode"))) return fail("验证码错误");
        newUser(mobile, r.p("password"));
        return ok("注册成功", null);
    }

    private static Reply resetPassword(Req r) {
        JSONObject u = find("users", "phone", r.p("mobile"));
        if (u == null) return fail("该手机号未注册");
        if (r.p("password") == null) return fail("请输入新密码");
        if (!takeSmsCode(r.p("mobile"), r.p("code"))) return fail("验证码错误");
        u.put("password", r.p("password"));
        return ok("密码重置成功", null);
    }

    private static Reply updatePassword(Req r) {
        if (!r.user.getString("password").equals(r.p("password"))) return fail("原密码错误");
        if (r.p("newpassword") == null) return fail("请输入新密码");
        r.user.put("password", r.p("newpassword"));
        return ok("密码修改成功", null);
    }

    private static Reply logout(Req r) {
        state.getJSONObject("tokens").remove(r.token);
        return ok("退出成功", null);
    }

    private static Reply editUser(Req r) {
        for (String key : new String[]{"legalName", "gender", "telephone", "email"}) {
            if (r.body.containsKey(key)) r.user.put(key, r.body.getString(key));
        }
        return ok("修改成功", userInfo(r.user));
    }

    private static Reply imToken(Req r) {
        JSONObject data = new JSONObject();
        data.put("token", r.user.getInteger("userId") + ":" + UUID.randomUUID().toString().replace("-", ""));
        return ok("", data);
    }

    private static boolean takeSmsCode(String mobile, String code) {
        JSONObject codes = state.getJSONObject("smsCodes");
        if (mobile == null || code == null || !code.equals(codes.getString(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    private static JSONObject newUser(String mobile, String password) {
        JSONObject u = new JSONObject(true);
        u.put("userId", nextId("users", "userId"));
        u.put("username", mobile);
        u.put("phone", mobile);
        u.put("password", password);
        u.put("tenantId", null);
        u.put("deptId", 0);
        for (String key : new String[]{"roleName", "legalName", "telephone", "email", "avatar"}) u.put(key, "");
        u.put("gender", "0");
        state.getJSONArray("users").add(u);
        return u;
    }

    /** The token reply: the OAuth-style token object at the top level (tenant_id "1" = no company). */
    private static Reply token(JSONObject u) {
        String access = UUID.randomUUID().toString();
        state.getJSONObject("tokens").put(access, u.getInteger("userId"));
        JSONObject o = envelope(0, "登录成功", null);
        o.put("access_token", access);
        o.put("refresh_token", UUID.randomUUID().toString());
        o.put("token_type", "bearer");
        o.put("user_id", u.getInteger("userId"));
        o.put("username", u.getString("username"));
        o.put("dept_id", u.getInteger("deptId"));
        o.put("tenant_id", u.getString("tenantId") == null ? "1" : u.getString("tenantId"));
        return new Reply(200, o);
    }

    private static JSONObject userInfo(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("userId", u.getInteger("userId"));
        o.put("username", u.getString("username"));
        o.put("avatar", fileUrl(u.getString("avatar")));
        o.put("legalName", u.getString("legalName"));
        o.put("role_name", u.getString("roleName"));
        o.put("roleName", u.getString("roleName"));
        o.put("gender", u.getString("gender"));
        o.put("phone", u.getString("phone"));
        o.put("telephone", u.getString("telephone"));
        o.put("email", u.getString("email"));
        o.put("tenantId", u.getString("tenantId"));
        JSONObject t = find("tenants", "tenantId", u.getString("tenantId"));
        o.put("tenantName", t == null ? "" : t.getString("name"));
        o.put("deptId", u.getInteger("deptId"));
        o.put("deptName", deptName(u));
        return o;
    }

    // ------------------------------------------------------------------ companies

    private static Reply createCompany(Req r) {
        if (r.p("name") == null) return fail("请输入公司名称");
        if (r.p("legalName") == null) return fail("请输入姓名");
        String tenantId = String.valueOf(Math.max(3, nextId("tenants", "tenantId")));
        String code;
        do {
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 6).toUpperCase();
        } while (find("tenants", "code", code) != null);
        JSONObject t = new JSONObject(true);
        t.put("tenantId", tenantId);
        t.put("name", r.p("name"));
        t.put("code", code);
        t.put("legalName", r.p("legalName"));
        state.getJSONArray("tenants").add(t);
        JSONObject d = new JSONObject(true);
        d.put("deptId", nextId("depts", "deptId"));
        d.put("tenantId", tenantId);
        d.put("name", "管理部");
        state.getJSONArray("depts").add(d);
        return joined(r.user, t, d.getInteger("deptId"), "管理员", r.p("legalName"), "公司创建成功");
    }

    private static Reply joinCompany(Req r) {
        JSONObject t = null;
        for (Object o : state.getJSONArray("tenants")) {
            if (((JSONObject) o).getString("code").equalsIgnoreCase(String.valueOf(r.p("code")))) t = (JSONObject) o;
        }
        if (t == null) return fail("邀请码无效");
        Integer deptId = 0;
        for (Object o : state.getJSONArray("depts")) {
            if (t.getString("tenantId").equals(((JSONObject) o).getString("tenantId"))) {
                deptId = ((JSONObject) o).getInteger("deptId");
                break;
            }
        }
        return joined(r.user, t, deptId, "成员", r.p("legalName"), "加入公司成功");
    }

    private static Reply joined(JSONObject u, JSONObject t, Integer deptId, String role, String legalName, String msg) {
        u.put("tenantId", t.getString("tenantId"));
        u.put("deptId", deptId);
        u.put("roleName", role);
        if (legalName != null) u.put("legalName", legalName);
        JSONObject data = new JSONObject(true);
        data.put("tenant", tenantJson(t));
        data.put("user", userInfo(u));
        return ok(msg, data);
    }

    private static Reply tenantInfo(Req r, String tenantId) {
        JSONObject t = find("tenants", "tenantId", tenantId);
        if (t == null || !tenantId.equals(r.user.getString("tenantId"))) return fail("未加入该公司");
        return ok("", tenantJson(t));
    }

    private static JSONObject tenantJson(JSONObject t) {
        JSONObject o = new JSONObject(true);
        for (String key : new String[]{"tenantId", "name", "code", "legalName"}) o.put(key, t.getString(key));
        return o;
    }

    // ------------------------------------------------------------------ work

    /** Ongoing projects of the caller's company. */
    private static List<JSONObject> ongoingProjects(JSONObject u) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : state.getJSONArray("projects")) {
            JSONObject pj = (JSONObject) o;
            if ("ongoing".equals(pj.getString("status")) && pj.getString("tenantId").equals(u.getString("tenantId"))) list.add(pj);
        }
        return list;
    }

    private static Reply currentProjects(Req r) {
        JSONArray records = new JSONArray();
        for (JSONObject pj : ongoingProjects(r.user)) {
            JSONObject o = new JSONObject(true);
            o.put("projectId", pj.getString("projectId"));
            o.put("projectName", pj.getString("projectName"));
            o.put("status", pj.getString("status"));
            records.add(o);
        }
        return ok("", page(records, 1, Math.max(1, records.size())));
    }

    /** The ongoing processes of the given project (or of every ongoing project), each with its projectId. */
    private static Reply currentProcesses(Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject pj : ongoingProjects(r.user)) {
            if (r.p("projectId") != null && !pj.getString("projectId").equals(r.p("projectId"))) continue;
            for (Object o : pj.getJSONArray("processes")) {
                JSONObject pr = (JSONObject) o;
                if (!"ongoing".equals(pr.getString("status"))) continue;
                JSONObject e = new JSONObject(true);
                e.put("projectId", pj.getString("projectId"));
                e.put("processId", pr.getString("processId"));
                e.put("processName", pr.getString("processName"));
                data.add(e);
            }
        }
        return ok("", data);
    }

    /** The caller's tasks in a project (and process, when given): open, done, and open past their due day. */
    private static Reply taskCount(Req r) {
        int todo = 0, done = 0, delayed = 0;
        LocalDate today = LocalDate.now();
        for (Object o : state.getJSONArray("tasks")) {
            JSONObject t = (JSONObject) o;
            if (!t.getInteger("userId").equals(r.user.getInteger("userId"))) continue;
            if (!t.getString("projectId").equals(r.p("projectId"))) continue;
            if (r.p("processId") != null && !t.getString("processId").equals(r.p("processId"))) continue;
            if ("done".equals(t.getString("status"))) done++;
            else if (today.plusDays(t.getIntValue("dueInDays")).isBefore(today)) delayed++;
            else todo++;
        }
        JSONObject data = new JSONObject(true);
        data.put("todoCount", todo);
        data.put("doneCount", done);
        data.put("delayedCount", delayed);
        return ok("", data);
    }

    private static Reply workReport(Req r) {
        YearMonth month = month(r.p("month"));
        if (month == null) return fail("月份格式不正确");
        int submitted = 0, scaned = 0, comment = 0, zan = 0;
        for (Object o : state.getJSONArray("reports")) {
            JSONObject rp = (JSONObject) o;
            if (!rp.getInteger("userId").equals(r.user.getInteger("userId")) || !rp.getString("projectId").equals(r.p("projectId"))) continue;
            if (!YearMonth.from(LocalDate.now().minusDays(rp.getIntValue("daysAgo"))).equals(month)) continue;
            submitted++;
            scaned += rp.getIntValue("scanedCount");
            comment += rp.getIntValue("commentCount");
            zan += rp.getIntValue("zanCount");
        }
        JSONObject data = new JSONObject(true);
        data.put("submittedCount", submitted);
        data.put("scanedCount", scaned);
        data.put("commentCount", comment);
        data.put("zanCount", zan);
        return ok("", data);
    }

    private static Reply apps() {
        JSONArray types = JSON.parseArray(state.getJSONArray("appTypes").toJSONString());
        types.sort((a, b) -> ((JSONObject) a).getIntValue("sortOrder") - ((JSONObject) b).getIntValue("sortOrder"));
        for (Object t : types) {
            JSONArray list = ((JSONObject) t).getJSONArray("appList");
            list.sort((a, b) -> ((JSONObject) a).getIntValue("sortOrder") - ((JSONObject) b).getIntValue("sortOrder"));
            for (Object a : list) ((JSONObject) a).put("appIcon", fileUrl(((JSONObject) a).getString("appIcon")));
        }
        return ok("", types);
    }

    private static Reply adverts() {
        JSONArray records = new JSONArray();
        for (Object o : state.getJSONArray("adverts")) {
            JSONObject a = (JSONObject) o;
            JSONObject e = new JSONObject(true);
            e.put("advertId", a.getString("advertId"));
            e.put("advertName", a.getString("advertName"));
            e.put("advertImage", fileUrl(a.getString("advertImage")));
            records.add(e);
        }
        return ok("", page(records, 1, Math.max(1, records.size())));
    }

    private static Reply advertDetail(String id) {
        JSONObject a = find("adverts", "advertId", id);
        return a == null ? fail("广告不存在") : ok("", a.getString("detail"));
    }

    /** System announcements and those of the caller's company, newest first, paged. */
    private static Reply announcements(Req r) {
        int current = r.p("current") == null ? 1 : Integer.parseInt(r.p("current"));
        int size = r.p("size") == null ? 10 : Integer.parseInt(r.p("size"));
        JSONArray all = new JSONArray();
        for (Object o : state.getJSONArray("announcements")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("tenantId") != null && !a.getString("tenantId").equals(r.user.getString("tenantId"))) continue;
            JSONObject e = new JSONObject(true);
            for (String key : new String[]{"announcementId", "announcementName", "announcementDetail", "announcementType"}) {
                e.put(key, a.getString(key));
            }
            e.put("countDate", LocalDate.now().minusDays(a.getIntValue("daysAgo")).format(DAY));
            e.put("scanned", scanned(r.user, a.getString("announcementId")));
            all.add(e);
        }
        all.sort((a, b) -> ((JSONObject) b).getString("countDate").compareTo(((JSONObject) a).getString("countDate")));
        return ok("", page(all, current, size));
    }

    private static boolean scanned(JSONObject u, String announcementId) {
        for (Object o : state.getJSONArray("scans")) {
            JSONObject s = (JSONObject) o;
            if (s.getInteger("userId").equals(u.getInteger("userId")) && s.getString("announcementId").equals(announcementId)) return true;
        }
        return false;
    }

    private static Reply scan(Req r) {
        String id = r.p("announcementId");
        if (find("announcements", "announcementId", id) == null) return fail("公告不存在");
        if (!scanned(r.user, id)) {
            JSONObject s = new JSONObject(true);
            s.put("userId", r.user.getInteger("userId"));
            s.put("announcementId", id);
            state.getJSONArray("scans").add(s);
        }
        return ok("已读", null);
    }

    private static Reply weather(Req r) {
        String city = String.valueOf(r.p("city")).replace("市", "");
        JSONObject w = state.getJSONObject("weather").getJSONObject(city);
        if (w == null) return fail("暂无该城市天气");
        JSONObject e = new JSONObject(true);
        e.put("city", city);
        e.putAll(w);
        JSONArray data = new JSONArray();
        data.add(e);
        return ok("", data);
    }

    private static Reply upload(Req r) {
        if (r.file == null) return fail("未收到文件");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 8) + "-"
                + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, r.file);
        JSONObject data = new JSONObject(true);
        data.put("url", fileUrl("files/" + name));
        data.put("fileName", r.fileName);
        data.put("size", r.file.length);
        return ok("上传成功", data);
    }

    private static Reply feedback(Req r) {
        if (r.p("content") == null) return fail("请输入反馈内容");
        JSONObject f = new JSONObject(true);
        f.put("userId", r.user.getInteger("userId"));
        f.put("content", r.p("content"));
        f.put("createTime", LocalDateTime.now().format(TIME));
        state.getJSONArray("feedback").add(f);
        return ok("提交成功", null);
    }

    // ------------------------------------------------------------------ attendance

    private static Reply clockIn(Req r) {
        String mode = r.p("attendanceCheckMode");
        if (!"onSite".equals(mode) && !"outSite".equals(mode)) return fail("打卡方式不正确");
        LocalDateTime now = LocalDateTime.now();
        boolean first = clocksOn(r.user, now.toLocalDate()).isEmpty();
        JSONObject c = new JSONObject(true);
        c.put("attendanceClockId", nextId("clockIns", "attendanceClockId"));
        c.put("userId", r.user.getInteger("userId"));
        c.put("deptId", r.user.getInteger("deptId"));
        c.put("attendanceCheckMode", mode);
        c.put("attendanceCheckType", first ? "onDuty" : "offDuty");
        c.put("latitude", r.body.getDoubleValue("latitude"));
        c.put("longitude", r.body.getDoubleValue("longitude"));
        c.put("address", r.p("address"));
        c.put("checkInTime", now.format(TIME));
        state.getJSONArray("clockIns").add(c);
        return ok("打卡成功", c);
    }

    private static List<JSONObject> clocksOn(JSONObject u, LocalDate day) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : state.getJSONArray("clockIns")) {
            JSONObject c = (JSONObject) o;
            if (c.getInteger("userId").equals(u.getInteger("userId"))
                    && LocalDateTime.parse(c.getString("checkInTime"), TIME).toLocalDate().equals(day)) list.add(c);
        }
        return list;
    }

    /** The caller's clock-ins of one day, newest first. */
    private static Reply clockList(Req r) {
        LocalDate day = day(r.p("createDate"));
        if (day == null) return fail("日期格式不正确");
        List<JSONObject> list = clocksOn(r.user, day);
        list.sort((a, b) -> b.getString("checkInTime").compareTo(a.getString("checkInTime")));
        return ok("", new JSONArray(new ArrayList<>(list)));
    }

    private static Reply monthReport(Req r) {
        YearMonth month = month(r.p("month"));
        if (month == null) return fail("月份格式不正确");
        return ok("", report(r.user, month.atDay(1), month.atEndOfMonth()));
    }

    private static Reply dayReport(Req r) {
        LocalDate start = day(r.p("startDate")), end = day(r.p("endDate"));
        if (start == null || end == null || end.isBefore(start)) return fail("日期范围不正确");
        return ok("", report(r.user, start, end));
    }

    /**
     * daysOfAttendance: working days in the range; daysOnDuty: days with a clock-in; on working days: late (first
     * clock-in after the start of work), leaveEarly (last of two or more before the end of work), missingPunch (a single
     * clock-in on a past day), absenceFromDuty (a past day without any).
     */
    private static JSONObject report(JSONObject u, LocalDate start, LocalDate end) {
        JSONObject rule = state.getJSONObject("attendance");
        LocalTime workStart = LocalTime.parse(rule.getString("workStart"));
        LocalTime workEnd = LocalTime.parse(rule.getString("workEnd"));
        Map<LocalDate, List<LocalTime>> days = new TreeMap<>();
        for (Object o : state.getJSONArray("clockIns")) {
            JSONObject c = (JSONObject) o;
            if (!c.getInteger("userId").equals(u.getInteger("userId"))) continue;
            LocalDateTime t = LocalDateTime.parse(c.getString("checkInTime"), TIME);
            if (t.toLocalDate().isBefore(start) || t.toLocalDate().isAfter(end)) continue;
            days.computeIfAbsent(t.toLocalDate(), k -> new ArrayList<>()).add(t.toLocalTime());
        }
        LocalDate today = LocalDate.now();
        int should = 0, late = 0, early = 0, missing = 0, absent = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            String ds = d.format(DAY);
            boolean working = rule.getJSONArray("workdays").contains(ds) || (!rule.getJSONArray("holidays").contains(ds)
                    && rule.getJSONArray("weekdays").contains(d.getDayOfWeek().getValue()));
            if (!working) continue;
            should++;
            List<LocalTime> times = days.get(d);
            if (times == null) {
                if (d.isBefore(today)) absent++;
                continue;
            }
            times.sort(null);
            if (times.get(0).isAfter(workStart)) late++;
            if (times.size() == 1) {
                if (d.isBefore(today)) missing++;
            } else if (times.get(times.size() - 1).isBefore(workEnd)) {
                early++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("daysOfAttendance", should);
        o.put("daysOnDuty", days.size());
        o.put("late", late);
        o.put("leaveEarly", early);
        o.put("missingPunch", missing);
        o.put("absenceFromDuty", absent);
        return o;
    }

    // ------------------------------------------------------------------ chat

    private static JSONObject member(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("userId", u.getInteger("userId"));
        o.put("username", u.getString("username"));
        o.put("deptId", u.getInteger("deptId"));
        o.put("deptName", deptName(u));
        o.put("avatar", fileUrl(u.getString("avatar")));
        return o;
    }

    /** Members of the caller's current project. */
    private static Reply projectMembers(Req r) {
        JSONArray records = new JSONArray();
        List<JSONObject> projects = ongoingProjects(r.user);
        if (!projects.isEmpty()) {
            for (Object id : projects.get(0).getJSONArray("memberIds")) records.add(member(find("users", "userId", id)));
        }
        return ok("", page(records, 1, 2000));
    }

    /** Members of a company; only the caller's own company is listed. */
    private static Reply companyMembers(Req r) {
        String tenantId = r.p("tenantId") == null ? r.user.getString("tenantId") : r.p("tenantId");
        JSONArray records = new JSONArray();
        if (tenantId != null && tenantId.equals(r.user.getString("tenantId"))) {
            for (Object o : state.getJSONArray("users")) {
                if (tenantId.equals(((JSONObject) o).getString("tenantId"))) records.add(member((JSONObject) o));
            }
        }
        return ok("", page(records, 1, 2000));
    }

    private static Reply chatUserInfo(String id) {
        JSONObject u = id.matches("\\d+") ? find("users", "userId", Integer.valueOf(id)) : null;
        if (u == null) return fail("用户不存在");
        JSONObject o = member(u);
        o.put("userName", u.getString("username"));
        o.put("chatUserId", String.valueOf(u.getInteger("userId")));
        o.put("phone", u.getString("phone"));
        o.put("telephone", u.getString("telephone"));
        o.put("email", u.getString("email"));
        return ok("", o);
    }

    private static Reply myDiscussions(Req r) {
        JSONArray data = new JSONArray();
        for (Object o : state.getJSONArray("discussions")) {
            JSONObject d = (JSONObject) o;
            if (!d.getJSONArray("userIds").contains(r.user.getInteger("userId"))) continue;
            JSONObject e = new JSONObject(true);
            e.put("discussionId", d.getString("discussionId"));
            e.put("discussionName", d.getString("discussionName"));
            data.add(e);
        }
        return ok("", data);
    }

    private static Reply discussionMembers(String discussionId) {
        JSONObject d = find("discussions", "discussionId", discussionId);
        if (d == null) return fail("讨论组不存在");
        JSONArray records = new JSONArray();
        for (Object id : d.getJSONArray("userIds")) {
            JSONObject u = find("users", "userId", id);
            if (u == null) continue;
            JSONObject e = new JSONObject(true);
            e.put("userId", u.getInteger("userId"));
            e.put("username", u.getString("username"));
            e.put("avatar", fileUrl(u.getString("avatar")));
            records.add(e);
        }
        return ok("", page(records, 1, 2000));
    }

    private static Reply addDiscussion(Req r) {
        if (r.p("discussionId") == null) return fail("讨论组编号为空");
        JSONObject d = find("discussions", "discussionId", r.p("discussionId"));
        if (d == null) {
            d = new JSONObject(true);
            d.put("discussionId", r.p("discussionId"));
            d.put("userIds", new JSONArray());
            state.getJSONArray("discussions").add(d);
        }
        d.put("discussionName", r.p("discussionName"));
        d.put("projectId", r.p("projectId"));
        addMembers(d, r.p("userIdList"));
        addMembers(d, String.valueOf(r.user.getInteger("userId")));
        return ok("创建成功", d);
    }

    private static Reply addDiscussionMembers(Req r) {
        JSONObject d = find("discussions", "discussionId", r.p("discussionId"));
        if (d == null) return fail("讨论组不存在");
        addMembers(d, r.p("userIds"));
        return ok("添加成功", d);
    }

    /** ids: "[12,34]" or "12". */
    private static void addMembers(JSONObject d, String ids) {
        if (ids == null) return;
        JSONArray members = d.getJSONArray("userIds");
        for (Object id : ids.trim().startsWith("[") ? JSON.parseArray(ids) : List.of(ids)) {
            String s = String.valueOf(id).trim();
            if (!s.matches("\\d+")) continue;
            Integer userId = Integer.valueOf(s);
            if (find("users", "userId", userId) != null && !members.contains(userId)) members.add(userId);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject find(String table, String key, Object value) {
        if (value == null) return null;
        for (Object o : state.getJSONArray(table)) {
            Object v = ((JSONObject) o).get(key);
            if (v != null && String.valueOf(v).equals(String.valueOf(value))) return (JSONObject) o;
        }
        return null;
    }

    private static int nextId(String table, String key) {
        int max = 0;
        for (Object o : state.getJSONArray(table)) max = Math.max(max, ((JSONObject) o).getIntValue(key));
        return max + 1;
    }

    private static String deptName(JSONObject u) {
        JSONObject d = find("depts", "deptId", u.getInteger("deptId"));
        return d == null ? "" : d.getString("name");
    }

    /** Seed paths "files/x.png" become URLs of this server; other values pass through. */
    private static String fileUrl(String path) {
        return path != null && path.startsWith("files/") ? baseUrl + "/" + path : path;
    }

    private static JSONObject page(JSONArray all, int current, int size) {
        JSONArray records = new JSONArray();
        for (int i = (current - 1) * size; i >= 0 && i < all.size() && i < current * size; i++) records.add(all.get(i));
        JSONObject o = new JSONObject(true);
        o.put("records", records);
        o.put("total", all.size());
        o.put("size", size);
        o.put("current", current);
        o.put("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** "yyyy-MM-dd" (or any form with those 8 digits in that order). */
    private static LocalDate day(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        return digits.length() == 8 ? LocalDate.parse(digits, DateTimeFormatter.BASIC_ISO_DATE) : null;
    }

    private static YearMonth month(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        return digits.length() == 6 ? YearMonth.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4))) : null;
    }
}
