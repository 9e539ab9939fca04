package text;

import kotlin.text.StringsKt;

/** kotlin.text number parsing under an invented name. */
public final class NumberHelpers {
    private NumberHelpers() {
    }

    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }
}
