package app.launcher;

/**
 * Draws one arcade round (ActionLambda 4 makes it): the round's input and scope, and the game's
 * payload (the dialogs, dimensions and haptics the round uses, Payload's three-field form).
 */
public final class ArcadeRenderer {
    public final ArcadeInput input;
    public final ArcadeScope scope;
    public final Payload payload;

    public ArcadeRenderer(ArcadeInput input, ArcadeScope scope, Payload payload) {
        this.input = input;
        this.scope = scope;
        this.payload = payload;
    }
}
