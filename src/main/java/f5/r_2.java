/*
 * d stores text parsed on its own when base is null, and resolved against base otherwise. a()
 * wraps the stored URL in s_2.
 */
package f5;

/** okhttp3.HttpUrl.Builder under its minified name: d(base, text) parses, a() builds. */
public final class r_2 {
    public okhttp3.HttpUrl url;

    public final r_2 d(okhttp3.HttpUrl base, String text) {
        this.url = base == null ? okhttp3.HttpUrl.get(text) : base.resolve(text);
        return this;
    }

    public final s_2 a() {
        return new s_2(this.url);
    }
}
