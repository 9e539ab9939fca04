/*
 * Runs setSharedResultAvailability through runInLifecycle on the fragment's view lifecycle owner.
 */
package app.ui2

import app.support.runInLifecycle

internal suspend fun ItemListFragment.refreshOnLaunch() {
    viewLifecycleOwner.runInLifecycle {
        setSharedResultAvailability()
    }
}
