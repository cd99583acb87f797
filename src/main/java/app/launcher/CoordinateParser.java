package app.launcher;

/**
 * Takes the coordinates typed into the fixed weather location dialog (SwitchLambda's default case,
 * through CoordinateInputBinder): the parsed latitude and longitude, or null while the fields do
 * not hold valid ones. No class in the tree implements it yet.
 */
public interface CoordinateParser {
    void onCoordinates(WeakTargetHolder target, LocationQuery query);
}
