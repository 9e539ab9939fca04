package app.request

/** The result type that app/dalnobex/ProfileInstallerCompat.kt passes to ActionRequestHandler. */
interface ActionRequestCallback
