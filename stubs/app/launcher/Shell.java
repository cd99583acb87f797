// Stand-in for libsu's shell (com.topjohnwu.superuser.Shell, which R8 merged into the launcher's
// classes as app.launcher.Shell; libsu is served by no registry): a running shell process that
// RootShellProvider opens. Built, it asks the shell who it runs as ("id"): status is 1 for root
// (uid 0), 0 for a plain shell. run() hands a command to the shell and answers its exit code.
package app.launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Shell {
    public final Process process;
    public final int status;
    private final BufferedReader out;
    private final OutputStream in;

    public Shell(RootShellProvider provider, Process process) throws IOException {
        this.process = process;
        this.in = process.getOutputStream();
        this.out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String id = answer("id");
        this.status = id.contains("uid=0(") || id.startsWith("uid=0 ") ? 1 : 0;
    }

    /** Runs command in the shell; its exit code. */
    public int run(String command) throws IOException {
        return Integer.parseInt(answer(command + " >/dev/null 2>&1; echo $?").trim());
    }

    private String answer(String command) throws IOException {
        in.write((command + "\n").getBytes(StandardCharsets.UTF_8));
        in.flush();
        String line = out.readLine();
        if (line == null) {
            throw new IOException("The shell closed");
        }
        return line;
    }

    public void close() {
        process.destroy();
    }
}
