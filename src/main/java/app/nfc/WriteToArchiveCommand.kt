/*
 * A payload-free NfcCommand whose instances are all equal and hash alike.
 */
package app.nfc

class WriteToArchiveCommand : NfcCommand(255L) {
    override fun equals(other: Any?) = other?.javaClass == javaClass

    override fun hashCode() = 0

    override fun toString() = "NFCXCommandWRITETOARCHIVE(data=null)"
}
