// Stand-in for libsu's com.topjohnwu.superuser.NoShellException (libsu is served by no registry):
// the unchecked error raised when no shell process can be started. The stand-in library offers no
// root: RootShellProvider falls back to a plain "sh" when "su" cannot start.
package com.topjohnwu.superuser;

public class NoShellException extends RuntimeException {
    public NoShellException(String message, Throwable cause) {
        super(message, cause);
    }
}
