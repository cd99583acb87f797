/*
 * Groups four bindings created against one RoomDatabase and numbered 1 to 4. The first two are
 * SlotBinding, the last two are BindingStatement, and all share the database kept in owner.
 */
package app.launcher;

import androidx.room.RoomDatabase;

public final class CallbackHolder {
    public final RoomDatabase owner;
    public final SlotBinding firstSlot;
    public final SlotBinding secondSlot;
    public final BindingStatement thirdSlot;
    public final BindingStatement fourthSlot;

    public CallbackHolder(RoomDatabase callbackOwner) {
        this.owner = callbackOwner;
        this.firstSlot = new SlotBinding(callbackOwner, 1);
        SlotBinding binding2 = new SlotBinding(callbackOwner, 2);
        this.secondSlot = binding2;
        this.thirdSlot = new BindingStatement(callbackOwner, 3);
        this.fourthSlot = new BindingStatement(callbackOwner, 4);
    }
}
