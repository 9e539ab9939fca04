/*
 * Gives short names to app.nfc types through typealiases and top-level getters, and adds property
 * views over MeasurementStats. The connection getters return the same singleton INSTANCE objects
 * on every read.
 */
package models

import app.nfc.ConnectionType
import app.nfc.EmptyNFCXModeWork
import app.nfc.MeasurementStats
import app.nfc.NfcOnWork
import app.nfc.OtgOnMode

/*
 * The names ActionViewModel gives to the app's classes.
 */

/** A reader command with its priority (count): CountZero..CountThree and the write commands. */
typealias MeasureEvent = app.nfc.CountedPreference

/** The measure statistics table, the view model's converter. */
typealias MeasureTable = MeasurementStats

/** The settings the view model reads. */
typealias NfcSettings = app.nfc.UserPreferences

/** The device information item. */
typealias ResultItem = app.nfc.DeviceInfo

/** Connected through the phone's NFC. */
val NfcConnection: ConnectionType get() = NfcOnWork.INSTANCE

/** Connected through the USB reader. */
val UsbConnection: ConnectionType get() = OtgOnMode.INSTANCE

/** No connection. */
val NoConnection: ConnectionType get() = EmptyNFCXModeWork.INSTANCE

/** MeasureTable's names for the statistics lists. */
var MeasurementStats.revision: Int
    get() = sampleCount
    set(value) {
        // Writing revision writes sampleCount, so both names always read the same number.
        sampleCount = value
    }

/**
 * These casts return the stats object's own lists, not copies, so adding to names adds to labels;
 * mutation throws if the underlying list is read-only.
 */
@Suppress("UNCHECKED_CAST")
val MeasurementStats.names: MutableList<String> get() = labels as MutableList<String>

@Suppress("UNCHECKED_CAST")
val MeasurementStats.starts: MutableList<Any?> get() = sums as MutableList<Any?>

@Suppress("UNCHECKED_CAST")
val MeasurementStats.finishes: MutableList<Any?> get() = mins as MutableList<Any?>

@Suppress("UNCHECKED_CAST")
val MeasurementStats.releases: MutableList<Any?> get() = maxs as MutableList<Any?>

@Suppress("UNCHECKED_CAST")
val MeasurementStats.impacts: MutableList<Any?> get() = averages as MutableList<Any?>
