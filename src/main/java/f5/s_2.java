/*
 * Wraps an HttpUrl, reading its path segments into f once at construction; toString returns the
 * URL's own text.
 */
package f5;

import java.util.List;

/** okhttp3.HttpUrl under its minified name (the real one is final); f is its path segments. */
public final class s_2 {
    public final okhttp3.HttpUrl url;
    public final List<String> f;

    public s_2(okhttp3.HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
