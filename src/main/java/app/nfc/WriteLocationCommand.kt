/*
 * Wraps a location payload as an NfcCommand with code 255, and compares and hashes it by the byte
 * contents rather than by array identity.
 */
package app.nfc

data class WriteLocationCommand(
    val data: ByteArray,
) : NfcCommand(255L) {
    /** The location text as the device stores it: its UTF-8 bytes. */
    constructor(text: String) : this(text.encodeToByteArray())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WriteLocationCommand
        if (!data.contentEquals(other.data)) return false
        return true
    }

    /**
     * A content hash keeps this consistent with equals for equal byte arrays.
     */
    override fun hashCode(): Int = data.contentHashCode()

    override fun toString(): String = "NFCXCommandWRITELOCATION(data=${data.contentToString()})"
}
