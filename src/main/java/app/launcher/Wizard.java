package app.launcher;

/** A step-by-step flow that moves on when its current step is done (ActionLambda 21: a purchase overlay's button). */
public interface Wizard {
    void advance();
}
