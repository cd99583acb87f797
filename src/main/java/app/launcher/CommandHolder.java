package app.launcher;

/** The SECRET_COMMANDS singleton (ServiceFactory 22): holds the secret-commands section entry. */
public final class CommandHolder {
    public final CommandEntry entry;

    public CommandHolder(CommandEntry entry) {
        this.entry = entry;
    }
}
