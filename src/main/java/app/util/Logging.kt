package app.util

import common.utils.logDebug

/** The app's logger (common.utils.logDebug) under the name the update and tag coroutines use. */
fun logInfo(owner: Any, message: String) = owner.logDebug(message)
