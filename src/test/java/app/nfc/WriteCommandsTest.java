package app.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** What the location and shunt commands carry to the device. */
public class WriteCommandsTest {

    @Test
    public void locationTextIsSentAsUtf8() {
        WriteLocationCommand command = new WriteLocationCommand("Зал 2");
        assertArrayEquals("Зал 2".getBytes(StandardCharsets.UTF_8), command.getData());
    }

    @Test
    public void shuntRatingIsFourBigEndianBytesAndReadsBack() {
        WriteShuntCommand command = new WriteShuntCommand(2500);
        assertArrayEquals(new byte[]{0, 0, 0x09, (byte) 0xC4}, command.getData());
        assertEquals(2500, WriteShuntCommandKt.toShuntValue(command.getData()));
    }
}
