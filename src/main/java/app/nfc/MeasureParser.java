/*
 * Turns raw byte blocks in two formats into Measure readings and, as a list item, reports one of
 * three view types chosen by mode. parseBinary reads nine length-prefixed text fields and an
 * 8-byte date, feeding every consumed byte into CRC32, and compares the sum with the value built
 * from the 8 bytes that follow; a mismatch yields an error Measure. parseText drops 0, '<' and '>'
 * bytes, takes the text after the first ':' as a hex checksum and checks it against a
 * CRC-32/MPEG-2 of the data. It then splits values at ':' or ';', swaps a few letters for display
 * symbols and returns an online Measure, or null when the checksums differ.
 */
package app.nfc;

import app.list.ListItem;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.zip.CRC32;

import kotlin.collections.CollectionsKt;

public final class MeasureParser extends Companions implements ListItem {

    public MeasureParser(int n) {
        this.mode = n;
    }

    // Any mode other than 1 or 2 becomes 0
    public MeasureParser(int n, int unused) {
        // Only this constructor normalises the mode. The one-argument constructor stores any int.
        this(n == 1 ? 1 : n == 2 ? 2 : 0);
    }

    @Override
    public void onBind() {

    }

    @Override
    public int getViewType() {
        // Mode 0 matches Measure's own view type. Mode 1 has its own, and every other value falls
        // to the third.
        switch (this.mode) {
            case 0: return 1234230620;
            case 1: return 1034230617;
            default: return 1522230627;
        }
    }

