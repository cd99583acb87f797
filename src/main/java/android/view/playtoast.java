/*
 * Builds and shows a custom toast: a padded LinearLayout with centered content and a rounded
 * GradientDrawable background holds one bold 12-size TextView. Its colors and text are decoded
 * from one shared short array, each by offset and length. getEncodedData hands out that array only
 * while the check value from getmodpc$3 is not positive.
 */
package android.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.providers.getmodpc;
import javax.inject.providers.getmodpc$1;
import javax.inject.providers.getmodpc$2;
import javax.inject.providers.getmodpc$3;
import javax.inject.providers.getmodpc$4;

public class playtoast extends Activity {

    public static void showCenteredToast(Context context) {
        Toast toast = new Toast(context);


        LinearLayout layout = new LinearLayout(context);
        getmodpc$2.setLayoutParams(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        getmodpc$2.setGravity(layout, Gravity.CENTER);


        getmodpc$2.setPadding(layout, 20, 10, 20, 10);


        TextView textView = new TextView(context);
        // Offset 0, length 7 is the first slice of the array; it gives the text color string.
        getmodpc.setTextColor(textView, getmodpc$1.parseColor(getmodpc$1.decodeString(getEncodedData(), 0, 7, 384)));
        getmodpc.setTypeface(textView, (Typeface) null, Typeface.BOLD);
        getmodpc$4.setTextSize(textView, 12);


        // The slices are adjacent: 0+7 gives 7, and 7+7 gives 14, the start of the next one.
        getmodpc$1.setBackgroundColor(layout, getmodpc$1.parseColor(getmodpc$4.decodeString(getEncodedData(), 7, 7, 857)));


        GradientDrawable layoutBackground = new GradientDrawable();
        getmodpc.setShape(layoutBackground, GradientDrawable.RECTANGLE);
        getmodpc$1.setColor(layoutBackground, getmodpc$1.parseColor(getmodpc.decodeString(getEncodedData(), 14, 7, 2987)));
        // The eight values form four x/y radius pairs, one pair per corner, alternating 5 and 25.
        getmodpc$1.setCornerRadii(layoutBackground, new float[]{5f, 5f, 25f, 25f, 5f, 5f, 25f, 25f});
        getmodpc$4.setBackground(layout, layoutBackground);


        // The last slice, 21+12 = 33, ends exactly at the array's length.
        getmodpc$1.setText(textView, getmodpc$1.decodeString(getEncodedData(), 21, 12, 1247));


        getmodpc$1.addView(layout, textView);


        getmodpc$1.setView(toast, layout);
        getmodpc$1.show(toast);
    }

    private static final short[] encodedData = {419, 454, 454, 454, 454, 454, 454, 890, 873, 873, 874, 827, 879, 877, 2952, 2971, 2971, 2968, 3017, 2973, 2975, 1176, 1178, 1163, 1170, 1168, 1179, 1167, 1180, 1265, 1180, 1168, 1170};

    // Returns the encoded string data only while the check value is not positive
    public static short[] getEncodedData() {
        // The check runs again on every call, and showCenteredToast calls this four times.
        int i = getmodpc$3.getCheckValue();
        if (i <= 0) {
            return encodedData;
        } else {
            return null;
        }
    }
}
