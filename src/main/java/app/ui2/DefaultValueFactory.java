/*
 * Holds seven shared no-argument function objects whose invoke result is picked by a fixed mode
 * number: the Kotlin Unit value, the English decimal separator as a string, a v4.h_2 built from an
 * empty string, a new empty list, or response trailers. For trailers, invoke hands off to
 * createTrailers, which returns empty headers for mode 4 and throws for every other mode.
 */
package app.ui2;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactory extends Lambda<Object> implements Function0<Object> {
    public static final DefaultValueFactory UNIT = new DefaultValueFactory(0);
    public static final DefaultValueFactory DECIMAL_SEPARATOR = new DefaultValueFactory(1);
    public static final DefaultValueFactory EMPTY_TEXT = new DefaultValueFactory(2);
    public static final DefaultValueFactory EMPTY_LIST = new DefaultValueFactory(3);
    public static final DefaultValueFactory CURRENT_TRAILERS = new DefaultValueFactory(4);
    public static final DefaultValueFactory UNAVAILABLE_TRAILERS = new DefaultValueFactory(5);
    public static final DefaultValueFactory FALLBACK_TRAILERS = new DefaultValueFactory(6);
    /**
     * Set once in the constructor; the shared constants use 0 to 6, and any other value is handled
     * by the default branches.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                // Locale.ENGLISH keeps the result at "." whatever the device locale is, so text
                // built with it does not change from one device to another.
                DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
                return String.valueOf(instance.getDecimalSeparator());
            case 2:
                return new v4.h_2("");
            case 3:
                // A fresh list on each call, so no two callers share one mutable instance.
                return new ArrayList();
            case 4:
            case 5:
            default:
                // Modes 4, 5, 6 and any unknown mode all reach createTrailers, so only mode 4
                // returns normally here.
                return createTrailers();
        }
    }

    public final okhttp3.Headers createTrailers() {
        switch (this.mode) {
            case 4:
                // Only mode 4 yields empty headers; modes 5, 6 and any other value throw
                // IllegalStateException with the same message.
                return okhttp3.Headers.of();
            case 5:
                throw new IllegalStateException("trailers not available".toString());
            default:
                throw new IllegalStateException("trailers not available".toString());
        }
    }

    public DefaultValueFactory(int i) {
        super(0);
        this.mode = i;
    }
}
