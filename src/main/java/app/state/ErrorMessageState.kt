/*
 * Wraps one message string, and toString returns it unchanged for display.
 */
package app.state

/** A one-shot error message (ActionViewModel.launchStateUpdate shows its text in a snackbar). */
class ErrorMessageState(@JvmField val message: String) {

    override fun toString(): String = message
}
