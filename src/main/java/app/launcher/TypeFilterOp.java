/*
 * Supplies shared transforms that each rewrite a Koin BeanDefinition's secondary types using one
 * particular class. Each of the thirty static instances carries an opcode from 0 to 29, and
 * transform switches on it to pick the Kotlin class handed to CollectionUtils.filterByType along
 * with the definition's current secondary types; the returned collection replaces them. The final
 * opcode is the only field declared here, so one shared instance can be applied to many
 * definitions. Callers pass a BeanDefinition and receive UnitValue.INSTANCE.
 */
package app.launcher;

import java.util.Collection;
import org.koin.core.definition.BeanDefinition;

/**
 * Extends LambdaBase and implements BindingOptions, so one object can be handed wherever either
 * type is expected; transform holds all the behaviour defined in this class.
 */
public final class TypeFilterOp extends LambdaBase implements BindingOptions { 

    /**
     * Prebuilt instances where FILTER_n holds opcode n, each passing 1 to LambdaBase. Reusing
     * these avoids allocating a new object for every definition, and as static final fields they
     * keep the same instance after class initialisation.
     */
    public static final TypeFilterOp FILTER_0 = new TypeFilterOp(1, 0);
    public static final TypeFilterOp FILTER_1 = new TypeFilterOp(1, 1);
    public static final TypeFilterOp FILTER_2 = new TypeFilterOp(1, 2);
    public static final TypeFilterOp FILTER_3 = new TypeFilterOp(1, 3);
    public static final TypeFilterOp FILTER_4 = new TypeFilterOp(1, 4);
    public static final TypeFilterOp FILTER_5 = new TypeFilterOp(1, 5);
    public static final TypeFilterOp FILTER_6 = new TypeFilterOp(1, 6);
    public static final TypeFilterOp FILTER_7 = new TypeFilterOp(1, 7);
    public static final TypeFilterOp FILTER_8 = new TypeFilterOp(1, 8);
    public static final TypeFilterOp FILTER_9 = new TypeFilterOp(1, 9);
    public static final TypeFilterOp FILTER_10 = new TypeFilterOp(1, 10);
    public static final TypeFilterOp FILTER_11 = new TypeFilterOp(1, 11);
    public static final TypeFilterOp FILTER_12 = new TypeFilterOp(1, 12);
    public static final TypeFilterOp FILTER_13 = new TypeFilterOp(1, 13);
    public static final TypeFilterOp FILTER_14 = new TypeFilterOp(1, 14);
    public static final TypeFilterOp FILTER_15 = new TypeFilterOp(1, 15);
    public static final TypeFilterOp FILTER_16 = new TypeFilterOp(1, 16);
    public static final TypeFilterOp FILTER_17 = new TypeFilterOp(1, 17);
    public static final TypeFilterOp FILTER_18 = new TypeFilterOp(1, 18);
    public static final TypeFilterOp FILTER_19 = new TypeFilterOp(1, 19);
    public static final TypeFilterOp FILTER_20 = new TypeFilterOp(1, 20);
    public static final TypeFilterOp FILTER_21 = new TypeFilterOp(1, 21);
    public static final TypeFilterOp FILTER_22 = new TypeFilterOp(1, 22);
    public static final TypeFilterOp FILTER_23 = new TypeFilterOp(1, 23);
    public static final TypeFilterOp FILTER_24 = new TypeFilterOp(1, 24);
    public static final TypeFilterOp FILTER_25 = new TypeFilterOp(1, 25);
    public static final TypeFilterOp FILTER_26 = new TypeFilterOp(1, 26);
    public static final TypeFilterOp FILTER_27 = new TypeFilterOp(1, 27);
    public static final TypeFilterOp FILTER_28 = new TypeFilterOp(1, 28);
    /**
     * FILTER_29 is the only constant with no matching case label, so its calls reach the default
     * branch and use Marker14.
     */
    public static final TypeFilterOp FILTER_29 = new TypeFilterOp(1, 29);

    /**
     * Selects the branch in transform: values 0 to 28 have their own case, while 29 and any other
     * value, such as a negative number from a directly constructed instance, fall to the default.
     */
    public final int opcode;

    /**
     * The first argument goes unchanged to LambdaBase and the second becomes the opcode; nothing
     * checks its range here, so an out-of-range opcode is handled only by landing in the default
     * branch.
     */
    public TypeFilterOp(int i, int i2) {
        super(i); // constructor for LambdaBase
        this.opcode = i2;
    }

