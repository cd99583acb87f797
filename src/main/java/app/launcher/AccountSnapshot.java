package app.launcher;

/**
 * One reading of the account's licence: whether Pro is on. Callers read the one flag under
 * several names (isPro, enabled, premium, isUnlocked), so each name is a field with that value.
 */
public final class AccountSnapshot {
    /**
     * The licence while none is known. It comes from the account backend and Play Billing; neither
     * is here, so this is the state the program runs with.
     */
    public static final AccountSnapshot NOT_PRO = new AccountSnapshot(false);

    public final boolean isPro;
    public final boolean enabled;
    public final boolean premium;
    public final boolean isUnlocked;
    /** The flag as ChangelogController reads it (which release notes the licence gets). */
    public final boolean channel;
    /**
     * Whether the licence restricts the Pro-backed refreshes (IconPackObserver's Dots icon pack
     * refresh): without Pro. GUESS: the flag's own source (the account backend) is not here.
     */
    public final boolean restricted;

    public AccountSnapshot(boolean isPro) {
        this.isPro = isPro;
        this.enabled = isPro;
        this.premium = isPro;
        this.isUnlocked = isPro;
        this.channel = isPro;
        this.restricted = !isPro;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountSnapshot && ((AccountSnapshot) other).isPro == isPro;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isPro);
    }

    @Override
    public String toString() {
        return "AccountSnapshot(isPro=" + isPro + ")";
    }
}
