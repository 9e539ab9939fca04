/*
 * Declares the schema root, with one entity at schema version 3; archiveDao is the only way in to
 * that table.
 */
package landevan.database

import androidx.room.Database
import androidx.room.RoomDatabase
import landevan.database.entities.TableMeasureArchive

/** The local archive, file db_nfc.db. Room builds NFCXDatabase_Impl. */
@Database(entities = [TableMeasureArchive::class], version = 3)
abstract class NFCXDatabase : RoomDatabase() {
    abstract fun archiveDao(): ArchiveDao
}
