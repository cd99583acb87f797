package app.launcher;

/**
 * The home list, a Koin type (a secondary type of singleton definitions in ActionKind and
 * AccountScreenAction). The members read through it come with the home screen controllers.
 */
public interface HomeRecycler {
}
