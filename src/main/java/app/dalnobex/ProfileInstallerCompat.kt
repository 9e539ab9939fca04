/*
 * Provides a base of overridable hooks, many of which do nothing, return false or hand back their
 * input, together with logging of profile results and a set of static helpers. The mode field
 * gates logging: at mode 28, both logResultCode and logDiagnosticCompressed return at once. The
 * companion's static methods share no state. One forwards lifecycle events, one rebuilds a
 * SavedStateHandle from bundles, one widens a deletion around the cursor to whole emoji spans and
 * deletes them, and one makes sure the report fragment is attached to an activity.
 */
package app.dalnobex

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.SavedStateHandle
import app.profile.ProfileDiagnostics
import app.request.ActionRequestCallback
import app.request.ActionRequestHandler
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min

open class ProfileInstallerCompat(@JvmField val mode: Int) : ActionRequestHandler, ProfileDiagnostics {

    /**
     * The no-argument constructor uses mode 15; in this class, only mode 28 changes behaviour, by
     * silencing both logging methods.
     */
    constructor() : this(15)

    open fun isEmojiSpannable(spannable: Spannable) = false

    /**
     * Looks up the package with the deprecated GET_SIGNATURES flag and returns its signature
     * array, which may be null; an unknown package name throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(
        packageManager: PackageManager,
        packageName: String,
    ): Array<Signature>? {
        @Suppress("DEPRECATION")
        val packageInfo: PackageInfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )
        return packageInfo.signatures
    }

    open fun shouldSkipInstall() = false

    /**
     * Always throws here, so provider info can come only from a subclass that overrides this
     * method.
     */
    open fun getProviderInfo(provider: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    open fun onDiagnosticChanged(success: Boolean) = Unit

    /**
     * Returns an empty list here, so no providers are found unless a subclass overrides it.
     */
    open fun queryProviders(
        packageManager: PackageManager,
        contentIntent: Intent,
    ): List<ResolveInfo> = emptyList()


    open fun onStartInstall() = Unit

    /**
     * Maps each known code to its name and logs it under the ProfileInstaller tag; codes without a
     * name, 9 among them, log an empty message. Example: code 7 logs RESULT_IO_EXCEPTION at error
     * level, together with the throwable.
     */
    override fun logResultCode(resultCode: Int, throwable: Any?) {
        if (mode == 28) {
            return
        }
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the failure codes carry a throwable
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // The throwable is cast, so it has to be a Throwable or null.
            Log.e("ProfileInstaller", message, throwable as Throwable?)
        }
    }

    open fun onSkipChanged(success: Boolean) = Unit

    open fun filterInputFilters(input: Array<InputFilter>) = input

