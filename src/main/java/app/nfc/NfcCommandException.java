/*
 * A checked exception whose message is the Integer code as text; a null code becomes "null".
 */
package app.nfc;

public final class NfcCommandException extends Exception {
    public NfcCommandException(Integer num) {
        super(String.valueOf(num));
    }
}
