/*
 * Maps Measure and DeviceInfo fields to other names without storing anything: each getter reads
 * the matching field at call time, and the copy functions build new objects with some fields
 * replaced.
 */
package app.actions

import app.nfc.DeviceInfo
import app.nfc.Measure

// The fields of Measure and DeviceInfo under the names NfcCommandRunner uses. The nine archive
// fields are in MeasureParser.parseBinary's order: the three channels, then shunt, volt and
// temperature, then the three channel min/avg/max lines.

val Measure.rawValue1: String? get() = channel1
val Measure.rawValue2: String? get() = channel2
val Measure.rawValue3: String? get() = channel3
val Measure.info1: String? get() = channel3Shunt
val Measure.info2: String? get() = volt
val Measure.info3: String? get() = temperature
val Measure.value1: String? get() = channel1Info
val Measure.value2: String? get() = channel2Info
val Measure.value3: String? get() = channel3Info
val Measure.timestamp: Long? get() = dateMeasure

/** The card labels (see CardListAdapter's infoList). */
var Measure.history: List<*>?
    get() = infoList
    set(value) {
        // The setter writes infoList, so history and infoList are one value.
        infoList = value
    }

/** A channel shows no number (the device sent an error text instead). */
fun Measure.hasWarning(): Boolean = !allChannelsHaveDigits()

/**
 * Rebuilds the Measure with only the three channel info lines open to change, then assigns the
 * source's infoList to the result, since the constructor takes no labels.
 */
fun Measure.copy(value1: String? = channel1Info, value2: String? = channel2Info, value3: String? = channel3Info): Measure =
    Measure(typeMeasure, channel1, channel2, channel3, channel3Shunt, volt, temperature, dateMeasure, statisticInfo, value1, value2, value3).also { it.infoList = infoList }

val DeviceInfo.location: String? get() = locationName

/**
 * Only the location can change; id, number, date and firmware are passed through as they are.
 */
fun DeviceInfo.copy(location: String? = locationName): DeviceInfo =
    DeviceInfo(deviceId, location, deviceNumber, deviceDate, firmware)
