/*
 * Stand-in for the billing and user server (a host, not rebuilt here): a small HTTP server on this
 * machine, at MultimodeConfig.SERVER, answering each URL of MultimodeConfig in the form its
 * listener parses (table or bean XML), computed from what the request carries. Users, codes and
 * orders live in memory. Billing answers unpaid until a test calls setPaid(true).
 */
package com.teltavik.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teltavik.tools.PhoneInfoTools;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.teltavik.tools.MultimodeConfig.*;

public class BillingServer {

    /** The VAC status for an unpaid order: key 1 of the error table, insufficient balance. */
    public static final String UNPAID = "00001";

    private static HttpServer server;
    private static volatile boolean paid;
    private static final Set<Integer> codes = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> users = new ConcurrentHashMap<>(); // phone -> md5 password
    private static final Map<String, String> imsis = new ConcurrentHashMap<>(); // imsi -> phone ("" if none)
    private static final Map<String, String> vcodes = new ConcurrentHashMap<>(); // phone -> verify code
    private static final Map<String, String> orders = new ConcurrentHashMap<>(); // woorderid -> price
    private static final AtomicInteger seq = new AtomicInteger();
    private static final Random random = new Random();

    /** Starts the server; a second call keeps the running one. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        URI u = URI.create(SERVER);
        server = HttpServer.create(new InetSocketAddress(u.getHost(), u.getPort() < 0 ? 80 : u.getPort()), 0);
        server.createContext("/", BillingServer::handle);
        server.start();
    }

    /** Stops the server and forgets users, codes, orders and the paid setting. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        paid = false;
        codes.clear();
        users.clear();
        imsis.clear();
        vcodes.clear();
        orders.clear();
    }

    public static void setPaid(boolean p) {
        paid = p;
    }

    public static void addRedeemCode(int code) {
        codes.add(code);
    }

    /** The last verification code issued for the phone, or null. */
    public static String getVerifyCode(String phone) {
        return vcodes.get(phone);
    }

