package app.launcher;

/**
 * The item options' hold on the app lists (AppOptionsBuilder.optionsHost); ItemActionHandler reads
 * the lists through OptionsHostImpl, DialogActionContinuation2 case 13 hands it to the blacklist dialog.
 */
public interface OptionsHost {
}
