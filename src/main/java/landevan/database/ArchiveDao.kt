/*
 * ArchiveDao_Impl supplies the suspend insert and runs it inside a Room transaction.
 */
package landevan.database

import androidx.room.Dao
import androidx.room.Insert
import landevan.database.entities.TableMeasureArchive

@Dao
interface ArchiveDao {
    /** Returns the row id of the new record. */
    @Insert
    suspend fun insert(record: TableMeasureArchive): Long
}
