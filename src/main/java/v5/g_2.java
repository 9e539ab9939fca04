package v5;

/** Retrofit's built-in converters under their minified name (Retrofit adds the real ones). */
public final class g_2 extends retrofit2.Converter.Factory {
}
