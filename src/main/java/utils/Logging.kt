package utils

import common.utils.logDebug as appLogDebug

/** The app's logger (common.utils.logDebug) under the name ActionViewModel imports. */
fun Any.logDebug(message: String) = appLogDebug(message)
