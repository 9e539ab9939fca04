package app.nfc

data class WriteLocationCommand(
    val data: ByteArray,
) : NfcCommand(255L) {
    /**
     * ByteArray compares by identity, so equals and hashCode use the array contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WriteLocationCommand
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int = data.contentHashCode()

    override fun toString(): String = "NFCXCommandWRITELOCATION(data=${data.contentToString()})"
}
