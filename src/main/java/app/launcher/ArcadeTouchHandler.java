package app.launcher;

/**
 * The home container's touch owner while the arcade game is on screen (AppContainer.touchHandler):
 * register hands the next touches to the game's round over (UiActionFunction 14 registers the game
 * when its round ends, so a tap there is the game's); the home gestures take them otherwise.
 */
public final class ArcadeTouchHandler {
    public Object owner;

    public void register(Object owner) {
        this.owner = owner;
    }

    public void unregister(Object owner) {
        if (this.owner == owner) {
            this.owner = null;
        }
    }
}
