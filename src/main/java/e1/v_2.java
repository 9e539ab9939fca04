/*
 * Collects Room callbacks in d. a() then starts a Room builder for NFCXDatabase, adds the
 * callbacks in list order and builds. Callbacks added after a() do not reach that database, and
 * each call to a() builds a new instance.
 */
package e1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import landevan.database.NFCXDatabase;

/**
 * RoomDatabase.Builder under its minified name, as the singleton provider inlines it for the
 * app's database "db_nfc.db": d holds the callbacks, a() builds.
 */
public final class v_2 {
    public final Context context;
    public final List<RoomDatabase.Callback> d = new ArrayList<>();

    public v_2(Context context) {
        this.context = context;
    }

    public final NFCXDatabase a() {
        RoomDatabase.Builder<NFCXDatabase> builder = Room.databaseBuilder(this.context, NFCXDatabase.class, "db_nfc.db");
        for (RoomDatabase.Callback callback : this.d) {
            builder.addCallback(callback);
        }
        return builder.build();
    }
}
