package app.nfc

data class WriteShuntCommand(
    val data: ByteArray,
) : NfcCommand(255L) {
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
