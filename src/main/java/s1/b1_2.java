package s1;

/**
 * MeasurementStats' two lazy values under the minifier's merged lambda name: j gives the decimal
 * separator, k the Regex of the decimal comma it replaces.
 */
public final class b1_2 extends o4.g_2 implements n4.a_2 {
    public static final n4.a_2 j = app.ui2.DefaultValueFactory.DECIMAL_SEPARATOR;
    public static final b1_2 k = new b1_2();

    private b1_2() {
        super(0);
    }

    @Override
    public final Object a() {
        return new v4.h_2(",");
    }
}
