package app.nfc;

import android.nfc.tech.NfcV;

import java.util.ArrayList;
import java.util.List;

/**
 * Commands on an NfcV tag, each given an ArrayList and a callback. Only readTag and writeBlock
 * declare NfcCommandException.
 */
public interface NfcVCommands {
    byte[] buildRequest(List list, byte b, boolean z, byte... bArr);

    byte[] readAllBlocks(NfcV nfcV, ArrayList arrayList, ActionRequestCallback actionRequestCallback);

    byte[] readBlock(NfcV nfcV, ArrayList arrayList, int i, ActionRequestCallback actionRequestCallback);

    byte[] readBlocks(NfcV nfcV, ArrayList arrayList, ActionRequestCallback actionRequestCallback);

    byte[] readTag(NfcV nfcV, ArrayList arrayList, ActionRequestCallback actionRequestCallback) throws NfcCommandException;

    /**
     * Returns Object rather than bytes and takes an extra f4.d_2 argument.
     */
    Object transceive(NfcV nfcV, ArrayList arrayList, byte[] bArr, ActionRequestCallback actionRequestCallback, f4.d_2 continuation);

    Boolean verifyBlock(NfcV nfcV, ArrayList arrayList, byte[] bArr, ActionRequestCallback actionRequestCallback);

    Boolean writeBlock(NfcV nfcV, ArrayList arrayList, byte[] bArr, int i, ActionRequestCallback actionRequestCallback) throws NfcCommandException;

    byte[] encryptPayload(Object obj, byte[] bArr, n4.p callback);
}
