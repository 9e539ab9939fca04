/*
 * Collects flow values for LocationFragment, and its mode picks how to treat them. Mode 0 takes
 * DeviceInfo and copies its location name into the edit field only while locationText is empty.
 * Any other mode takes UiState2 and resets locationText to an empty string on ClearedState, which
 * lets the next DeviceInfo fill the field again.
 */
package app.ui2;

import app.databinding.FragmentLocationEditBinding;
import app.nfc.DeviceInfo;
import app.state.ClearedState;
import app.state.UiState2;

public final class LabelUpdater implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 expects DeviceInfo values and any other value expects UiState2; a value of the wrong type
     * fails the cast with ClassCastException.
     */
    public final int mode;
    public final LocationFragment fragment;

    public LabelUpdater(LocationFragment locationFragment, int i) {
        this.mode = i;
        this.fragment = locationFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                LocationFragment locationFragment = this.fragment;
                // only fill the field while the user has not typed a location
                if (((CharSequence) locationFragment.locationText).length() == 0) {
                    ((FragmentLocationEditBinding) locationFragment.binding).layoutLocation.textInputEditText.setText(deviceInfo.locationName);
                    break;
                }
                break;
            default:
                UiState2 uiState2 = (UiState2) obj;
                if (uiState2 instanceof ClearedState) {
                    // Resetting to "" makes the length check in mode 0 pass again, so the next
                    // device location replaces the field text.
                    this.fragment.locationText = "";
                    break;
                }
                break;
        }
        // Returns Unit straight away and never suspends, so each emission is handled
        // synchronously.
        return kotlin.Unit.INSTANCE;
    }
}