    private static void handle(HttpExchange ex) {
        try {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if ("POST".equals(ex.getRequestMethod())) {
                raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(dec(p[0]), p.length > 1 ? dec(p[1]) : "");
            }
            String h = ex.getRequestHeaders().getFirst("phone");
            String headerPhone = h == null ? "" : dec(h);
            String path = ex.getRequestURI().getPath();
            String reply = answer(path, q, headerPhone);
            int status = reply == null ? 404 : reply.isEmpty() ? 403 : 200;
            byte[] b = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type",
                    (path.endsWith("/wap") ? "text/html" : "text/xml") + "; charset=UTF-8");
            ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** The reply for the path: null for an unknown path (404), "" for a refused login (403). */
    private static String answer(String path, Map<String, String> q, String headerPhone) {
        String phone = q.getOrDefault("phone", ""), imsi = q.getOrDefault("imsi", "");
        if (is(path, PHONE_URL)) {
            String known = imsis.get(imsi);
            if ((known == null || known.isEmpty()) && PhoneInfoTools.isUnicomCard(imsi) && imsi.length() >= 8) {
                imsis.put(imsi, known = "186" + imsi.substring(imsi.length() - 8));
            }
            boolean ok = known != null && !known.isEmpty();
            return table("phonems", "result", ok ? 0 : 1, "desc", ok ? known : "", "HRet", 0, "Imsi", imsi,
                    "Passwd", "", "Usertype", 0);
        }
        if (is(path, REGIST_URL)) {
            imsis.putIfAbsent(imsi, "");
            return table("register", "result", 0, "desc", "注册成功", "phoneNum", "00000000000", "Usertype", 0);
        }
        if (is(path, CHECKPAYREG_URL)) {
            String mdn = users.containsKey(phone) ? phone : imsis.get(imsi);
            boolean known = mdn != null;
            return table("checkPayReg", "Imsi", imsi, "smsUp", known ? 0 : 1, "HRet", 0, "Mdn", known && !mdn.isEmpty() ? mdn : phone,
                    "Passwd", "", "Usertype", 0, "Status", known ? 0 : 1);
        }
        if (is(path, VAC_URL)) {
            if (phone.isEmpty()) {
                return bean("PayviaVACRsp", "HRet", 1, "status", "00002", "MENO", "未查询到该用户");
            }
            if (q.getOrDefault("vaccode", "").isEmpty()) {
                return bean("PayviaVACRsp", "HRet", 1, "status", "00010", "MENO", "计费代码无效");
            }
            String price = q.getOrDefault("price", "");
            return paid ? bean("PayviaVACRsp", "HRet", 0, "status", "00000", "MENO", "支付成功", "payfee", price,
                    "encrypt", PhoneInfoTools.Md5(q.get("orderid") + "|" + price + "|" + phone))
                    : bean("PayviaVACRsp", "HRet", 0, "status", UNPAID, "MENO", "话费余额不足，支付未完成");
        }
        if (is(path, REDEEM_URL)) {
            boolean ok;
            try {
                ok = codes.contains(Integer.valueOf(q.getOrDefault("code", "").trim()));
            } catch (NumberFormatException e) {
                ok = false;
            }
            return bean("CheckRedeemRsp", "HRet", 0, "checkResult", ok ? "0" : "1");
        }
        if (is(path, THIRDPAY_URL)) {
            String type = q.getOrDefault("paytype", ""), id = "WO" + System.currentTimeMillis() + seq.incrementAndGet();
            String price = q.getOrDefault("price", "");
            if (type.equals("shenzhou")) {
                if (q.getOrDefault("cardtype", "").isEmpty() || q.getOrDefault("cardno", "").isEmpty()
                        || q.getOrDefault("cardpwd", "").isEmpty()) {
                    return bean("UniPay3rdRsp", "HRet", 0, "status", "00001", "MENO", "1,卡号或密码错误");
                }
                orders.put(id, price);
                return bean("UniPay3rdRsp", "HRet", 0, "status", "00000", "MENO", "0,支付请求已提交", "woorderid", id,
                        "consumePrice", price, "userid", phone);
            }
            if (type.equals("alipayweb") || type.equals("alipay")) {
                orders.put(id, price);
                return bean("UniPay3rdRsp", "HRet", 0, "status", "00000", "MENO", "0,订单已生成", "woorderid", id,
                        "consumePrice", price, "consumeName", q.getOrDefault("goods", ""),
                        "callbackURL", SERVER + "/alipay/notify", "returnURL", SERVER + "/alipay/wap", "userid", phone);
            }
            return bean("UniPay3rdRsp", "HRet", 1, "status", "00001", "MENO", "1,不支持的支付方式");
        }
        if (path.equals(URI.create(SERVER + "/alipay/wap").getPath())) {
            return "<html><head><meta charset=\"UTF-8\"><title>支付宝</title></head><body><h3>订单 "
                    + esc(q.get("orderid")) + "</h3><p>用户: " + esc(q.get("userid")) + "</p><p>商品: "
                    + esc(q.get("subject")) + "</p><p>金额: " + esc(q.get("totalfee")) + " 元</p><p>状态: 未支付</p></body></html>";
        }
        if (is(path, CHECKALIPAY_URL)) {
            String id = q.getOrDefault("orderid", "");
            return paid ? bean("CheckAliPayRsp", "HRet", 0, "status", "00000", "MENO", "支付成功", "payfee",
                    orders.getOrDefault(id, ""), "encrypt", PhoneInfoTools.Md5(id))
                    : bean("CheckAliPayRsp", "HRet", 1, "status", "00001", "MENO", "订单未支付");
        }
        if (is(path, VERCODE_URL)) {
            if (!headerPhone.matches("\\d{11}")) {
                return table("getverifycode", "result", 1, "desc", "手机号码不正确");
            }
            vcodes.put(headerPhone, sixDigitCode());
            return table("getverifycode", "result", 0, "desc", "验证码已发送");
        }
        if (is(path, REGISTER_URL)) {
            String code = q.getOrDefault("code", "");
            if (users.containsKey(phone)) {
                return table("register", "result", 13, "desc", "该号码已注册", "Usertype", 0);
            }
            if (phone.isEmpty() || !code.equals(vcodes.get(phone))) {
                return table("register", "result", 2, "desc", "验证码错误", "Usertype", 0);
            }
            users.put(phone, q.getOrDefault("passwd", "").toLowerCase());
            vcodes.remove(phone);
            return table("register", "result", 0, "desc", "注册成功", "Usertype", 0);
        }
        if (is(path, LOGIN_URL)) {
            String md5 = users.get(phone);
            return md5 != null && md5.equalsIgnoreCase(q.getOrDefault("passwd", ""))
                    ? table("login", "phonenum", phone, "Usertype", 0) : "";
        }
        if (is(path, GETPASSWD_URL)) {
            if (!users.containsKey(headerPhone)) {
                return table("userpwd", "result", 1, "desc", "该号码未注册");
            }
            users.put(headerPhone, PhoneInfoTools.Md5(sixDigitCode()));
            return table("userpwd", "result", 0, "desc", "密码已发送");
        }
        return null;
    }

    private static boolean is(String path, String url) {
        return path.equals(URI.create(url).getPath());
    }

    private static String sixDigitCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String fields(Object... kv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            sb.append('<').append(kv[i]).append('>').append(esc(String.valueOf(kv[i + 1])))
                    .append("</").append(kv[i]).append('>');
        }
        return sb.toString();
    }

    private static String bean(String root, Object... kv) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">" + fields(kv) + "</" + root + ">";
    }

    private static String table(String name, Object... kv) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><tables><table name=\"" + name + "\"><row>" + fields(kv)
                + "</row></table></tables>";
    }
}
