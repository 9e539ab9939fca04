package f5;

/** okhttp3.OkHttpClient under its minified name. */
public class z_2 extends okhttp3.OkHttpClient {
}
