/*
 * Holds the settings an open helper is built from: the context in h, the database name in i, the
 * open callback in j and two flags in k and l, all final and set once by the constructor.
 */
package i1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands in for sqlite-framework's FrameworkSQLiteOpenHelper (internal to that library) for the
 * merged lambda in app/support/ResultSupplier.kt (kind 3): context, name, callback,
 * useNoBackupDirectory, allowDataLossOnRecovery, writeAheadLoggingEnabled. Nothing in the app
 * creates it.
 */
public final class g_2 {
    public final Context h;
    public final String i;
    public final SupportSQLiteOpenHelper.Callback j;
    public final boolean k;
    public final boolean l;
    /**
     * The constructor never sets it, so it reads as false until something assigns it.
     */
    public boolean n;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.h = context;
        this.i = name;
        this.j = callback;
        this.k = useNoBackupDirectory;
        this.l = allowDataLossOnRecovery;
    }
}
