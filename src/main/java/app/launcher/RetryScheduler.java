package app.launcher;

/** The scheduler a Services holds; no file calls a method of it. */
public interface RetryScheduler {
}
