package app.launcher

/**
 * ActionListener 6: a text field's end icon shows only while its text differs from the initial
 * value (GUESS: the plain equality; nothing else in the tree says how they are compared).
 */
object QueryMatcher {
    @JvmStatic
    fun matches(text: String, initial: String): Boolean = text == initial
}
