/*
 * Stand-in for the app's backend, which can't be had here (contract: ../shared/backend-api.md):
 * the same paths and fields, answered from state in memory. Start: see README.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {

  public static class Merchant {
    public String m_id, account, password, decribe = "";
    public Set<String> types = new LinkedHashSet<>();
    public List<byte[]> banner = new ArrayList<>();
    public final List<Map<String, String>> coupons = new ArrayList<>();
  }

  private static final List<String> TYPES = Arrays.asList("餐饮", "超市", "服装", "家电", "废品回收");
  private static final String[] COUPON_FIELDS = {"name", "face_value", "use_condition", "integral", "surplus", "surplus_term"};

  private final Map<String, Merchant> merchants = new HashMap<>();
  private final Map<String, String> codes = new HashMap<>();
  private final Set<String> verified = new LinkedHashSet<>();
  private final Random random = new Random();
  private int lastId;

  public static void main(String[] args) throws IOException {
    new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
  }

  public int start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      Map<String, String> fields = new HashMap<>();
      List<byte[]> files = new ArrayList<>();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      for (int b; (b = exchange.getRequestBody().read()) >= 0; ) body.write(b);
      parse(body.toByteArray(), String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")), fields, files);
      Map<String, Object> answer;
      try {
        answer = call(exchange.getRequestURI().getPath().substring(1), fields, files);
      } catch (IllegalArgumentException refusal) {
        answer = new HashMap<>();
        answer.put("code", 0);
        answer.put("message", refusal.getMessage());
      }
      byte[] json = new Gson().toJson(answer).getBytes(UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(200, json.length);
      exchange.getResponseBody().write(json);
      exchange.close();
    });
    server.start();
    System.out.println("backend: serving on port " + server.getAddress().getPort());
    return server.getAddress().getPort();
  }

  public synchronized Map<String, Object> call(String path, Map<String, String> f, List<byte[]> files) {
    String account = f.get("account"), kind = f.get("unique_code"), field = f.get("field"), verify = f.get("verify");
    Merchant m = path.startsWith("Center/") || path.startsWith("Coupon/") ? merchant(f.get("m_id")) : merchants.get(account);
    switch (path) {
      case "Verify/getVerify":
        check(account != null && !account.isEmpty(), "请输入手机号");
        check("retrieve".equals(kind) == (m != null), m == null ? "该账号未注册" : "该账号已注册");
        codes.put(account + " " + kind, String.format("%06d", random.nextInt(1000000)));
        log("SMS to " + account + " (" + kind + "): code " + codes.get(account + " " + kind));
        return ok("验证码已发送", null);
      case "Verify/checkVerify":
        check(verify != null && verify.equals(codes.get(account + " " + kind)), "验证码错误");
        verified.add(account + " " + kind);
        log("verified " + account + " for " + kind);
        return ok("验证成功", null);
      case "Passport/findPass":
        check(verified.contains(account + " retrieve"), "请先验证手机号");
        m.password = password(f);
        log("password of " + account + " changed");
        return ok("密码已修改", null);
      case "Passport/register":
        check(verify != null && verify.equals(codes.get(account + " register")), "验证码错误");
        m = new Merchant();
        m.password = password(f);
        codes.remove(account + " register");
        m.m_id = String.valueOf(++lastId);
        m.account = account;
        merchants.put(account, m);
        log("merchant " + m.m_id + " registered: " + account);
        return ok("注册成功", null);
      case "Passport/login":
        check(m != null && m.password.equals(f.get("password")), "账号或密码错误");
        Map<String, String> user = new HashMap<>();
        user.put("m_id", m.m_id);
        user.put("account", m.account);
        user.put("decribe", m.decribe);
        return ok("登录成功", user);
      case "Center/businessType":
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < TYPES.size(); i++) {
          Map<String, Object> type = new HashMap<>();
          type.put("type_id", String.valueOf(i + 1));
          type.put("type_name", TYPES.get(i));
          type.put("status", m.types.contains(String.valueOf(i + 1)) ? 1 : 0);
          types.add(type);
        }
        return ok("成功", list(types));
      case "Center/modifyInfo":
        if ("4".equals(field)) {
          m.decribe = f.get("value");
        } else if ("6".equals(field)) {
          Set<String> ids = new LinkedHashSet<>(Arrays.asList(String.valueOf(f.get("value")).split(",")));
          for (String id : ids) check(id.matches("[1-9]\\d*") && Integer.parseInt(id) <= TYPES.size(), "类别无效");
          m.types = ids;
        } else {
          check("5".equals(field) && !files.isEmpty(), "修改内容无效");
          m.banner = files;
        }
        log("merchant " + m.m_id + ": field " + field + " = " + ("5".equals(field) ? files.size() + " files" : f.get("value")));
        return ok("修改成功", null);
      case "Coupon/listCoupon":
        int from = Math.min((Integer.parseInt(f.get("p")) - 1) * 10, m.coupons.size());
        return ok("成功", list(new ArrayList<>(m.coupons.subList(from, Math.min(from + 10, m.coupons.size())))));
      case "Coupon/addCoupon":
        Map<String, String> coupon = new LinkedHashMap<>();
        fill(coupon, f);
        coupon.put("id", String.valueOf(++lastId));
        coupon.put("use_sum", "0");
        m.coupons.add(coupon);
        log("merchant " + m.m_id + " added coupon " + coupon);
        return ok("添加成功", null);
      case "Coupon/editCoupon":
        fill(coupon(m, f.get("id")), f);
        log("merchant " + m.m_id + " edited coupon " + coupon(m, f.get("id")));
        return ok("修改成功", null);
      case "Coupon/xCoupon":
        m.coupons.remove(coupon(m, f.get("id")));
        log("merchant " + m.m_id + " deleted coupon " + f.get("id"));
        return ok("删除成功", null);
      default:
        throw new IllegalArgumentException("no such path: " + path);
    }
  }

  public synchronized Merchant merchantOf(String account) {
    return merchants.get(account);
  }

  public synchronized String codeFor(String account, String uniqueCode) {
    return codes.get(account + " " + uniqueCode);
  }

  private Merchant merchant(String id) {
    for (Merchant m : merchants.values()) if (m.m_id.equals(id)) return m;
    throw new IllegalArgumentException("商家不存在");
  }

  private static Map<String, String> coupon(Merchant m, String id) {
    for (Map<String, String> coupon : m.coupons) if (coupon.get("id").equals(id)) return coupon;
    throw new IllegalArgumentException("优惠券不存在");
  }

  private static void fill(Map<String, String> coupon, Map<String, String> f) {
    for (String field : COUPON_FIELDS) check(f.get(field) != null && !f.get(field).isEmpty(), "请填写完整");
    for (String field : COUPON_FIELDS) coupon.put(field, f.get(field));
  }

  private static String password(Map<String, String> f) {
    check(f.get("password") != null && !f.get("password").isEmpty(), "请输入密码");
    check(f.get("password").equals(f.get("re_password")), "两次输入的密码不一样");
    return f.get("password");
  }

  private static void check(boolean ok, String refusal) {
    if (!ok) throw new IllegalArgumentException(refusal);
  }

  private static Map<String, Object> list(Object list) {
    return Collections.singletonMap("list", list);
  }

  private static Map<String, Object> ok(String message, Object data) {
    Map<String, Object> answer = new HashMap<>();
    answer.put("code", 1);
    answer.put("message", message);
    answer.put("data", data);
    return answer;
  }

  private static void log(String line) {
    System.out.println("backend: " + line);
  }

  private static void parse(byte[] body, String type, Map<String, String> fields, List<byte[]> files) throws IOException {
    if (!type.startsWith("multipart/")) {
      for (String pair : new String(body, UTF_8).split("&")) {
        String[] kv = pair.split("=", 2);
        if (kv.length == 2) fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
      }
      return;
    }
    byte[] delimiter = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(UTF_8);
    Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher("");
    int start = delimiter.length;
    for (int end; (end = indexOf(body, delimiter, start)) >= 0; start = end + delimiter.length + 2) {
      int headersEnd = indexOf(body, "\r\n\r\n".getBytes(UTF_8), start);
      String headers = new String(body, start, headersEnd - start, UTF_8);
      byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
      if (headers.contains("filename=")) files.add(content);
      else if (name.reset(headers).find()) fields.put(name.group(1), new String(content, UTF_8));
    }
  }

  private static int indexOf(byte[] data, byte[] part, int from) {
    outer:
    for (int i = from; i <= data.length - part.length; i++) {
      for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
      return i;
    }
    return -1;
  }
}
