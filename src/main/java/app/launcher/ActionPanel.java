package app.launcher;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/**
 * The panel over the icon pack picker's rows (IconPackDialogFunction 0, DialogBuilder.actionPanel;
 * SheetRenderer shows it under the title). Kind 0, the picker's: its shape row ("Icon shape")
 * leaves the picker (the change flag tells its dismiss listener so) for the icon shape sheet
 * (LambdaDispatcher 26 over the IconShape single). GUESS: what else the panel held is not in the
 * sources.
 */
public final class ActionPanel {
    public final ChangeFlag changeFlag;
    public final int kind;

    public ActionPanel(ChangeFlag changeFlag, int kind) {
        this.changeFlag = changeFlag;
        this.kind = kind;
    }

    /** The panel's row in the shown sheet; a tap closes the sheet and opens the shape sheet. */
    public View createView(DialogBuilder sheet, Dialog dialog) {
        TextView row = new TextView(sheet.context);
        row.setText(sheet.context.getText(R.string.icon_shape));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER_VERTICAL);
        float density = sheet.context.getResources().getDisplayMetrics().density;
        row.setMinHeight((int) (56 * density));
        row.setPadding((int) (24 * density), 0, (int) (24 * density), 0);
        row.setCompoundDrawablePadding((int) (24 * density));
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(sheet.loadIcon(R.drawable.ic_ip_act_squircle), null, null, null);
        TypedArray a = sheet.context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        row.setBackground(a.getDrawable(0));
        a.recycle();
        row.setOnClickListener(v -> {
            changeFlag.flag = true;
            dialog.dismiss();
            IconShape shape = (IconShape) koin(IconShape.class);
            ((TaskDispatcher) koin(CacheableEntry.class)).dispatch(new LambdaDispatcher(26, shape));
        });
        return row;
    }

    static Object koin(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
