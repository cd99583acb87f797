package app.launcher;

/**
 * Event the usage breaker posts to the home's item event listener when its leisure-apps row is
 * tapped with the breaker on: it carries the two parts of the breaker's action pair.
 */
public final class TimerEvent {
    public final PrimaryAction first;
    public final SecondaryAction second;

    public TimerEvent(PrimaryAction first, SecondaryAction second) {
        this.first = first;
        this.second = second;
    }
}
