/*
 * Two callbacks keyed by a profile result: one reports whether the profile step succeeded, and the
 * other answers whether that result means the profile is unsupported.
 */
package app.request

/** The no-op callbacks that app/dalnobex/ProfileInstallerCompat.kt overrides. */
interface ActionRequestHandler {
    fun onProfileResult(profileResult: ActionRequestCallback, success: Boolean)

    fun isProfileUnsupported(profileResult: ActionRequestCallback): Boolean
}
