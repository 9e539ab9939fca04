/*
 * One static raw-typed WeakHashMap, made when the class loads; its keys are held weakly.
 */
package i0;

import java.util.WeakHashMap;

/**
 * ViewCompat's view map, which the snackbar copy reads only to load the class; ViewCompat keeps
 * its own private.
 */
public final class x0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private x0_2() {
    }
}
