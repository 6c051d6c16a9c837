/*
 * Stand-in for the account server of the login library (host account.example): SMS and email codes,
 * login by code, password or third-party id, registration, token refresh, the user's profile, logout,
 * password change and reset, binding a phone or email, and account cancellation. Users, codes and
 * tokens live in memory for the life of the server.
 *
 * Codes: a send-code request issues the code for that phone number or email and keeps it until it is
 * used once; a request with another code, or without a code sent first, is refused. The code follows a
 * fixed rule so tests can compute it: codeFor(account) = the account's last six digits, reversed (left-
 * padded with 0 when it has fewer), e.g. 13800138000 -> "000831".
 *
 * Answers are {"code":0,"msg":...,"data":...}; a refused request throws Refused, which the server sends
 * as an HTTP error whose body carries the message.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AccountRoutes {

    /** A request the account server refuses; the message goes back to the app. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** Token lifetime in seconds. */
    private static final long EXPIRE_SECONDS = 7L * 24 * 60 * 60;

    private static final class User {
        final String userId;
        String account;
        String phone = "";
        String email = "";
        String password = "";
        String nickname = "";
        String avatar = "";
        long birthday;
        int timezone;
        int gender = 2;
        int workStatus;
        int married = 3;
        String thirdKey;

        User(String userId) {
            this.userId = userId;
        }
    }

    private static final Map<String, String> issuedCodes = new HashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, User> accessTokens = new HashMap<>();
    private static final Map<String, User> refreshTokens = new HashMap<>();
    private static final Map<String, String> deviceTokens = new HashMap<>();
    private static int nextUserId = 10001;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/account/", AccountRoutes::handle);
    }

    /** The code a send-code request issues for this phone number or email (see the top comment). */
    public static String codeFor(String account) {
        StringBuilder digits = new StringBuilder();
        for (char c : account.toCharArray()) {
            if (c >= '0' && c <= '9') digits.append(c);
        }
        while (digits.length() < 6) digits.insert(0, '0');
        return new StringBuilder(digits.substring(digits.length() - 6)).reverse().toString();
    }

    /** The user id an access token was issued to, or "" when none was. */
    static synchronized String userIdOf(String accessToken) {
        User user = accessTokens.get(accessToken);
        return user == null ? "" : user.userId;
    }

    private static synchronized String handle(StandInServer.Request r) throws Exception {
        switch (r.path) {
            case "/account/sms/send":
                return sendCode(required(r, "phone", "请输入手机号"), "验证码已发送");
            case "/account/email/code":
                return sendCode(required(r, "email", "请输入邮箱"), "验证码已发送到邮箱");
            case "/account/login":
                return login(r);
            case "/account/register":
                return register(r);
            case "/account/check": {
                JsonObject data = new JsonObject();
                data.addProperty("registered", findByAccount(required(r, "phone", "请输入手机号")) != null);
                return ok("ok", data);
            }
            case "/account/token/refresh": {
                User user = refreshTokens.remove(r.param("refresh_token", ""));
                if (user == null) throw new Refused("登录已过期，请重新登录");
                accessTokens.remove(r.param("access_token", ""));
                return ok("ok", issueToken(user));
            }
            case "/account/third/login":
                return thirdLogin(r);
            case "/account/third/bind":
                return thirdBind(r);
            case "/account/password/reset": {
                String phone = required(r, "phone", "请输入手机号");
                User user = findByAccount(phone);
                if (user == null) throw new Refused("该手机号未注册");
                checkCode(phone, r.param("code", ""));
                user.password = required(r, "password", "请输入密码");
                return ok("密码已重置", null);
            }
            case "/account/email/reset": {
                String email = required(r, "email", "请输入邮箱");
                User user = findByAccount(email);
                if (user == null) throw new Refused("该邮箱未绑定账号");
                checkCode(email, r.param("code", ""));
                user.password = required(r, "password", "请输入密码");
                return ok("密码已重置", null);
            }
            default:
                return handleForUser(r);
        }
    }

    /** The requests made for the logged-in user: the access token says who. */
    private static String handleForUser(StandInServer.Request r) {
        User user = accessTokens.get(r.param("access_token", ""));
        switch (r.path) {
            case "/account/info":
            case "/account/info/update":
            case "/account/avatar":
            case "/account/logout":
            case "/account/password/modify":
            case "/account/phone/bind":
            case "/account/email/bind":
            case "/account/cancel/agreement":
            case "/account/cancel":
            case "/account/device_token":
                if (user == null) throw new Refused("登录已失效，请重新登录");
                break;
            default:
                return null;
        }
        switch (r.path) {
            case "/account/info/update":
                user.nickname = r.param("nickname", user.nickname);
                user.birthday = Long.parseLong(r.param("birthday", String.valueOf(user.birthday)));
                user.timezone = Integer.parseInt(r.param("timezone", String.valueOf(user.timezone)));
                user.gender = Integer.parseInt(r.param("gender", String.valueOf(user.gender)));
                user.workStatus = Integer.parseInt(r.param("work_status", String.valueOf(user.workStatus)));
                user.married = Integer.parseInt(r.param("married", String.valueOf(user.married)));
                return ok("资料已保存", userJson(user));
            case "/account/avatar": {
                String data = required(r, "avatar_data", "没有收到图片");
                user.avatar = "https://account.example/avatar/" + user.userId + "/" + digest(data) + ".jpg";
                return ok("头像已更新", userJson(user));
            }
            case "/account/logout":
                accessTokens.values().removeIf(u -> u == user);
                refreshTokens.values().removeIf(u -> u == user);
                return ok("已退出登录", null);
            case "/account/password/modify":
                checkCode(user.phone, r.param("code", ""));
                user.password = required(r, "password", "请输入密码");
                return ok("密码修改成功", null);
            case "/account/phone/bind": {
                String phone = required(r, "phone", "请输入手机号");
                User other = findByAccount(phone);
                if (other != null && other != user) throw new Refused("该手机号已被绑定");
                checkCode(phone, r.param("code", ""));
                user.phone = phone;
                return ok("手机号已绑定", userJson(user));
            }
            case "/account/email/bind": {
                String email = required(r, "email", "请输入邮箱");
                User other = findByAccount(email);
                if (other != null && other != user) throw new Refused("该邮箱已被绑定");
                checkCode(email, r.param("code", ""));
                user.email = email;
                return ok("邮箱已绑定", userJson(user));
            }
            case "/account/cancel/agreement": {
                JsonObject data = new JsonObject();
                JsonArray content = new JsonArray();
                content.add("注销后，账号 " + user.account + " 将无法登录，其资料、订单和记录将被删除且无法恢复。");
                content.add("注销前请确认该账号没有未完成的订单。");
                data.add("content", content);
                JsonObject foot = new JsonObject();
                foot.addProperty("title", "账号注销协议");
                foot.addProperty("url", "https://account.example/agreement/cancel");
                data.add("foot", foot);
                return ok("ok", data);
            }
            case "/account/cancel": {
                if (!user.account.equals(r.param("account", ""))) throw new Refused("账号不一致");
                checkCode(user.phone.isEmpty() ? user.account : user.phone, r.param("code", ""));
                users.values().removeIf(u -> u == user);
                accessTokens.values().removeIf(u -> u == user);
                refreshTokens.values().removeIf(u -> u == user);
                return ok("账号已注销", null);
            }
            case "/account/device_token":
                deviceTokens.put(user.userId, required(r, "device_token", "没有推送标识"));
                return ok("ok", null);
            default:
                return ok("ok", userJson(user));
        }
    }

    private static String sendCode(String account, String message) {
        issuedCodes.put(account, codeFor(account));
        JsonObject data = new JsonObject();
        data.addProperty("account", account);
        return ok(message, data);
    }

    /** Refuses a code that was not sent to this account or differs from it; a matching code is used up. */
    private static void checkCode(String account, String code) {
        if (code.isEmpty()) throw new Refused("请输入验证码");
        String issued = issuedCodes.get(account);
        if (issued == null || !issued.equals(code)) throw new Refused("验证码错误");
        issuedCodes.remove(account);
    }

    private static String login(StandInServer.Request r) {
        if ("password".equals(r.param("type", ""))) {
            String account = required(r, "account", "请输入账号");
            String password = required(r, "password", "请输入密码");
            User user = findByAccount(account);
            if (user == null || user.password.isEmpty() || !user.password.equals(password)) {
                throw new Refused("账号或密码错误");
            }
            return ok("登录成功", issueToken(user));
        }
        String phone = required(r, "phone", "请输入手机号");
        checkCode(phone, r.param("code", ""));
        User user = findByAccount(phone);
        if (user == null) {
            user = newUser(phone);
            user.phone = phone;
        }
        return ok("登录成功", issueToken(user));
    }

    private static String register(StandInServer.Request r) {
        String phone = required(r, "phone", "请输入手机号");
        if (findByAccount(phone) != null) throw new Refused("该手机号已注册");
        checkCode(phone, r.param("code", ""));
        User user = newUser(phone);
        user.phone = phone;
        user.password = required(r, "password", "请输入密码");
        return ok("注册成功", issueToken(user));
    }

    private static String thirdKey(StandInServer.Request r) {
        return r.param("platform", "0") + ":" + required(r, "openid", "第三方登录信息不完整");
    }

    private static String thirdLogin(StandInServer.Request r) {
        String key = thirdKey(r);
        User user = null;
        for (User u : users.values()) {
            if (key.equals(u.thirdKey)) user = u;
        }
        if (user == null) {
            user = newUser("third_" + key.replace(':', '_'));
            user.thirdKey = key;
            user.nickname = r.param("nickname", "");
            user.avatar = r.param("avatar", "");
            user.email = r.param("email", "");
        }
        return ok("登录成功", issueToken(user));
    }

    private static String thirdBind(StandInServer.Request r) {
        String key = thirdKey(r);
        String account = required(r, "account", "请输入手机号");
        checkCode(account, r.param("code", ""));
        User user = findByAccount(account);
        if (user == null) {
            user = newUser(account);
            if (account.contains("@")) user.email = account; else user.phone = account;
            user.nickname = r.param("nickname", "");
            user.avatar = r.param("avatar", "");
        }
        user.thirdKey = key;
        return ok("绑定成功", issueToken(user));
    }

    private static User newUser(String account) {
        User user = new User(String.valueOf(nextUserId++));
        user.account = account;
        users.put(user.userId, user);
        return user;
    }

    private static User findByAccount(String account) {
        for (User u : users.values()) {
            if (account.equals(u.account) || account.equals(u.phone) || account.equals(u.email)) return u;
        }
        return null;
    }

    private static JsonObject issueToken(User user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", access);
        data.addProperty("refresh_token", refresh);
        data.addProperty("expire_time", EXPIRE_SECONDS);
        data.addProperty("login_time", System.currentTimeMillis());
        data.add("user", userJson(user));
        return data;
    }

    private static JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.userId);
        json.addProperty("account", user.account);
        json.addProperty("nickname", user.nickname);
        json.addProperty("avatar", user.avatar);
        json.addProperty("phone", user.phone);
        json.addProperty("email", user.email);
        json.addProperty("birthday", user.birthday);
        json.addProperty("timezone", user.timezone);
        json.addProperty("gender", user.gender);
        json.addProperty("work_status", user.workStatus);
        json.addProperty("married", user.married);
        json.addProperty("password_state", user.password.isEmpty() ? 0 : 1);
        json.addProperty("user_center_id", "uc" + user.userId);
        json.addProperty("vip", false);
        return json;
    }

    private static String required(StandInServer.Request r, String name, String message) {
        String value = r.param(name, "");
        if (value.isEmpty()) throw new Refused(message);
        return value;
    }

    private static String ok(String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", msg);
        if (data != null) answer.add("data", data);
        return answer.toString();
    }

    private static String digest(String data) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 4; i++) hex.append(String.format("%02x", hash[i]));
            return hex.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    private AccountRoutes() {
    }
}
