/*
 * Builds the two coordinate fields of a dialog and reports what the user types. The invoke call
 * adds a vertical column of two signed-decimal EditTexts to the given root view, prefilled from
 * the current location. One TextWatcher on both fields re-parses the pair on every edit. It hands
 * the parser a LocationQuery while both values parse and are in range, and null otherwise.
 */
package app.launcher;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two coordinate fields of the fixed weather location dialog (SwitchLambda's default case,
 * dialog_content_double_text_input; kind 1): latitude and longitude, filled with the current
 * location (at most two decimals), read back in the user's number format; each edit hands the
 * parsed location (latitude -90..90, longitude -180..180), or null, to the parser.
 */
public final class CoordinateInputBinder implements Function2 {
    /**
     * Used only to prefill the fields. Typed text is read back with inputFormat, so the two
     * formats may differ.
     */
    public final DecimalFormat displayFormat;
    public final WeakTargetHolder target;
    public final LocationQuery current;
    public final NumberFormat inputFormat;
    public final CoordinateParser parser;
    public final int kind;

    public CoordinateInputBinder(DecimalFormat displayFormat, WeakTargetHolder target, LocationQuery current,
            NumberFormat inputFormat, CoordinateParser parser, int kind) {
        this.displayFormat = displayFormat;
        this.target = target;
        this.current = current;
        this.inputFormat = inputFormat;
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder, Object view) {
        // The second argument must be a ViewGroup, or this cast throws.
        ViewGroup root = (ViewGroup) view;
        Context context = root.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // With no current location, both fields start empty and the first edit reports null until
        // both are filled.
        EditText latitude = field(context, current == null ? null : displayFormat.format(current.latitude));
        EditText longitude = field(context, current == null ? null : displayFormat.format(current.longitude));
        column.addView(latitude);
        column.addView(longitude);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same watcher sits on both fields, so an edit to either one re-reads both texts and
        // reports them as a pair.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Double lat = parse(latitude.getText().toString());
                Double lon = parse(longitude.getText().toString());
                // The bounds are inclusive: 90 and -180 pass. A latitude of 90.5 or a longitude of
                // -181 gives null.
                boolean valid = lat != null && lon != null && Math.abs(lat) <= 90 && Math.abs(lon) <= 180;
                // With no parser, edits are still parsed but the result goes nowhere.
                if (parser != null) {
                    parser.onCoordinates(target, valid ? new LocationQuery(lat, lon) : null);
                }
            }
        };
        latitude.addTextChangedListener(watcher);
        longitude.addTextChangedListener(watcher);
        return Unit.INSTANCE;
    }

    private EditText field(Context context, String text) {
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.setSingleLine(true);
        if (text != null) {
            field.setText(text);
        }
        return field;
    }

    /** The whole text as a number in the user's format, or null. */
    private Double parse(String text) {
        String trimmed = text.trim();
        ParsePosition position = new ParsePosition(0);
        // This overload returns null on failure instead of throwing, and moves position past the
        // characters it consumed.
        Number number = inputFormat.parse(trimmed, position);
        // The index check rejects trailing text. "12.5x" parses as 12.5, but the index stops at 4
        // of 5 characters, so it yields null. Blank text also yields null.
        return number == null || trimmed.isEmpty() || position.getIndex() != trimmed.length() ? null : number.doubleValue();
    }
}