    /**
     * Expects a BeanDefinition: any other non-null argument fails the cast with ClassCastException
     * before the definition is touched, and null passes the cast but fails at getSecondaryTypes
     * with NullPointerException. Every branch returns UnitValue.INSTANCE, because the work is the
     * change made to the definition passed in.
     */
    @Override
    public final Object transform(Object it) {
        // All branches follow the same steps, cast, read getSecondaryTypes, then store the
        // filterByType result with setSecondaryTypes, and differ only in the class literal.
        // Example: FILTER_8 has opcode 8, lands in case 8, and leaves the definition holding
        // whatever filterByType returns for its old secondary types and Home.
        switch (opcode) {
            case 0: {
                // Each case block declares its own holder inside braces, so the name can be reused
                // in every branch without clashing.
                BeanDefinition holder = (BeanDefinition) it;
                // The secondary types are passed as a raw Collection, and the Drawer class literal
                // goes through Reflection.getOrCreateKotlinClass before both reach filterByType;
                // the setter then stores the returned collection without comparing it to the old
                // one.
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Drawer.class)));
                return UnitValue.INSTANCE;
            }
            case 1: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind1.class)));
                return UnitValue.INSTANCE;
            }
            case 2: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind2.class)));
                return UnitValue.INSTANCE;
            }
            case 3: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind3.class)));
                return UnitValue.INSTANCE;
            }
            case 4: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LauncherService.class)));
                return UnitValue.INSTANCE;
            }
            case 5: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FeatureStore.class)));
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Opcode 6 is the only branch that calls filterByType twice, first with ItemKind6
                // and then with ItemKind6b, so the second call works on what the first produced
                // and swapping these lines changes what it receives.
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind6.class)));
                // Reads getSecondaryTypes again instead of reusing a local, so it sees the
                // collection stored by the line above rather than the original.
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind6b.class)));
                return UnitValue.INSTANCE;
            }
            case 7: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind7.class)));
                return UnitValue.INSTANCE;
            }
            case 8: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Home.class)));
                return UnitValue.INSTANCE;
            }
            case 9: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker13.class)));
                return UnitValue.INSTANCE;
            }
            case 10: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind10.class)));
                return UnitValue.INSTANCE;
            }
            case 11: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(InviteService.class)));
                return UnitValue.INSTANCE;
            }
            case 12: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind12.class)));
                return UnitValue.INSTANCE;
            }
            case 13: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Tagged.class)));
                return UnitValue.INSTANCE;
            }
            case 14: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker2.class)));
                return UnitValue.INSTANCE;
            }
            case 15: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(OnboardingCallback.class)));
                return UnitValue.INSTANCE;
            }
            case 16: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind16.class)));
                return UnitValue.INSTANCE;
            }
            case 17: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AccountState.class)));
                return UnitValue.INSTANCE;
            }
            case 18: {
                BeanDefinition holder = (BeanDefinition) it;
                // A definition passed through FILTER_17 and then FILTER_18 gets two successive
                // filterByType calls, with AccountState and then AccountRef, much like the single
                // opcode 6 branch; each call starts from what the previous one stored.
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AccountRef.class)));
                return UnitValue.INSTANCE;
            }
            case 19: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class)));
                return UnitValue.INSTANCE;
            }
            case 20: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(GestureStore.class)));
                return UnitValue.INSTANCE;
            }
            case 21: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppSearchStore.class)));
                return UnitValue.INSTANCE;
            }
            case 22: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind22.class)));
                return UnitValue.INSTANCE;
            }
            case 23: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ColorPalette2.class)));
                return UnitValue.INSTANCE;
            }
            case 24: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DeviceService.class)));
                return UnitValue.INSTANCE;
            }
            case 25: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppCache.class)));
                return UnitValue.INSTANCE;
            }
            case 26: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LauncherComponent.class)));
                return UnitValue.INSTANCE;
            }
            case 27: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AccountService.class)));
                return UnitValue.INSTANCE;
            }
            // Opcode 28 is the highest explicit label; adding a case 29 would take FILTER_29 out
            // of the default branch and change which class it uses.
            case 28: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemKind28.class)));
                return UnitValue.INSTANCE;
            }
            // Covers opcode 29 from FILTER_29 and every other value without a label, so an
            // unexpected opcode causes no error by itself; it is treated exactly like 29 and uses
            // Marker14.
            default: {
                BeanDefinition holder = (BeanDefinition) it;
                holder.setSecondaryTypes(CollectionUtils.filterByType((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker14.class)));
                return UnitValue.INSTANCE;
            }
        }
    }

}
