package stub.backend;

/**
 * Part of the stand-in backend (see StubServer). Thrown by a handler to answer the error envelope
 * {"code":code,"message":message,"data":null,...} with HTTP status 200.
 * Codes the app reacts to: 401 (log in again), 300104 (WeChat id not bound), 110101 (ask gone).
 */
public class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;
    public static final int SERVER_ERROR = 500;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError badRequest(String message) {
        return new ApiError(BAD_REQUEST, message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(NOT_FOUND, message);
    }
}
