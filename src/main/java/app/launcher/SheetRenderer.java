package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Shows a built options sheet as a Material BottomSheetDialog: the title, then each row of
 * DialogBuilder.items (TextItem2 paragraphs and headers, CompoundItem rows with icon, summary and
 * their control, Repository buttons, SettingsMarker content layouts, DividerItem rules). Row and button actions run in the
 * sheet's coroutine scope, which is cancelled 60 s after the sheet closes.
 */
public final class SheetRenderer implements SheetHost {

    public static final SheetRenderer INSTANCE = new SheetRenderer();

    /** Builds a sheet with a builder lambda (the (DialogBuilder) -> Unit functions of the tree) and shows it. */
    public static DialogBuilder show(Context context, HomeLayout theme, Function1 build) {
        DialogBuilder sheet = new DialogBuilder(INSTANCE, context, theme);
        build.invoke(sheet);
        sheet.show();
        return sheet;
    }

    @Override
    public void showSheet(DialogBuilder sheet) {
        new Shown(sheet).show();
    }

    static final class Shown {
        final DialogBuilder sheet;
        final Context context;
        final BottomSheetDialog dialog;
        final CoroutineScope scope = CoroutineScopeKt.MainScope();
        final LinearLayout list;
        final ArrayList<CompoundButton> controls = new ArrayList<>();

        Shown(DialogBuilder sheet) {
            this.sheet = sheet;
            this.context = sheet.context;
            sheet.scope = scope;
            this.dialog = new BottomSheetDialog(context);
            sheet.dialog = dialog;
            this.list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setPadding(0, dp(16), 0, dp(16));
        }

