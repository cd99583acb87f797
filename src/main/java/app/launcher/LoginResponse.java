package app.launcher;

/** The answer to a usage breaker access request. */
public enum LoginResponse {
    ACCESS_GRANTED,
    DEFER,
    ACCESS_DENIED
}
