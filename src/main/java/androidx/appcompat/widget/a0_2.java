/*
 * One holder for several uses: the constructor picks which fields are filled, and a keeps the kind
 * the caller passed.
 */
package androidx.appcompat.widget;

import landevan.database.NFCXDatabase;

/**
 * One class that R8 merged from several small holders; kind says which one an instance is:
 * 14 = the view model key set (b) with the view model component builder (c_3); 12 = an update
 * file's version (b) and path (c_3); the database form is the archive repository, whose b is the
 * dispatcher its writes run on.
 */
public final class a0_2 {
    public final int a;
    public Object b;
    public Object c_3;
    public final NFCXDatabase database;

    public a0_2(Object b, int kind, Object c) {
        this.a = kind;
        this.b = b;
        this.c_3 = c;
        this.database = null;
    }

    /**
     * Leaves c_3 null; only the first constructor fills it.
     */
    public a0_2(int kind, Object b) {
        this.a = kind;
        this.b = b;
        this.database = null;
    }

    /**
     * The only form that has a database; a is 0 here and b starts as the IO dispatcher.
     */
    public a0_2(NFCXDatabase database) {
        this.a = 0;
        this.database = database;
        this.b = kotlinx.coroutines.Dispatchers.getIO();
    }
}
