// Part of the backend stand-in (see BackendServer): a failed answer with its code and message.
package localbackend;

public class ApiError extends Exception {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A request with missing or bad input. */
    public static ApiError bad(String message) {
        return new ApiError("40000", message);
    }
}
