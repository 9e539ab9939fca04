/*
 * Drives one NFC session as a loop that runs until its coroutine scope is cancelled. It first
 * applies the tag and waits for that to finish, then on each pass takes one queued command from
 * the view model, runs its NFC task on NfcDispatcher, and follows it with a measure poll. Results
 * flow back into the view model as device info, measure pairs, archive records and user messages.
 * The view model's stage field is shared state: it is reset to 1 each pass, raised to 5 after
 * repeated failures, and multiplies the delay between passes.
 */
package app.actions

import android.nfc.Tag
import app.actions.ContextStrings as ContextCompat
import androidx.lifecycle.viewModelScope
import ch_s.ru.nfcxpro.R
import landevan.viewmodels.ActionViewModel
import landevan.database.entities.TableMeasureArchive as ArchiveRecord
import app.nfc.Measure
import app.nfc.PollMeasureTask
import app.nfc.ReadLocationCommand
import app.nfc.ReadLocationTask
import app.nfc.ReadMeasureCommand
import app.nfc.ReadMeasureTask
import app.nfc.ReadServiceInformationCommand
import app.nfc.ReadServiceInformationTask
import app.nfc.ReadStatusTask
import app.nfc.StatusCommand
import app.nfc.WriteArchiveTask
import app.nfc.WriteLocationCommand
import app.nfc.WriteLocationTask
import app.nfc.WriteShuntCommand
import app.nfc.WriteShuntTask
import app.nfc.WriteToArchiveCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l3.SaveArchiveTask
import app.support.SaveOptions
import y2.ErrorMessage
import y2.NfcDispatcher
import y2.ReadTimeEvent
import y2.StateError
import y2.StateIdle
import y2.StateWaiting
import y2.StateWarning
import y2.StateWithText
import y2.SuccessMessage
import java.nio.ByteBuffer
import app.nfc.toShuntValue
import kotlin.coroutines.CoroutineContext
import java.util.zip.CRC32

/**
 * Runs the command-and-poll loop for one tag. Only an explicit false for forced enables the
 * restart at the top of each pass; null and true both skip it.
 */
