/*
 * Checks the dependency container that the application starts. The application Robolectric builds
 * from the manifest must be LauncherApplication. Its start-up must have registered a global Koin
 * instance that returns that application as Context. Calling setup a second time must leave the
 * same instance in place. The second test checks that Json is bound as a single, shared instance.
 */
package dralalio.launcher.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.json.Json;

@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {
    @Test
    public void manifestApplicationStartsTheContainerOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LauncherApplication);
        Koin koin = GlobalContext.INSTANCE.get();
        // Looks Context up by its Kotlin class with no qualifier and no parameters.
        assertSame(app, koin.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
        LauncherApplication.setup(app);
        assertSame(koin, GlobalContext.INSTANCE.get());
    }

    @Test
    public void containerHoldsTheTreesModules() {
        Koin koin = GlobalContext.INSTANCE.get();
        // ActionKind.ACTION_19's single: the JSON codec the start-up sequence reads first.
        Object json = koin.get(JvmClassMappingKt.getKotlinClass(Json.class), null, null);
        assertTrue(json instanceof Json);
        // A second lookup returning the same object shows the binding is a single, not a factory.
        assertSame(json, koin.get(JvmClassMappingKt.getKotlinClass(Json.class), null, null));
    }
}
