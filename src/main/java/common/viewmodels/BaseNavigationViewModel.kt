/*
 * Keeps one navigator for its subclasses. presenter and events are getters that return that same
 * object, so all three names always agree.
 */
package common.viewmodels

import android.app.Application
import app.navigator.BaseNavigator

/**
 * A view model that holds the navigator; presenter and events are the names callers use for it.
 */
open class BaseNavigationViewModel(application: Application, @JvmField val navigator: BaseNavigator) :
    BaseViewModel(application) {
    val presenter: BaseNavigator get() = navigator
    val events: BaseNavigator get() = navigator
}
