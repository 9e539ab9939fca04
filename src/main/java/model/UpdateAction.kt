package model

import app.nfc.UpdateAvailableState
import update.UpdateType

/** What MainActivity asks of UpdateViewModel.complete. */
object UpdateAction {

    /** The check at start: looks for a newer version and offers it (UPDATE_INFO). */
    @JvmField
    val CHECK: UpdateType = UpdateAvailableState.INSTANCE
}