class NfcCommandRunner(
    private val tag: Tag?,
    private val viewModel: ActionViewModel,
    private val forced: Boolean?
) {
    /**
     * Suspends for the whole session and returns only once coroutineScope is no longer active.
     * Some branches end with continue, which skips both the poll and the closing delay for that
     * pass.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        viewModel.stage = 1
        viewModel.processAllItems()

        // join makes the tag setup finish before any command or poll touches the manager.
        val tagJob = coroutineScope.launch(block = ApplyTagCoroutine(tag, viewModel, forced))
        tagJob.join()
        // The first measure polled after start-up or a restart is not shown.
        var skipNextMeasure = true
        if (viewModel.getManager().getStatusText().isNotEmpty()) {
            viewModel.postMessage(StateIdle)
        }

        while (coroutineScope.isActive) {
            // Stage is only above 1 after the error path below set it to 5. The next pass then
            // reprocesses items and restarts the manager, and the first measure after that restart
            // is skipped again.
            if (viewModel.stage != 1 && forced == false) {
                viewModel.processAllItems()
                viewModel.getManager().restart()
                skipNextMeasure = true
            }
            viewModel.stage = 1
            val command = viewModel.nextCommand()
            when (command) {
                StatusCommand -> {
                    // ReadStatusTask yields a boolean. When it is false the command is queued
                    // again with no extra delay, and the pass still goes on to poll.
                    val ready = withContext(NfcDispatcher, ReadStatusTask(viewModel.getManager()))
                    if (!ready) {
                        viewModel.enqueueCommand(command)
                    }
                }
                ReadServiceInformationCommand -> {
                    val info = withContext(NfcDispatcher, ReadServiceInformationTask(viewModel.getManager(), null))
                    if (info == null) {
                        viewModel.enqueueCommand(command)
                        // Continue skips the poll and the delay below, so the read is retried
                        // after one interval (a tag that left the field is not read in a busy loop).
                        delay(viewModel.pollInterval)
                        continue
                    }
                    coroutineScope.logDebug("NFCXCommandREADSERVICEINFORMATION = $info")
                    viewModel.applyDeviceInfo(info)
                }
                ReadLocationCommand -> {
                    val locationInfo = withContext(NfcDispatcher, ReadLocationTask(viewModel.getManager(), null))
                    if (locationInfo == null) {
                        viewModel.enqueueCommand(command)
                        delay(viewModel.pollInterval)
                        continue
                    }
                    coroutineScope.logDebug("NFCXCommandREADLOCATION = $locationInfo")
                    val current = viewModel.deviceInfo.replayCache.lastOrNull()
                    // Location can only be merged into existing device info. With none cached,
                    // both commands are queued again and continue loops at once, without a poll or
                    // a delay.
                    if (current == null) {
                        viewModel.enqueueCommand(command)
                        viewModel.enqueueCommand(ReadServiceInformationCommand)
                        continue
                    }
                    viewModel.applyDeviceInfo(current.copy(location = locationInfo.location))
                }
                ReadMeasureCommand -> {
                    val measure = withContext(NfcDispatcher, ReadMeasureTask(viewModel.getManager(), null))
                    if (measure == null) {
                        viewModel.enqueueCommand(command)
                        delay(viewModel.pollInterval)
                        continue
                    }
                    val measures = viewModel.measures.replayCache.lastOrNull()
                    // The read measure is dropped, and the poll skipped, unless a pair is already
                    // cached.
                    if (measures == null || measures.size < 2) {
                        continue
                    }
                    // Builds a new pair: slot 0 is the freshly read measure and slot 1 keeps the
                    // previous live value. The poll below only ever replaces slot 1, so slot 0
                    // stays until the next read.
                    val updated = ArrayList<Measure>()
                    updated.add(measure.copy())
                    updated.add((measures.last() as Measure).copy())
                    for (item in updated) {
                        item.history = viewModel.history.value.toList()
                    }
                    viewModel.applyMeasures(updated.toList())
                }
                is WriteToArchiveCommand -> {
                    // Archives the live value, which is the last entry of the cached pair.
                    val measure = viewModel.measures.replayCache.lastOrNull()?.lastOrNull() as? Measure
                    val timestamp = measure?.timestamp
                    if (measure == null || timestamp == null) {
                        viewModel.showMessage(
                            ErrorMessage(
                                ContextCompat.getString(
                                    viewModel.getContext(),
                                    R.string.command_write_measure_to_archive_empty
                                )
                            )
                        )
                        continue
                    }
                    // Length-prefixed UTF-8 fields, then the timestamp, then a CRC32 over all of it.
                    val bytes = ArrayList<Byte>()
                    // Nine fields, each written as a one-byte length from encoded.size.toByte()
                    // followed by its bytes. A null field becomes an empty string and so a single
                    // 0 byte. For example, "12.5" is written as 4 and then four bytes.
                    val fields = listOf(
                        measure.rawValue1,
                        measure.rawValue2,
                        measure.rawValue3,
                        measure.info1,
                        measure.info2,
                        measure.info3,
                        measure.value1,
                        measure.value2,
                        measure.value3
                    )
                    for (field in fields) {
                        val encoded = (field ?: "").encodeToByteArray().toTypedArray()
                        bytes.add(encoded.size.toByte())
                        bytes.addAll(encoded)
                    }
                    // ByteBuffer writes big-endian. With every field null the payload is 9 length
                    // bytes plus the 8-byte timestamp, and the CRC below brings it to 25 bytes.
                    bytes.addAll(ByteBuffer.allocate(8).putLong(timestamp).array().toTypedArray())
                    val crc = CRC32()
                    crc.update(bytes.toByteArray())
                    // The CRC covers everything before it and is stored as an 8-byte long, so its
                    // upper four bytes are zero.
                    bytes.addAll(ByteBuffer.allocate(8).putLong(crc.value).array().toTypedArray())
                    val archiveData = bytes.toList().toByteArray()

                    // If the task never invokes the callback, resultCode stays 0 and the write
                    // counts as success. A null result counts as failure.
                    var resultCode: Int? = 0
                    withContext(
                        NfcDispatcher,
                        WriteArchiveTask(viewModel.getManager(), null, { result, _ -> resultCode = result }, archiveData)
                    )
                    if (resultCode != 0) {
                        viewModel.showMessage(
                            ErrorMessage(
                                ContextCompat.getString(
                                    viewModel.getContext(),
                                    R.string.command_write_measure_to_archive_error
                                )
                            )
                        )
                    } else {
                        // Queues a read so the cached pair picks up the measure after the write.
                        // The local record is saved only on success, with a copy of the current
                        // device info and the save time.
                        viewModel.enqueueCommand(ReadMeasureCommand)
                        val info = viewModel.deviceInfo.replayCache.lastOrNull()?.copy()
                        val record = ArchiveRecord(info, measure, System.currentTimeMillis())
                        val archive = viewModel.archiveRepository
                        withContext(archive.b as CoroutineContext, SaveArchiveTask(archive, record, SaveOptions.DEFAULT))
                        viewModel.showMessage(
                            SuccessMessage(
                                ContextCompat.getString(
                                    viewModel.getContext(),
                                    R.string.command_write_measure_to_archive_success
                                )
                            )
                        )
                    }
                }
                is WriteLocationCommand -> {
                    var resultCode: Int? = 0
                    withContext(
                        NfcDispatcher,
                        WriteLocationTask(viewModel.getManager(), null, { result, _ -> resultCode = result }, command.data)
                    )
                    if (resultCode != 0) {
                        viewModel.showMessage(
                            ErrorMessage(
                                ContextCompat.getString(viewModel.getContext(), R.string.command_write_location_error)
                            )
                        )
                    } else {
                        // Re-reads the location so the cached device info reflects what was
                        // written.
                        viewModel.enqueueCommand(ReadLocationCommand)
                        viewModel.showMessage(
                            SuccessMessage(
                                ContextCompat.getString(viewModel.getContext(), R.string.command_write_location_success)
                            )
                        )
                    }
                }
                is WriteShuntCommand -> {
                    var resultCode: Int? = 0
                    val data = command.data
                    withContext(
                        NfcDispatcher,
                        WriteShuntTask(viewModel.getManager(), null, { result, _ -> resultCode = result }, data)
                    )
                    // Both outcomes format the same shunt value, taken from data, into their
                    // message.
                    val message = if (resultCode != 0) {
                        ErrorMessage(
                            String.format(
                                ContextCompat.getString(viewModel.getContext(), R.string.command_write_shunt_error),
                                data.toShuntValue().toString()
                            )
                        )
                    } else {
                        SuccessMessage(
                            String.format(
                                ContextCompat.getString(viewModel.getContext(), R.string.command_write_shunt_success),
                                data.toShuntValue().toString()
                            )
                        )
                    }
                    viewModel.showMessage(message)
                    // Every queued command is discarded after a shunt write, whatever its result.
                    viewModel.clearCommands()
                }
                else -> Unit
            }

            // These start at 0 and change only if PollMeasureTask calls back. A null code then
            // reaches the else branch below and shows statusMessage.
            var statusCode: Int? = 0
            var statusMessage = ""
            val polled = withContext(
                NfcDispatcher,
                PollMeasureTask(viewModel.getManager(), { code, message ->
                    statusCode = code
                    statusMessage = message
                    // Codes other than 0 (waiting) and 102 (power) count as failures.
                    if (code !in listOf(0, 102)) viewModel.getResultCodes().add(code ?: 1001)
                })
            )
            // polled is non-null only when the poll produced a measure.
            if (polled != null) {
                val measures = viewModel.measures.replayCache.lastOrNull()
                if (measures == null) {
                    continue
                }
                // The first poll after start-up or a restart only clears the failure record and
                // does not replace the displayed value.
                if (!skipNextMeasure && measures.size == 2) {
                    val updated = ArrayList<Measure>()
                    updated.add((measures.first() as Measure).copy())
                    val rawValues = listOf(polled.rawValue1, polled.rawValue2, polled.rawValue3)
                    val converter = viewModel.converter
                    // setValues must come before valueAt, because valueAt reads the values set
                    // here to convert slots 0 to 2.
                    converter.setValues(rawValues)
                    updated.add(
                        polled.copy(
                            value1 = converter.valueAt(0),
                            value2 = converter.valueAt(1),
                            value3 = converter.valueAt(2)
                        )
                    )
                    for (item in updated) {
                        item.history = viewModel.history.value.toList()
                    }
                    viewModel.postMessage(if (polled.hasWarning()) StateWarning else StateIdle)
                    viewModel.applyMeasures(updated.toList())
                }
                // Any successful poll resets the failure count, even a skipped one, so only
                // failures without a success between them add up.
                viewModel.getResultCodes().clear()
                skipNextMeasure = false
            }

            val event = ReadTimeEvent(System.currentTimeMillis())
            // Launched on the view model's scope rather than the loop's scope, so it is not joined
            // and does not hold up the pass.
            viewModel.viewModelScope.launch(block = PublishUpdateCoroutine(viewModel, event))
            if (statusCode != 0) {
                val state: StateWithText = when (statusCode) {
                    101, 1001 -> StateError(
                        ContextCompat.getString(viewModel.getContext(), R.string.error_unknown_detail)
                    )
                    102 -> StateError(ContextCompat.getString(viewModel.getContext(), R.string.error_power))
                    1003 -> StateError(ContextCompat.getString(viewModel.getContext(), R.string.wait_near_nfc))
                    0 -> StateWaiting(ContextCompat.getString(viewModel.getContext(), R.string.wait_data))
                    else -> StateError(statusMessage)
                }
                // Power states are posted at once. Other codes wait until failures accumulate.
                if (listOf<Int?>(102, 0).contains(statusCode)) {
                    viewModel.postMessage(state)
                } else {
                    // Only report other errors once they keep repeating.
                    val failures = viewModel.getResultCodes().count { it != 0 }
                    // With codes cleared only on a successful poll, the fourth failing poll in a
                    // row posts the error, drops queued commands and sets stage 5. Each later
                    // failure posts again until a poll succeeds.
                    if (failures > 3) {
                        viewModel.postMessage(state)
                        viewModel.clearCommands()
                        viewModel.stage = 5
                    }
                }
            }
            // At stage 1 this waits one interval. At stage 5, with pollInterval 500, it waits 2500
            // ms, and the next pass then restarts the manager when forced is false.
            delay(viewModel.pollInterval * viewModel.stage)
        }
    }
}
