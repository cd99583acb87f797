package app.launcher

/**
 * kotlin.Result's box under the name that the decompiled state machines of Result-returning
 * suspend functions give it (`new InviteResult(value)` is `Result.box-impl(value)`, which Java
 * cannot name): value is the function's unboxed answer, a success value or Result's failure.
 */
object InviteResult {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
