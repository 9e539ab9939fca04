/*
 * Keeps running statistics for three channels from rows of text readings and turns each channel
 * into a min, average and max line. setValues (a) takes a row and reduces each entry to its number
 * and its distinct letters. Only when all three numbers parse does it count the row and fold the
 * values into per-channel sums, minimums, maximums and averages. valueAt (c) reads that shared
 * state back, formats each figure through b, and returns null until at least one full row has been
 * counted.
 */
package app.nfc;

import app.support.ResultSupplier;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class MeasurementStats {
    /**
     * Per-channel sum divided by sampleCount, recomputed for a channel each time a row is counted;
     * it stays null until then.
     */
    public final ArrayList averages;
    public final Lazy decimalFormat;
    /**
     * Set by b just before each format; c passes the channel index, so this holds the index of the
     * channel formatted last.
     */
    public int decimals;
    public final List formatPatterns;
    public final ArrayList labels;
    public final ArrayList maxs;
    public final ArrayList mins;
    /**
     * Scratch results of the latest row that passed the empty check: three labels and three
     * values, where a value is null if its number failed to parse. They are kept even when the row
     * is then rejected.
     */
    public final ArrayList parsedLabels;
    public final ArrayList parsedValues;
    public final Lazy separator;
    public final ArrayList sums;
    public final Lazy numberPattern;
    /**
     * Number of rows whose three values all parsed; the divisor for averages.
     */
    public int sampleCount = 0;

    public MeasurementStats() {
        this.formatPatterns = CollectionsKt.listOf(new String[]{"0.00", "0.000", "0.00"});
        ResultSupplier resultSupplier = new ResultSupplier(7, this);
        this.decimalFormat = LazyKt.lazy(resultSupplier);
        this.separator = LazyKt.lazy(s1.b1_2.j);
        this.numberPattern = LazyKt.lazy(s1.b1_2.k);
        ArrayList arrayList = new ArrayList(3);
        // Three fixed slots, so c and the set calls in a can index 0 to 2 without the list having
        // to grow.
        for (int i = 0; i < 3; i++) {
            arrayList.add("");
        }
        this.labels = arrayList;
        ArrayList arrayList2 = new ArrayList(3);
        for (int i2 = 0; i2 < 3; i2++) {
            arrayList2.add(null);
        }
        this.sums = arrayList2;
        ArrayList arrayList3 = new ArrayList(3);
        for (int i3 = 0; i3 < 3; i3++) {
            arrayList3.add(null);
        }
        this.mins = arrayList3;
        ArrayList arrayList4 = new ArrayList(3);
        for (int i4 = 0; i4 < 3; i4++) {
            arrayList4.add(null);
        }
        this.maxs = arrayList4;
        ArrayList arrayList5 = new ArrayList(3);
        for (int i5 = 0; i5 < 3; i5++) {
            arrayList5.add(null);
        }
        this.averages = arrayList5;
        this.parsedValues = new ArrayList();
        this.parsedLabels = new ArrayList();
    }

    /**
     * Works in two passes: first it fills parsedValues and parsedLabels, then, only if all three
     * values parsed, it updates the running statistics.
     */
    public final void a(List list) {
        boolean z;
        if (list.isEmpty()) {
            z = false;
        } else {
            Iterator it = list.iterator();
            z = false;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null || str.length() == 0) {
                    z = true;
                }
            }
        }
        // A single null or empty entry drops the row before anything, including the scratch lists,
        // is touched.
        if (z) {
            return;
        }
        this.parsedValues.clear();
        this.parsedLabels.clear();
        // Exactly three channels are parsed whatever the list's size, so parsedValues always ends
        // up with three entries.
        for (int i = 0; i < 3; i++) {
            Double parsed = null;
            String str2 = (String) c4.o_2.A2(i, list);
            String str3 = "";
            String number = null;
            if (str2 != null) {
                // keep digits and the characters ',', '-' and '.'
                StringBuilder digits = new StringBuilder();
                int length = str2.length();
                for (int j = 0; j < length; j++) {
                    char ch = str2.charAt(j);
                    // For "12,5 mV" this keeps "12,5"; the space and the letters are dropped here.
                    if (Character.isDigit(ch) || (',' <= ch && ch < '/')) {
                        digits.append(ch);
                    }
                }
                v4.h_2 pattern = (v4.h_2) this.numberPattern.getValue();
                number = pattern.h.matcher(digits.toString()).replaceAll((String) this.separator.getValue());
            }
            if (str2 != null) {
                // the distinct letters of the entry, in order of appearance
                StringBuilder letters = new StringBuilder();
                int length = str2.length();
                for (int j = 0; j < length; j++) {
                    char ch = str2.charAt(j);
                    if (Character.isLetter(ch)) {
                        letters.append(ch);
                    }
                }
                char[] chars = letters.toString().toCharArray();
                int count = chars.length;
                // LinkedHashSet drops repeated letters but keeps the order they first appear, so
                // "mVm" gives m then V; the count passed to y0 is capped at 128.
                Collection collection = new LinkedHashSet(f4.e_2.y0(count > 128 ? 128 : count));
                for (char ch : chars) {
                    collection.add(ch);
                }
                str3 = c4.o_2.D2(c4.o_2.L2(collection), "", null, null, null, 62);
            }
            // A number that fails the pattern or parseDouble leaves this channel's value null, and
            // that later rejects the whole row.
            if (number != null) {
                try {
                    if (v4.j_2.a.h.matcher(number).matches()) {
                        parsed = Double.parseDouble(number);
                    }
                } catch (NumberFormatException e) {
                }
            }
            this.parsedValues.add(parsed);
            this.parsedLabels.add(str3);
        }
        boolean z2 = false;
        if (!this.parsedValues.isEmpty()) {
            Iterator it2 = this.parsedValues.iterator();
            while (it2.hasNext()) {
                if (((Double) it2.next()) == null) {
                    z2 = true;
                }
            }
        }
        // A row with any unparsed value is not counted: sampleCount and the statistics stay as
        // they were, although the scratch lists now hold this row.
        if (z2) {
            return;
        }
        // Incremented before the loop, so each average below already divides by a count that
        // includes this row; for example, values 1.5 then 2.5 give 4.0 / 2 = 2.0.
        this.sampleCount++;
        int i2 = 0;
        for (Object obj : this.parsedValues) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double doubleValue = (Double) obj;
            Double d1 = (Double) c4.o_2.A2(i2, this.sums);
            this.sums.set(i2, (d1 != null ? d1.doubleValue() : 0.0) + doubleValue);
            Double d3 = (Double) c4.o_2.A2(i2, this.mins);
            // A null slot means no earlier row, so the first value becomes both the min and the
            // max.
            this.mins.set(i2, (d3 == null || d3.doubleValue() > doubleValue) ? doubleValue : d3.doubleValue());
            Double d4 = (Double) c4.o_2.A2(i2, this.maxs);
            // doubleValue is reused to hold the larger of the old max and the new value; the
            // average does not read it, since it uses the stored sum.
            if (d4 != null && !(d4.doubleValue() < doubleValue)) {
                doubleValue = d4.doubleValue();
            }
            this.maxs.set(i2, doubleValue);
            Double d5 = (Double) this.sums.get(i2);
            this.averages.set(i2, d5 != null ? Double.valueOf(d5.doubleValue() / this.sampleCount) : null);
            // Labels are replaced on every counted row, so a channel shows the letters of the
            // latest counted reading.
            this.labels.set(i2, (i2 >= 0 && i2 <= CollectionsKt.getLastIndex(this.parsedLabels)) ? this.parsedLabels.get(i2) : "");
            i2 = i3;
        }
    }

    /**
     * Stores i in decimals first, then builds a new DecimalFormat through ResultSupplier(7, this)
     * on each call instead of reusing the lazy decimalFormat.
     */
    public final String b(double d, int i) {
        this.decimals = i;
        String format = ((DecimalFormat) new ResultSupplier(7, this).invoke()).format(d);
        return v4.n_2.t2(format, ",", (String) this.separator.getValue(), false);
    }

    /**
     * Null, rather than empty text, tells callers that no row has been counted yet.
     */
    public final String c(int i) {
        if (this.sampleCount == 0) {
            return null;
        }
        ArrayList labels = this.labels;
        String str2 = "";
        // An index outside the label list gets an empty label instead of throwing.
        String str = (String) ((i >= 0 && i <= CollectionsKt.getLastIndex(labels)) ? labels.get(i) : "");
        Double d = (Double) c4.o_2.A2(i, this.mins);
        String minText = androidx.activity.h_2.f(d != null ? b(d.doubleValue(), i) : "", str);
        Double d2 = (Double) c4.o_2.A2(i, this.maxs);
        String maxText = androidx.activity.h_2.f(d2 != null ? b(d2.doubleValue(), i) : "", str);
        // for index 1 the maximum is listed first
        if (i == 1) {
            // As a result, channel 1 reads in the order max, average, min, while every other
            // channel reads min, average, max.
            String swap = maxText;
            maxText = minText;
            minText = swap;
        }
        Double d3 = (Double) c4.o_2.A2(i, this.averages);
        // A missing average leaves str2 empty before f combines it with the label.
        if (d3 != null) {
            str2 = b(d3.doubleValue(), i);
        }
        return minText + "::" + androidx.activity.h_2.f(str2, str) + "::" + maxText;
    }

    /** Takes one row of channel texts (the name NfcCommandRunner uses for a). */
    public final void setValues(List list) {
        a(list);
    }

    /** The "min::avg::max" line of channel i (the name NfcCommandRunner uses for c). */
    public final String valueAt(int i) {
        return c(i);
    }
}
