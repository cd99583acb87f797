package app.launcher;

/**
 * The font service as Koin hands it out; FontManager implements it and callers cast back to it
 * (TypefaceTextHolder, PopupViewHolder). No member is called through this type.
 */
public interface DeviceService {
}
