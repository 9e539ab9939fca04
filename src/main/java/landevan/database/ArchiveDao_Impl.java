/*
 * The constructor builds one insertion adapter, which serves every insert: its query names all
 * twenty columns, and bind fills them from a TableMeasureArchive. insert runs that adapter in a
 * transaction through CoroutinesRoom, so the caller suspends instead of blocking.
 * getRequiredConverters tells NFCXDatabase_Impl that this DAO needs no type converters.
 */
package landevan.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import landevan.database.entities.TableMeasureArchive;

/** Written by hand in the form the Room compiler gives a DAO. */
public final class ArchiveDao_Impl implements ArchiveDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TableMeasureArchive> __insertionAdapterOfTableMeasureArchive;

    public ArchiveDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTableMeasureArchive = new EntityInsertionAdapter<TableMeasureArchive>(__db) {
            @Override
            protected String createQuery() {
                // The column list and the indexes in bind must stay in the same order. nullif(?,
                // 0) turns an id of 0 into NULL, so AUTOINCREMENT picks the id: a record built
                // with id 0 gets the next free id, while id 42 is stored as 42, and OR ABORT fails
                // the statement if row 42 already exists.
                return "INSERT OR ABORT INTO `table_measure_archive` (`dateSaved`,`id`,`position`,`deviceID`,`locationName`,`deviceNumber`,`deviceDate`,`firmware`,`typeMeasure`,`channel1`,`channel2`,`channel3`,`channel3_shunt`,`volt`,`temperature`,`dateMeasure`,`statisticInfo`,`channel1Info`,`channel2Info`,`channel3Info`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TableMeasureArchive entity) {
                statement.bindLong(1, entity.getDateSaved());
                statement.bindLong(2, entity.getId());
                statement.bindLong(3, entity.getPosition());
                bindText(statement, 4, entity.getDeviceID());
                bindText(statement, 5, entity.getLocationName());
                bindText(statement, 6, entity.getDeviceNumber());
                bindText(statement, 7, entity.getDeviceDate());
                bindText(statement, 8, entity.getFirmware());
                statement.bindLong(9, entity.getTypeMeasure());
                bindText(statement, 10, entity.getChannel1());
                bindText(statement, 11, entity.getChannel2());
                bindText(statement, 12, entity.getChannel3());
                bindText(statement, 13, entity.getChannel3Shunt());
                bindText(statement, 14, entity.getVolt());
                bindText(statement, 15, entity.getTemperature());
                // dateMeasure is a nullable Long, so a missing time is stored as NULL instead of
                // being unboxed.
                if (entity.getDateMeasure() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getDateMeasure());
                }
                // statisticInfo is non-null in the entity and its column is NOT NULL, so it is
                // bound directly.
                statement.bindString(17, entity.getStatisticInfo());
                bindText(statement, 18, entity.getChannel1Info());
                bindText(statement, 19, entity.getChannel2Info());
                bindText(statement, 20, entity.getChannel3Info());
            }
        };
    }

    /**
     * bindString does not accept null, so every nullable text column goes through here and gets
     * NULL instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(final TableMeasureArchive record, final Continuation<? super Long> $completion) {
        // The true flag marks the work as a transaction, so Room runs the callable on its
        // transaction executor and resumes the caller with the row id.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfTableMeasureArchive.insertAndReturnId(record);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
