package app.launcher;

/**
 * The icon size service as Koin hands it out (TypeFilterOp case 8); IconSizeManager implements it
 * and callers cast back to it. No member is called through this type.
 */
public interface Home {
}
