package app.launcher;

/** The owner of the handler that HandlerCallback posts to. */
public class HandlerHost {
    public android.os.Handler handler;
}
