/*
 * Polls a tag status block until it shows an expected code or 25 tries pass, then writes the data
 * and the status block, and returns true.
 */
package app.nfc

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun retryUntilReady(
    session: NfcVCommands,
    data: ByteArray,
    nfcV: Any?,
    tagId: List<Byte>,
    io: ErrorCallback, // FUN_ERROR_EVENT,
): Boolean = coroutineScope {
    val lastBlock = blockSizes.take(2).sum()
    // With the 100 ms delay this waits about 2.5 s before writing anyway.
    var retries = 25
    // Poll the status block until it reports one of the expected codes or the retries run out
    do {
        if (!isActive) break
        // A null or empty answer counts as status 0, so polling goes on.
        val status = session.readBlock(
            lastBlock,
            lastBlock + 4,
            nfcV,
            tagId,
            io,
        )?.firstOrNull()?.toInt() ?: 0
        if (listOf(1, 2, 101, 102).contains(status)) break
        retries--
        delay(100)
    } while (retries > 0)
    session.writeBlock(
        lastBlock + 4,
        data,
        true,
        nfcV,
        tagId,
        io,
    )
    session.writeBlock(
        lastBlock,
        loopEnd(203),
        true,
        nfcV,
        tagId,
        io,
    )
    true
}
