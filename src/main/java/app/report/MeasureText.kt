/*
 * Turns a TableMeasureArchive row into the plain-text export. The output has a device line, the
 * measure time, three channel lines, voltage, temperature and the export time, and every line ends
 * with a newline.
 */
package app.report

import landevan.database.entities.TableMeasureArchive
import landevan.models.NFCHelperKt

/** The text of an exported measure (measure.txt): one line per value, the device on the first. */
object MeasureText {

    @JvmStatic
    fun format(report: TableMeasureArchive): String {
        val timePattern = "dd.MM.yyyy HH:mm:ss"
        // A null or empty field prints as "-", so every line keeps its label.
        fun text(value: String?) = if (value.isNullOrEmpty()) "-" else value
        // Min, average and max are stored joined by "::". For example, "1::2::3" becomes "
        // (min/avg/max: 1 / 2 / 3)". Empty info adds nothing.
        fun stats(info: String?) = if (info.isNullOrEmpty()) "" else " (min/avg/max: " + info.replace("::", " / ") + ")"
        return buildString {
            append("Device: ").append(text(report.deviceNumber))
            // The device date is stored as a string. A string that is not a number becomes null
            // before it reaches formatTimestamp. Only the month and year are shown.
            append(", date ").append(NFCHelperKt.formatTimestamp(report.deviceDate?.toLongOrNull(), "MM.yyyy"))
            append(", firmware ").append(text(report.firmware))
            append(", ID ").append(text(report.deviceID))
            append(", location ").append(text(report.locationName)).append('\n')
            append("Measured: ").append(NFCHelperKt.formatTimestamp(report.dateMeasure, timePattern)).append('\n')
            append("Channel 1: ").append(text(report.channel1)).append(stats(report.channel1Info)).append('\n')
            append("Channel 2: ").append(text(report.channel2)).append(stats(report.channel2Info)).append('\n')
            append("Channel 3: ").append(text(report.channel3))
            // Only channel 3 has a shunt part, and only when one is set; "75" gives ", shunt 75А".
            // It sits between the value and the stats.
            if (!report.channel3Shunt.isNullOrEmpty()) append(", shunt ").append(report.channel3Shunt).append("А")
            append(stats(report.channel3Info)).append('\n')
            append("Volt: ").append(text(report.volt)).append('\n')
            append("Temperature: ").append(text(report.temperature)).append('\n')
            append("Exported: ").append(NFCHelperKt.formatTimestamp(report.dateSaved, timePattern)).append('\n')
        }
    }
}
