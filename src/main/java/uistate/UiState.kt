package uistate

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * A state of the update check and download, shown by UpdateFragment. app.state.* and update.* name
 * members of this one family. [text] is the line to show, [busy] tells that the work goes on.
 */
abstract class UiState(@JvmField val text: String, @JvmField val busy: Boolean)

/** Nothing checked yet. */
object IdleState : UiState("", false)

/** A progress text while the check or a download runs. */
open class ListItem(text: String) : UiState(text, true)

/** The check or a download failed; [text] tells why. */
open class ErrorState(text: String) : UiState(text, false)

/** Where the check and downloads run. */
val BackgroundContext: CoroutineContext = Dispatchers.IO
