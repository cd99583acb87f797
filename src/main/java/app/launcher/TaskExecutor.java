package app.launcher;

/**
 * Koin type of ChangelogController.executor (ArgLambda 6); LambdaDispatcher reads that field as a
 * TaskRunner, so it is one. No member is called through this name.
 */
public interface TaskExecutor extends TaskRunner {
}
