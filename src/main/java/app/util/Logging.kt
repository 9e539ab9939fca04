package app.util

import android.util.Log

/** The app's logger: a line tagged with the owner's class name. */
fun logInfo(owner: Any, message: String) {
    Log.i(owner.javaClass.simpleName, message)
}
