/*
 * Collects update UI state under the view lifecycle, using VisibleLiveDataUpdate wrapped around
 * onScreenState as the collector.
 */
package app.ui2

import app.support.runInLifecycle

suspend fun UpdateFragment.updateRefreshOnLaunch() { viewLifecycleOwner.runInLifecycle { updateViewModel().uiState.collect(VisibleLiveDataUpdate(::onScreenState)) } }
