/*
 * Runs one tag command: the data is trimmed or zero-padded to four bytes and sent through the
 * controller's commands.transceive. Any exception goes to CardErrors.reportError with the error
 * callback, and the result is null.
 */
package app.nfc

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The shunt write: a suspend block for withContext, run once per command. */
class SendCommandJob(private val controller: TagReader, suspendCancellable: Continuation<*>?, private val onError: ErrorCallback, private val data: ByteArray ) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(value: CoroutineScope): Any? {
        val cmd = controller
        val errorEvent = onError

        try {

            val commandData = ArrayList<Byte>()
            // Example: bytes 12 34 become 12 34 00 00, and six bytes keep only the first four.
            commandData.addAll(data.filterIndexed {index, _ -> index < 4})
            while (commandData.size < 4){
                commandData.add(0x00)
            }

            return cmd.commands.transceive(cmd.nfcVTag, cmd.tagIds, commandData.toByteArray(), ActionRequestCallback(errorEvent, 5))
        } catch (ex: Exception) {
            CardErrors.reportError(ex,errorEvent)
        }

        return null
    }

}
