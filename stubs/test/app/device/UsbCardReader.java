/*
 * Test stand-in for the USB card reader (an RC663 reader spoken to with framed bulk transfers):
 * its frame codec (FD, escaped TYPE SEQ DATA CRC-16/X-25, FE; bytes from FD on sent as FF, FF-b),
 * the reader commands the app sends, and the direct-IO command 0x48 that passes an ISO 15693
 * request to the tag in its field (a MeasuringDevice) and returns the tag's reply.
 */
package app.device;

import android.nfc.TagLostException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class UsbCardReader {
    /** Reader status: the card does not answer. */
    public static final int STATUS_NO_CARD = 255;
    /** Reader status: parameter not supported. */
    public static final int STATUS_UNSUPPORTED = 131;

    public final byte[] version = {0x01, 0x02};
    public byte[] serialNumber = {0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x41, 0x42};
    public final byte[] readerId = {0x00, 0x07};

    /** The device whose tag lies on the reader, or null. */
    public volatile MeasuringDevice device;

    private final ArrayDeque<byte[]> replies = new ArrayDeque<>();

    /** Frames the reader refused (bad framing or CRC). */
    public int badFrames;

    public UsbCardReader(MeasuringDevice device) {
        this.device = device;
    }

    // ---- frame codec -------------------------------------------------------------------------

    /** CRC-16/X-25: initial FFFF, reflected polynomial 8408, final XOR FFFF. */
    public static int crc16(byte[] bytes, int from, int to) {
        int crc = 0xFFFF;
        for (int i = from; i < to; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
            }
        }
        return crc ^ 0xFFFF;
    }

    /** A frame: FD, then TYPE 0, SEQ, the payload and the CRC (low byte first), escaped, then FE. */
    public static byte[] frame(int seq, byte[] payload) {
        byte[] body = new byte[payload.length + 4];
        body[0] = 0;
        body[1] = (byte) seq;
        System.arraycopy(payload, 0, body, 2, payload.length);
        int crc = crc16(body, 0, payload.length + 2);
        body[payload.length + 2] = (byte) crc;
        body[payload.length + 3] = (byte) (crc >>> 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFD);
        for (byte b : body) {
            int v = b & 0xFF;
            if (v >= 0xFD) {
                out.write(0xFF);
                out.write(0xFF - v);
            } else {
                out.write(v);
            }
        }
        out.write(0xFE);
        return out.toByteArray();
    }

    /**
     * The body of a frame (TYPE, SEQ, payload) after un-escaping and the CRC check; null when the
     * frame is not FD ... FE or its CRC does not match.
     */
    public static byte[] unframe(byte[] frame) {
        if (frame.length < 6 || (frame[0] & 0xFF) != 0xFD || (frame[frame.length - 1] & 0xFF) != 0xFE) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i < frame.length - 1; i++) {
            int v = frame[i] & 0xFF;
            if (v == 0xFF) {
                i++;
                if (i >= frame.length - 1) {
                    return null;
                }
                out.write(0xFF - (frame[i] & 0xFF));
            } else {
                out.write(v);
            }
        }
        byte[] body = out.toByteArray();
        if (body.length < 4) {
            return null;
        }
        int crc = (body[body.length - 2] & 0xFF) | ((body[body.length - 1] & 0xFF) << 8);
        if (crc != crc16(body, 0, body.length - 2)) {
            return null;
        }
        return Arrays.copyOf(body, body.length - 2);
    }

    // ---- the reader --------------------------------------------------------------------------

    /** A bulk-OUT transfer from the host: one frame, answered by one frame on the next bulk-IN. */
    public synchronized int write(byte[] buffer, int length) {
        byte[] body = unframe(Arrays.copyOf(buffer, length));
        if (body == null) {
            badFrames++;
            return length;
        }
        int seq = body[1] & 0xFF;
        byte[] payload = Arrays.copyOfRange(body, 2, body.length);
        replies.add(frame(seq, answer(payload)));
        return length;
    }

    /** A bulk-IN transfer: the next reply frame, or -1 (timeout) when none is pending. */
    public synchronized int read(byte[] buffer, int length) {
        byte[] reply = replies.poll();
        if (reply == null) {
            return -1;
        }
        int n = Math.min(length, reply.length);
        System.arraycopy(reply, 0, buffer, 0, n);
        return n;
    }

    /** The reader's answer to one command: the command byte, a status byte, then its data. */
    private byte[] answer(byte[] payload) {
        if (payload.length == 0) {
            return new byte[]{0x00, 0x00};
        }
        int command = payload[0] & 0xFF;
        switch (command) {
            case 0x04:
            case 0x10:
                return new byte[]{(byte) command, 0x00};
            case 0x0E:
                return new byte[]{0x0E, 0x00, 0x40};
            case 0x64:
                return concat(new byte[]{0x64, 0x00}, version);
            case 0x22:
                return concat(new byte[]{0x22, 0x00}, serialNumber);
            case 0x58:
                return concat(new byte[]{0x58, 0x00}, readerId);
            case 0x30: {
                MeasuringDevice current = device;
                if (current == null || !current.present) {
                    return new byte[]{0x30, (byte) STATUS_NO_CARD};
                }
                byte[] uid = new byte[8];
                for (int i = 0; i < 8; i++) {
                    uid[i] = current.uid[7 - i];
                }
                return concat(new byte[]{0x30, 0x00, 0x01}, uid);
            }
            case 0x48:
                return directIo(payload);
            default:
                return new byte[]{(byte) command, (byte) STATUS_UNSUPPORTED};
        }
    }

    /** 0x48: length (low byte first), the ISO 15693 request, a 4-byte timeout. */
    private byte[] directIo(byte[] payload) {
        if (payload.length < 3) {
            return new byte[]{0x48, (byte) STATUS_UNSUPPORTED};
        }
        int length = (payload[1] & 0xFF) | ((payload[2] & 0xFF) << 8);
        if (payload.length < 3 + length + 4) {
            return new byte[]{0x48, (byte) STATUS_UNSUPPORTED};
        }
        byte[] request = Arrays.copyOfRange(payload, 3, 3 + length);
        MeasuringDevice current = device;
        byte[] reply;
        try {
            if (current == null) {
                throw new TagLostException();
            }
            reply = current.transceive(request);
        } catch (TagLostException e) {
            return new byte[]{0x48, (byte) STATUS_NO_CARD};
        }
        return concat(new byte[]{0x48, 0x00, (byte) reply.length, (byte) (reply.length >>> 8)}, reply);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