        int dp(int v) {
            return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        void show() {
            if (sheet.title != null) {
                TextView title = text(sheet.title, 20, true);
                if (sheet.showIcon && sheet.iconRes != 0) {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(sheet.loadIcon(sheet.iconRes), null, null, null);
                    title.setCompoundDrawablePadding(dp(16));
                }
                title.setPadding(dp(24), dp(8), dp(24), dp(12));
                list.addView(title);
            }
            if (sheet.actionPanel instanceof ActionPanel) {
                list.addView(((ActionPanel) sheet.actionPanel).createView(sheet, dialog));
            }
            for (int i = 0; i < sheet.items.size(); i++) {
                list.addView(row((ListItem) sheet.items.get(i), i));
            }
            NestedScrollView scroll = new NestedScrollView(context);
            scroll.addView(list);
            dialog.setContentView(scroll);
            dialog.setCancelable(sheet.cancelable);
            dialog.setCanceledOnTouchOutside(sheet.canceledOnTouch);
            if (sheet.wide) {
                dialog.getBehavior().setMaxWidth(Integer.MAX_VALUE);
            }
            if (sheet.isFullScreen || sheet.scrollable || !sheet.collapsed) {
                BottomSheetBehavior behavior = dialog.getBehavior();
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            dialog.setOnDismissListener(d -> {
                // As TitleBinding and LinkHandler do, the scope outlives the sheet by 60 s, so an action
                // that closes the sheet (a button) still completes.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> CoroutineScopeKt.cancel(scope, null), 60000L);
                runAction(sheet.dismissListener, null);
            });
            dialog.show();
        }

        TextView text(CharSequence value, int sp, boolean bold) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            if (bold) {
                view.setTypeface(view.getTypeface(), Typeface.BOLD);
            }
            if (value instanceof Spanned && ((Spanned) value).getSpans(0, value.length(), ClickableSpan.class).length > 0) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return view;
        }

        View row(ListItem item, int index) {
            if (item instanceof TextItem2) {
                TextItem2 t = (TextItem2) item;
                int type = t.getType();
                TextView view = text(t.text, type == SheetRows.TYPE_NOTE ? 13 : type == SheetRows.TYPE_HEADER ? 14 : 16, type == SheetRows.TYPE_HEADER);
                int style = (t.bold ? Typeface.BOLD : 0) | (t.italic ? Typeface.ITALIC : 0);
                if (style != 0) {
                    view.setTypeface(view.getTypeface(), style);
                }
                if (t.underlined) {
                    view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                if (type == SheetRows.TYPE_NOTE) {
                    view.setAlpha(0.7f);
                }
                view.setPadding(dp(24), dp(type == SheetRows.TYPE_HEADER ? 16 : 8), dp(24), dp(8));
                return view;
            }
            if (item instanceof CompoundItem) {
                return compound((CompoundItem) item, index);
            }
            if (item instanceof Repository) {
                Repository r = (Repository) item;
                Button button = r.layoutRes == R.layout.dialog_sheet_button_negative
                        ? new Button(context, null, android.R.attr.borderlessButtonStyle) : new Button(context);
                button.setText(r.text);
                button.setOnClickListener(v -> {
                    runAction(r.action, v);
                    dialog.dismiss();
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(dp(24), dp(4), dp(24), dp(4));
                button.setLayoutParams(lp);
                return button;
            }
            if (item instanceof SettingsMarker) {
                SettingsMarker content = (SettingsMarker) item;
                View view = android.view.LayoutInflater.from(context).inflate(content.layoutRes, list, false);
                runAction(content.callback, view);
                return view;
            }
            View divider = new View(context);
            divider.setBackgroundColor(0x1F808080);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1)));
            lp.setMargins(0, dp(8), 0, dp(8));
            divider.setLayoutParams(lp);
            return divider;
        }

        View compound(CompoundItem item, int index) {
            Object[] data = (Object[]) sheet.rowData.get(item.order);
            Object action = data != null ? data[1] : item.child;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(56));
            row.setPadding(dp(24), dp(8), dp(24), dp(8));
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.icon);
            if (item.icon == null && data != null && data[0] != null && !(data[0] instanceof Integer)) {
                loadIcon(data[0], icon);
            }
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dp(24), dp(24));
            iconLp.setMarginEnd(dp(24));
            row.addView(icon, iconLp);
            icon.setVisibility(item.icon != null || (data != null && data[0] != null) ? View.VISIBLE : View.GONE);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(text(item.title, 16, false));
            if (item.summary != null && item.summary.length() != 0) {
                TextView summary = text(item.summary, 14, false);
                summary.setAlpha(0.7f);
                texts.addView(summary);
            }
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            CompoundButton control = item.level == SheetRows.CONTROL_SWITCH ? new Switch(context)
                    : item.level == SheetRows.CONTROL_SINGLE ? new RadioButton(context)
                    : item.level == SheetRows.CONTROL_MULTIPLE ? new CheckBox(context) : null;
            if (control != null) {
                control.setChecked(item.checked);
                control.setClickable(false);
                control.setFocusable(false);
                control.setTag(item.order);
                controls.add(control);
                row.addView(control);
            }
            if (action == null && control == null) {
                return row;
            }
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            row.setBackground(a.getDrawable(0));
            a.recycle();
            row.setOnClickListener(v -> click(item.order, action, v));
            return row;
        }

        void click(int order, Object action, View view) {
            CompoundItem item = (CompoundItem) sheet.items.get(order);
            if (item.level == SheetRows.CONTROL_SINGLE) {
                for (int i = 0; i < sheet.items.size(); i++) {
                    Object other = sheet.items.get(i);
                    if (other instanceof CompoundItem && ((CompoundItem) other).level == SheetRows.CONTROL_SINGLE
                            && ((CompoundItem) other).checked != (i == order)) {
                        setChecked(i, !((CompoundItem) other).checked);
                    }
                }
                sheet.selectedKey = item.id;
            } else if (item.level != SheetRows.CONTROL_NONE) {
                setChecked(order, !item.checked);
            }
            if (item.level == SheetRows.CONTROL_SWITCH && action instanceof Function3 && !(action instanceof BaseContinuationImpl)) {
                // A switch row's action takes (sheet, view, the new checked state).
                ((Function3) action).invoke(sheet, view, !item.checked);
            } else {
                runAction(action, view);
            }
            if (item.level == SheetRows.CONTROL_SINGLE || item.level == SheetRows.CONTROL_MULTIPLE) {
                runAction(sheet.onChange, view);
            }
            if ((item.level == SheetRows.CONTROL_SINGLE || item.level == SheetRows.CONTROL_MULTIPLE)
                    && sheet.listener instanceof Function2) {
                ArrayList<Object> checked = new ArrayList<>();
                for (Object other : sheet.items) {
                    if (other instanceof CompoundItem && ((CompoundItem) other).checked) {
                        checked.add(((CompoundItem) other).id);
                    }
                }
                ((Function2) sheet.listener).invoke(sheet, checked);
            }
            if (item.level == SheetRows.CONTROL_NONE || (item.level == SheetRows.CONTROL_SINGLE && sheet.closeOnSelect)) {
                dialog.dismiss();
            }
        }

        void setChecked(int order, boolean checked) {
            CompoundItem item = (CompoundItem) sheet.items.get(order);
            sheet.items.set(order, item.copy());
            for (CompoundButton control : controls) {
                if (((Integer) control.getTag()) == order) {
                    control.setChecked(checked);
                }
            }
        }

        /** Runs a row or button action: a suspend (sheet, view), a (sheet, view) or one-argument function. */
        void runAction(Object action, View view) {
            if (action == null) {
                return;
            }
            if (action instanceof Function3 || action instanceof BaseContinuationImpl) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Block(action, sheet, view));
            } else if (action instanceof Function2) {
                ((Function2) action).invoke(sheet, view);
            } else if (action instanceof Function1) {
                ((Function1) action).invoke(sheet);
            } else if (action instanceof Function0) {
                ((Function0) action).invoke();
            } else if (action instanceof Runnable) {
                ((Runnable) action).run();
            }
        }

        /** An icon source other than a Drawable: a suspend loader run in the sheet scope, or a function of the context. */
        void loadIcon(Object source, ImageView view) {
            if (source instanceof BaseContinuationImpl) {
                Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Block(source, context, null));
                deferred.invokeOnCompletion(error -> {
                    if (error == null) {
                        setIcon(view, deferred.getCompleted());
                    }
                    return Unit.INSTANCE;
                });
            } else if (source instanceof Function1) {
                setIcon(view, ((Function1) source).invoke(context));
            }
        }

        void setIcon(ImageView view, Object icon) {
            if (icon instanceof Integer) {
                icon = sheet.loadIcon((Integer) icon);
            }
            if (icon instanceof Drawable) {
                view.setImageDrawable((Drawable) icon);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Coroutine body calling a suspend function with its receiver (and view) and the continuation. */
    static final class Block implements Function2<Object, Object, Object> {
        final Object function;
        final Object receiver;
        final View view;

        Block(Object function, Object receiver, View view) {
            this.function = function;
            this.receiver = receiver;
            this.view = view;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            Continuation c = (Continuation) continuation;
            if (function instanceof Function3) {
                return ((Function3) function).invoke(receiver, view, c);
            }
            if (function instanceof Function2) {
                return ((Function2) function).invoke(receiver, c);
            }
            return ((Function1) function).invoke(c);
        }
    }
}
