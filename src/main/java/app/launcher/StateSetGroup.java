package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * A State tag of a ConstraintLayout StateSet (DataHolder's state-set mode): its id, the constraint
 * set shown by default and the Variants that pick another one by size.
 */
public final class StateSetGroup {
    public int id;
    public int defaultId = -1;
    public final ArrayList<StateVariant> variants = new ArrayList<>();

    public StateSetGroup(Context context, XmlPullParser parser) {
        TypedArray ta = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.State_android_id) {
                id = ta.getResourceId(attr, id);
            } else if (attr == R.styleable.State_constraints) {
                defaultId = ta.getResourceId(attr, defaultId);
            }
        }
        ta.recycle();
    }
}
