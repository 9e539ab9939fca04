/*
 * One reading of up to three channels, plus an optional shunt, voltage, temperature, date,
 * statistic text and per-channel info strings; it also serves as a list item. New instances come
 * from the constructors or from copy$default, and in both an int of bits decides which fields are
 * kept, nulled or defaulted. channel3WithShunt and formatInfo turn stored strings into display
 * text. allChannelsHaveDigits reports whether all three channel values hold a digit. infoList is
 * the only mutable field and takes no part in equality.
 */
package app.nfc;

import app.list.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Measure implements ListItem {

    /**
     * Primary constructor: it stores every argument as given, and any of them may be null.
     */
    public Measure(MeasureType typeMeasure,
                   String channel1,
                   String channel2,
                   String channel3,
                   String channel3Shunt,
                   String volt,
                   String temperature,
                   Long date,
                   String statisticInfo,
                   String channel1Info,
                   String channel2Info,
                   String channel3Info) {
        this.typeMeasure = typeMeasure;
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
        this.channel3Shunt = channel3Shunt;
        this.volt = volt;
        this.temperature = temperature;
        this.dateMeasure = date;
        this.statisticInfo = statisticInfo;
        this.channel1Info = channel1Info;
        this.channel2Info = channel2Info;
        this.channel3Info = channel3Info;
        // Always starts empty, including in copies, because every path ends in this constructor.
        this.infoList = CollectionsKt.emptyList();
    }

    // Bit 0x100 of flags gives an empty statisticInfo; bits 0x200, 0x400 and 0x800 drop the channel infos
    public Measure(MeasureType typeMeasure,
                   String channel1,
                   String channel2,
                   String channel3,
                   String channel3Shunt,
                   String volt,
                   String temperature,
                   Long date,
                   String channel1Info,
                   String channel2Info,
                   String channel3Info,
                   int flags) {
        // Example: flags 3840 (0x100|0x200|0x400|0x800) gives statisticInfo "" and all three
        // channel infos null. Flags 256 gives statisticInfo "" and keeps the infos. Without 0x100,
        // statisticInfo is null. Bits below 0x100 have no effect.
        this(typeMeasure, channel1, channel2, channel3, channel3Shunt, volt, temperature, date,
                (flags & 0x100) != 0 ? "" : null, (flags & 0x200) != 0 ? null : channel1Info,
                (flags & 0x400) != 0 ? null : channel2Info, (flags & 0x800) != 0 ? null : channel3Info);
    }

    @Override
    public void onBind() {
    }

    @Override
    public int getViewType() {
        // The same value MeasureParser returns in mode 0, so Measure and that parser report one
        // view type.
        return 1234230620;
    }

    /**
     * Counts the non-null channel values that contain at least one ASCII digit, and returns true
     * only when all three do. Example: "12.3", "-", "0.5" counts 2, so the result is false. With
     * three items the count overflow check can never fire.
     */
    public final boolean allChannelsHaveDigits() {
        int i = 0;
        for (Object item : CollectionsKt.listOf(new String[]{this.channel1, this.channel2, this.channel3})) {
            String str = (String) item;
            if (str != null) {
                Pattern compile = Pattern.compile("[0-9]");
                if (compile.matcher(str).find()) {
                    i++;
                    if (i < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        if (i == 3) {
            return true;
        }
        return false;
    }

    /**
     * Appends the shunt as "(valueА)", using the Cyrillic capital A. Example: channel3 "1.2" and
     * shunt "5" give "1.2(5А)". With an empty or null shunt the plain channel3 is returned. A null
     * result becomes "".
     */
    public final String channel3WithShunt() {
        String str;
        if (this.channel3Shunt == null || this.channel3Shunt.length() == 0) {
            str = this.channel3;
        } else {
            str = this.channel3 + "(" + this.channel3Shunt + "\u0410)";
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    // Fields whose bit is set in mask are taken from measure; the channel infos otherwise come from the arguments, the rest is null
    public static Measure copy$default(Measure measure, String channel1Info, String channel2Info, String channel3Info, int mask) {
        String temperature;
        String newChannel1Info;
        String newChannel2Info;
        MeasureType typeMeasure;
        String channel1;
        String channel2;
        String channel3;
        String channel3Shunt;
        String volt;
        Long dateMeasure;
        String statisticInfo;
        if ((mask & 1) != 0) {
            typeMeasure = measure.typeMeasure;
        } else {
            typeMeasure = null;
        }
        if ((mask & 2) != 0) {
            channel1 = measure.channel1;
        } else {
            channel1 = null;
        }
        if ((mask & 4) != 0) {
            channel2 = measure.channel2;
        } else {
            channel2 = null;
        }
        if ((mask & 8) != 0) {
            channel3 = measure.channel3;
        } else {
            channel3 = null;
        }
        if ((mask & 16) != 0) {
            channel3Shunt = measure.channel3Shunt;
        } else {
            channel3Shunt = null;
        }
        if ((mask & 32) != 0) {
            volt = measure.volt;
        } else {
            volt = null;
        }
        if ((mask & 64) != 0) {
            temperature = measure.temperature;
        } else {
            temperature = null;
        }
        if ((mask & 128) != 0) {
            dateMeasure = measure.dateMeasure;
        } else {
            dateMeasure = null;
        }
        if ((mask & 256) != 0) {
            statisticInfo = measure.statisticInfo;
        } else {
            statisticInfo = null;
        }
        if ((mask & 512) != 0) {
            newChannel1Info = measure.channel1Info;
        } else {
            newChannel1Info = channel1Info;
        }
        if ((mask & 1024) != 0) {
            newChannel2Info = measure.channel2Info;
        } else {
            newChannel2Info = channel2Info;
        }
        // Bit 2048 picks the third info inline. Because this goes through the primary constructor,
        // the copy gets a fresh empty infoList.
        return new Measure(typeMeasure, channel1, channel2, channel3, channel3Shunt, volt, temperature, dateMeasure, statisticInfo, newChannel1Info, newChannel2Info, (mask & 2048) != 0 ? measure.channel3Info : channel3Info);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measure)) {
            return false;
        }
        Measure measure = (Measure) obj;
        if (!Intrinsics.areEqual(this.typeMeasure, measure.typeMeasure) || !Intrinsics.areEqual(this.channel1, measure.channel1) || !Intrinsics.areEqual(this.channel2, measure.channel2) || !Intrinsics.areEqual(this.channel3, measure.channel3) || !Intrinsics.areEqual(this.channel3Shunt, measure.channel3Shunt) || !Intrinsics.areEqual(this.volt, measure.volt) || !Intrinsics.areEqual(this.temperature, measure.temperature) || !Intrinsics.areEqual(this.dateMeasure, measure.dateMeasure) || !Intrinsics.areEqual(this.statisticInfo, measure.statisticInfo) || !Intrinsics.areEqual(this.channel1Info, measure.channel1Info) || !Intrinsics.areEqual(this.channel2Info, measure.channel2Info) || !Intrinsics.areEqual(this.channel3Info, measure.channel3Info)) {
            return false;
        }
        return true;
    }

    // Fills the format with the "::"-separated parts of the info of the given channel
    public final String formatInfo(String str, int i) {
        String first;
        String second;
        String info;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    info = null;
                } else {
                    info = this.channel3Info;
                }
            } else {
                info = this.channel2Info;
            }
        } else {
            info = this.channel1Info;
        }
        if (info == null) {
            return null;
        }
        // The delimiter is fixed and not empty, so the split goes through v4.n_2.v2.
        String[] delimiters = {"::"};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() != 0) {
            parts = v4.n_2.v2(0, info, delimiter, false);
        } else {
            v4.c_2 ranges = v4.n_2.p2(info, delimiters, false, 0);
            u4.f_2 rangeSequence = new u4.f_2(ranges);
            ArrayList pieces = new ArrayList<>(c4.j_2.Z1(rangeSequence));
            for (s4.c_2 range : (Iterable<s4.c_2>) rangeSequence) {
                pieces.add(v4.n_2.z2(info, range));
            }
            parts = pieces;
        }
        // getLastIndex is size minus one, so this test means the list is not empty. Missing parts
        // become "", and parts after the third are ignored. A format that uses up to three %s
        // therefore always has arguments.
        if (CollectionsKt.getLastIndex(parts) >= 0) {
            first = (String) parts.get(0);
        } else {
            first = "";
        }
        if (1 <= CollectionsKt.getLastIndex(parts)) {
            second = (String) parts.get(1);
        } else {
            second = "";
        }
        if (2 <= CollectionsKt.getLastIndex(parts)) {
            info = (String) parts.get(2);
        } else {
            info = "";
        }
        // Uses the default locale. A format that asks for more than three arguments throws
        // MissingFormatArgumentException.
        String format = String.format(str, new Object[]{first, second, info});
        return format;
    }

    @Override
    public int hashCode() {
        int result = this.typeMeasure.hashCode() * 31;
        result = (result + (this.channel1 == null ? 0 : this.channel1.hashCode())) * 31;
        result = (result + (this.channel2 == null ? 0 : this.channel2.hashCode())) * 31;
        result = (result + (this.channel3 == null ? 0 : this.channel3.hashCode())) * 31;
        result = (result + (this.channel3Shunt == null ? 0 : this.channel3Shunt.hashCode())) * 31;
        result = (result + (this.volt == null ? 0 : this.volt.hashCode())) * 31;
        result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
        result = (result + (this.dateMeasure == null ? 0 : this.dateMeasure.hashCode())) * 31;
        result = (result + this.statisticInfo.hashCode()) * 31;
        result = (result + (this.channel1Info == null ? 0 : this.channel1Info.hashCode())) * 31;
        result = (result + (this.channel2Info == null ? 0 : this.channel2Info.hashCode())) * 31;
        return result + (this.channel3Info == null ? 0 : this.channel3Info.hashCode());
    }

    public String toString() {
        return "NFCXMeasure(typeMeasure=" + this.typeMeasure + ", channel1=" + this.channel1 + ", channel2=" + this.channel2 + ", channel3=" + this.channel3 + ", channel3_shunt=" + this.channel3Shunt + ", volt=" + this.volt + ", temperature=" + this.temperature + ", dateMeasure=" + this.dateMeasure + ", statisticInfo=" + this.statisticInfo + ", channel1Info=" + this.channel1Info + ", channel2Info=" + this.channel2Info + ", channel3Info=" + this.channel3Info + ")";
    }

    /**
     * A shared parser in mode 0, whose view type matches Measure's.
     */
    public static final MeasureParser PARSER = new MeasureParser(0, 0);
    public final MeasureType typeMeasure;
    public final String channel1;
    public final String channel2;
    public final String channel3;
    public final String channel3Shunt;
    public final String volt;
    public final String temperature;
    public final Long dateMeasure;
    public final String statisticInfo;
    public final String channel1Info;
    public final String channel2Info;
    public final String channel3Info;
    /**
     * Public and reassignable. It is the one field that changes after construction.
     */
    public List infoList;
}
