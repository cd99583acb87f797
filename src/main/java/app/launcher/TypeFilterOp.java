package app.launcher;

import java.util.Collection;

/**
 * Shared function object whose behavior is picked by opcode: each opcode narrows a holder's items
 * collection to elements of one type, and the result is always UnitValue.INSTANCE. The first
 * constructor argument is passed unchanged to LambdaBase.
 */
public final class TypeFilterOp extends LambdaBase implements ValueTransform { 

    /**
     * The FILTER_n constants cover opcodes 0 to 29, each built with first argument 1. Reuse them
     * rather than building new instances, so every opcode has exactly one object.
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
    public static final TypeFilterOp FILTER_29 = new TypeFilterOp(1, 29);

    /**
     * Selects the branch in transform. Values 0 to 28 each map to one type; any other value,
     * including 29 and negatives, falls to the default branch.
     */
    public final int opcode;

    /**
     * The second argument is stored as the opcode and is not checked, so an out-of-range value
     * quietly gets the default filter instead of failing.
     */
    public TypeFilterOp(int i, int i2) {
        super(i); // constructor for LambdaBase
        this.opcode = i2;
    }

    @Override
    public final Object transform(Object it) {
        switch (opcode) {
            case 0: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                // The raw Collection cast lets filterByType accept whatever element type items
                // holds. Only elements of the given class are kept; if none match, items ends up
                // with no elements.
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(Drawer.class));
                return UnitValue.INSTANCE;
            }
            case 1: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind1.class));
                return UnitValue.INSTANCE;
            }
            case 2: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind2.class));
                return UnitValue.INSTANCE;
            }
            case 3: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind3.class));
                return UnitValue.INSTANCE;
            }
            case 4: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(LauncherService.class));
                return UnitValue.INSTANCE;
            }
            case 5: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(FeatureStore.class));
                return UnitValue.INSTANCE;
            }
            case 6: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                // This is the only branch that filters twice. The second pass keeps only the
                // elements from the first pass that are also ItemKind6b, so the result holds items
                // that are both kinds. Swapping the order gives the same set, but deleting either
                // line widens it.
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind6.class));
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind6b.class));
                return UnitValue.INSTANCE;
            }
            case 7: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind7.class));
                return UnitValue.INSTANCE;
            }
            case 8: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(Home.class));
                return UnitValue.INSTANCE;
            }
            case 9: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(Marker13.class));
                return UnitValue.INSTANCE;
            }
            case 10: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind10.class));
                return UnitValue.INSTANCE;
            }
            case 11: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(InviteService.class));
                return UnitValue.INSTANCE;
            }
            case 12: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind12.class));
                return UnitValue.INSTANCE;
            }
            case 13: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(Tagged.class));
                return UnitValue.INSTANCE;
            }
            case 14: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(Marker2.class));
                return UnitValue.INSTANCE;
            }
            case 15: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(OnboardingCallback.class));
                return UnitValue.INSTANCE;
            }
            case 16: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind16.class));
                return UnitValue.INSTANCE;
            }
            case 17: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(AccountState.class));
                return UnitValue.INSTANCE;
            }
            case 18: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(AccountRef.class));
                return UnitValue.INSTANCE;
            }
            case 19: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ConnectivityMonitor.class));
                return UnitValue.INSTANCE;
            }
            case 20: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(GestureStore.class));
                return UnitValue.INSTANCE;
            }
            case 21: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(AppSearchStore.class));
                return UnitValue.INSTANCE;
            }
            case 22: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind22.class));
                return UnitValue.INSTANCE;
            }
            case 23: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ColorPalette2.class));
                return UnitValue.INSTANCE;
            }
            case 24: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(DeviceService.class));
                return UnitValue.INSTANCE;
            }
            case 25: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(AppCache.class));
                return UnitValue.INSTANCE;
            }
            case 26: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(LauncherComponent.class));
                return UnitValue.INSTANCE;
            }
            case 27: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(AccountService.class));
                return UnitValue.INSTANCE;
            }
            case 28: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(ItemKind28.class));
                return UnitValue.INSTANCE;
            }
            // Opcode 29 (FILTER_29) lands here and filters by Theme. So does every value outside 0
            // to 28, so inserting a new case number shifts nothing, but an unknown opcode also
            // acts like 29.
            default: {
                CollectionHolder2 holder = (CollectionHolder2) it;
                holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeReflection.getOrCreateKotlinClass(Theme.class));
                return UnitValue.INSTANCE;
            }
        }
    }

}
