/*
 * Framework SQLiteOpenHelper that stores dbRef, the SupportSQLiteOpenHelper callback and
 * allowDataLossOnRecovery, taking its schema version from the callback.
 */
package i1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.util.o0_2;

/**
 * Stands in for sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper (internal to that
 * library) for app/support/ResultSupplier.kt (kind 3). Nothing in the app creates it.
 */
public final class f_2 extends SQLiteOpenHelper {
    public final o0_2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, o0_2 dbRef, SupportSQLiteOpenHelper.Callback callback,
               boolean allowDataLossOnRecovery) {
        // Passes no cursor factory. A null name gives an in-memory database, and a callback
        // version below 1 makes the framework constructor throw IllegalArgumentException.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
