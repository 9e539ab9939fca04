/*
 * Builds ISO 15693 requests, sends them through whichever NfcVCommands session it is given, and
 * maps the fixed tag layout onto block ranges. Reads go through readMultiple as one Read Multiple
 * Blocks request per area. Writes go through writeBlockImpl as one Write Single Block per 4 bytes,
 * stopping at the first failed block. A null from the session means the error was already
 * reported, so these functions only turn it into null or false.
 */
package app.nfc

import android.nfc.tech.NfcV
import app.common.Utils
import java.nio.ByteBuffer

/*
 * ISO 15693 operations shared by the phone session (app.tag.TagSession over NfcV) and the USB
 * reader session (UsbCrfReader, through its direct-IO command). Each request goes through the
 * session's encryptPayload, which sends it and returns the reply without its flags byte, or null
 * after reporting the error to the callback.
 *
 * The device's tag has 128 blocks of 4 bytes:
 *   bytes   0..127  location text (blockSizes[0])
 *   bytes 128..191  service information (blockSizes[1])
 *   bytes 192..255  mailbox (blockSizes[2]): status/command block at 192, data from 196
 *   bytes 256..383  live measure: device status byte, 8 bytes, then the measure text
 *   bytes 384..511  archive record
 */

private const val BLOCK_SIZE = 4
/**
 * Block numbers are byte offsets divided by 4. Location starts at block 0 with 128/4 = 32 blocks;
 * service information at 128/4 = 32 with 16 blocks; the live measure at 256/4 = 64 with 32 blocks.
 */
private const val LOCATION_BLOCK = 0
private const val LOCATION_BLOCKS = 32
private const val SERVICE_BLOCK = 32
private const val SERVICE_BLOCKS = 16
private const val LIVE_BLOCK = 64
private const val LIVE_BLOCKS = 32
/**
 * Unlike the block constants, this is a byte offset; readBlockImpl and WriteArchiveTask divide it
 * by 4 to get block 96.
 */
private const val ARCHIVE_OFFSET = 384

/**
 * Standard ISO 15693 command codes.
 */
private const val READ_SINGLE_BLOCK: Byte = 0x20
private const val WRITE_SINGLE_BLOCK: Byte = 0x21
private const val READ_MULTIPLE_BLOCKS: Byte = 0x23

/** The tag memory area sizes, as RetryUntilReady names them. */
val blockSizes: List<Int>
    /**
     * The cast is unchecked, so an element is only checked to be Int when it is read as one.
     */
    @Suppress("UNCHECKED_CAST")
    get() = CardErrors.blockSizes as List<Int>

/** The 4-byte command block written to the mailbox status block. */
fun loopEnd(code: Int): ByteArray = byteArrayOf(code.toByte(), 0, 0, 0)

/**
 * The request is laid out as flags, command, the UID only when addressed and exactly 8 bytes long,
 * then params. A UID of any other length gives a non-addressed request. Example: reading blocks 0
 * to 31 with an 8-byte UID gives 0x22, 0x23, the 8 UID bytes, 0x00, 0x1F, which is 12 bytes.
 */
fun buildCommandImpl(tagUid: List<Byte>, command: Byte, addressed: Boolean, vararg params: Byte): ByteArray {
    val withUid = addressed && tagUid.size == 8
    val request = ArrayList<Byte>()
    // 0x02: high data rate; 0x20: addressed (the UID follows, least significant byte first)
    request.add(if (withUid) 0x22 else 0x02)
    request.add(command)
    // The UID list is added in its own order, so it must already be least significant byte first.
    if (withUid) request.addAll(tagUid)
    request.addAll(params.toList())
    return request.toByteArray()
}

/** Checks the reply's flags byte: an error flag throws its ISO 15693 error code. */
fun encryptedBlock(reply: ByteArray): ByteArray {
    // An empty reply has no flags byte and is treated as error 15.
    if (reply.isEmpty()) throw NfcCommandException(15)
    // Bit 0 of the flags byte is the error flag, and the next byte is the error code, masked to
    // 0..255. For example, a reply of 0x01 0x10 throws code 16. A reply that ends after the flags
    // throws 15.
    if (reply[0].toInt() and 0x01 != 0) {
        throw NfcCommandException(reply.getOrNull(1)?.toInt()?.and(0xFF) ?: 15)
    }
    // Only the flags byte is dropped. The request never sets the option flag, so a read of n
    // blocks returns 4n bytes of data.
    return reply.copyOfRange(1, reply.size)
}

private fun readMultiple(
    session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, first: Int, count: Int, block: Function2<*, *, *>?
): ByteArray? {
    // A zero or negative count sends nothing and returns an empty array, which callers treat as
    // success.
    if (count <= 0) return byteArrayOf()
    return session.encryptPayload(
        nfcv,
        session.buildRequest(tagUid, READ_MULTIPLE_BLOCKS, true, first.toByte(), (count - 1).toByte()),
        block
    )
}

private fun report(code: Int, block: Function2<*, *, *>?) {
    // With no callback the exception is never built, and the failure shows only as the caller's
    // null or false.
    if (block != null) CardErrors.reportError(NfcCommandException(code), block)
}

/** The location area. */
fun readBlocksImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, block: Function2<*, *, *>?): ByteArray? =
    readMultiple(session, nfcv, tagUid, LOCATION_BLOCK, LOCATION_BLOCKS, block)

/** The service information area. */
fun readAllBlocksImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, block: Function2<*, *, *>?): ByteArray? =
    readMultiple(session, nfcv, tagUid, SERVICE_BLOCK, SERVICE_BLOCKS, block)

