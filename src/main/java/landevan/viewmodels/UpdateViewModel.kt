/*
 * Checks for updates and downloads either the update list or the APK, showing progress, errors and
 * idle to the screen through the uiState flow. checkForUpdates, complete and sendState all restart
 * one background job that runs updateCheckCoroutine with this view model. downloadUpdate is a
 * suspend function that fetches through repository.api and writes the body into an Updates folder
 * in app-specific external storage. It then passes the saved path and a formatted code text to a
 * callback. A CancelEvent cancels the job and resets the screen to IdleState. A cancelled download
 * deletes its partial file and never reaches the callback.
 */
package landevan.viewmodels

import android.app.Application
import android.os.Environment
import ch_s.ru.nfcxpro.R
import com.haroldadmin.cnradapter.NetworkResponse
import common.utils.formatFileSize
import common.utils.logDebug
import common.viewmodels.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import app.nfc.UPDATE_SELF as ApkState
import app.nfc.UPDATE_INFO as UpdateAvailableState
import app.nfc.UPDATE_LIST as UpdateListState
import update.UpdateType
import repository.UpdateRepository
import uistate.BackgroundContext
import uistate.ErrorState
import uistate.IdleState
import uistate.ListItem
import uistate.UiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.actions.updateCheckCoroutine
import app.events.CancelEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

/**
 * Класс-модель данных для привязки к экрану надстройки вариантов обновления
 * @param repository Интерфейс к репозиторию вариантов обновления
 */
