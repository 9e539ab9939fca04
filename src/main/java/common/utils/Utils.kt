/*
 * Two small helpers: a debug logger tagged by the receiver's class, and a byte-count formatter.
 */
package common.utils

import android.util.Log
import java.util.Locale

/** The app's logger: a debug line tagged with the receiver's class name. */
fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}

/** A byte count as the download progress shows it: bytes, KB or MB (Russian unit names when isRu). */
fun formatFileSize(bytes: Long, isRu: Boolean): String {
    val units = if (isRu) arrayOf("Б", "КБ", "МБ") else arrayOf("B", "KB", "MB")
    return when {
        // The thresholds are binary: 1536 bytes gives "1.5 KB" and 1048576 gives "1.0 MB".
        // Negative counts fall into this first branch, and Locale.ROOT keeps the dot as decimal
        // separator whatever the device locale.
        bytes < 1024 -> "$bytes ${units[0]}"
        bytes < 1024 * 1024 -> String.format(Locale.ROOT, "%.1f %s", bytes / 1024.0, units[1])
        else -> String.format(Locale.ROOT, "%.1f %s", bytes / (1024.0 * 1024.0), units[2])
    }
}
