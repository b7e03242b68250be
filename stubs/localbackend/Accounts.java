// Part of the backend stand-in (see BackendServer): users, SMS codes, login tokens and WeChat
// bindings, with the login endpoints.
package localbackend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    public static class User {
        public String user_code;
        public String mobile;
        public String nickname;
        public String avatar;
        public boolean bind_wechat;
        public String share_code;
        transient String openid;
        transient String unionid;
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    public final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();

    Accounts(BackendServer server) {
        this.server = server;
        User li = add("13800138000", "Li Hua");
        li.openid = "wx-openid-lihua";
        li.unionid = "wx-unionid-lihua";
        li.bind_wechat = true;
        add("13900139000", "Wang Fang");
    }

    private User add(String mobile, String nickname) {
        User u = new User();
        u.user_code = "U" + (1000 + usersByMobile.size() + 1);
        u.mobile = mobile;
        u.nickname = nickname;
        u.avatar = "";
        u.share_code = "S" + u.user_code;
        usersByMobile.put(mobile, u);
        return u;
    }

    void register() {
        server.route("api/login/loginSmsCode", c -> {
            String mobile = mobile(c);
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            server.log.println("[backend] SMS code for " + mobile + ": " + code);
            return null;
        });
        server.route("api/login/login", c -> {
            JsonObject wechat = c.object("wechat_info");
            User user;
            if (wechat != null) {
                user = byWeChat(str(wechat, "openid"), str(wechat, "unionid"));
                if (user == null) throw new ApiError("40100", "This WeChat account is not bound to a mobile number");
            } else {
                String mobile = mobile(c);
                checkCode(mobile, c.str("auth_code"));
                user = usersByMobile.get(mobile);
                if (user == null) user = add(mobile, "User " + mobile.substring(7));
            }
            return login(user);
        });
        server.route("api/login/verifyWeChatBind", c -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_bind", byWeChat(c.required("openid"), c.str("unionid")) != null);
            return answer;
        });
        server.route("api/login/bindWeChat", c -> {
            JsonObject wechat = c.object("wechat_info");
            if (wechat == null) {
                // a logged-in user binds the WeChat account given in the body
                User user = c.user();
                bindWeChat(user, c.required("openid"), c.str("unionid"));
                return null;
            }
            String mobile = mobile(c);
            checkCode(mobile, c.str("auth_code"));
            User user = usersByMobile.get(mobile);
            if (user == null) user = add(mobile, str(wechat, "user_name") != null ? str(wechat, "user_name") : "User " + mobile.substring(7));
            bindWeChat(user, str(wechat, "openid"), str(wechat, "unionid"));
            if (str(wechat, "avatar") != null) user.avatar = str(wechat, "avatar");
            return null;
        });
    }

    private void bindWeChat(User user, String openid, String unionid) throws ApiError {
        if (openid == null || openid.isEmpty()) throw ApiError.bad("openid is required");
        User other = byWeChat(openid, unionid);
        if (other != null && other != user) throw new ApiError("40101", "This WeChat account is bound to another user");
        user.openid = openid;
        user.unionid = unionid;
        user.bind_wechat = true;
    }

    private Map<String, Object> login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user", user);
        return data;
    }

    /** Logs a user in directly (for tests and the start command): its token. */
    public String tokenFor(String mobile) {
        return (String) login(usersByMobile.get(mobile)).get("token");
    }

    /** Ends a token, so its next request gets the expiry answer. */
    public void expire(String token) {
        tokens.remove(token);
    }

    /** The last SMS code sent to a mobile number. */
    public String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    User userOf(String authorization) throws ApiError {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s+", "");
        User user = tokens.get(token);
        if (user == null) throw new ApiError("10102001", "Your login has expired");
        return user;
    }

    private User byWeChat(String openid, String unionid) {
        for (User u : usersByMobile.values()) {
            if (openid != null && openid.equals(u.openid) || unionid != null && unionid.equals(u.unionid)) return u;
        }
        return null;
    }

    private static String mobile(Call c) throws ApiError {
        String mobile = c.required("mobile").replace(" ", "");
        if (!mobile.matches("1[3-9]\\d{9}")) throw ApiError.bad("Please enter a valid mobile number");
        return mobile;
    }

    private void checkCode(String mobile, String code) throws ApiError {
        if (code == null || code.isEmpty()) throw ApiError.bad("Please enter the verification code");
        if (!code.equals(codes.get(mobile))) throw new ApiError("40001", "The verification code is wrong or has expired");
        codes.remove(mobile);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
