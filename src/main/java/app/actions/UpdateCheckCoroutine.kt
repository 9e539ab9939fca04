package app.actions

import ch_s.ru.nfcxpro.R
import app.nfc.UPDATE_INFO
import app.nfc.UPDATE_LIST
import app.nfc.UPDATE_SELF
import app.state.FinishedState
import app.state.MessageState
import update.DownloadAvailable
import app.util.UpdateType
import app.util.localizedString
import app.util.logInfo
import landevan.viewmodels.UpdateViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * This posts a start message, waits, then loads the update list. It ends in one of three ways: a
 * finished state (no update, or no APK URL), DownloadAvailable for UPDATE_INFO, or the download
 * of the APK URL. Any exception but a cancellation becomes a MessageState with its text.
 */
suspend fun updateCheckCoroutine(
    scope: CoroutineScope,
    viewModel: UpdateViewModel,
    updateType: UpdateType
) {

    // The URL is cleared so a stale value from an earlier check is never reused.
    viewModel.downloadUrl = null

    val appVer = when (updateType) {
        // trim drops the leading space. Other update types send an empty version.
        UPDATE_SELF, UPDATE_INFO -> " v1.0.0-build-231122113122".trim()
        else -> ""
    }

    viewModel.postState(
        MessageState(
            localizedString(
                viewModel.application,
                R.string.update_start_check
            )
        )
    )

    delay(1500L)
    try {
        // The loader writes its results into these holders. If updateFound is never set, that
        // means the list download failed: the loader has posted its error.
        val updateFound = Ref.ObjectRef<Boolean?>()
        val apkUrl = Ref.ObjectRef<String?>()
        val fileInfoLoader = UpdateFileInfoLoader(scope, viewModel, updateType, updateFound, appVer, apkUrl)
        viewModel.downloadUpdate(UPDATE_LIST, null, fileInfoLoader)
        if (updateFound.element == null) {
            return
        }
        if (updateFound.element != true) {
            logInfo(scope, "Last update")
            val toast = localizedString(viewModel.application, R.string.update_last_version)
            viewModel.postState(FinishedState(toast))
            return
        }
        if (apkUrl.element.isNullOrEmpty()) {
            var toast = ""
            // For update types other than UPDATE_SELF, the finished state carries an empty
            // message.
            if (updateType == UPDATE_SELF) {
                toast = String.format(
                    localizedString(viewModel.application, R.string.update_not_found_file_apk),
                    apkUrl.element.toString()
                )
            }
            viewModel.postState(FinishedState(toast))
            return
        }
        if (updateType == UPDATE_INFO) {
            viewModel.postState(DownloadAvailable)
            return
        }
        val checkLoader = UpdateCheckLoader(scope, updateType, viewModel, 1)
        viewModel.downloadUpdate(updateType, apkUrl.element, checkLoader)
    } catch (e: CancellationException) {
        // Cancelled (back on the update screen, or a new check): nothing failed, nothing to show.
        throw e
    } catch (e: Exception) {
        logInfo(scope, "Error checked " + updateType + "=" + e.localizedMessage)
        val toast = String.format(
            localizedString(viewModel.application, R.string.update_error_unknown),
            e.localizedMessage
        )
        viewModel.postState(MessageState(toast))
    }
    // This runs after a caught exception too, but not after the early returns.
    logInfo(scope, "Done=" + updateType)
}
