/*
 * Runs one of thirty unrelated bodies, chosen by an integer variant, through a single Kotlin
 * one-argument function object whose instances are shared as static fields. The bodies fall into
 * five groups: coloring named layers of a Lottie animation from a palette, registering singleton
 * factories in a Koin module, running SQL schema and data migrations on a SupportSQLiteDatabase,
 * configuring dialog sheets, and small value transforms. Each caller must pass the argument type
 * that its variant casts to, or the cast throws ClassCastException. Most variants return
 * Unit.INSTANCE, while the transform variants return a value. Variant 14 builds part of its SQL by
 * applying MIGRATION_13 to every NotificationCategory entry.
 */
package app.launcher;

import android.database.SQLException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import com.airbnb.lottie.LottieAnimationView;

import java.util.TimeZone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.plugin.module.dsl.ModuleExtKt;
import kotlin.Pair;

/**
 * Extends the Kotlin Lambda base so each instance reports its arity and can be passed wherever a
 * Function1 is expected; all behavior lives in invoke.
 */
public final class DatabaseMigration extends Lambda implements Function1 {
    /**
     * Shared instances, one per variant; the number in each name matches the variant id set in the
     * static block, so MIGRATION_13 runs case 13 of invoke.
     */
    public static final DatabaseMigration MIGRATION_0;
    public static final DatabaseMigration MIGRATION_1;
    public static final DatabaseMigration MIGRATION_10;
    public static final DatabaseMigration MIGRATION_11;
    public static final DatabaseMigration MIGRATION_12;
    public static final DatabaseMigration MIGRATION_13;
    public static final DatabaseMigration MIGRATION_14;
    public static final DatabaseMigration MIGRATION_15;
    public static final DatabaseMigration MIGRATION_16;
    public static final DatabaseMigration MIGRATION_17;
    public static final DatabaseMigration MIGRATION_18;
    public static final DatabaseMigration MIGRATION_19;
    public static final DatabaseMigration MIGRATION_2;
    public static final DatabaseMigration MIGRATION_20;
    public static final DatabaseMigration MIGRATION_21;
    public static final DatabaseMigration MIGRATION_22;
    public static final DatabaseMigration MIGRATION_23;
    public static final DatabaseMigration MIGRATION_24;
    public static final DatabaseMigration MIGRATION_25;
    public static final DatabaseMigration MIGRATION_26;
    public static final DatabaseMigration MIGRATION_27;
    public static final DatabaseMigration MIGRATION_28;
    public static final DatabaseMigration MIGRATION_29;
    public static final DatabaseMigration MIGRATION_3;
    public static final DatabaseMigration MIGRATION_4;
    public static final DatabaseMigration MIGRATION_5;
    public static final DatabaseMigration MIGRATION_6;
    public static final DatabaseMigration MIGRATION_7;
    public static final DatabaseMigration MIGRATION_8;
    public static final DatabaseMigration MIGRATION_9;

