package app.launcher;

/**
 * One round of the arcade game: the score, the time played and the round's length (ms, floats as
 * UiActionFunction 15/16 divide them), and who hears that the round ended.
 */
public final class ArcadeGameState {
    /** Told when a round ends (UiActionFunction 14), before the score is saved. */
    public interface GameListener {
        void onGameEnded(ArcadeGameDialog game);
    }

    public int score;
    public float elapsed;
    public float duration;
    public GameListener gameListener = game -> { };
}
