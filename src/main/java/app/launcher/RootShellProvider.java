/*
 * Opens a shell process, preferring su and falling back to sh. getShell tries su and keeps it only
 * if its status is at least 1; a NoShellException or a lower status leads to opening sh instead,
 * and a failure there propagates to the caller. openShell starts the process, wraps it in a Shell,
 * and stores it in the first slot of ResultUtils.shells when ResultUtils.enabled is set.
 */
package app.launcher;

import android.text.TextUtils;

import com.topjohnwu.superuser.NoShellException;

import java.io.IOException;

public final class RootShellProvider {
    public long timestamp;

    public final Shell getShell() {
        Shell rootShell = null;
        try {
            Shell suShell = openShell("su");
            // A status below 1 is treated as no root access.
            if (suShell.status >= 1) {
                rootShell = suShell;
            }
        } catch (NoShellException e) {
            // no root shell; fall back to a plain shell below
        }
        if (rootShell == null) {
            synchronized (ShellConfig.class) {
            }
            rootShell = openShell("sh");
        }
        return rootShell;
    }

    public final Shell openShell(String... strArr) {
        try {
            TextUtils.join(" ", strArr);
            // Failures both in starting the process and in building the Shell surface as
            // NoShellException.
            Process exec = Runtime.getRuntime().exec(strArr);
            Shell shell;
            try {
                shell = new Shell(this, exec);
            } catch (IOException e) {
                throw new NoShellException("Unable to create a shell!", e);
            }
            synchronized (ResultUtils.class) {
                if (ResultUtils.enabled) {
                    Shell[] shellArr = ResultUtils.shells;
                    synchronized (shellArr) {
                        shellArr[0] = shell;
                    }
                }
            }
            return shell;
        } catch (IOException e2) {
            throw new NoShellException("Unable to create a shell!", e2);
        }
    }
}
