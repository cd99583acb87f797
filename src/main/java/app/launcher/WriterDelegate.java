package app.launcher;

/** The delegate of the process-wide DelegatingWriter: supplies its store. */
public interface WriterDelegate {
    Object get();
}
