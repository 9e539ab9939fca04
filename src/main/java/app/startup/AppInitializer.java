/*
 * Runs startup initializers named in application metadata. discoverInitializers scans the bundle
 * for keys whose value equals the startup marker string, loads those classes, and initializes each
 * one. initialize creates an Initializer by reflection and first initializes, recursively, any
 * dependency not yet created. It caches each create result in instances, so later requests return
 * the cached result. The set of classes in progress, passed down the recursion, detects cycles,
 * and one process-wide instance is built lazily with double-checked locking.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import ch_s.ru.nfcxpro.R;

import f4.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Creates each discovered Initializer once per AppInitializer, keyed by class, and
 * creates its dependencies first.
 */
public final class AppInitializer {
    public static final Object lock;
    /**
     * Volatile, so the unlocked read in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet discovered;
    public final HashMap instances;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        // Holds the application context, not whichever context was passed in.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.instances = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // stops two threads from both constructing it. A context passed after the first call is
        // ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * initializing holds the classes on the current dependency path, and one set is shared across
     * a whole discovery run.
     */
    public final Object initialize(Class clazz, HashSet initializing) {
        boolean traceEnabled = e_2.q0();
        try {
            if (traceEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // Meeting a class again on the current path, as in A needing B needing A, means a
            // cycle.
            if (initializing.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            }
            HashMap hashMap = this.instances;
            if (!hashMap.containsKey(clazz)) {
                initializing.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls : (List<Class>) dependencies) {
                            // Dependencies already created are skipped; the rest are created
                            // first, so create below can rely on them.
                            if (!hashMap.containsKey(cls)) {
                                initialize(cls, initializing);
                            }
                        }
                    }
                    Object initialized = initializer.create(this.context);
                    // The class leaves the path only on success; after a failure it stays in the
                    // set, but the exception ends the run.
                    initializing.remove(clazz);
                    // The cached result may be null, which is why containsKey, not get, decides
                    // whether a class still needs creating.
                    hashMap.put(clazz, initialized);
                    return initialized;
                } catch (Throwable th) {
                    // Every failure, including a cycle found deeper down, reaches the caller
                    // wrapped in StartupException.
                    throw new StartupException(th);
                }
            }
            return hashMap.get(clazz);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * A null bundle does nothing. Matching classes that are not Initializer are skipped;
     * an unknown class name throws StartupException.
     */
    public final void discoverInitializers(Bundle bundle) {
        // The marker value a metadata entry must have for its key to count as an initializer
        // class.
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                // metadata entries whose value is the startup marker name initializer classes
                Iterator<String> it2 = bundle.keySet().iterator();
                while (it2.hasNext()) {
                    String next = it2.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Initializes every discovered class, including those found by earlier calls, with
                // one shared path set; classes already cached are returned without being created
                // again.
                Iterator it3 = this.discovered.iterator();
                while (it3.hasNext()) {
                    initialize((Class) it3.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
