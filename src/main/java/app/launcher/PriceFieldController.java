/*
 * Zero-argument callback that, when invoked, starts a price update coroutine in the view model's
 * coroutine scope. The constructor only captures the view model, scope, number format, both input
 * fields, their layouts and the listener; invoke hands all of them to a new PriceUpdateBlock and
 * returns Unit at once without waiting for the block.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PriceFieldController extends FactoryBase implements Function0 {
    public final PriceViewModel viewModel;
    public final PriceScope scope;
    public final NumberFormat numberFormat;
    public final EditText priceInput;
    public final EditText discountInput;
    public final TextInputLayout priceLayout;
    public final TextInputLayout discountLayout;
    public final PriceUpdateListener listener;

    public PriceFieldController(PriceViewModel viewModel,
                                PriceScope scope, NumberFormat
                                        numberFormat, EditText priceInput,
                                EditText discountInput, TextInputLayout priceLayout,
                                TextInputLayout discountLayout
                                        , PriceUpdateListener listener) {
        super(0);
        this.viewModel = viewModel;
        this.scope = scope;
        this.numberFormat = numberFormat;
        this.priceInput = priceInput;
        this.discountInput = discountInput;
        this.priceLayout = priceLayout;
        this.discountLayout = discountLayout;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        PriceViewModel model = this.viewModel;
        CoroutineScope coroutineScope = model.coroutineScope;
        PriceUpdateListener listener = this.listener;
        PriceScope scope = this.scope;

        // Each call launches a separate coroutine owned by the view model's scope, so its lifetime
        // follows that scope; nothing here cancels or awaits a coroutine started by an earlier
        // call.
        CoroutineLauncher.launch(coroutineScope, null, new PriceUpdateBlock(scope, this.numberFormat, this.priceInput, this.discountInput, this.priceLayout, model, this.discountLayout, listener, null), 3);
        return Unit.INSTANCE;
    }
}
