// Stand-in for the Sesame bridge's ninja.sesame.lib.bridge.v1.SesameShortcut (served by no
// registry): a shortcut the Sesame app offers for a component (id, label, its actions),
// parcelable.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SesameShortcut implements Parcelable {
    public static final Parcelable.ClassLoaderCreator<SesameShortcut> CREATOR =
            new Parcelable.ClassLoaderCreator<SesameShortcut>() {
                @Override
                public SesameShortcut createFromParcel(Parcel in) {
                    return new SesameShortcut(in);
                }

                @Override
                public SesameShortcut createFromParcel(Parcel in, ClassLoader loader) {
                    return new SesameShortcut(in, loader);
                }

                @Override
                public SesameShortcut[] newArray(int size) {
                    return new SesameShortcut[size];
                }
            };

    public final String id;
    public final String label;
    public final List<ShortcutAction> actions;

    public SesameShortcut(String id, String label, List<ShortcutAction> actions) {
        this.id = id;
        this.label = label;
        this.actions = new ArrayList<>(actions);
    }

    public SesameShortcut(Parcel in) {
        this(in, SesameShortcut.class.getClassLoader());
    }

    public SesameShortcut(Parcel in, ClassLoader loader) {
        this.id = in.readString();
        this.label = in.readString();
        int count = in.readInt();
        ArrayList<ShortcutAction> read = new ArrayList<>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            read.add(new ShortcutAction(in, loader));
        }
        this.actions = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeInt(actions.size());
        for (ShortcutAction action : actions) {
            action.writeToParcel(dest, flags);
        }
    }
}
