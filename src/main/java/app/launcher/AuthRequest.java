package app.launcher;

/**
 * A sign-in request under construction: AccountScreenAction's BUILD_AUTH_REQUEST lambdas (cases 21
 * and 27) finish it with build(); ListProcessor's continuation (SuspendContinuation10) keeps one
 * across a suspension. Nothing in the tree implements it.
 */
public interface AuthRequest {
    Object build();
}
