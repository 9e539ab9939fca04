package app.nfc

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.nfc.NfcAdapter
import app.tag.TagSession
import kotlinx.coroutines.flow.Flow

public class TagReader(
    application: Application,
) {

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
    @JvmField public val context: Context = application

    private val supportedDeviceKeys = lazy { NON_NFC_SERIALS }
    private val fallbackDeviceKeys = lazy { listOf("0403&6001") }
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    @JvmField public var activeSession: NfcVCommands = TagSession()
    @JvmField val tagIds = ArrayList<Byte>()
    private val pendingTagIds: MutableList<Byte> = mutableListOf()
    @JvmField public var tagStatus: Int = 0
    @JvmField public var tagFlags: Int = 0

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

    fun transceive(nfcV: Any?, data: ByteArray, funErrorEvent: ErrorCallback): ByteArray? = activeSession.encryptPayload(nfcV, data, funErrorEvent)

    fun findSupportedUsbDevice(): UsbDevice? {
        return usbManager.deviceList.filter {
            supportedDeviceKeys.value.contains("${it.value.vendorId}&${it.value.productId}")
        }.values.firstOrNull()
    }

    public suspend fun scanReaderAndTags() {
        // Clears earlier results first, so a scan that fails partway leaves no stale tag or ids.
        tag = null
        pendingTagIds.clear()
        tagIds.clear()
        val session = UsbCrfReader(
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
            // Bytes 2 and 3 of the answer; a shorter answer gives fewer bytes, or none.
            session.version = answer?.drop(2)?.take(2)?.toStringEx().orEmpty()
        }
        SuspendContinuation.purge(session.port)

        SuspendContinuation.purge(session.port)
        session.log("clsCrfGetMfrcSerialNumber send = ${session.send(byteArrayOf(0x22))}")
        session.receive().let { (code, answer) ->
            session.log("clsCrfGetMfrcSerialNumber receive: code = $code # answer = ${answer?.toStringEx()}")
            // Bytes 2 to 13, up to twelve bytes; a shorter answer gives fewer.
            session.readerSerialNumber =
                answer?.drop(2)?.take(12)?.toStringEx().orEmpty()
        }
        SuspendContinuation.purge(session.port)

        SuspendContinuation.purge(session.port)
        session.log("clsGetReaderID send = ${session.send(byteArrayOf(0x58, 0x58))}")
        session.receive().let { (code, answer) ->
            session.log("clsGetReaderID receive: code = $code # answer = ${answer?.toStringEx()}")
            session.readerId = answer?.drop(2)?.take(2)?.toStringEx().orEmpty()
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

    /** "vendorId&productId" (decimal) of the supported USB readers, from res/xml/otg_filter.xml. */
    @Suppress("UNCHECKED_CAST")
    private val NON_NFC_SERIALS: List<String>
        get() = DeviceFilterLoader(this, 0).invoke() as List<String>

    /** The phone's NFC adapter, null on a device without NFC. */
    val nfcAdapter: NfcAdapter? by lazy { DeviceFilterLoader(this, 1).invoke() as NfcAdapter? }

    /** The tech list of the current tag. */
    val techList: MutableList<String> = ArrayList()

    /** The current tag's id bytes (least significant first), as the sessions send them. */
    val tagId: ArrayList<Byte>
        get() = tagIds

    /** The active session, phone NFC or USB reader. */
    var session: NfcVCommands
        get() = activeSession
        set(value) {
            activeSession = value
        }

    val commands: NfcVCommands
        get() = activeSession

    val nfcVTag: NfcV?
        get() = getNfcVTag()

    /** The USB reader's texts, empty for the phone session. */
    fun getStatusText(): String {
        val reader = activeSession as? UsbCrfReader ?: return ""
        return listOfNotNull(reader.version, reader.readerSerialNumber, reader.readerId)
            .filter { it.isNotEmpty() }.joinToString(" ")
    }

    /** Starts the USB reader again and searches for the tag. */
    suspend fun restart() {
        scanReaderAndTags()
    }

    /** NFC on/off, USB attach/detach and the USB permission result. */
    fun tagEvents(): Flow<ConnectionType> = stateNfcOtg()

}
