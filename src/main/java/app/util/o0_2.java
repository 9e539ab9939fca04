/*
 * Holds a mutable database reference next to a fixed kind: db can be replaced or cleared after
 * construction, while kind cannot.
 */
package app.util;

/**
 * Stands in for sqlite-framework's FrameworkSQLiteOpenHelper.DBRefHolder (internal to that
 * library), which R8 merged with other classes (hence the kind); used by
 * app/support/ResultSupplier.kt kind 3 only.
 */
public final class o0_2 {
    public final int kind;
    public Object db;

    public o0_2(int kind, Object db) {
        this.kind = kind;
        this.db = db;
    }
}
