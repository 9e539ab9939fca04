package text;

import kotlin.text.StringsKt;

/** kotlin.text helpers under an invented name. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String takeChars(String text, int count) { return StringsKt.take(text, count); }
}
