/*
 * Passes every preferences update to a StateAction until collection stops.
 */
package app.actions

import app.support.StateAction
import landevan.viewmodels.ActionViewModel

suspend fun observeStateCoroutine(viewModel: ActionViewModel) {
    viewModel.userPreferences.preferencesFlow
        .collect(
            StateAction(5, viewModel)
        )
}
