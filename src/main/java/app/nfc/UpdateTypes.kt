package app.nfc

import update.UpdateType

/** Check for, download and install the APK. */
@JvmField
val UPDATE_SELF: UpdateType = ApkState.INSTANCE

/** Check for a newer version and offer it. */
@JvmField
val UPDATE_INFO: UpdateType = UpdateAvailableState.INSTANCE

/** The update list itself. */
@JvmField
val UPDATE_LIST: UpdateType = UpdateListState.INSTANCE
