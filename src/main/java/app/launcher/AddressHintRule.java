/*
 * Runs a three-argument callback whose behaviour depends on kind. Kind 0 sets the EditText's
 * autofill hint to email address, kind 1 does nothing and returns null, and any other kind sets
 * the postal-address hint. The three shared constants all pass arity 3 to the base class.
 */
package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;

public final class AddressHintRule extends FactoryBase implements TripleArgFunction {
    public final int kind;

    public static final AddressHintRule EMAIL = new AddressHintRule(3, 0);
    public static final AddressHintRule NONE = new AddressHintRule(3, 1);
    public static final AddressHintRule POSTAL = new AddressHintRule(3, 2);

    public AddressHintRule(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The hint is set only when FeatureFlags2.flagB is true, but p1 and p2 are still cast, so
        // wrong argument types throw ClassCastException either way.
        switch (this.kind) {
            case 0: {
                LauncherCallback weatherViewHolder = (LauncherCallback) p1;
                TextInputLayout textInputLayout = (TextInputLayout) p2;
                EditText editText = (EditText) p3;
                if (FeatureFlags2.flagB) {
                    editText.setAutofillHints(new String[]{"emailAddress"});
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 returns null instead of Unit.INSTANCE.
                return null;
            }
            // Every kind other than 0 and 1 ends up here, for example POSTAL with kind 2.
            default: {
                LauncherCallback weatherViewHolder = (LauncherCallback) p1;
                TextInputLayout textInputLayout = (TextInputLayout) p2;
                EditText editText = (EditText) p3;
                if (FeatureFlags2.flagB) {
                    editText.setAutofillHints(new String[]{"postalAddress"});
                }
                return Unit.INSTANCE;
            }
        }
    }
}
