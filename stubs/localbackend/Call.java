// Part of the backend stand-in (see BackendServer): one request, its JSON body and its caller.
package localbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Call {
    public final BackendServer server;
    public final String path;
    public final JsonObject body;
    private final String authorization;
    /** The app's version (its X-APP-Version header), or null. */
    public final String appVersion;

    Call(BackendServer server, String path, JsonObject body, String authorization, String appVersion) {
        this.server = server;
        this.path = path;
        this.body = body;
        this.authorization = authorization;
        this.appVersion = appVersion;
    }

    /** A text field of the body, or null. */
    public String str(String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A text field that must be present and not blank. */
    public String required(String name) throws ApiError {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.bad(name + " is required");
        return v.trim();
    }

    public int integer(String name, int fallback) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public JsonObject object(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The logged-in user the token names; an unknown or expired token is the expiry error. */
    public Accounts.User user() throws ApiError {
        return server.accounts.userOf(authorization);
    }
}
