/*
 * Base class for fixed counts: each subclass passes its long once, and the count never changes.
 */
package app.nfc;

public abstract class CountedPreference {
    public final long count;

    public CountedPreference(long j) {
        this.count = j;
    }
}
