package landevan.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.nfc.DeviceInfo
import app.nfc.Measure
import app.nfc.TypeMeasureOffline

/**
 * One archived measure with the device it came from. NfcCommandRunner (as ArchiveRecord) saves it
 * to the local archive after a write to the device, ExportMeasureLoader (as MeasureReport) turns
 * it into measure.txt.
 */
@Entity(tableName = "table_measure_archive")
data class TableMeasureArchive(
    val dateSaved: Long,
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val position: Int,
    val deviceID: String?,
    val locationName: String?,
    val deviceNumber: String?,
    val deviceDate: String?,
    val firmware: String?,
    val typeMeasure: Int,
    val channel1: String?,
    val channel2: String?,
    val channel3: String?,
    @ColumnInfo(name = "channel3_shunt")
    val channel3Shunt: String?,
    val volt: String?,
    val temperature: String?,
    val dateMeasure: Long?,
    val statisticInfo: String,
    val channel1Info: String?,
    val channel2Info: String?,
    val channel3Info: String?,
) {
    /** The device fields stay null when no device info has been read yet. */
    constructor(info: DeviceInfo?, measure: Measure, dateSaved: Long) : this(
        dateSaved, 0L, 0,
        info?.deviceId, info?.locationName, info?.deviceNumber, info?.deviceDate, info?.firmware,
        if (measure.typeMeasure is TypeMeasureOffline) 0 else 1,
        measure.channel1, measure.channel2, measure.channel3, measure.channel3Shunt,
        measure.volt, measure.temperature, measure.dateMeasure,
        measure.statisticInfo ?: "",
        measure.channel1Info, measure.channel2Info, measure.channel3Info,
    )
}
