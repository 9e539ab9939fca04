package app.nfc

import java.nio.ByteBuffer

data class WriteShuntCommand(
    val data: ByteArray,
) : NfcCommand(255L) {
    /** The shunt rating (one of CardErrors.timeouts) as four big-endian bytes. */
    constructor(value: Int) : this(ByteBuffer.allocate(4).putInt(value).array())

    /**
     * ByteArray compares by identity, so equals and hashCode use the array contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WriteShuntCommand
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int = data.contentHashCode()

    override fun toString(): String = "NFCXCommandWRITESHUNT(data=${data.contentToString()})"
}

/** The shunt rating a WriteShuntCommand carries, for the result message. */
fun ByteArray.toShuntValue(): Int = ByteBuffer.wrap(copyOf(4)).int
