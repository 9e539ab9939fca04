/*
 * Implements NfcVCommands for the phone's NFC adapter. encryptPayload is the only transport. Every
 * other method passes this session to the shared ISO 15693 functions, which build the requests and
 * call back into encryptPayload. Each call connects, transceives, checks and strips the flags
 * byte, then closes the connection. Any exception, including an error flag, goes to the callback
 * and becomes null.
 */
package app.tag

import android.nfc.tech.NfcV
import app.nfc.ActionRequestCallback
import app.nfc.CardErrors
import app.nfc.NfcCommandException
import app.nfc.NfcVCommands
import app.nfc.encryptedBlock
import app.nfc.readAllBlocksImpl
import app.nfc.readBlockImpl
import app.nfc.readBlocksImpl
import app.nfc.readTagImpl
import app.nfc.transceiveImpl
import app.nfc.verifyBlockImpl
import app.nfc.writeBlockImpl

/**
 * The phone's NFC session: ISO 15693 requests sent with NfcV.transceive. Each request connects
 * and closes again, since another NfcV object of the same tag may be used for the next one.
 */
class TagSession : NfcVCommands {

    /**
     * obj must be the tag's NfcV. null becomes error 1002, and any other type throws
     * ClassCastException; both are caught below.
     */
    override fun encryptPayload(obj: Any?, bArr: ByteArray, callback: Function2<*, *, *>?): ByteArray? {
        try {
            val nfcV = obj as NfcV? ?: throw NfcCommandException(1002)
            nfcV.connect()
            // The inner finally closes the tag even when transceive or the flags check throws, so
            // the next request can connect again.
            try {
                return encryptedBlock(nfcV.transceive(bArr))
            } finally {
                nfcV.close()
            }
        } catch (ex: Exception) {
            // Without a callback the error is not reported, and only the null return shows it.
            if (callback != null) CardErrors.reportError(ex, callback)
            return null
        }
    }

    /**
     * The ActionRequestCallback is passed on as the Function2 that the shared functions take for
     * error reporting.
     */
    override fun readAllBlocks(nfcV: NfcV?, arrayList: ArrayList<Byte>, callback: ActionRequestCallback): ByteArray? =
        readAllBlocksImpl(this, nfcV, arrayList, callback)

    override fun readBlock(nfcV: NfcV?, arrayList: ArrayList<Byte>, i: Int, callback: ActionRequestCallback): ByteArray? =
        readBlockImpl(this, nfcV, arrayList, i, callback)

    override fun readBlocks(nfcV: NfcV?, arrayList: ArrayList<Byte>, callback: ActionRequestCallback): ByteArray? =
        readBlocksImpl(this, nfcV, arrayList, callback)

    override fun readTag(nfcV: NfcV?, arrayList: ArrayList<Byte>, callback: ActionRequestCallback): ByteArray? =
        readTagImpl(this, nfcV, arrayList, callback)

    /**
     * Unlike the other methods, transceive suspends, because the command goes through the mailbox
     * and retryUntilReady.
     */
    override suspend fun transceive(nfcV: NfcV?, arrayList: ArrayList<Byte>, bArr: ByteArray, callback: ActionRequestCallback): Boolean? =
        transceiveImpl(this, nfcV, arrayList, bArr, callback)

    override fun verifyBlock(nfcV: NfcV?, arrayList: ArrayList<Byte>, bArr: ByteArray, callback: ActionRequestCallback): Boolean =
        verifyBlockImpl(this, nfcV, arrayList, bArr, callback)

    override fun writeBlock(nfcV: NfcV?, arrayList: ArrayList<Byte>, bArr: ByteArray, i: Int, callback: ActionRequestCallback): Boolean =
        writeBlockImpl(this, nfcV, arrayList, bArr, i, callback)
}
