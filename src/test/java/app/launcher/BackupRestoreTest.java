package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private static final String DARK_TEXT = "dralalio.launcher.key.DARK_TEXT_MODE";
    private final Application app = RuntimeEnvironment.getApplication();
    /** Home on a fresh install: the first start's terms dialog stands over it. */
    private HomeActivity home;
    /** The restart after a restore ends the process; here the exit is refused and noted. */
    private volatile Integer exitStatus;

    @SuppressWarnings("unchecked")
    private static <T> T koin(Class<T> type) {
        return (T) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Before
    @SuppressWarnings("removal")
    public void start() throws Exception {
        // FileProvider keeps its roots in a static cache; each test has its own storage folders.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // The update dialog this outdated build shows on home is closed first.
        koin(Navigator.class).dismiss(null, false, null);
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    @After
    @SuppressWarnings("removal")
    public void stop() {
        System.setSecurityManager(null);
    }

    /** Runs the main looper (and waits for the IO threads) until done holds, 10 s at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static View find(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the open sheet that shows text, or null. */
    static View row(int text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet == null || !sheet.isShowing()) return null;
        View view = find(sheet.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(text));
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        return view;
    }

    private static File downloads() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
    }

    private static File[] backups() {
        File[] files = downloads().listFiles((dir, name) -> name.endsWith(".nlb"));
        return files == null ? new File[0] : files;
    }

    private static String feed() {
        Database db = koin(Database.class);
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT item_id FROM Feed ORDER BY item_index")) {
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
        }
        return out.toString();
    }

    /** The launcher's layout and settings: two feed rows, a setting, an imported font (and one kept out of backups). */
    private File makeSetup() throws Exception {
        Database db = koin(Database.class);
        String insert = "INSERT INTO Feed (id, type, item_id, item_type, item_index) VALUES (?, ?, ?, ?, ?)";
        db.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {1, 0, 11, 0, 0});
        db.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {2, 0, 12, 0, 1});
        koin(SharedPreferences.class).edit().putInt(DARK_TEXT, 1).commit();
        File fonts = koin(FontManager.class).fontsDir;
        new File(fonts, "no-backup").mkdirs();
        Files.write(new File(fonts, "no-backup/Cached.ttf").toPath(), new byte[] {1});
        File font = new File(fonts, "Custom.ttf");
        Files.write(font.toPath(), "font".getBytes(StandardCharsets.UTF_8));
        return font;
    }

    /** Opens the advanced settings' "backup and restore" row, then the menu's "create backup". */
    private File backUpFromSettings() throws Exception {
        new AdvancedClickListener(new ConfirmListener(new ScreenContext2(app), null, null, null, null), 1).onClick(null, null);
        await(() -> row(R.string.create_backup) != null);
        row(R.string.create_backup).performClick();
        await(() -> row(R.string.share_backup) != null);
        return backups()[0];
    }

    private void restore(Uri uri) throws InterruptedException {
        BackupRestoreManager manager = koin(BackupRestoreManager.class);
        Throwable[] failure = new Throwable[1];
        kotlinx.coroutines.Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()
                        .plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, t) -> { failure[0] = t; return kotlin.Unit.INSTANCE; }))),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> manager.restoreFromUri(uri, false, cont));
        Navigator dialogs = koin(Navigator.class);
        // Each message dialog of the flow is closed as the user would; the last one is its outcome.
        for (int shown = 0; shown < 3 && !job.isCompleted(); shown++) {
            await(() -> dialogs.getTopEntry() != null || job.isCompleted());
            if (dialogs.getTopEntry() != null) lastDialog = dialogs.getTopEntry();
            dialogs.dismiss(null, false, null);
        }
        await(job::isCompleted);
    }

    private BaseTitleProcessor lastDialog;

    private Uri shared(File file) {
        return FileProvider.getUriForFile(app, "dralalio.launcher.fileprovider", file);
    }

    @Test
    public void theSettingsBackupWritesAnNlbFileAndOffersToShareIt() throws Exception {
        makeSetup();
        File backup = backUpFromSettings();
        // The progress dialog has closed before the stored backup's sheet shows.
        assertTrue(koin(Navigator.class).entries.isEmpty());
        assertTrue(backup.getName().endsWith(".nlb"));
        assertTrue(backup.length() > 0);
        // Without Pro the Pro-account backup row stays hidden.
        assertNull(row(R.string.backup_creation_successful_item_backup_pro_title));
        row(R.string.share_backup).performClick();
        // The share sheet hands the file on through the app's FileProvider.
        await(() -> row(R.string.share_backup_description) != null);
        row(R.string.share_backup_description).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shared(backup), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void filesThatAreNoBackupAreRefusedAndChangeNothing() throws Exception {
        makeSetup();
        File notes = new File(downloads(), "notes.txt");
        notes.getParentFile().mkdirs();
        Files.write(notes.toPath(), "a shopping list".getBytes(StandardCharsets.UTF_8));
        restore(shared(notes));
        assertNotNull(lastDialog);
        File fake = new File(downloads(), "notes.nlb");
        try (FileOutputStream out = new FileOutputStream(fake)) {
            out.write("a shopping list, renamed".getBytes(StandardCharsets.UTF_8));
        }
        restore(shared(fake));
        assertNotNull(lastDialog);
        assertNull(exitStatus);
        assertEquals("11;12;", feed());
        assertEquals(1, koin(SharedPreferences.class).getInt(DARK_TEXT, 0));
        assertFalse(new File(app.getCacheDir(), "backup/launcher.db").exists());
    }

    @Test
    public void aBackupRestoresTheLayoutSettingsAndFontsThenRestartsHome() throws Exception {
        File font = makeSetup();
        File backup = backUpFromSettings();
        koin(Database.class).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Feed");
        koin(SharedPreferences.class).edit().putInt(DARK_TEXT, 2).commit();
        font.delete();
        restore(shared(backup));
        // The files are back; the process ends (to start home again) so that they are read anew.
        assertEquals(Integer.valueOf(0), exitStatus);
        assertTrue(font.exists());
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath(dralalio.launcher.savesystem.DatabaseMigrations.NAME).getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT item_id FROM Feed ORDER BY item_index", null)) {
            assertEquals(2, c.getCount());
        }
        String prefs = new String(Files.readAllBytes(new File(app.getApplicationInfo().dataDir, "shared_prefs/" + app.getPackageName() + "_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(prefs, prefs.contains("name=\"" + DARK_TEXT + "\" value=\"1\""));
    }

    /** Taps the first start's restore offer and answers the file picker with file. */
    private void pickAtFirstStart(File file) throws InterruptedException {
        TextView offer = home.findViewById(R.id.id_23d7);
        assertEquals(app.getString(R.string.restore_backup), offer.getText().toString());
        offer.performClick();
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(home).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(shared(file)));
    }

    @Test
    public void aFreshInstallOffersARestoreThatAsksBeforeItRestores() throws Exception {
        // A backup made with the setting at 1, which is changed after: the terms are not accepted yet.
        makeSetup();
        File backup = backUpFromSettings();
        row(R.string.button_okay).performClick();
        await(() -> row(R.string.share_backup) == null);
        koin(SharedPreferences.class).edit().putInt(DARK_TEXT, 2).commit();
        File notes = new File(downloads(), "notes.txt");
        Files.write(notes.toPath(), "a shopping list".getBytes(StandardCharsets.UTF_8));
        // A file that is no backup is refused with the code's message.
        pickAtFirstStart(notes);
        await(() -> row(R.string.button_okay) != null);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getText(R.string.backup_restore_failed)));
        row(R.string.button_okay).performClick();
        assertEquals(2, koin(SharedPreferences.class).getInt(DARK_TEXT, 0));
        // The backup: asked to confirm, restored, then home starts again with its setting.
        pickAtFirstStart(backup);
        await(() -> row(R.string.button_confirm) != null);
        assertNull(exitStatus);
        row(R.string.button_confirm).performClick();
        await(() -> row(R.string.button_okay) != null);
        row(R.string.button_okay).performClick();
        await(() -> exitStatus != null);
        assertEquals(Integer.valueOf(0), exitStatus);
        String prefs = new String(Files.readAllBytes(new File(app.getApplicationInfo().dataDir, "shared_prefs/" + app.getPackageName() + "_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(prefs, prefs.contains("name=\"" + DARK_TEXT + "\" value=\"1\""));
    }

    @Test
    public void aBackupOfAnOlderSchemaIsMigratedWhenRestored() throws Exception {
        makeSetup();
        // The layout as version 18 stored it: usage sessions and survey answers came with 19.
        androidx.sqlite.db.SupportSQLiteDatabase db = koin(Database.class).getOpenHelper().getWritableDatabase();
        for (String table : new String[] {"AppUseSession", "AppUseId", "SurveyResponse"}) db.execSQL("DROP TABLE " + table);
        db.execSQL("CREATE TABLE Survey ('question_type' INTEGER NOT NULL, 'question_reference' TEXT NOT NULL, 'answer' INTEGER NOT NULL, "
                + "'timestamp' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY ('question_type', 'question_reference'))");
        db.execSQL("PRAGMA user_version = 18");
        File backup = backUpFromSettings();
        restore(shared(backup));
        assertEquals(Integer.valueOf(0), exitStatus);
        try (android.database.sqlite.SQLiteDatabase restored = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath(dralalio.launcher.savesystem.DatabaseMigrations.NAME).getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             Cursor c = restored.rawQuery("SELECT item_id FROM Feed ORDER BY item_index", null)) {
            assertEquals(19, restored.getVersion());
            assertEquals(2, c.getCount());
            restored.rawQuery("SELECT package_name FROM AppUseId", null).close();
        }
    }
}
