/*
 * Tile view holder that chooses a bold or regular typeface from the font set of the DeviceService
 * held in Koin's global root scope and applies it to the label view.
 */
package app.launcher;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import np.NPFog;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;

public final class TypefaceTextHolder extends BaseTileHolder {
    public final TextView textView;

    public TypefaceTextHolder(
        final ViewHolderHost host,
        final View view,
        final boolean bold,
        final int bits
    ) {
        // Bit 0x4 of bits becomes the base class flag; e.g. bits 0xC sets that flag and also
        // forces the regular typeface below.
        super(host, view, (bits & 0x4) != 0x0);
        // bit 0x8 turns the bold typeface off
        final boolean bold_ = (bits & 0x8) == 0x0 && bold;
        this.textView = view.findViewById(NPFog.d(2122457522));
        // Resolves DeviceService from the global Koin root scope and casts it to FontManager,
        // which throws ClassCastException if the bound service is of another type.
        final Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        final DeviceService deviceService = (DeviceService) scope.get(
            Reflection.getOrCreateKotlinClass(DeviceService.class), null, null);
        final FontSet fonts = ((FontManager) deviceService).fontSet;
        final Typeface typeface = bold_ ?
            fonts.bold.typeface :
            fonts.regular.typeface;
        this.labelView.setTypeface(typeface);
    }
}
