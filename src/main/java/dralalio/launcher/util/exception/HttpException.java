package dralalio.launcher.util.exception;

/** A backend call that ends with an HTTP error status (VoteRepository: 400 when no account token). */
public class HttpException extends ServerConnectionException {
    public final int code;

    public HttpException(int code, String message) {
        super(message != null ? message : "HTTP " + code, null);
        this.code = code;
    }
}
