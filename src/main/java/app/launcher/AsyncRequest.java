package app.launcher;

/** The request an AsyncHandler handles; no file reads a member of it. */
public class AsyncRequest {
}
