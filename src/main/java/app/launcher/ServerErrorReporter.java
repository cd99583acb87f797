package app.launcher;

import dralalio.launcher.util.exception.ServerConnectionException;

/**
 * The error reporter as a dialog hands it a server's answer that the dialog has no text for, with
 * the dialog's title (SwitchLambda 8, a refused takeout): the CrashReporter binding.
 */
public interface ServerErrorReporter {
    void report(ServerConnectionException error, String title);
}
