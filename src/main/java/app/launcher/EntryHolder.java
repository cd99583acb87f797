package app.launcher;

/**
 * What DialogAction2 kind 10 reads: a getter lambda returning the holder's unit. Nothing in the
 * code builds one or runs that kind yet, so only the read member is declared.
 */
public class EntryHolder {
    public Object unit;
}