    public static Measure parseBinary(byte[] bArr) {
        CRC32 crc32 = new CRC32();
        // Pre-filled with nine "" entries, so the loop below runs exactly nine times and set()
        // always has a slot.
        List fields = new ArrayList(9);
        for (int i = 0; i < 9; i++) {
            fields.add("");
        }
        List bytes = new ArrayList();
        c4.m_2.s2(bytes, c4.j_2.r2(bArr));
        // Each field is a length byte followed by that many bytes of text
        int index = 0;
        for (Object field : fields) {
            int next = index + 1;
            // This guards only against int overflow of the index, which nine fields cannot reach.
            if (index >= 0) {
                // Masking with 255 reads the length as unsigned, from 0 to 255. Example: bytes 03
                // '1' '.' '5' give the field "1.5" and consume 4 bytes.
                int length = ((Number) c4.o_2.y2(c4.o_2.I2(bytes, 1))).byteValue() & 255;
                fields.set(index, new String(c4.o_2.J2(c4.o_2.I2(c4.o_2.w2(bytes, 1), length)), v4.a_2.a));
                int consumed = length + 1;
                for (int i = 0; i < consumed; i++) {
                    if (!bytes.isEmpty()) {
                        // The consumed bytes, the length byte included, are removed from the front
                        // and hashed, so the CRC covers the field framing as well. Input that is
                        // too short throws NoSuchElementException.
                        crc32.update(((Number) bytes.remove(0)).byteValue());
                    } else {
                        throw new NoSuchElementException("List is empty.");
                    }
                }
                index = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        long date = f4.e_2.B1(c4.o_2.J2(c4.o_2.I2(bytes, 8)));
        // The date bytes are hashed too, so the checksum spans all fields and the date.
        for (int i = 0; i < 8; i++) {
            if (!bytes.isEmpty()) {
                crc32.update(((Number) bytes.remove(0)).byteValue());
            } else {
                throw new NoSuchElementException("List is empty.");
            }
        }
        // The last 8 bytes hold the CRC32 of everything before them
        if (f4.e_2.B1(c4.o_2.J2(c4.o_2.I2(bytes, 8))) != crc32.getValue()) {
            String errorText = CardErrors.describeCode(1005);
            // Every reading slot carries the description of code 1005. The date is 0, and flags
            // 3840 give statisticInfo "" and null infos.
            return new Measure(TypeMeasureOnline.INSTANCE, errorText, errorText, errorText, "", errorText, errorText, Long.valueOf(0L), null, null, null, 3840);
        }
        TypeMeasureOffline typeMeasureOffline = TypeMeasureOffline.INSTANCE;
        String channel1 = (String) c4.o_2.A2(0, fields);
        String channel2 = (String) c4.o_2.A2(1, fields);
        String channel3 = (String) c4.o_2.A2(2, fields);
        String channel3Shunt = (String) c4.o_2.A2(3, fields);
        String volt = (String) c4.o_2.A2(4, fields);
        String temperature = (String) c4.o_2.A2(5, fields);
        String channel1Info = (String) c4.o_2.A2(6, fields);
        String channel2Info = (String) c4.o_2.A2(7, fields);
        String channel3Info = (String) c4.o_2.A2(8, fields);
        // Flags 256 keep the three infos from fields 6 to 8 and set statisticInfo to "".
        return new Measure(typeMeasureOffline, channel1, channel2, channel3, channel3Shunt, volt, temperature, Long.valueOf(date), channel1Info, channel2Info, channel3Info, 256);
    }

    public static Measure parseText(byte[] bArr) {
        Iterable payload = c4.j_2.d2(8, bArr);
        List filtered = new ArrayList();
        for (Object next : payload) {
            byte value = ((Number) next).byteValue();
            // These bytes are dropped everywhere in the payload, inside the data as well.
            if (!CollectionsKt.listOf(new Byte[]{(byte) 0, (byte) 60, (byte) 62}).contains(value)) {
                filtered.add(next);
            }
        }
        // Everything from the first ':' on; the text after it is the checksum
        List checksumPart = new ArrayList();
        boolean found = false;
        for (Object next : filtered) {
            if (found) {
                checksumPart.add(next);
            } else {
                Number number = (Number) next;
                // 58 is ':'.
                if (!(number.byteValue() != 58)) {
                    checksumPart.add(next);
                    found = true;
                }
            }
        }
        byte[] checksumBytes = c4.o_2.J2(c4.o_2.w2(checksumPart, 1));
        Charset defaultCharset = Charset.defaultCharset();
        String checksum = v4.n_2.D2(new String(checksumBytes, defaultCharset)).toString();
        // Everything up to and including the last ':'
        List data = CollectionsKt.emptyList();
        if (!filtered.isEmpty()) {
            ListIterator listIterator = filtered.listIterator(filtered.size());
            while (listIterator.hasPrevious()) {
                if (((Number) listIterator.previous()).byteValue() == 58) {
                    data = c4.o_2.I2(filtered, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // CRC-32/MPEG-2 of the data bytes
        byte[] dataBytes = c4.o_2.J2(c4.o_2.x2(1, data));
        // Starts with all bits set. The expression 0 - (crc >>> 31) is 0 or -1, so the polynomial
        // is XORed in only when the top bit was set before the shift. Bits are not reflected and
        // there is no final XOR.
        int crc = -1;
        for (byte b : dataBytes) {
            crc ^= b << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = crc << 1 ^ 0 - (crc >>> 31) & 0x4c11db7;
            }
        }
        f4.e_2.s(16);
        // Masking gives the unsigned value, printed in lowercase hex with no leading zeros.
        // Example: 0x0a1b2c3d prints as "a1b2c3d".
        String expected = Long.toString(crc & 0xffffffffL, 16);
        if (!v4.n_2.d2(checksum, expected)) {
            return null;
        }
        List values = new ArrayList();
        List token = new ArrayList();
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            byte value = ((Number) iterator.next()).byteValue();
            token.add(Byte.valueOf(value));
            // A token ends at ':' (58) or ';' (59), and the delimiter is part of the token.
            if (CollectionsKt.listOf(new Byte[]{(byte) 58, (byte) 59}).contains(value)) {
                MeasureParser parser = Measure.PARSER;
                String text = new String(c4.o_2.J2(c4.o_2.x2(1, token)), v4.a_2.a);
                b4.e_2[] pairs = new b4.e_2[3];
                // The letters m, b and a are replaced by the Cyrillic letters м, В and А.
                pairs[0] = new b4.e_2(Character.valueOf('m'), "\u043c");
                pairs[1] = new b4.e_2(Character.valueOf('b'), "\u0412");
                pairs[2] = new b4.e_2(Character.valueOf('a'), "\u0410");
                HashMap map = c4.j_2.i2(pairs);
                List chars = new ArrayList(text.length());
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    Object replacement = map.get(c);
                    if (replacement == null) {
                        replacement = c;
                    }
                    chars.add(replacement);
                }
                String field = v4.n_2.t2(c4.o_2.D2(chars, "", null, null, null, 62), "C", "\u00b0\u0421", true);
                // The third value may carry the shunt value in brackets; split it off
                if (values.size() == 3) {
                    String last = (String) c4.o_2.F2(values);
                    if (last == null) {
                        continue;
                    }
                    String reading = v4.n_2.C2(last, "(", last);
                    String shunt = v4.n_2.C2(v4.n_2.A2(last, "(", ""), ")", "");
                    if (!values.isEmpty()) {
                        values.remove(CollectionsKt.getLastIndex(values));
                    }
                    values.add(reading);
                    values.add(shunt);
                }
                values.add(field);
                token.clear();
            }
        }
        String second = values.size() > 1 ? (String) values.get(1) : null;
        if (second != null) {
            if (v4.n_2.a2(second, '-')) {
                values.set(1, v4.n_2.t2(second, "-", "+", false));
            }
            if (v4.n_2.a2(second, '+')) {
                values.set(1, v4.n_2.t2(second, "+", "-", false));
            }
        }
        // The date is the time of parsing. Flags 3840 give statisticInfo "" and null infos.
        return new Measure(TypeMeasureOnline.INSTANCE, (String) c4.o_2.A2(0, values), (String) c4.o_2.A2(1, values), (String) c4.o_2.A2(2, values), (String) c4.o_2.A2(3, values), (String) c4.o_2.A2(4, values), (String) c4.o_2.A2(5, values), Long.valueOf(System.currentTimeMillis()), null, null, null, 3840);
    }

    /**
     * Public and mutable. It is read only by getViewType.
     */
    public int mode;
}
