package app.state

import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's flows run on. */
object AppDispatchers {
    /** Background work: the broadcast receivers' event flow. */
    val worker = Dispatchers.Default
}
