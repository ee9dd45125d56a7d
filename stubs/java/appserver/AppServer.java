/*
 * AppServer: a stand-in for the app's HTTP server, which can't be had. It keeps all data in
 * memory (a fresh copy of seed.json per instance) and serves /index.php/Mobile/<name> and
 * /index.php/index/<page> for the tests and for the README's start command.
 * The SMS gateway is not rebuilt: verification codes are written to the log (System.out)
 * and can be read back with sentCode(phone, type).
 */
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.time.format.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.*;

public class AppServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final String[] INFO_FIELDS = {"us_babyname", "us_daddyname", "us_momname", "us_exigencename",
            "us_exigencephone", "us_qx", "us_sheng", "us_shi", "us_qu", "us_jiezhong", "us_sex", "us_birthday"};
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Path uploads;
    private final JSONObject seed;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();          // phone + "/" + type -> code
    private final List<JSONObject> yuyues = new ArrayList<>();
    private final List<JSONObject> ktyus = new ArrayList<>();
    private final List<JSONObject> readings = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private int userSeq, yuSeq, ktSeq, ktNumSeq, orderSeq, picSeq;

    /** A failed request: answered as {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code, http;

        Fail(int code, String msg) { this(code, msg, 200); }

        Fail(int code, String msg, int http) {
            super(msg, null, false, false);
            this.code = code;
            this.http = http;
        }
    }

    /** A non-JSON answer. */
    record Raw(int status, String type, byte[] body) { }

    /** Merged request parameters, uploaded files and the Host header. */
    record Req(Map<String, String> params, Map<String, byte[]> files, Map<String, String> fileNames, String host) { }

    private AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        uploads = Files.createTempDirectory("appserver-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public static AppServer start(int port) {
        try {
            AppServer s = new AppServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        try (var files = Files.list(uploads)) {
            for (Path p : files.toList()) Files.deleteIfExists(p);
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
            // temp files only
        }
    }

    /** The last code "sent" to that phone for that purpose ("1" sign-up, "2" reset, "3" phone change), or null. */
    public synchronized String sentCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    public static void main(String[] args) {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + s.port());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            Object out;
            int status = 200;
            try {
                Req req = parse(ex);
                if (path.startsWith("/index.php/Mobile/")) out = mobile(path.substring(18), req);
                else if (path.startsWith("/index.php/index/")) out = index(path.substring(17), req);
                else if (path.startsWith("/uploads/")) out = upload(path.substring(9));
                else throw new Fail(404, "接口不存在", 404);
            } catch (Fail f) {
                out = ok(f.getMessage(), "code", f.code);
                status = f.http;
            } catch (Exception e) {
                e.printStackTrace();
                out = ok("服务器错误: " + e, "code", 500);
                status = 500;
            }
            Raw raw = out instanceof Raw r ? r : new Raw(status,
                    "application/json; charset=utf-8",
                    JSON.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length);
            ex.getResponseBody().write(raw.body());
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!m.find()) throw new Fail(400, "multipart 缺少 boundary");
            parseMultipart(body, m.group(1), params, files, fileNames);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        return new Req(params, files, fileNames, host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, byte[]> files, Map<String, String> fileNames) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start += 2;                                                                         // CRLF
            int next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerAttr(headers, "name"), filename = headerAttr(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, content);
                    fileNames.put(name, filename);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerAttr(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    /** An ordered JSON object from key, value, key, value... */
    private static JSONObject obj(Object... kv) {
        JSONObject m = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static JSONObject ok(String msg, Object... kv) {
        return obj("code", 200, "msg", msg).fluentPutAll(obj(kv));
    }

    private static String need(Req r, String key) {
        String v = r.params().get(key);
        if (v == null || v.isBlank()) throw new Fail(400, "缺少参数 " + key);
        return v.trim();
    }

    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject m = new JSONObject(true);
        for (String k : keys) m.put(k, src.get(k));
        return m;
    }

    private JSONObject find(String listKey, String idKey, String id, String what) {
        for (Object o : seed.getJSONArray(listKey)) {
            JSONObject j = (JSONObject) o;
            if (j.getString(idKey).equals(id)) return j;
        }
        throw new Fail(404, what + "不存在");
    }

    private static JSONObject findIn(List<JSONObject> list, String idKey, String id, String what) {
        for (JSONObject j : list) if (j.getString(idKey).equals(id)) return j;
        throw new Fail(404, what + "不存在");
    }

    private JSONObject user(String id) {
        JSONObject u = users.get(id);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private String uid(Req r) {
        return user(need(r, "us_id")).getString("us_id");
    }

    private JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) if (u.getString("phone").equals(phone)) return u;
        return null;
    }

    private void checkCode(String phone, String type, String yzm) {
        String c = codes.get(phone + "/" + type);
        if (c == null || !c.equals(yzm)) throw new Fail(400, "验证码错误");
    }

    private static LocalDate date(String value, String key) {
        try {
            return LocalDate.parse(value.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(400, key + " 日期格式应为 yyyy-MM-dd");
        }
    }

    private static BigDecimal number(String value, String msg) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new Fail(400, msg);
        }
    }

    /** The booking's type: "0" valid (ends today or later), "1" expired. */
    private static String kind(String end) {
        return LocalDate.parse(end).isBefore(LocalDate.now()) ? "1" : "0";
    }

    /** Whether a booking of that type belongs in a list of type "0" all, "1" valid, "2" expired. */
    private static boolean wanted(String listType, String bookingType) {
        return switch (listType) { case "1" -> bookingType.equals("0"); case "2" -> bookingType.equals("1"); default -> true; };
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head>\n<body>\n<h3>" + esc(title)
                + "</h3>\n" + body + "</body></html>\n";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Raw page(String name) {
        JSONArray lines = seed.getJSONObject("pages").getJSONArray(name);
        StringBuilder b = new StringBuilder();
        for (int i = 1; i < lines.size(); i++) b.append("<p>").append(esc(lines.getString(i))).append("</p>\n");
        return html(lines.getString(0), b.toString());
    }

    private static String qrUrl(Req r, String num) {
        return "http://" + r.host() + "/index.php/Mobile/qr?num=" + num;
    }

    // ---------------------------------------------------------------- endpoints

    private Object index(String name, Req r) {
        switch (name) {
            case "new_list": {
                StringBuilder b = new StringBuilder("<ul>\n");
                for (Object o : seed.getJSONArray("news")) {
                    JSONObject n = (JSONObject) o;
                    b.append("<li><a href=\"/index.php/index/new_show?id=").append(esc(n.getString("news_id"))).append("\">")
                            .append(esc(n.getString("new_title"))).append("</a></li>\n");
                }
                return html("育儿资讯", b.append("</ul>\n").toString());
            }
            case "new_show": {
                JSONObject n = find("news", "news_id", need(r, "id"), "资讯");
                return html(n.getString("new_title"), "<p>" + esc(n.getString("new_content")) + "</p>\n");
            }
            case "shebei_mes", "xieyi", "baoxian":
                return page(name);
            default:
                throw new Fail(404, "页面不存在", 404);
        }
    }

    /** A picture uploaded with change_info, or one of the seed's news pictures (uploads/news/N.jpg beside this class),
     *  or a new account's head picture (uploads/user.jpg). */
    private Raw upload(String name) throws IOException {
        Path p = uploads.resolve(name).normalize();
        if (uploads.equals(p.getParent()) && Files.isRegularFile(p)) return new Raw(200, "application/octet-stream", Files.readAllBytes(p));
        try (InputStream in = name.matches("news/\\d+\\.jpg|user\\.jpg") ? AppServer.class.getResourceAsStream("uploads/" + name) : null) {
            if (in == null) throw new Fail(404, "文件不存在", 404);
            return new Raw(200, "image/jpeg", in.readAllBytes());
        }
    }

    private Object mobile(String name, Req r) throws Exception {
        Map<String, String> p = r.params();
        switch (name) {
            case "send_yzm": {
                String phone = need(r, "phone"), type = need(r, "type");
                if (!type.matches("[123]")) throw new Fail(400, "验证码类型错误");
                boolean taken = userByPhone(phone) != null;
                if (type.equals("2") && !taken) throw new Fail(404, "用户不存在");
                if (!type.equals("2") && taken) throw new Fail(400, "手机号已注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone + "/" + type, code);
                System.out.println("[sms] " + phone + " type " + type + ": " + code);
                return ok("验证码已发送");
            }
            case "zhuce": {
                String phone = need(r, "phone"), pwd = need(r, "pwd");
                checkCode(phone, "1", need(r, "yzm"));
                if (userByPhone(phone) != null) throw new Fail(400, "手机号已注册");
                String id = String.valueOf(++userSeq);
                users.put(id, obj("us_id", id, "phone", phone, "pwd", pwd, "us_token",
                        hex(16), "us_headpic", "uploads/user.jpg", "us_birthday", null, "us_babyname", null));
                return ok("注册成功");
            }
            case "login": {
                JSONObject u = userByPhone(need(r, "phone"));
                if (u == null || !u.getString("pwd").equals(p.get("pwd"))) throw new Fail(400, "手机号或密码错误");
                return ok("登录成功", "user", pick(u, "us_id", "phone", "us_headpic", "us_birthday")
                        .fluentPut("babyname", u.get("us_babyname")).fluentPut("us_token", u.get("us_token")));
            }
            case "forget_pwd": {
                String phone = need(r, "phone"), pwd = need(r, "pwd");
                checkCode(phone, "2", need(r, "yzm"));
                JSONObject u = userByPhone(phone);
                if (u == null) throw new Fail(404, "用户不存在");
                u.put("pwd", pwd);
                return ok("密码已重置");
            }
            case "change_phone": {
                String phone = need(r, "phone"), newPhone = need(r, "new_phone");
                JSONObject u = userByPhone(phone);
                if (u == null) throw new Fail(404, "用户不存在");
                checkCode(newPhone, "3", need(r, "yzm"));
                if (userByPhone(newPhone) != null) throw new Fail(400, "手机号已注册");
                u.put("phone", newPhone);
                return ok("手机号已更换");
            }
            case "change_info": {
                JSONObject u = user(need(r, "us_id"));
                String birthday = p.get("us_birthday");
                if (birthday != null && !birthday.isBlank()) date(birthday, "us_birthday");
                for (String f : INFO_FIELDS) {
                    String v = p.get(f);
                    if (v != null) u.put(f, f.equals("us_birthday") ? (v.isBlank() ? null : v.trim()) : v);
                }
                byte[] pic = r.files().get("us_headpic");
                if (pic != null && pic.length > 0) {
                    String ext = r.fileNames().get("us_headpic").replaceAll("^.*\\.", "");
                    String file = u.getString("us_id") + "_" + (++picSeq) + "." + (ext.matches("[A-Za-z0-9]{1,5}") ? ext : "jpg");
                    Files.write(uploads.resolve(file), pic);
                    u.put("us_headpic", "uploads/" + file);
                }
                return ok("保存成功", "us_headpic", u.get("us_headpic"));
            }
            case "city": {
                String parent = p.getOrDefault("id", "");
                if (parent.isBlank()) parent = "0";
                List<JSONObject> out = new ArrayList<>();
                for (Object o : seed.getJSONArray("regions")) {
                    JSONArray a = (JSONArray) o;
                    if (a.getString(1).equals(parent.trim())) out.add(obj("id", a.getString(0), "name", a.getString(2)));
                }
                return ok("获取成功", "city", out);
            }
            case "fyz_sel": {
                String q = p.getOrDefault("name", "").trim();
                List<JSONObject> out = new ArrayList<>();
                for (Object o : seed.getJSONArray("stations")) {
                    JSONObject s = (JSONObject) o;
                    if (s.getString("jz_name").contains(q)) out.add(pick(s, "jz_id", "jz_name", "jz_add", "jz_yewu", "jz_zizhi", "jz_phone"));
                }
                if (out.isEmpty()) throw new Fail(404, "没有找到相关防疫站");
                return ok("获取成功", "data", out);
            }
            case "ym_list": {
                JSONObject s = find("stations", "jz_id", need(r, "jz_id"), "防疫站");
                List<JSONObject> out = new ArrayList<>();
                for (Map.Entry<String, Object> e : s.getJSONObject("stock").entrySet())
                    out.add(obj("ym_id", e.getKey(), "jz_id", s.getString("jz_id"), "ym_name",
                            find("vaccines", "ym_id", e.getKey(), "疫苗").getString("ym_name"), "kc_num", String.valueOf(e.getValue())));
                if (out.isEmpty()) throw new Fail(404, "暂无相关疫苗");
                return ok("获取成功", "date", out);
            }
            case "ym_show": {
                JSONObject s = find("stations", "jz_id", need(r, "jz_id"), "防疫站");
                JSONObject v = find("vaccines", "ym_id", need(r, "ym_id"), "疫苗");
                return ok("获取成功", "date", pick(v, "ym_name")
                        .fluentPut("kc", s.getJSONObject("stock").getOrDefault(v.getString("ym_id"), "0").toString())
                        .fluentPutAll(pick(v, "ym_ename", "ym_pname", "ym_obj", "ym_yongtu")));
            }
            case "jiezhong_date": {
                String birthday = user(need(r, "us_id")).getString("us_birthday");
                if (birthday == null || birthday.isBlank()) throw new Fail(400, "请先完善宝宝信息");
                LocalDate born = LocalDate.parse(birthday), today = LocalDate.now();
                TreeSet<LocalDate> dates = new TreeSet<>();
                for (Object o : seed.getJSONArray("vaccines"))
                    for (Object m : ((JSONObject) o).getJSONArray("months")) dates.add(born.plusMonths((Integer) m));
                LocalDate next = dates.ceiling(today);
                if (next == null) throw new Fail(404, "疫苗已接种完毕");
                List<JSONObject> due = new ArrayList<>();
                for (Object o : seed.getJSONArray("vaccines")) {
                    JSONObject v = (JSONObject) o;
                    if (v.getJSONArray("months").stream().anyMatch(m -> born.plusMonths((Integer) m).equals(next)))
                        due.add(pick(v, "ym_id", "ym_name"));
                }
                return ok("获取成功", "jz_date", next.toString(), "jz_day",
                        String.valueOf(ChronoUnit.DAYS.between(today, next)), "data", due);
            }
            case "yuyue": {
                JSONObject u = user(need(r, "us_id"));
                JSONObject v = find("vaccines", "ym_id", need(r, "ym_id"), "疫苗");
                JSONObject s = find("stations", "jz_id", need(r, "yu_jz_id"), "防疫站");
                LocalDate from = date(need(r, "yu_time"), "yu_time"), to = date(need(r, "yu_endtime"), "yu_endtime");
                if (to.isBefore(from)) throw new Fail(400, "结束日期早于开始日期");
                String num = String.valueOf(++yuSeq);
                yuyues.add(obj("yu_id", num, "yu_num", num, "us_id", u.getString("us_id"), "ym_id", v.getString("ym_id"),
                        "jz_id", s.getString("jz_id"), "yu_time", from.toString(), "yu_endtime", to.toString()));
                return ok("预约成功", "yu_num", num, "qr_url", qrUrl(r, num));
            }
            case "qr":
                return qr(need(r, "num"));
            case "yuyue_list": {
                String us = uid(r), type = p.getOrDefault("type", "0");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject b : yuyues) {
                    String k = kind(b.getString("yu_endtime"));
                    if (!b.getString("us_id").equals(us) || !wanted(type, k)) continue;
                    out.add(obj("yu_id", b.getString("yu_id"),
                            "ym_name", find("vaccines", "ym_id", b.getString("ym_id"), "疫苗").getString("ym_name"),
                            "jz_name", find("stations", "jz_id", b.getString("jz_id"), "防疫站").getString("jz_name"), "type", k));
                }
                if (out.isEmpty()) throw new Fail(404, "暂无预约");
                return ok("获取成功", "data", out);
            }
            case "yuyue_show": {
                JSONObject b = findIn(yuyues, "yu_id", need(r, "yu_id"), "预约");
                return ok("获取成功", "data", obj("ym_jianjie", find("vaccines", "ym_id", b.getString("ym_id"), "疫苗")
                        .getString("ym_jianjie"), "yu_time", b.getString("yu_time"), "yu_endtime", b.getString("yu_endtime"),
                        "jz_name", find("stations", "jz_id", b.getString("jz_id"), "防疫站").getString("jz_name")));
            }
            case "ym_jieshao": {
                JSONObject v = find("vaccines", "ym_id", need(r, "ym_id"), "疫苗");
                return html(v.getString("ym_name"), "<p>" + esc(v.getString("ym_jianjie")) + "</p>\n<p>用途："
                        + esc(v.getString("ym_yongtu")) + "</p>\n<p>接种对象：" + esc(v.getString("ym_obj")) + "</p>\n");
            }
            case "temperature": {
                String us = uid(r), heat = need(r, "heat");
                number(heat, "体温格式错误");
                readings.add(0, obj("us_id", us, "jl_time", LocalDateTime.now().format(MINUTES), "jl_text", "体温" + heat + "°"));
                return ok("上传成功");
            }
            case "jilu": {
                String us = uid(r);
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject j : readings) if (j.getString("us_id").equals(us)) out.add(pick(j, "jl_time", "jl_text"));
                return ok("获取成功", "data", out);
            }
            case "doctors": {
                String type = p.getOrDefault("doctors_type_id", "").trim();
                List<Object> out = new ArrayList<>();
                for (Object o : seed.getJSONArray("doctors"))
                    if (type.isEmpty() || ((JSONObject) o).getString("doctors_type_id").equals(type)) out.add(o);
                return ok("获取成功", "data", out);
            }
            case "doctors_type": {
                List<JSONObject> types = new ArrayList<>();
                for (Object o : seed.getJSONArray("doctor_types")) {
                    JSONObject t = (JSONObject) o;
                    types.add(pick(t, "doctors_type_id", "doctors_type_name").fluentPut("child", seed.getJSONArray("doctors").stream()
                            .filter(d -> ((JSONObject) d).getString("doctors_type_id").equals(t.getString("doctors_type_id")))
                            .findFirst().orElse(null)));
                }
                return ok("获取成功", "data", obj("doctors", types, "news", seed.getJSONArray("news")));
            }
            case "kt_day": {
                String us = uid(r);
                LocalDate today = LocalDate.now(), best = null;
                for (JSONObject k : ktyus) {
                    LocalDate d = LocalDate.parse(k.getString("ktyu_time"));
                    if (k.getString("us_id").equals(us) && !d.isBefore(today) && (best == null || d.isBefore(best))) best = d;
                }
                return ok("获取成功", "day", best == null ? "0" : String.valueOf(ChronoUnit.DAYS.between(today, best)));
            }
            case "question":
                return ok("获取成功", "data", seed.getJSONArray("questions"));
            case "kangti_ty": {
                List<JSONObject> out = new ArrayList<>();
                for (Object o : seed.getJSONArray("kangti_types")) out.add(pick((JSONObject) o, "kt_id", "kt_name"));
                return ok("获取成功", "data", out);
            }
            case "jc_list":
                return ok("获取成功", "data", seed.getJSONArray("places"));
            case "kangti_yu": {
                JSONObject u = user(need(r, "us_id"));
                JSONObject t = find("kangti_types", "kt_id", need(r, "kt_id"), "检测类型");
                JSONObject place = find("places", "jc_id", need(r, "jc_id"), "检测地点");
                LocalDate from = date(need(r, "ktyu_time"), "ktyu_time"), to = date(need(r, "ktyu_endtime"), "ktyu_endtime");
                if (to.isBefore(from)) throw new Fail(400, "结束日期早于开始日期");
                String id = String.valueOf(++ktSeq);
                ktyus.add(obj("ktyu_id", id, "us_id", u.getString("us_id"), "kt_id", t.getString("kt_id"), "jc_id",
                        place.getString("jc_id"), "ktyu_time", from.toString(), "ktyu_endtime", to.toString(),
                        "money", t.getString("price"), "ktyu_num", null));
                return ok("预约成功", "ktyu_id", id, "money", t.getString("price"));
            }
            case "kangti_list": {
                String us = uid(r), type = p.getOrDefault("type", "0");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject k : ktyus) {
                    String kd = kind(k.getString("ktyu_endtime"));
                    if (!k.getString("us_id").equals(us) || !wanted(type, kd)) continue;
                    out.add(obj("ktyu_id", k.getString("ktyu_id"), "type", kd,
                            "kt_name", find("kangti_types", "kt_id", k.getString("kt_id"), "检测类型").getString("kt_name"),
                            "jc_dname", find("places", "jc_id", k.getString("jc_id"), "检测地点").getString("jc_name")));
                }
                if (out.isEmpty()) throw new Fail(404, "暂无预约");
                return ok("获取成功", "data", out);
            }
            case "pay": {
                JSONObject k = findIn(ktyus, "ktyu_id", need(r, "ktyu_id"), "预约");
                String subject = find("kangti_types", "kt_id", k.getString("kt_id"), "检测类型").getString("kt_name");
                return order(need(r, "pay_ty"), new BigDecimal(k.getString("money")), subject, "ktyu_id", k.getString("ktyu_id"));
            }
            case "reward": {
                JSONObject d = find("doctors", "doc_id", need(r, "doc_id"), "医生");
                String us = uid(r);
                return order(need(r, "pay_ty"), number(need(r, "money"), "金额格式错误"), "打赏" + d.getString("doc_name"), "us_id", us);
            }
            case "pay_orver": {
                JSONObject k = findIn(ktyus, "ktyu_id", need(r, "ktyu_id"), "预约");
                if (k.getString("ktyu_num") == null) k.put("ktyu_num", String.valueOf(++ktNumSeq));
                return ok("获取成功", "ktyu_num", k.getString("ktyu_num"), "qr_url", qrUrl(r, k.getString("ktyu_num")));
            }
            case "fankui_add": {
                String text = p.getOrDefault("f_text", "").trim();
                if (text.isEmpty()) throw new Fail(400, "请输入反馈内容");
                feedback.add(text);
                return ok("提交成功");
            }
            case "shebei_mes", "xieyi", "baoxian":
                return page(name);
            default:
                throw new Fail(404, "接口不存在: " + name, 404);
        }
    }

    /** Records an order and answers what the Alipay (pay_ty "1") or WeChat (pay_ty "2") SDK would need. */
    private JSONObject order(String payTy, BigDecimal amount, String subject, String refKey, String ref)
            throws NoSuchAlgorithmException {
        if (!payTy.matches("[12]")) throw new Fail(400, "支付方式错误");
        if (amount.signum() <= 0) throw new Fail(400, "金额必须大于0");
        String no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq);
        String total = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        orders.add(obj("out_trade_no", no, "total_amount", total, "subject", subject, refKey, ref, "pay_ty", payTy));
        // The Alipay order string built here holds only out_trade_no, total_amount and subject,
        // with no signature. Alipay's app payment order string also carries app_id, method,
        // sign_type and a sign over the request, so the Alipay SDK will not take this one for a
        // real payment.
        if (payTy.equals("1"))
            return ok("下单成功", "re", "out_trade_no=" + no + "&total_amount=" + total + "&subject="
                    + URLEncoder.encode(subject, StandardCharsets.UTF_8));
        JSONObject wx = ok("下单成功", "appid", "wx0000000000000000", "partnerid", "1000000000",
                "prepayid", "wx" + no, "noncestr", hex(8),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay");
        String base = "appid=" + wx.get("appid") + "&noncestr=" + wx.get("noncestr") + "&package=Sign=WXPay&partnerid="
                + wx.get("partnerid") + "&prepayid=" + wx.get("prepayid") + "&timestamp=" + wx.get("timestamp");
        // The sign is the upper-case MD5 of these sorted fields alone. WeChat Pay's v2 app
        // signature adds &key= and the merchant API key before hashing. The prepayid above is
        // built locally from the order number, whereas WeChat returns it from its unified order
        // call.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(base.getBytes(StandardCharsets.UTF_8));
        wx.put("sign", HexFormat.of().withUpperCase().formatHex(md5));
        return wx;
    }

    /** A PNG of black/white bars: a guard bar, then each digit's 4 bits (1 = black), then a guard bar. */
    private static Raw qr(String num) throws IOException {
        if (!num.matches("\\d{1,32}")) throw new Fail(400, "编号格式错误");
        int bar = 4, h = 60, w = (num.length() * 4 + 2 + 4) * bar;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_BINARY);
        var g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.BLACK);
        int x = 2 * bar;
        g.fillRect(x - bar, 0, bar / 2, h);
        for (char c : num.toCharArray())
            for (int bit = 3; bit >= 0; bit--, x += bar) if (((c - '0') >> bit & 1) == 1) g.fillRect(x, 0, bar, h);
        g.fillRect(x + bar / 2, 0, bar / 2, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }
}
