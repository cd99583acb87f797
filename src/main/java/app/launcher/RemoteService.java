package app.launcher;

/** The remote interface that ServiceProxy stands for; no file calls a method of it. */
public interface RemoteService {
}
