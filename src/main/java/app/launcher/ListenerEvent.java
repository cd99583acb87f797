package app.launcher;

/** An event an EventCallback is given; no file reads a member of it. */
public class ListenerEvent {
}
