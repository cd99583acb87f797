package app.launcher;

import android.content.Context;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.launcher.backend.BackendStandIn;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the backend tests (and the start) share: the backend stand-in, started once and named to
 * ApiUrls through its system property, and the app's WorkManager. On a device the manifest's
 * WorkManagerInitializer starts WorkManager; Robolectric runs no manifest initializer, so each test's
 * Application gets its own here (in an in-memory database).
 */
public final class BackendTests {
    private static BackendStandIn backend;

    private BackendTests() {}

    public static synchronized BackendStandIn backend() throws IOException {
        if (backend == null) {
            backend = BackendStandIn.start();
            System.setProperty(ApiUrls.BASE_URL_PROPERTY, backend.url());
        }
        return backend;
    }

    /** Starts the backend and the Application's WorkManager. */
    public static BackendStandIn start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        return backend();
    }

    /** Drops the test's WorkManager, so that later tests' Applications do not run work in it. */
    public static void stop() {
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Runs the app's enqueued unique work `type` (WorkScheduler's numbers) once, as WorkManager
     * would: its worker class and input from the stored work spec. Under Robolectric WorkManager's
     * network constraint is never met, so nothing runs it by itself. Null: no such work is enqueued.
     */
    public static ListenableWorker.Result runWork(int type) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(WorkNames.of(type)).get();
        WorkInfo enqueued = null;
        for (WorkInfo info : infos) if (info.getState() == WorkInfo.State.ENQUEUED) enqueued = info;
        if (enqueued == null) return null;
        WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(enqueued.getId().toString());
        ListenableWorker worker = worker(spec);
        // The work may wait for the main thread (a Play services task's listener), so it runs while the main looper does.
        com.google.common.util.concurrent.ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        await(result::isDone);
        // A one-time work that ended is done with; a periodic one waits for its next period.
        ListenableWorker.Result outcome = result.get();
        if (!spec.isPeriodic() && !(outcome instanceof ListenableWorker.Result.Retry)) {
            workManager.getWorkDatabase().workSpecDao().setState(outcome instanceof ListenableWorker.Result.Success
                    ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED, spec.id);
        }
        return outcome;
    }

    /** The worker of an enqueued work spec, made as WorkManager makes it (its class and input from the spec). */
    public static ListenableWorker worker(WorkSpec spec) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        Configuration configuration = workManager.getConfiguration();
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(spec.id), spec.input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, configuration.getExecutor(), workManager.getWorkTaskExecutor(),
                configuration.getWorkerFactory(), null, null);
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(
                RuntimeEnvironment.getApplication(), spec.workerClassName, parameters);
    }

    /** Runs the main looper until condition holds (work runs on WorkManager's threads), for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
