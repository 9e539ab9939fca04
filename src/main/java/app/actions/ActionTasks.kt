/*
 * Turns app calls into coroutine blocks and helpers: the two factories only capture their
 * arguments, and nothing runs until a scope launches the block. logDebug tags each message with
 * the scope's class name.
 */
package app.actions

import android.nfc.Tag
import kotlinx.coroutines.CoroutineScope
import landevan.viewmodels.ActionViewModel
import y2.ReadTimeEvent

/** applyTagCoroutine as the block NfcCommandRunner launches. */
fun ApplyTagCoroutine(tag: Tag?, viewModel: ActionViewModel, forced: Boolean?): suspend CoroutineScope.() -> Unit =
    { applyTagCoroutine(tag, viewModel, forced) }

/** Publishes the time of the last poll (the clock of the main screen, MainUiHandler mode 4). */
fun PublishUpdateCoroutine(viewModel: ActionViewModel, event: ReadTimeEvent): suspend CoroutineScope.() -> Unit =
    { viewModel.sideState.emit(event) }

/** The app's logger, as the loop calls it. */
fun CoroutineScope.logDebug(message: String) = app.common.Utils.logDebug(this, message)

/** Strings of the app's resources (ContextCompat.getString of newer androidx.core). */
object ContextStrings {
    // Reads the string resource from the given context; an unknown resId throws
    // Resources.NotFoundException.
    fun getString(context: android.content.Context, resId: Int): String = context.getString(resId)
}
