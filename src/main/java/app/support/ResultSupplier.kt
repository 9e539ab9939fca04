/*
 * Bundles unrelated zero-argument suppliers into one Function0, with kind choosing the body and
 * target cast to the type that body needs. The bodies build an SQLiteOpenHelper, an unacquired
 * partial wake lock or a signed DecimalFormat, register a DataStore file path, return certificate
 * lists, or run side effects through skip. A target of the wrong type for its kind fails at the
 * cast.
 */
package app.support

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.PowerManager
import androidx.lifecycle.ViewModelStoreOwner as c1_2
import ch_s.ru.nfcxpro.activities.MainActivity
import app.util.o0_2
import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate
import java.text.DecimalFormat
import kotlin.jvm.internal.Lambda
import app.nfc.MeasurementStats as NumberFormatter

/** Several zero-argument lambdas in one class; [kind] selects the body that runs. */
class ResultSupplier(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            3 -> {
                val owner = target as i1.g_2
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when owner.i is non-null and owner.k is
                // true. Otherwise owner.i is passed on as it is, including when it is null.
                if (owner.i != null && owner.k) {
                    val file = File(owner.h.noBackupFilesDir, owner.i)
                    helper = i1.f_2(owner.h, file.absolutePath, o0_2(23, null), owner.j, owner.l)
                } else {
                    helper = i1.f_2(owner.h, owner.i, o0_2(23, null), owner.j, owner.l)
                }
                helper.setWriteAheadLoggingEnabled(owner.n)
                helper
            }
            6 -> skip()
            10, 8 -> release()
            0 -> {
                val file = (target as q0.l0_2).a.invoke() as File
                val path = file.absolutePath
                // The lock makes the check and the add one step over the shared path set. If two
                // callers resolve the same file, the second gets an IllegalStateException.
                synchronized(q0.l0_2.k) {
                    val activePaths = q0.l0_2.j
                    check(!activePaths.contains(path)) {
                        "There are multiple DataStores active for the same file: $file. " +
                            "You should either maintain your DataStore as a singleton " +
                            "or confirm that there is no two DataStore's active on the same file " +
                            "(by confirming that the scope is cancelled)."
                    }
                    activePaths.add(path)
                }
                file
            }
            9 -> (target as j5.f_2).d.c()
            1 -> f4.e_2.k0(target as c1_2)
            4 -> {
                val wakeLock = (target as MainActivity).getSystemService(
                    Context.POWER_SERVICE
                ) as PowerManager
                wakeLock.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "NFCXPro::NFCXProWakeLockTag"
                )
            }
            2 -> (target as h.d_2).l()
            7 -> {
                val formatter = target as NumberFormatter
                // Falls back to two decimals when the selected index is out of range
                val pattern = formatter.formatPatterns.getOrElse(formatter.decimals) { "0.00" } as String
                // With pattern "0.00", 1.5 formats as "+1.50" and -1.5 as "-1.50".
                DecimalFormat(pattern).apply {
                    positivePrefix = "+"
                }
            }
            5 -> skip()
            else -> skip()
        }

    /**
     * Kind 8 returns target as it is. Kind 10 reads the Handshake's peer certificates and casts
     * each one to X509Certificate.
     */
    fun release(): List<*> =
        if (kind != 8) (target as okhttp3.Handshake).peerCertificates.map {
            it as X509Certificate
        } else target as List<*>

    /**
     * Kinds 5 and 6 call P on their targets. Any other kind that reaches here treats target as an
     * HTTP/2 connection and sends a non-ack ping.
     */
    fun skip() {
        when (kind) {
            5 -> (target as s1.l0_2).P()
            6 -> (target as s1.t0_2).P()
            else -> {
                val connection = target as okhttp3.internal.http2.Http2Connection
                // An IOException closes the connection instead of propagating.
                try {
                    connection.writer.ping(false, 2, 0)
                } catch (e: IOException) {
                    connection.close()
                }
            }
        }
    }
}
