package app.state

import uistate.ListItem

/** A message of the check: its start, or the exception that ended it. */
class MessageState(text: String) : uistate.UiState(text, false)

/** The check ended without a download (no newer version, or no file named). */
class FinishedState(text: String) : uistate.UiState(text, false)

/** The update list could not be downloaded. */
class ErrorState(text: String) : uistate.ErrorState(text)

/** The update list was downloaded. */
class SuccessState(text: String) : ListItem(text)

/** The update file could not be downloaded. */
class UpdateErrorState(text: String) : uistate.ErrorState(text)

/** The update file was downloaded; it is being unpacked. */
class UpdateFoundState(text: String) : ListItem(text)

/** The update file is unpacked; [apkPath] is the local APK (null when none was found in it). */
class UpdateUnpackedState(text: String, @JvmField val apkPath: String?) : uistate.UiState(text, false)
