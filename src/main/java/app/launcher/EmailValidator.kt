package app.launcher

import android.util.Patterns

/** Whether a text is a well-formed e-mail address (IconStyleAction's check of a new address). */
class EmailValidator {
    fun isValid(address: String?): Boolean = address != null && Patterns.EMAIL_ADDRESS.matcher(address).matches()
}
