/*
 * Adapts ProfileInstaller's diagnostics callback to two methods. Every result goes to
 * logResultCode with its data as the second argument. Of all diagnostics, only the
 * compressed-profile one reaches logDiagnosticCompressed; the others are dropped.
 */
package app.profile

import androidx.profileinstaller.ProfileInstaller

/**
 * ProfileInstaller's DiagnosticsCallback under the names the library copy in
 * app/dalnobex/ProfileInstallerCompat.kt overrides.
 */
interface ProfileDiagnostics : ProfileInstaller.DiagnosticsCallback {
    fun logResultCode(resultCode: Int, throwable: Any?)

    fun logDiagnosticCompressed()

    override fun onResultReceived(code: Int, data: Any?) = logResultCode(code, data)

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            logDiagnosticCompressed()
        }
    }
}
