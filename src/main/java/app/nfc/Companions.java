/*
 * Gives a list item kind its view type by asking MeasureParser, and re-exposes MeasureParser's two
 * static parsers. The no-argument constructor fixes kind 0. The second constructor argument is
 * ignored.
 */
package app.nfc;

import app.list.ListItem;

/**
 * MeasureParser as its companion callers name it: the view type of a list item kind (0 measure,
 * 1 preference, 2 share target) and the two measure parsers.
 */
public class Companions implements ListItem {
    private final int kind;

    Companions() {
        this.kind = 0;
    }

    public Companions(int n, int unused) {
        this.kind = n;
    }

    @Override
    public int getViewType() {
        // A new MeasureParser is built on every call, only to read the view type for this kind.
        return new MeasureParser(kind, 0).getViewType();
    }

    public static Measure parseText(byte[] bArr) {
        return MeasureParser.parseText(bArr);
    }

    public static Measure parseBinary(byte[] bArr) {
        return MeasureParser.parseBinary(bArr);
    }
}
