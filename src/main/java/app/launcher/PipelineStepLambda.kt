/*
 * Adapts one pipeline step to a suspend function. The incoming value is ignored, and every call
 * passes the stored runner, options, key, transformer and each loader's loader property to
 * PipelineStepRunner.runStep.
 */
package app.launcher

internal class PipelineStepLambda(
    private val stepExecutor: PipelineStepRunner,
    private val loader1: IconLoader,
    private val loader2: IconLoader,
    private val options: PipelineOptions,
    private val key: Any,
    private val loader3: IconLoader,
    private val transformer: IconTransformer
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = PipelineStepRunner.runStep(
        stepExecutor,
        loader1.loader,
        loader2.loader,
        options,
        key,
        loader3.loader,
        transformer
    )
}