    static {
        // Every instance is built with arity 1, matching Function1, and a distinct variant from 0
        // to 29; variant 29 has no case of its own and reaches the default branch of invoke.
        DatabaseMigration databaseMigration0 = new DatabaseMigration(1, 0);
        MIGRATION_0 = databaseMigration0;
        DatabaseMigration databaseMigration1 = new DatabaseMigration(1, 1);
        MIGRATION_1 = databaseMigration1;
        DatabaseMigration databaseMigration2 = new DatabaseMigration(1, 2);
        MIGRATION_2 = databaseMigration2;
        DatabaseMigration databaseMigration3 = new DatabaseMigration(1, 3);
        MIGRATION_3 = databaseMigration3;
        DatabaseMigration databaseMigration4 = new DatabaseMigration(1, 4);
        MIGRATION_4 = databaseMigration4;
        DatabaseMigration databaseMigration5 = new DatabaseMigration(1, 5);
        MIGRATION_5 = databaseMigration5;
        DatabaseMigration databaseMigration6 = new DatabaseMigration(1, 6);
        MIGRATION_6 = databaseMigration6;
        DatabaseMigration databaseMigration7 = new DatabaseMigration(1, 7);
        MIGRATION_7 = databaseMigration7;
        DatabaseMigration databaseMigration8 = new DatabaseMigration(1, 8);
        MIGRATION_8 = databaseMigration8;
        DatabaseMigration databaseMigration9 = new DatabaseMigration(1, 9);
        MIGRATION_9 = databaseMigration9;
        DatabaseMigration databaseMigration10 = new DatabaseMigration(1, 10);
        MIGRATION_10 = databaseMigration10;
        DatabaseMigration databaseMigration11 = new DatabaseMigration(1, 11);
        MIGRATION_11 = databaseMigration11;
        DatabaseMigration databaseMigration12 = new DatabaseMigration(1, 12);
        MIGRATION_12 = databaseMigration12;
        DatabaseMigration databaseMigration13 = new DatabaseMigration(1, 13);
        MIGRATION_13 = databaseMigration13;
        DatabaseMigration databaseMigration14 = new DatabaseMigration(1, 14);
        MIGRATION_14 = databaseMigration14;
        DatabaseMigration databaseMigration15 = new DatabaseMigration(1, 15);
        MIGRATION_15 = databaseMigration15;
        DatabaseMigration databaseMigration16 = new DatabaseMigration(1, 16);
        MIGRATION_16 = databaseMigration16;
        DatabaseMigration databaseMigration17 = new DatabaseMigration(1, 17);
        MIGRATION_17 = databaseMigration17;
        DatabaseMigration databaseMigration18 = new DatabaseMigration(1, 18);
        MIGRATION_18 = databaseMigration18;
        DatabaseMigration databaseMigration19 = new DatabaseMigration(1, 19);
        MIGRATION_19 = databaseMigration19;
        DatabaseMigration databaseMigration20 = new DatabaseMigration(1, 20);
        MIGRATION_20 = databaseMigration20;
        DatabaseMigration databaseMigration21 = new DatabaseMigration(1, 21);
        MIGRATION_21 = databaseMigration21;
        DatabaseMigration databaseMigration22 = new DatabaseMigration(1, 22);
        MIGRATION_22 = databaseMigration22;
        DatabaseMigration databaseMigration23 = new DatabaseMigration(1, 23);
        MIGRATION_23 = databaseMigration23;
        DatabaseMigration databaseMigration24 = new DatabaseMigration(1, 24);
        MIGRATION_24 = databaseMigration24;
        DatabaseMigration databaseMigration25 = new DatabaseMigration(1, 25);
        MIGRATION_25 = databaseMigration25;
        DatabaseMigration databaseMigration26 = new DatabaseMigration(1, 26);
        MIGRATION_26 = databaseMigration26;
        DatabaseMigration databaseMigration27 = new DatabaseMigration(1, 27);
        MIGRATION_27 = databaseMigration27;
        DatabaseMigration databaseMigration28 = new DatabaseMigration(1, 28);
        MIGRATION_28 = databaseMigration28;
        DatabaseMigration databaseMigration29 = new DatabaseMigration(1, 29);
        MIGRATION_29 = databaseMigration29;
    }

    /**
     * Fixed at construction and read only by the switch in invoke; a value with no matching case,
     * such as 29, runs the default branch.
     */
    public final int variant;

    /**
     * arity is handed to the Lambda superclass, and id becomes the variant that picks the body.
     */
    public DatabaseMigration(int arity, int id) {
        super(arity);
        this.variant = id;
    }

