package app.nfc;

import android.nfc.tech.NfcV;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Commands on an NfcV tag, each given an ArrayList and a callback. Only readTag and writeBlock
 * declare NfcCommandException.
 */
public interface NfcVCommands {
    default byte[] buildRequest(List<Byte> list, byte b, boolean z, byte... bArr) { return buildCommand(list, b, z, bArr); }

    byte[] readAllBlocks(NfcV nfcV, ArrayList<Byte> arrayList, ActionRequestCallback actionRequestCallback);

    byte[] readBlock(NfcV nfcV, ArrayList<Byte> arrayList, int i, ActionRequestCallback actionRequestCallback);

    byte[] readBlocks(NfcV nfcV, ArrayList<Byte> arrayList, ActionRequestCallback actionRequestCallback);

    byte[] readTag(NfcV nfcV, ArrayList<Byte> arrayList, ActionRequestCallback actionRequestCallback) throws NfcCommandException;

    /**
     * Returns Object rather than bytes and takes an extra Continuation argument.
     */
    Object transceive(NfcV nfcV, ArrayList<Byte> arrayList, byte[] bArr, ActionRequestCallback actionRequestCallback, Continuation continuation);

    Boolean verifyBlock(NfcV nfcV, ArrayList<Byte> arrayList, byte[] bArr, ActionRequestCallback actionRequestCallback);

    Boolean writeBlock(NfcV nfcV, ArrayList<Byte> arrayList, byte[] bArr, int i, ActionRequestCallback actionRequestCallback) throws NfcCommandException;

    byte[] encryptPayload(Object obj, byte[] bArr, Function2 callback);

    /** The ISO 15693 request: flags, command code, the UID when addressed, then the parameters. */
    default byte[] buildCommand(List<Byte> tagUid, byte command, boolean addressed, byte... params) {
        return NfcVImplKt.buildCommandImpl(tagUid, command, addressed, params);
    }

    /** Reads the bytes from offset {@code from} up to {@code to} (4-byte blocks). */
    default byte[] readBlock(int from, int to, Object nfcV, List<Byte> tagId, ErrorCallback callback) {
        return NfcVImplKt.readRangeImpl(this, (NfcV) nfcV, tagId, from, to, callback);
    }

    /** Writes data from byte offset {@code offset} (a multiple of 4), block by block. */
    default Boolean writeBlock(int offset, byte[] data, boolean verify, Object nfcV, List<Byte> tagId, ErrorCallback callback) {
        return NfcVImplKt.writeRangeImpl(this, (NfcV) nfcV, tagId, data, offset, verify, callback);
    }
}
