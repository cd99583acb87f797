package app.launcher;

/**
 * The video host of the feature-intro dialogs (ErrorHolder.viewHost): dialog_sheet_video's content
 * binder plays the intro's video in it. No member is called through this name.
 */
public interface ViewHost {
}
