package utils

import android.util.Log

/** The app's logger: a debug line tagged with the receiver's class name. */
fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}
