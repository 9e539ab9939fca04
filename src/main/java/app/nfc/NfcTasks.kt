/*
 * Exposes the reader commands as singletons ordered by priority, and adapts each coroutine class
 * into the suspend-block type that withContext runs. WriteArchiveTask is the only task with inline
 * logic: it checks the record length, then writes the record as 4-byte blocks starting at block
 * 96.
 */
@file:Suppress("UNCHECKED_CAST")

package app.nfc

import kotlinx.coroutines.CoroutineScope

/*
 * The reader commands of the loop (NfcCommandRunner) and the tasks that do their work: each task
 * is one of the coroutines of this package, run with withContext.
 */

/** Priority 0: the tag's system information (memory layout). */
val StatusCommand: CountZero get() = CountZero.INSTANCE

/** Priority 1: the device's service information. */
val ReadServiceInformationCommand: CountOne get() = CountOne.INSTANCE

/** Priority 2: the device's location. */
val ReadLocationCommand: CountTwo get() = CountTwo.INSTANCE

/** Priority 3: the archived measure. */
val ReadMeasureCommand: CountThree get() = CountThree.INSTANCE

/**
 * Each task only casts a coroutine object to a suspend block; the reading and writing happen
 * inside that coroutine.
 */
fun ReadStatusTask(manager: TagReader): suspend CoroutineScope.() -> Boolean =
    ReadSystemInfoCoroutine(manager, null) as suspend CoroutineScope.() -> Boolean

/**
 * The optional callback receives the (code, text) of an error; these read tasks accept null.
 */
fun ReadServiceInformationTask(manager: TagReader, callback: ((Int?, String) -> Unit)?): suspend CoroutineScope.() -> DeviceInfo? =
    ReadServiceInfoCoroutine(manager, callback, null) as suspend CoroutineScope.() -> DeviceInfo?

fun ReadLocationTask(manager: TagReader, callback: ((Int?, String) -> Unit)?): suspend CoroutineScope.() -> DeviceInfo? =
    ReadLocationCoroutine(manager, callback, null) as suspend CoroutineScope.() -> DeviceInfo?

fun ReadMeasureTask(manager: TagReader, callback: ((Int?, String) -> Unit)?): suspend CoroutineScope.() -> Measure? =
    ReadArchiveCoroutine(manager, callback, null) as suspend CoroutineScope.() -> Measure?

fun PollMeasureTask(manager: TagReader, callback: (Int?, String) -> Unit): suspend CoroutineScope.() -> Measure? =
    ReadFirstByteCoroutine(manager, callback, null) as suspend CoroutineScope.() -> Measure?

fun WriteLocationTask(
    manager: TagReader, continuation: kotlin.coroutines.Continuation<*>?, callback: (Int?, String) -> Unit, data: ByteArray
): suspend CoroutineScope.() -> Boolean? =
    PaddedWriteCoroutine(manager, continuation, callback, data) as suspend CoroutineScope.() -> Boolean?

fun WriteShuntTask(
    manager: TagReader, continuation: kotlin.coroutines.Continuation<*>?, callback: (Int?, String) -> Unit, data: ByteArray
): suspend CoroutineScope.() -> Boolean? =
    SendCommandJob(manager, continuation, ErrorCallback(callback, 5), data) as suspend CoroutineScope.() -> Boolean?

/** The archive record is written to the archive area of the tag (bytes 384 to 511). */
fun WriteArchiveTask(
    manager: TagReader, continuation: kotlin.coroutines.Continuation<*>?, callback: (Int?, String) -> Unit, data: ByteArray
): suspend CoroutineScope.() -> Boolean? = {
    val errors = ErrorCallback(callback, 4)
    if (data.size > 128) {
        // 128 bytes is the whole archive area (bytes 384 to 511). A longer record is reported as
        // error 1004 through the kind-4 error callback, and no block is written.
        CardErrors.reportError(NfcCommandException(1004), errors)
        // false tells the caller that nothing was written, which is the same result a failed block
        // write gives.
        false
    } else {
        // 384 / 4 gives block 96, the first archive block. A 10-byte record writes blocks 96, 97
        // and 98; the last block is bytes 8 and 9 followed by two zero bytes.
        writeBlockImpl(manager.activeSession, manager.nfcVTag, manager.tagIds, data, 384 / 4, errors)
    }
}
