package app.nfc

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.nfc.Tag
import android.nfc.tech.NfcV

public class TagReader(
    application: Application,
) : NfcVCommands {

    public companion object {
        /**
         * Returns the NFCV tag attached to the device
         */
        @JvmStatic
        public fun TagReader.getNfcVTag(): NfcV? {
            // Null when there is no tag, its tech list is null, or the list has no NfcV entry; the
            // `!= false` covers all three.
            if (tag?.techList?.none { it == NfcV::class.java.name } != false) {
                return null
            }
            return NfcV.get(tag)
        }
    }

    public var tag: Tag? = null

    /** @suppress */
    public val context: Context = application

    private val supportedDeviceKeys = lazy { NON_NFC_SERIALS }
    private val fallbackDeviceKeys = lazy { listOf("0403&6001") }
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    public var activeSession: NfcVCommands = object : NfcVCommands {}
    private val tagIds = mutableListOf<Byte>()
    private val pendingTagIds: MutableList<Byte> = mutableListOf()
    public var tagStatus: Int = 0
    public var tagFlags: Int = 0

    public fun formatTagIdHex(): String {
        // Reverses in place for the join and restores the order in `also`, so callers see tagIds
        // unchanged. Example: [0x01, 0x02] gives "02 01" with the trailing space trimmed.
        tagIds.reverse()
        return tagIds.joinToString(separator = "") { "%02X ".format(it) }
            .reversed().dropWhile { it == ' ' }.reversed().also { tagIds.reverse() }
    }

    public fun hasSupportedUsbDevice(): Boolean {
        return usbManager.deviceList.filter {
            // Device key is "vendorId&productId" in decimal.
            supportedDeviceKeys.value.contains("${it.value.vendorId}&${it.value.productId}")
        }.isNotEmpty()
    }

    override fun transceive(nfcV: Any?, data: ByteArray, funErrorEvent: ErrorCallback): ByteArray? = null

    private fun findSupportedUsbDevice(): UsbDevice? {
        return usbManager.deviceList.filter {
            supportedDeviceKeys.value.contains("${it.value.vendorId}&${it.value.productId}")
        }.values.firstOrNull()
    }

    public suspend fun scanReaderAndTags() {
        // Clears earlier results first, so a scan that fails partway leaves no stale tag or ids.
        tag = null
        pendingTagIds.clear()
        tagIds.clear()
        val session = SuspendContinuation(
            usbManager,
            findSupportedUsbDevice(),
        )
        // Published before the exchanges, so calls through activeSession reach this session.
        activeSession = session
        session.run()
        // Reset so each value reflects only this scan; a null answer leaves an empty string.
        session.version = null
        session.readerSerialNumber = null
        session.readerId = null

        // Purging before and after every exchange keeps leftover bytes from being read as the next
        // answer.
        SuspendContinuation.purge(session.port)
        session.log("clsCrfGetMfrcVersion send = ${session.send(byteArrayOf(0x64))}")
        session.receive().let { (code, answer) ->
            session.log("clsCrfGetMfrcVersion receive: code = $code # answer = ${answer?.toStringEx()}")
            // Bytes 2 and 3 of the answer; an answer shorter than 4 bytes throws.
            session.version = answer?.copyOfRange(2, 4)?.toStringEx().orEmpty()
        }
        SuspendContinuation.purge(session.port)

        SuspendContinuation.purge(session.port)
        session.log("clsCrfGetMfrcSerialNumber send = ${session.send(byteArrayOf(0x22))}")
        session.receive().let { (code, answer) ->
            session.log("clsCrfGetMfrcSerialNumber receive: code = $code # answer = ${answer?.toStringEx()}")
            // Bytes 2 to 13, twelve bytes; the answer needs at least 14.
            session.readerSerialNumber =
                answer?.copyOfRange(2, 14)?.toStringEx().orEmpty()
        }
        SuspendContinuation.purge(session.port)

        SuspendContinuation.purge(session.port)
        session.log("clsGetReaderID send = ${session.send(byteArrayOf(0x58, 0x58))}")
        session.receive().let { (code, answer) ->
            session.log("clsGetReaderID receive: code = $code # answer = ${answer?.toStringEx()}")
            session.readerId = answer?.copyOfRange(2, 4)?.toStringEx().orEmpty()
        }
        SuspendContinuation.purge(session.port)

        session.log("readerVersion = ${session.version} # readerSerialNumber = ${session.readerSerialNumber} # readerID = ${session.readerId}")

        // Stays empty when there is no answer; an answer under eight bytes is taken whole.
        val tagList = mutableListOf<Byte>()
        SuspendContinuation.purge(session.port)
        session.log("clsFindAllTags15693 send = ${session.send(byteArrayOf(0x30, 0x00, 0x00))}")
        session.receive().let { (code, answer) ->
            session.log("clsFindAllTags15693 receive: code = $code # answer = ${answer?.toStringEx()}")
            // The tag id is taken from the last eight bytes of the answer, least significant first
            answer?.takeLast(8)?.reversed()?.let { tagList.addAll(it) }
        }
        SuspendContinuation.purge(session.port)
        session.log("tagId = ${tagList.toStringEx()}")
        // Filled only after all exchanges succeed.
        tagIds.addAll(tagList.toList())
    }

}
