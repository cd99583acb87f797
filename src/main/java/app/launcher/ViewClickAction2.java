/*
 * Two-argument callback whose behavior depends on kind. Kind 0 reads a URL from a string resource
 * and launches an ACTION_VIEW intent for it with the captured view. Any other kind passes the
 * captured view to the click span's callback if it has one. Both branches return Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import np.NPFog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewClickAction2 extends LambdaBase implements Function2 {
    public final int kind;
    public final View view;

    public ViewClickAction2(View v, int kind) {
        super(2); this.kind = kind; view = v;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Arguments are cast to the chosen branch's types, so a mismatch throws
                // ClassCastException.
                return this.invoke((ActionContext)p1, (View)p2);
            default:
                return this.invoke((View)p1, (ActionClickSpan)p2);
        }
    }

    final Unit invoke(ActionContext action, View it) {
        Context context = action.context;
        String url = context.getString(NPFog.d(2124031032));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActivityLauncher.startActivity(context, intent, view);
        return Unit.INSTANCE;
    }

    final Unit invoke(View clicked, ActionClickSpan it) {
        ClickListener callback = it.callback;
        if (callback != null) {
            callback.transform(view);
        }

        return Unit.INSTANCE;
    }
}