/** The live measure area: the device status byte, 8 bytes, then the measure text. */
fun readTagImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, block: Function2<*, *, *>?): ByteArray? =
    readMultiple(session, nfcv, tagUid, LIVE_BLOCK, LIVE_BLOCKS, block)

/** The archive record, from its offset up to memorySize (block size times block count). */
fun readBlockImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, memorySize: Int, block: Function2<*, *, *>?): ByteArray? {
    // A size below 8 blocks (32 bytes) is reported as error 901. A size up to the archive offset
    // is reported as 900, since no archive block would exist. Both return null without sending a
    // request.
    if (memorySize < 8 * BLOCK_SIZE) {
        report(901, block)
        return null
    }
    if (memorySize <= ARCHIVE_OFFSET) {
        report(900, block)
        return null
    }
    // For example, memorySize 512 reads from block 96 for (512 - 384) / 4 = 32 blocks. A size that
    // is not a multiple of 4 drops the partial block.
    return readMultiple(
        session, nfcv, tagUid, ARCHIVE_OFFSET / BLOCK_SIZE, (memorySize - ARCHIVE_OFFSET) / BLOCK_SIZE, block
    )
}

/** Writes data (zero-padded to whole blocks) from block blkNr on, one Write Single Block each. */
fun writeBlockImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, data: ByteArray, blkNr: Int, block: Function2<*, *, *>?): Boolean {
    // Rounds up to whole blocks: 10 bytes give 3 blocks. Empty data gives 0 blocks, so nothing is
    // sent and the result is true.
    val blocks = (data.size + BLOCK_SIZE - 1) / BLOCK_SIZE
    for (i in 0 until blocks) {
        // Takes up to 4 bytes, and copyOf pads them with zeros to exactly 4. The third block of 10
        // bytes is therefore bytes 8, 9, 0, 0.
        val blockData = data.copyOfRange(i * BLOCK_SIZE, minOf(data.size, (i + 1) * BLOCK_SIZE)).copyOf(BLOCK_SIZE)
        // A null reply ends the loop: blocks already written stay written, and later blocks are
        // not touched.
        session.encryptPayload(
            nfcv,
            session.buildRequest(tagUid, WRITE_SINGLE_BLOCK, true, (blkNr + i).toByte(), *blockData),
            block
        ) ?: return false
    }
    return true
}

/** Writes the location area and reads it back: true when the tag holds what was written. */
fun verifyBlockImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, data: ByteArray, block: Function2<*, *, *>?): Boolean {
    // The data is always written from block 0 of the location area, whatever its length.
    if (!writeBlockImpl(session, nfcv, tagUid, data, LOCATION_BLOCK, block)) return false
    val blocks = (data.size + BLOCK_SIZE - 1) / BLOCK_SIZE
    // Reads back only the blocks just written. For example, 10 bytes read back 3 blocks, which is
    // 12 bytes.
    val written = readMultiple(session, nfcv, tagUid, LOCATION_BLOCK, blocks, block) ?: return false
    // The padding is cut off before comparing, so only the data's own bytes decide the result. A
    // shorter reply is zero-extended by copyOf.
    return written.copyOf(data.size).contentEquals(data)
}

/** A command to the device through the mailbox (see retryUntilReady). */
suspend fun transceiveImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, data: ByteArray, block: ActionRequestCallback): Boolean? =
    retryUntilReady(session, data, nfcv, tagUid, block as? ErrorCallback ?: ErrorCallback(block, 5))

/** Bytes from offset `from` up to `to`, read as whole blocks. */
fun readRangeImpl(session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, from: Int, to: Int, block: Function2<*, *, *>?): ByteArray? {
    // Finds the block-aligned window that covers bytes from up to to - 1. For example, from 6 and
    // to 13 give blocks 1 to 3, which are bytes 4 to 15.
    val first = from / BLOCK_SIZE
    // maxOf makes a to at or below from still read the one block that holds from.
    val last = (maxOf(to, from + 1) - 1) / BLOCK_SIZE
    val bytes = readMultiple(session, nfcv, tagUid, first, last - first + 1, block) ?: return null
    // Only the leading bytes before from are cut, and the tail runs to the end of the last block.
    // The 6..13 example returns bytes 6 to 15. minOf keeps a short reply from making copyOfRange
    // throw.
    return bytes.copyOfRange(minOf(bytes.size, from - first * BLOCK_SIZE), bytes.size)
}

/** Writes data from byte offset `offset` on (a multiple of 4). */
fun writeRangeImpl(
    session: NfcVCommands, nfcv: NfcV?, tagUid: List<Byte>, data: ByteArray, offset: Int, verify: Boolean, block: Function2<*, *, *>?
): Boolean = writeBlockImpl(session, nfcv, tagUid, data, offset / BLOCK_SIZE, block)

/** Big-endian bytes of a Short. */
fun shortBytes(value: Short): ByteArray = ByteBuffer.allocate(2).putShort(value).array()

/** The reader's direct-IO timeout field: 4 bytes, least significant first. */
fun timeoutBytes(millis: Int): ByteArray = ByteBuffer.allocate(4).putInt(millis).array().reversedArray()

/**
 * Hex formatting and debug logging are delegated to Utils.
 */
fun toHex(bytes: ByteArray): String = Utils.toHexString(bytes)

fun ByteArray.toStringEx(): String = Utils.toHexString(this)

fun List<Byte>.toStringEx(): String = Utils.formatList(this)

fun logMessage(receiver: Any, message: String) = Utils.logDebug(receiver, message)
