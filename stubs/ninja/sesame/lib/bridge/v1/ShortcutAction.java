// Stand-in for the Sesame bridge's ninja.sesame.lib.bridge.v1.ShortcutAction (served by no
// registry): one action of a Sesame shortcut (a label, the intent URI it opens and its category:
// "sms", "email", "call", ...), parcelable.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortcutAction implements Parcelable {
    public static final Parcelable.ClassLoaderCreator<ShortcutAction> CREATOR =
            new Parcelable.ClassLoaderCreator<ShortcutAction>() {
                @Override
                public ShortcutAction createFromParcel(Parcel in) {
                    return new ShortcutAction(in);
                }

                @Override
                public ShortcutAction createFromParcel(Parcel in, ClassLoader loader) {
                    return new ShortcutAction(in, loader);
                }

                @Override
                public ShortcutAction[] newArray(int size) {
                    return new ShortcutAction[size];
                }
            };

    public final String label;
    public final String intentUri;
    public final String category;

    public ShortcutAction(String label, String intentUri) {
        this(label, intentUri, null);
    }

    public ShortcutAction(String label, String intentUri, String category) {
        this.label = label;
        this.intentUri = intentUri;
        this.category = category;
    }

    public ShortcutAction(Parcel in) {
        this(in, ShortcutAction.class.getClassLoader());
    }

    public ShortcutAction(Parcel in, ClassLoader loader) {
        this.label = in.readString();
        this.intentUri = in.readString();
        this.category = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(intentUri);
        dest.writeString(category);
    }
}
