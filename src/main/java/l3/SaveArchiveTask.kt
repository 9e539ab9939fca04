/*
 * Its function type lets withContext run it as a block; invoke inserts the record through the
 * repository's archive DAO and returns the row id that the insert reports.
 */
package l3

import androidx.appcompat.widget.a0_2
import app.support.SaveOptions
import kotlinx.coroutines.CoroutineScope
import landevan.database.entities.TableMeasureArchive

/**
 * Saves one archive record into the local database (table_measure_archive); NfcCommandRunner runs
 * it with withContext on the repository's dispatcher after a successful archive write.
 */
class SaveArchiveTask(
    private val repository: a0_2,
    private val record: TableMeasureArchive,
    private val options: SaveOptions,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long =
        repository.database.archiveDao().insert(record)
}
