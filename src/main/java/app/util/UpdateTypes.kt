package app.util

import android.content.Context

/** The kind of an update check or download (see update.UpdateType). */
typealias UpdateType = f4.e_2

/** The string [id] in the context's current language. */
fun localizedString(context: Context, id: Int): String = context.getString(id)
