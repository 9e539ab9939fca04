package app.nfc

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class SendCommandJob(private val controller: TagController, suspendCancellable: Continuation<*>?, private val onError: ErrorCallback, private val data: ByteArray ) : SuspendLambda(2,suspendCancellable), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendCommandJob(controller,completion, onError,data)
    }

    override fun invoke(value1: Any?, value2: Any?): Any? {
        return (create(value1, value2 as Continuation<Unit>) as SendCommandJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val cmd = controller
        val errorEvent = onError

        try {

            val commandData = ArrayList<Byte>()
            commandData.addAll(data.filterIndexed {index, _ -> index < 4})
            while (commandData.size < 4){
                commandData.add(0x00)
            }

            return cmd.commands.transceive(cmd.nfcVTag, cmd.tagIds, commandData.toByteArray(), ActionRequestCallback(errorEvent, 5), this)
        } catch (ex: Exception) {
            CardErrors.reportError(ex,errorEvent)
        }

        return null
    }

}
