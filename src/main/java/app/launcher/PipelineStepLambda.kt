package app.launcher

import kotlin.coroutines.Continuation

internal class PipelineStepLambda(
    private val stepExecutor: PipelineStepRunner,
    private val loader1: IconLoader,
    private val loader2: IconLoader,
    private val options: PipelineOptions,
    private val key: Any,
    private val loader3: IconLoader,
    private val transformer: IconTransformer,
    completion: Continuation<*>?
) : SuspendLambda(2, completion),
    SuspendFunction {

    /**
     * Passes each loader's inner loader, not the wrapper, to the shared step runner.
     */
    override suspend fun invokeSuspend(value: Any?): Any? = PipelineStepRunner.runStep(
        stepExecutor,
        loader1.loader,
        loader2.loader,
        options,
        key,
        loader3.loader,
        transformer
    )

    /**
     * Each invocation builds a new instance holding the same loaders, options, key and
     * transformer.
     */
    override fun create(completion: Continuation<*>, value: Any?) = PipelineStepLambda(
        stepExecutor,
        loader1,
        loader2,
        options,
        key,
        loader3,
        transformer,
        completion
    )

    override suspend fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<*>, p1) as PipelineStepLambda).invokeSuspend(Unit)
}