    // The variant chosen at construction selects which body runs.
    @Override
    public final Object invoke(Object o) {
        // Each case first casts o to its own expected type, so the argument type is part of each
        // variant's contract.
        switch (variant) {
            case 0:
                {
                    // Palette indices 0 through 4 each color one shape layer; index 0 is read once
                    // into primary and reused for both Squircle and Checkmark, so those two layers
                    // always match.
                    LottieAnimationView view = (LottieAnimationView) o;
                    IllustrationPalette palette = new IllustrationPalette(5);
                    int primary = palette.colorAt(view.getContext(), 0).color;
                    LottieColors.setLayerColor(view, "Squircle", primary);
                    LottieColors.setLayerColor(view, "Pen",
                            palette.colorAt(view.getContext(), 4).color);
                    LottieColors.setLayerColor(view, "Hexagon",
                            palette.colorAt(view.getContext(), 1).color);
                    LottieColors.setLayerColor(view, "Circle",
                            palette.colorAt(view.getContext(), 2).color);
                    LottieColors.setLayerColor(view, "ZigZag",
                            palette.colorAt(view.getContext(), 3).color);
                    // PenBackground takes the theme's backgroundColor attribute instead of a
                    // palette entry, so it follows the current theme.
                    LottieColors.setLayerColor(view, "PenBackground",
                            TextFormatter.resolveAttrColor(view.getContext(), R.attr.backgroundColor, null, 6));
                    LottieColors.setLayerColor(view, "Checkmark", primary);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Palette index 1 colors both NiagaraPro and Circle2, index 4 colors Circle1
                    // and Line, and index 3 colors Circle4 and CircleForeground; colorAt is called
                    // again for each layer rather than reusing an earlier value.
                    LottieAnimationView view = (LottieAnimationView) o;
                    IllustrationPalette palette = new IllustrationPalette(5);
                    LottieColors.setLayerColor(view, "NiagaraPro",
                            palette.colorAt(view.getContext(), 1).color);
                    LottieColors.setLayerColor(view, "Circle1",
                            palette.colorAt(view.getContext(), 4).color);
                    LottieColors.setLayerColor(view, "Circle2",
                            palette.colorAt(view.getContext(), 1).color);
                    LottieColors.setLayerColor(view, "Circle3",
                            palette.colorAt(view.getContext(), 2).color);
                    LottieColors.setLayerColor(view, "Circle4",
                            palette.colorAt(view.getContext(), 3).color);
                    LottieColors.setLayerColor(view, "CircleForeground",
                            palette.colorAt(view.getContext(), 3).color);
                    LottieColors.setLayerColor(view, "Line",
                            palette.colorAt(view.getContext(), 4).color);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LottieAnimationView view = (LottieAnimationView) o;
                    // Builds the palette with 3 and reads only indices 0 and 1: dark comes from
                    // index 0 and light from index 1, plus the theme's backgroundColorSecondary
                    // for the remaining background layers.
                    IllustrationPalette palette = new IllustrationPalette(3);
                    // Resolved once and reused for W2Bg2 and W1Bg, so both follow the theme's
                    // secondary background.
                    int secondaryBackground = TextFormatter.resolveAttrColor(view.getContext(), R.attr.backgroundColorSecondary, null, 6);
                    PaletteColor darkColor = palette.colorAt(view.getContext(), 0);
                    PaletteColor lightColor = palette.colorAt(view.getContext(), 1);
                    int dark = darkColor.color;
                    LottieColors.setLayerColor(view, "W2IconDark", dark);
                    LottieColors.setLayerColor(view, "W2IconDark", dark);
                    LottieColors.setLayerColor(view, "W2LineFgDark", dark);
                    int light = lightColor.color;
                    LottieColors.setLayerColor(view, "W2LineFgLight", light);
                    // W2Bg takes the dark palette color, while the W1 background takes the theme
                    // color resolved above.
                    LottieColors.setLayerColor(view, "W2Bg", dark);
                    LottieColors.setLayerColor(view, "W2Bg2", secondaryBackground);
                    LottieColors.setLayerColor(view, "W1Icon", dark);
                    LottieColors.setLayerColor(view, "W1LineDark", dark);
                    LottieColors.setLayerColor(view, "W1LineLight", light);
                    LottieColors.setLayerColor(view, "W1Bg", secondaryBackground);
                    LottieColors.setLayerColor(view, "W2IconLight", light);
                    LottieColors.setLayerColor(view, "W2Line", light);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ScaleBuilder builder = (ScaleBuilder) o;
                    builder.add(0.2F, 3, 0);
                    builder.add(0.13F, 3, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Registers eight root-scope singletons in the given Koin module, each backed
                    // by its own ScopedFactories instance built with 2 and an id from 10 through
                    // 17. Every definition uses Kind.Singleton with no qualifier, so each type
                    // resolves to one shared instance.
                    Module module = (Module) o;
                    ScopedFactories definition = new ScopedFactories(2, 10);
                    SingleInstanceFactory instanceFactory = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ActionPreferences.class),
                            definition, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    // Read once and applied to every definition below; when the module was
                    // declared with createdAtStart, each singleton is queued for eager creation
                    // when Koin starts instead of being built on first lookup.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory);
                    }
                    ScopedFactories definition1 = new ScopedFactories(2, 11);
                    SingleInstanceFactory instanceFactory1 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AppsUpdater.class),
                            definition1, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory1);
                    }
                    ScopedFactories definition2 = new ScopedFactories(2, 12);
                    SingleInstanceFactory instanceFactory2 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PreferenceFactory.class),
                            definition2, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory2);
                    }
                    ScopedFactories definition3 = new ScopedFactories(2, 13);
                    SingleInstanceFactory instanceFactory3 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PreferenceBinder.class),
                            definition3, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory3);
                    }
                    ScopedFactories definition4 = new ScopedFactories(2, 14);
                    SingleInstanceFactory instanceFactory4 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ScopedDependency14.class),
                            definition4, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory4);
                    }
                    ScopedFactories definition5 = new ScopedFactories(2, 15);
                    SingleInstanceFactory instanceFactory5 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Indexer.class),
                            definition5, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory5);
                    }
                    ScopedFactories definition6 = new ScopedFactories(2, 16);
                    SingleInstanceFactory instanceFactory6 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Formatter.class),
                            definition6, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory6);
                    }
                    ScopedFactories definition7 = new ScopedFactories(2, 17);
                    SingleInstanceFactory instanceFactory7 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(MapperImpl.class),
                            definition7, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory7);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Only the first element of the Pair is used and must be an Iterable; the
                    // second element is ignored.
                    Iterable items = (Iterable) ((Pair) o).getFirst();
                    return new IterableWrapper(0, items);
                }
            case 6:
                {
                    // Registers twelve root-scope singletons, SharedDependency12 through 20 and
                    // then 9 through 11, each paired with the SharedFactories constant of the same
                    // number, with the same createdAtStart handling as variant 4.
                    Module module = (Module) o;
                    SharedFactories definition = SharedFactories.FACTORY_12;
                    SingleInstanceFactory instanceFactory = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency12.class),
                            definition, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory);
                    }
                    SharedFactories definition1 = SharedFactories.FACTORY_13;
                    SingleInstanceFactory instanceFactory1 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency13.class),
                            definition1, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory1);
                    }
                    SharedFactories definition2 = SharedFactories.FACTORY_14;
                    SingleInstanceFactory instanceFactory2 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency14.class),
                            definition2, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory2);
                    }
                    SharedFactories definition3 = SharedFactories.FACTORY_15;
                    SingleInstanceFactory instanceFactory3 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency15.class),
                            definition3, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory3);
                    }
                    SharedFactories definition4 = SharedFactories.FACTORY_16;
                    SingleInstanceFactory instanceFactory4 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency16.class),
                            definition4, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory4);
                    }
                    SharedFactories definition5 = SharedFactories.FACTORY_17;
                    SingleInstanceFactory instanceFactory5 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency17.class),
                            definition5, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory5);
                    }
                    SharedFactories definition6 = SharedFactories.FACTORY_18;
                    SingleInstanceFactory instanceFactory6 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency18.class),
                            definition6, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory6);
                    }
                    SharedFactories definition7 = SharedFactories.FACTORY_19;
                    SingleInstanceFactory instanceFactory7 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency19.class),
                            definition7, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory7);
                    }
                    SharedFactories definition8 = SharedFactories.FACTORY_20;
                    SingleInstanceFactory instanceFactory8 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency20.class),
                            definition8, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory8);
                    }
                    SharedFactories definition9 = SharedFactories.FACTORY_9;
                    SingleInstanceFactory instanceFactory9 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency9.class),
                            definition9, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory9);
                    }
                    SharedFactories definition10 = SharedFactories.FACTORY_10;
                    SingleInstanceFactory instanceFactory10 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency10.class),
                            definition10, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory10);
                    }
                    SharedFactories definition11 = SharedFactories.FACTORY_11;
                    SingleInstanceFactory instanceFactory11 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedDependency11.class),
                            definition11, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(instanceFactory11);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Resets the flags of every Oc row to 0, gives every existing Feed row an
                    // upload_timestamp of 0 through the column default, and creates Survey.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("UPDATE Oc SET flags = 0");
                    db.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                    // Survey is keyed by question type and reference, so at most one answer is
                    // kept per question; IF NOT EXISTS stops the create from failing when the
                    // table is already present.
                    db.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                    return Unit.INSTANCE;
                }
            // Repacks Feed ids for rows of type 1 or 3: the part above the low 16 bits moves up by
            // 8 bits while the low 16 bits stay, leaving bits 16 to 23 clear. For example, id
            // 0x00020005 (131077) becomes 0x02000005 (33554437). Other rows are untouched, and
            // running the statement twice on the same rows would shift them again.
            case 8:
                ((SupportSQLiteDatabase) o)
                        .execSQL("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            case 9:
                {
                    // Moves custom icons from the old CustomIcon table, keyed by item, to a new
                    // table with its own id, which App and Shortcut point to through the new
                    // custom_icon_id column. The order is required: first the columns and the temp
                    // table, then the copy, then the drop and rename, then the back-fill of
                    // custom_icon_id, and last the clearing of flag bit 64, because the copy uses
                    // that bit to choose which rows to keep.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    // ON DELETE SET NULL means that, when SQLite foreign key enforcement is on,
                    // deleting a CustomIcon row clears the link in App and Shortcut instead of
                    // deleting those rows.
                    db.execSQL("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                    db.execSQL("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                    db.execSQL("\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ");
                    // Rows that hold the '~none~' marker in either icon pack name now hold the
                    // empty string, so the copy below carries '' into source_ippn and
                    // launcher_ippn.
                    db.execSQL("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                    db.execSQL("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                    db.execSQL(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                    // The unique index allows one icon per item type, item id and launcher icon
                    // pack. It is created before the copy so that INSERT OR IGNORE skips rows that
                    // would break it, and it stays attached to the table after the rename below.
                    db.execSQL("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                    // Taken once, so every copied row gets the same timestamp, which is inlined
                    // into the SQL as a literal.
                    long currentTimeMillis = System.currentTimeMillis();
                    // When this static switch is off, no rows are copied and every custom icon is
                    // lost once the old table is dropped; all App and Shortcut rows then end with
                    // a null custom_icon_id.
                    if (MigrationFlags.copyCustomIcons) {
                        try {
                            // Keeps only old rows whose item type, item id and icon match an App
                            // (item type 0) or a Shortcut (item type 2) with bit 64 set in flags.
                            // In each new row, icon_package_name is null and flags is 0.
                            db.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, "
                                    + currentTimeMillis
                                    + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                        } catch (SQLException e) {
                            // A failed copy is reported and the migration carries on, so the table
                            // swap below still happens and the new table may be empty.
                            ErrorReporter.report(e);
                        }
                    }
                    // Dropping the old table frees the CustomIcon name for the rename; anything
                    // not copied into CustomIconTemp is gone after this.
                    db.execSQL("DROP TABLE CustomIcon");
                    db.execSQL("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
                    // Each App row gets the id of a CustomIcon row with item type 0 and a matching
                    // item_id, or NULL when none matches, since a scalar subquery with no row
                    // yields NULL; when several rows match, SQLite uses the first row returned.
                    db.execSQL("UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
                    db.execSQL("UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                    // Clears bit 64 on every row only after the bit has served the copy and the
                    // link above.
                    db.execSQL("UPDATE App SET flags = flags & ~64");
                    db.execSQL("UPDATE Shortcut SET flags = flags & ~64");
                    return Unit.INSTANCE;
                }
            // Adds a nullable icon_class_name, and existing CustomIcon rows get NULL.
            case 10:
                ((SupportSQLiteDatabase) o)
                        .execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            case 11:
                {
                    // Indexes custom_icon_id on App and Shortcut, so lookups by icon, and the SET
                    // NULL action when an icon is deleted, can find the referring rows without a
                    // full scan. Post and VoteOption are dropped without IF EXISTS, so both tables
                    // must exist or execSQL throws.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
                    // Removes every Shortcut row with bit 32 set in flags, whatever its other bits
                    // are.
                    db.execSQL("DELETE FROM Shortcut WHERE flags & 32 != 0");
                    db.execSQL("DROP TABLE Post");
                    db.execSQL("DROP TABLE VoteOption");
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Deletes Survey answers with question_type 0 and Activity rows of types 0 and
                    // 2 to 6, then deletes Activity rows whose duration is below 1 or above
                    // 86400000, keeping durations from 1 to 86400000 inclusive; a duration of 0 is
                    // deleted and 86400000 is kept.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("DELETE FROM Survey WHERE question_type = 0");
                    db.execSQL("DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)");
                    db.execSQL("DELETE FROM Activity WHERE duration < 1 OR duration > 86400000");
                    // ~(256 | 32) is a mask with every bit set except those two, so a flags value
                    // of 0x121 becomes 0x001 and all other bits survive.
                    db.execSQL("UPDATE Purchase SET flags = flags & ~(256 | 32)");
                    // SQLite needs a default when adding a NOT NULL column, and every existing
                    // App, Shortcut and Widget row starts with '#'.
                    db.execSQL("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                    db.execSQL("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                    db.execSQL("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Produces one WHEN arm of the SQL CASE built by variant 14: a category whose
                    // string form is s and int form is n yields WHEN 's' THEN n. The string is
                    // quoted but not escaped, so it must contain no single quote.
                    NotificationCategory category = (NotificationCategory) o;
                    return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
                }
            case 14:
                {
                    // Replaces Notification with a normalized layout: channel details move to a
                    // new NotificationChannel table with one row per user, package and channel id,
                    // and each notification keeps only that channel's internal id. Channels are
                    // filled before notifications so that the join can find their ids, and the old
                    // table is dropped only after its rows are copied into NotificationTemp, which
                    // then takes its name.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                    // The unique index allows a channel id only once per user and package; null
                    // channel ids are stored as '', so they compare equal both here and in the
                    // join below.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                    // The new layout replaces the old key, package and channel text fields with
                    // key_hash and channel_internal_id; the post_time index is created on
                    // NotificationTemp and stays with the table after the rename.
                    db.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                    db.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                    // In SQLite, bare columns next to Max(post_time) come from the row holding
                    // that maximum, so each channel's parent id and name are taken from its most
                    // recent notification; GROUP BY puts null channel ids together, and COALESCE
                    // stores them as ''.
                    db.execSQL("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                    // Copies every notification whose user, package and channel id (null read as
                    // '') match a channel row. key_hash is 0 for every copied row, and a null
                    // sentiment becomes -2. The category text is mapped to an int by one CASE arm
                    // per NotificationCategory entry, made by MIGRATION_13 and joined with
                    // newlines, with limit -1 so no arm is cut; text with no arm, including null,
                    // gets NotificationCategory.NONE's int.
                    db.execSQL(StringsKt.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                "
                            + CollectionsKt.joinToString(NotificationCategory.getEntries(),
                            "\n", "", "", -1, "...", DatabaseMigration.MIGRATION_13) + "\n                ELSE "
                            + NotificationCategory.NONE.getAsInt()
                            + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "));
                    db.execSQL("DROP TABLE Notification");
                    // After the rename, the new layout answers to the name Notification, so later
                    // reads see the migrated table.
                    db.execSQL("ALTER TABLE NotificationTemp RENAME TO Notification");
                    // Activity rows of type 1 are kept only when duration is from 1 to 10800000
                    // inclusive; rows of other types are not touched here.
                    db.execSQL("DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Creates AppUseSession, AppUseId and SurveyResponse and drops Survey, so any
                    // stored survey answers are lost. AppUseSession can reference AppUseId before
                    // that table exists because SQLite checks foreign keys when rows are written.
                    // start_time alone keys a session, so two sessions starting at the same
                    // instant cannot both be stored, and ON DELETE CASCADE removes an app's
                    // sessions along with its AppUseId row.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)");
                    db.execSQL("CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)");
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')");
                    db.execSQL("DROP TABLE IF EXISTS Survey");
                    db.execSQL("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Drops the three tables that variant 15 creates, along with their data, and
                    // recreates Survey with exactly the schema variant 7 uses; IF EXISTS lets each
                    // drop succeed whether or not the table is present.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("DROP TABLE IF EXISTS AppUseId");
                    db.execSQL("DROP TABLE IF EXISTS AppUseSession");
                    db.execSQL("DROP TABLE IF EXISTS SurveyResponse");
                    db.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                    return Unit.INSTANCE;
                }
            // Drops the index by name without IF EXISTS, so the index must be present or execSQL
            // throws.
            case 17:
                ((SupportSQLiteDatabase) o).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
                return Unit.INSTANCE;
            // Every existing AppEntity row gets rank 0 from the column default; variant 19 reads
            // this rank column when it copies AppEntity into App.
            case 18:
                ((SupportSQLiteDatabase) o)
                        .execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            case 19:
                {
                    // Rebuilds the schema from the older entity tables: it creates Feed, App,
                    // Widget, Shortcut and Oc, copies rows from FeedEntity, AppEntity and
                    // ItemInfoLaunchEntity, then drops all six old tables. Widget and Shortcut are
                    // created empty, because nothing is copied from WidgetEntity, NSCEntity or
                    // ShortcutEntity before they are dropped.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
                    db.execSQL("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
                    db.execSQL("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                    db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                    db.execSQL("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
                    // Each FeedEntity row becomes a Feed row of type 0: feed_type becomes the Feed
                    // id, feed_index becomes the item index, and the entity's own id and type
                    // become item_id and item_type.
                    db.execSQL("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
                    // Columns are renamed on the way: icon_color_vibrant becomes icon_color,
                    // usage_rank becomes usage, app_type becomes categories, modified_icon becomes
                    // icon and corrected_label becomes normalized_label; store_cat starts at 0. A
                    // null in any copied source value makes the insert fail, because every target
                    // column is NOT NULL.
                    db.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
                    // Each launch record becomes an Oc row of item type 0 with flags 1, keyed by
                    // its date alone, so two launches sharing a date collide on the primary key
                    // and make the insert fail.
                    db.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                    // Runs after the copy, so rows migrated from FeedEntity with feed_type 24 end
                    // up under Feed id 7.
                    db.execSQL("UPDATE Feed SET id = 7 WHERE id = 24");
                    db.execSQL("DROP TABLE AppEntity");
                    db.execSQL("DROP TABLE FeedEntity");
                    db.execSQL("DROP TABLE WidgetEntity");
                    db.execSQL("DROP TABLE NSCEntity");
                    db.execSQL("DROP TABLE ShortcutEntity");
                    db.execSQL("DROP TABLE ItemInfoLaunchEntity");
                    // Created after the App rows are copied, so if two AppEntity rows share
                    // package, class and user, this statement fails rather than the insert.
                    db.execSQL("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Adds Post with its VoteOption children and Purchase keyed by purchase token,
                    // then rebuilds Shortcut through ShortcutNew. VoteOption rows follow their
                    // Post on update and on delete through the cascading foreign key, and the
                    // index on post lets that lookup avoid a table scan.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))");
                    db.execSQL("CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
                    db.execSQL("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
                    db.execSQL("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                    // ShortcutNew makes id an AUTOINCREMENT key and adds original_label,
                    // original_icon and original_icon_color. The copy keeps each id, sets the two
                    // original text and blob columns to NULL and original_icon_color to 0, and
                    // carries over no old column left out of the SELECT. Shortcut is dropped only
                    // after the copy, so no row is lost before the rename.
                    db.execSQL("CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                    db.execSQL("INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut");
                    db.execSQL("DROP TABLE Shortcut");
                    db.execSQL("ALTER TABLE ShortcutNew RENAME TO Shortcut");
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    // The two updates must run in this order: alignment 1 becomes 0 first, and
                    // then 2 becomes 1. In the reverse order, the former 2s would become 1 and
                    // then 0, merging with the original 1s.
                    db.execSQL("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                    db.execSQL("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Creates CustomIcon, whose key lets one item hold several suggestions per
                    // launcher icon pack through suggestion_index, with indexes for lookup by item
                    // and by launcher icon pack. It also creates ContextualProfile, whose
                    // AUTOINCREMENT feed_type gives each profile a new number and whose uuid must
                    // be unique.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
                    db.execSQL("\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Adds the Notification and Activity tables and extends Shortcut, Oc and Feed;
                    // every statement that adds a NOT NULL column supplies a default, which SQLite
                    // requires.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) o;
                    db.execSQL("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                    // The WHERE clause is true for any row with bit 2 set, since SQLite treats a
                    // nonzero integer as true; those rows also gain bit 512 and keep all their
                    // other bits.
                    db.execSQL("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                    db.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                    // The default is the offset of the device's default time zone from UTC, in
                    // milliseconds, taken once at migration time; every existing Oc row gets that
                    // same value whenever it was recorded. On a device at UTC+2, for example, the
                    // literal is 7200000.
                    db.execSQL("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT "
                            + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                    db.execSQL("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                    db.execSQL("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                    return Unit.INSTANCE;
                }
            // Removes Feed rows with type 0 and id 9 that point at anything other than item type
            // 0; rows of item type 0 under that id stay.
            case 24:
                ((SupportSQLiteDatabase) o).execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            case 25:
                {
                    // Fills the sheet with the deep-link check title and a fixed message saying
                    // the check is not possible below Android 12; the message is a literal rather
                    // than a string resource.
                    SurveySheet dialogBuilder = (SurveySheet) o;
                    dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.deep_links_check_title));
                    DialogBuilderKt.setMessage(dialogBuilder, "Cannot check that on below Android 12",
                            false, false, 6);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Uses the same title as variant 25, with a literal message reporting that the
                    // user state was null.
                    SurveySheet dialogBuilder = (SurveySheet) o;
                    dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.deep_links_check_title));
                    DialogBuilderKt.setMessage(dialogBuilder, "UserState is null", false, false, 6);
                    return Unit.INSTANCE;
                }
            // Unwraps the value held by a SingleValue; nothing else is read.
            case 27:
                return ((SingleValue) o).value;
            case 28:
                {
                    // Titles the sheet with the literal Success and adds a positive button labeled
                    // from the button_okay resource.
                    SurveySheet dialogBuilder = (SurveySheet) o;
                    dialogBuilder.setTitle("Success");
                    DialogBuilderKt.setPositiveButton(dialogBuilder,
                            dialogBuilder.context.getText(R.string.button_okay), null, false, false, false, null,
                            62);
                    return Unit.INSTANCE;
                }
            // Reached by variant 29 and by any other id without a case; expects a DisplayEntry and
            // formats it as the title followed by the subtitle in parentheses, so title Wi-Fi and
            // subtitle On give "Wi-Fi (On)". A null field prints as "null" through Java string
            // concatenation.
            default:
                {
                    DisplayEntry entry = (DisplayEntry) o;
                    return entry.title + " (" + entry.subtitle + ")";
                }
        }
    }
}