    override fun logDiagnosticCompressed() {
        if (mode == 28) {
            return
        }
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onProfileResult(profileResult: ActionRequestCallback, success: Boolean) = Unit

    open fun onFinishInstall() = Unit

    /**
     * The wrap hooks return the object they are given, so the base class leaves text handling as
     * it is.
     */
    open fun wrapTransformationMethod(original: TransformationMethod?) = original

    open fun wrapInputConnection(inputConnection: InputConnection, editorInfo: EditorInfo) =
        inputConnection

    open fun wrapKeyListener(listener: KeyListener?) = listener

    open fun onCompressChanged(success: Boolean) = Unit

    open fun onCacheChanged(success: Boolean) = Unit

    /**
     * Always false here; onProfileResult above ignores its arguments.
     */
    override fun isProfileUnsupported(profileResult: ActionRequestCallback): Boolean = false

    companion object {

        /**
         * Shared, mutable slot for one instance; it starts as null.
         */
        @JvmField
        var instance: ProfileInstallerCompat? = null

        /**
         * Has an effect only when the activity is a LifecycleOwner whose lifecycle is a
         * LifecycleRegistry; any other activity is left untouched.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun restoreState(savedState: Bundle?, configState: Bundle?): SavedStateHandle {
            val initialExtras: SavedStateHandle

            if (savedState == null) {
                if (configState == null) return SavedStateHandle()

                // With no saved state, every config entry is copied unchanged; a HashMap keeps no
                // key order.
                val map = HashMap<String, Any?>()

                configState.keySet().forEach {
                    map[it] = configState[it]
                }

                return SavedStateHandle(map)
            }

            // Retrieve keys and values from the saved state bundle
            val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            val values = savedState.getParcelableArrayList<Parcelable>("values")
            // A null list or lists of unequal size fail here with IllegalStateException, because
            // keys and values are paired by index. Example: keys [a, b] with values [1, 2] give
            // a→1 and b→2.
            check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }

            // Create a new map to hold the extras
            val map = LinkedHashMap<String, Any?>()
            val size = keys.size

            for (i in 0 until size) {
                val key = keys[i]
                val value = values[i]
                // Each key is cast to String; when a key repeats, the later value wins, and the
                // LinkedHashMap keeps the list order.
                map[key as String] = value
            }

            initialExtras = SavedStateHandle(map)

            return initialExtras
        }

        // Deletes the emoji spans touched by a surrounding-text deletion around the cursor
        @JvmStatic
        fun deleteEmojiAround(
            inputConnection: InputConnection?,
            editable: Editable?,
            amount: Int,
            unit: Int,
            force: Boolean,
        ): Boolean {
            var modified = false

            if (editable == null ||
                inputConnection == null ||
                amount < 0 ||
                unit < 0
            ) {
                // Missing inputs or a negative count return false before the text is read.
                return false
            }

            var strStart = Selection.getSelectionStart(editable)
            var strEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; a selection, or no cursor at all, returns false
            // without any edit.
            if (strStart == -1 || strEnd == -1 || strStart != strEnd) {
                return false
            }

            // With force set, amount and unit count code points rather than chars, so a surrogate
            // pair moves a bound by two.
            if (force) {
                // Walk back by code points; an unpaired surrogate invalidates the region
                var regionStart = -1
                // start counts the code points still to be stepped over before the cursor.
                var start = max(amount, 0)
                val len = editable.length
                if (strStart >= 0 && len >= strStart && start >= 0) {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (start == 0) {
                            regionStart = strStart
                            break
                        }
                        --strStart
                        // Reaching the start of the text ends the walk; the region then begins at
                        // 0, unless half of a pair was still pending.
                        if (strStart < 0) {
                            if (!waitingHighSurrogate) {
                                regionStart = 0
                            }
                            break
                        }
                        val c = editable[strStart]
                        // Example: text "a" followed by one surrogate pair at 1–2, cursor at 3,
                        // amount 1. The low surrogate at 2 sets the flag, the high surrogate at 1
                        // brings start to 0, and regionStart becomes 1.
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            --start
                            waitingHighSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            --start
                            continue
                        }
                        // A high surrogate that is not followed by its low surrogate stops the
                        // walk and leaves regionStart at -1.
                        if (Character.isHighSurrogate(c)) {
                            break
                        }
                        waitingHighSurrogate = true
                    }
                }

                // Walk forward by code points in the same way
                var regionEnd = -1
                start = max(unit, 0)
                val length = editable.length
                if (strEnd >= 0 && length >= strEnd && start >= 0) {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (start == 0) {
                            regionEnd = strEnd
                            break
                        }
                        // Reaching the end stops the walk; the region ends at length, unless a low
                        // surrogate was still expected.
                        if (strEnd >= length) {
                            if (!waitingLowSurrogate) {
                                regionEnd = length
                            }
                            break
                        }
                        val c = editable[strEnd]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            --start
                            ++strEnd
                            waitingLowSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            --start
                            ++strEnd
                            continue
                        }
                        if (Character.isLowSurrogate(c)) {
                            break
                        }
                        // A high surrogate is stepped over at once, and the next char has to be
                        // its low partner.
                        ++strEnd
                        waitingLowSurrogate = true
                    }
                }
                // If either walk stopped on an unpaired surrogate, the whole call returns false
                // with no edit.
                if (regionStart == -1 || regionEnd == -1) return false
                strStart = regionStart
                strEnd = regionEnd
            } else {
                // Without force, amount and unit are plain char counts clamped to the text.
                // Example: cursor 5, amount 2, unit 3 and length 6 give the range 3 to 6.
                strStart = max(strStart - amount, 0)
                strEnd = min(strEnd + unit, editable.length)
            }

            val emojiSpans = editable.getSpans<EmojiSpan>(
                strStart, strEnd,
                EmojiSpan::class.java
            )
            // If no emoji span overlaps the range, nothing is deleted and false is returned.
            if (emojiSpans == null || emojiSpans.size == 0) {
                return modified
            }

            // The range grows to cover each matched span in full, so no emoji is cut in half; it
            // is then clamped to the text.
            for (span in emojiSpans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                strStart = min(spanStart, strStart)
                strEnd = max(spanEnd, strEnd)
            }
            strStart = max(strStart, 0)
            strEnd = min(strEnd, editable.length)
            // The delete runs inside a batch edit on the connection, and true is returned after
            // it.
            inputConnection.beginBatchEdit()
            editable.delete(strStart, strEnd)
            inputConnection.endBatchEdit()
            modified = true

            return modified
        }

        @JvmStatic
        fun registerLifecycleDispatcher(activity: Activity) {
            // On API 29+ the lifecycle callbacks are registered directly; the report
            // fragment is added in every case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ReportFragment.injectIfNeededIn(activity)
            }
            // Adds the report fragment only when none with this tag exists, then runs pending
            // transactions so that it is attached before the method returns.
            val manager = activity.fragmentManager
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                manager.executePendingTransactions()
            }
        }
    }
}