class UpdateViewModel(application: Application, val repository: UpdateRepository) : BaseViewModel(
    application) {

    // Текущая задача загрузки
    @JvmField
    var updateJob: Job? = null

    // Адрес файла APK для загрузки
    @JvmField
    var downloadUrl: String? = null

    // Интерфейс состояния, для привязки к стейту экрана
    val uiState = MutableStateFlow<UiState>(IdleState)

    /**
     * Проверка обновлений в репозитории
     *
     * @param updateType Тип загружаемого обновления
     */
    fun checkForUpdates(updateType: UpdateType) {
        // Cancelling first keeps at most one check or download alive, so a repeated call abandons
        // the running one.
        updateJob?.cancel()
        // The job is kept in updateJob so that sendEvent can cancel it later.
        updateJob= viewModelScope.launch(BackgroundContext) {

            // Both the launched scope and this view model are handed over, so the called code can
            // post states and call downloadUpdate.
            updateCheckCoroutine(this, this@UpdateViewModel, updateType)
        }
    }

    /**
     * Проверка при запуске (MainActivity)
     *
     * @param action Тип проверки
     */
    fun complete(action: UpdateType) {
        checkForUpdates(action)
    }

    /**
     * Загрузка обновления из диалога "доступно обновление"
     *
     * @param updateType Тип загружаемого обновления
     */
    fun sendState(updateType: UpdateType) {
        // Same path as complete: any running job is cancelled and a fresh check starts for
        // updateType.
        checkForUpdates(updateType)
    }

    /**
     * Отмена из диалога: задача останавливается, предложение забывается
     *
     * @param event CancelEvent
     */
    fun sendEvent(event: Any) {
        // Events other than CancelEvent are ignored.
        if (event is CancelEvent) {
            updateJob?.cancel()
            // Posting IdleState after cancelling clears any progress or update offer still shown.
            postState(IdleState)
        }
    }

    /**
     * Публикация состояния на экран
     *
     * @param state Новое состояние экрана
     */
    fun postState(state: UiState) {
        // emit suspends, so each post gets its own coroutine in viewModelScope. A MutableStateFlow
        // keeps only the latest value, so fast progress posts may collapse into the last one.
        viewModelScope.launch {
            uiState.emit(state)
        }
    }

    /**
     * Загрузка списка обновлений или APK с сохранением в папку Updates
     *
     * @param url Адрес файла APK
     * @param callback Получает путь к сохранённому файлу и текст с кодом ошибки
     */
    suspend fun downloadUpdate(updateType: UpdateType, url: String?, callback: (String?, String) -> Any?) {

        // res stays null on success and holds code text on the error branches. resultPath is set
        // only when writing ends without an exception.
        var res: String? = null
        var resultPath: String? = null

        // Pairs a log label with the response of the repository call made right here. An unknown
        // type throws IllegalStateException through error().
        val apiToCall = when(updateType){
            UpdateListState, UpdateAvailableState -> {
                postState(ListItem(getApplication<Application>().getString(R.string.update_load_file_updates)))

                "download update list" to repository.api.downloadList()
            }
            // A null url is sent to downloadFile as an empty string.
            ApkState -> {
                postState(ListItem(getApplication<Application>().getString(R.string.update_load_last_apk)))
                "downloadFileFromURL()" to repository.api.downloadFile(url ?: "")
            }
            else -> error("Unknown update type $updateType")
        }

        val call = apiToCall.second
        val fName = apiToCall.first
        logDebug("Start $fName")

        when(val updates = call) {
            is NetworkResponse.Success -> {

                logDebug("$fName NetworkResponse.Success")

                // Получаем имя файла из URL
                var newPartOfPath_ = updates.response.raw().request.url.toString()
                // The name after the last slash of the final request URL is used, so
                // "a/b/list.txt" gives "list.txt". With no slash the name is "firmware".
                val idx = newPartOfPath_.lastIndexOf("/")
                if (idx == -1) {
                    newPartOfPath_ = "firmware"
                } else {
                    newPartOfPath_ = newPartOfPath_.substring(idx + 1, newPartOfPath_.length)
                }

                // Имя файла для сохранения
                var newPartOfPath: String = newPartOfPath_

                val tmpPath = Environment.DIRECTORY_DOWNLOADS
                // Uses the app-specific external Downloads directory.
                val externalFilesDir: File = getApplication<Application>().getExternalFilesDir(tmpPath)!!

                // Create folder
                val folder = File(externalFilesDir, "Updates")
                if (!folder.exists()) {
                    folder.mkdir()
                }
                // Writing and deleting a small probe file checks whether the name works. For
                // example, a URL ending in "/" gives an empty name, which points at the folder
                // itself, so the write throws and correctPath becomes false.
                val path = File(folder.absoluteFile, newPartOfPath).absolutePath

                // Check the path
                val correctPath = try {
                    // Create file
                    val tempFile = File(path)
                    // Write to file
                    FileOutputStream(tempFile).use {
                        it.write("test".toByteArray())
                    }
                    // Delete file
                    if (tempFile.exists()) tempFile.delete()
                    true
                } catch (e: Exception) {
                    false
                }

                // If path is incorrect - use a default file name
                if (!correctPath) {
                    // On a failed probe a fixed name per type is used: "_updates.txt" for list
                    // types and "_androidApk.zip" for the APK.
                    newPartOfPath = when(updateType) {
                        UpdateListState, UpdateAvailableState -> {
                            "_updates.txt"
                        }
                        ApkState -> {
                            "_androidApk.zip"
                        }
                        else -> newPartOfPath
                    }
                }

                // Create filePath
                val filePath = File(folder.absoluteFile, newPartOfPath)

                // Delete current file
                if (filePath.exists()) {
                    // A file of the same name from an earlier download is removed before writing.
                    filePath.delete()
                }

                val bs = updates.body
                // contentLength is -1 when the server sends no length.
                val total = bs.contentLength()
                try {
                    bs.byteStream().use { inp ->
                        FileOutputStream(filePath).use { output ->
                            var downloaded: Long = 0
                            val data = ByteArray(8192)
                            // Progress is posted before the end-of-stream check, so the final
                            // count is shown once more. For example, with total 16384 and two
                            // 8192-byte reads, the posts read 0%, 50% and 100%.
                            while (true) {
                                val count = inp.read(data)
                                // Без длины (-1) или с пустым телом (0) процент не известен
                                val percent = if (total > 0) 100 * downloaded / total else 0L
                                logDebug("$percent% ($downloaded/$total)")
                                // Whether language_const contains "RU" chooses the unit style
                                // passed to formatFileSize.
                                val isRu = getApplication<Application>().getString(R.string.language_const).contains("RU")
                                val progress = String.format(
                                    getApplication<Application>().getString(R.string.update_progress),
                                    "$percent%", formatFileSize(downloaded, isRu), formatFileSize(total, isRu))
                                postState(ListItem(progress))
                                if (count == -1) {
                                    break
                                }
                                // Only the count bytes actually read are written, not the whole
                                // buffer.
                                output.write(data.copyOfRange(0, count))
                                downloaded += count.toLong()
                                // Загрузка отменена - удаляем недокачанный файл
                                if (!coroutineContext.isActive){
                                    if (filePath.exists()) {
                                        filePath.delete()
                                    }
                                    break
                                }
                            }
                        }
                    }
                    resultPath = filePath.absolutePath

                } catch (e: Exception) {
                    // Any exception while reading or writing posts an ErrorState with its message.
                    // resultPath stays null and the callback still runs.
                    logDebug("fun parseData E=" + e.localizedMessage)
                    val msg = String.format(
                        getApplication<Application>().getString(R.string.update_load_file_error_unknown), e.localizedMessage)
                    postState(ErrorState(msg))
                }
            }
            is NetworkResponse.ServerError-> {

                logDebug("$fName NetworkResponse.ServerError")
                postState(ListItem("$fName NetworkResponse.ServerError"))

                // The response is nullable, so the text can read "null (null)".
                val errorCode = updates.response?.code()
                val errorMessage = updates.response?.message()

                res = "$errorCode ($errorMessage)"

            }
            is NetworkResponse.NetworkError -> {

                logDebug("$fName NetworkResponse.NetworkError")
                postState(ListItem("$fName NetworkResponse.NetworkError"))

                // The network error object's own text becomes the code text.
                res = "$updates)"

            }
            is NetworkResponse.UnknownError -> {

                logDebug("$fName NetworkResponse.UnknownError")
                postState(ListItem("$fName NetworkResponse.UnknownError"))

                val errorCode = updates.response?.code()
                val errorMessage = updates.response?.message()

                res = "$errorCode ($errorMessage)"

            }
        }
        // Загрузка отменена: недокачанного файла нет, сообщать нечего
        if (!coroutineContext.isActive) {
            // A cancelled job returns here, so the callback never runs, even though resultPath may
            // already be set.
            return
        }
        // The code text res fills the update_error_code string. On success res is null, which the
        // format prints as "null".
        val s = String.format(getApplication<Application>().getString(R.string.update_error_code), res)
        callback(resultPath, s)
    }

    /**
     * startCoroutineUninterceptedOrReturn runs downloadUpdate on the caller's thread until its
     * first suspension. It then returns either the suspended marker, with completion resumed
     * later, or the finished result directly.
     */
    companion object {
        /** [downloadUpdate] as Java calls it, with the caller's continuation (app.actions.UpdateContinuation). */
        @JvmStatic
        fun downloadUpdate(viewModel: UpdateViewModel, updateType: UpdateType, url: String?,
                           callback: (String?, String) -> Any?, completion: Continuation<Unit>): Any? =
            suspend { viewModel.downloadUpdate(updateType, url, callback) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
