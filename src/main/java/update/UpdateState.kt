package update

/** MainActivity's name for the update states (one family with uistate.UiState). */
typealias UpdateState = uistate.UiState

/** The kind of an update check or download: app.nfc.ApkState, UpdateAvailableState or UpdateListState. */
typealias UpdateType = f4.e_2

/** A newer version is on the server (a check of type UPDATE_INFO found it): MainActivity offers it. */
object DownloadAvailable : uistate.UiState("", false)
