/*
 * Picks the MainUiHandler mode from the value's type and emits the value. Null is not a List, so
 * null goes to mode 4.
 */
package app.ui2

import android.app.Activity

/**
 * Shows a value of writeState or sideState: a list goes to the measure cards (MainUiHandler mode
 * 3), anything else to the clock (mode 4).
 */
internal suspend fun ItemListFragment.handleAction(activity: Activity, action: Any?) {
    MainUiHandler(this, if (action is List<*>) 3 else 4).emit(action)
}
