package dralalio.launcher.backend.takeout.model

/**
 * Why the backend refused a takeout request (TakeoutRequestErrorResponse.status). The order is
 * what callers rely on: SwitchLambda case 8 reads ordinal 4 as the clock-out-of-sync answer (the
 * request token is time based) and 5 as nothing processed yet for the usage id; any other is
 * reported as a server error. The names of 0-3 are this project's (the backend stand-in's).
 */
enum class TakeoutRequestError {
    UNKNOWN,
    INVALID_REQUEST,
    INVALID_TOKEN,
    ALREADY_REQUESTED,
    CLOCK_NOT_IN_SYNC,
    NOTHING_PROCESSED,
}
