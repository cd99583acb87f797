package dralalio.launcher.internet;

import dralalio.launcher.backend.application.model.ErrorResponse;
import dralalio.launcher.util.exception.ServerConnectionException;

/** The backend answered a request with an error (ErrorResponseParser decodes its body). */
public class BackendFailureException extends ServerConnectionException {
    public final ErrorResponse response;

    public BackendFailureException(ErrorResponse response) {
        super(response.getMessage(), null);
        this.response = response;
    }
}
