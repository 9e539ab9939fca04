/*
 * a holds the file producer passed in; j and k are static, so every instance shares one set and
 * one lock object.
 */
package q0;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for DataStore's SingleProcessDataStore (internal to datastore-core) for the merged
 * lambda in app/support/ResultSupplier.kt (kind 0): its file producer and the set of active
 * files with its lock. Nothing in the app creates it.
 */
public final class l0_2 {
    /**
     * LinkedHashSet has no locking of its own and keeps insertion order.
     */
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public final Function0 a;

    public l0_2(Function0 produceFile) {
        this.a = produceFile;
    }
}
