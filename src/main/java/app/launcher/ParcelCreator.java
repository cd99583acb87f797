/*
 * Serves as the Parcelable creator for many saved-state and shortcut types, chosen by the kind
 * given at construction. createFromParcel and newArray switch on the same kind values, 0 through
 * 11, so each kind must map to the same type in all three methods; any other value, including
 * negatives, falls to DefaultSavedState. The loader-less createFromParcel mostly passes a null
 * class loader; kind 0 is routed through the loader variant, and kinds 8 and 9 use the
 * single-argument library constructors.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the target type; for example kind 3 reads and allocates PositionSavedState in all
     * three methods.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
          case 0:
            // Delegates so the superState check below runs with a null loader.
            return createFromParcel(in, null);
          case 1:
            return new ListSavedState(in, null);
          case 2:
            return new KeyboardSavedState(in, null);
          case 3:
            return new PositionSavedState(in, null);
          case 4:
            return new ScrollSavedState(in, null);
          case 5:
            return new SearchSavedState(in, null);
          case 6:
            return new TabSavedState(in, null);
          case 7:
            return new SelectionSavedState(in, null);
          case 8:
            return new SesameShortcut(in);
          case 9:
            return new ShortcutAction(in);
          case 10:
            return new SheetSavedState(in, null);
          case 11:
            return new ViewSavedState(in, null);
          default:
            return new DefaultSavedState(in, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
          case 0:
            // Kind 0 reads only the nested superState; a null one yields the shared EMPTY_STATE,
            // anything else is rejected with IllegalStateException.
            Parcelable superState = in.readParcelable(loader);
            if (superState == null) {
                return androidx.customview.view.AbsSavedState.EMPTY_STATE;
            }
            throw new IllegalStateException("superState must be null");
          case 1:
            return new ListSavedState(in, loader);
          case 2:
            return new KeyboardSavedState(in, loader);
          case 3:
            return new PositionSavedState(in, loader);
          case 4:
            return new ScrollSavedState(in, loader);
          case 5:
            return new SearchSavedState(in, loader);
          case 6:
            return new TabSavedState(in, loader);
          case 7:
            return new SelectionSavedState(in, loader);
          case 8:
            return new SesameShortcut(in, loader);
          case 9:
            return new ShortcutAction(in, loader);
          case 10:
            return new SheetSavedState(in, loader);
          case 11:
            return new ViewSavedState(in, loader);
          default:
            return new DefaultSavedState(in, loader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (kind) {
          case 0:
            return new androidx.customview.view.AbsSavedState[i];
          case 1:
            return new ListSavedState[i];
          case 2:
            return new KeyboardSavedState[i];
          case 3:
            return new PositionSavedState[i];
          case 4:
            return new ScrollSavedState[i];
          case 5:
            return new SearchSavedState[i];
          case 6:
            return new TabSavedState[i];
          case 7:
            return new SelectionSavedState[i];
          case 8:
            return new SesameShortcut[i];
          case 9:
            return new ShortcutAction[i];
          case 10:
            return new SheetSavedState[i];
          case 11:
            return new ViewSavedState[i];
          default:
            return new DefaultSavedState[i];
        }
    }
}
