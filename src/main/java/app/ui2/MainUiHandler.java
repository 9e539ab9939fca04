/*
 * Collects flow values and applies them to the main screen's bound views, with mode fixing how
 * each value is read. Mode 0 and any mode above 3 treat it as a UI state, 1 as a connection type
 * for the mode icon, 2 as device info for the subtitle lines and location, and 3 as a list for the
 * recycler adapter. renderState splits again on mode: 0 restyles the status bar and record button,
 * while any other mode only writes timestamp states into the time label. Every branch takes the
 * binding from the fragment given at construction and checks it for null, so values must only
 * arrive while the fragment's view binding is set.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import ch_s.ru.nfcxpro.R;

import landevan.models.NFCHelperKt;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainUiHandler implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch in both emit and renderState; it is fixed at construction, so one
     * instance handles one kind of flow value.
     */
    public final int mode;

    /**
     * Supplies the view binding, the view model and the context on every emission.
     */
    public final ItemListFragment fragment;

    public MainUiHandler(ItemListFragment itemListFragment, int mode) {
        this.mode = mode;
        this.fragment = itemListFragment;
    }

    public MainUiHandler(ActionFragment actionFragment, int mode) {
        // Lets an ActionFragment be passed directly; it is cast to ItemListFragment and handled
        // like any other.
        this((ItemListFragment) actionFragment, mode);
    }

    /**
     * Returns Unit on every path; states the current mode does not handle change nothing on
     * screen.
     */
    public final kotlin.Unit renderState(state.UiState uiState) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ItemListFragment itemListFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                state.StateIdle stateIdle = state.StateIdle.INSTANCE;
                state.StateConnecting stateConnecting = state.StateConnecting.INSTANCE;
                boolean buttonEnabled = true;
                // The status bar is hidden for idle and connecting and shown for every other state
                // that reaches the view update below.
                boolean showStatus = !CollectionsKt.listOf(new state.UiState[]{stateIdle, stateConnecting}).contains(uiState);
                state.StateReady stateReady = state.StateReady.INSTANCE;
                // isReady is true only for StateReady; it decides the button state for idle, ready
                // and error.
                boolean isReady = CollectionsKt.listOf(stateReady).contains(uiState);
                core.StatusStyle statusStyle;
                // Idle and ready both clear the status with zero colours and an empty message; the
                // button is then enabled only for ready, so idle leaves it disabled.
                if (Intrinsics.areEqual(uiState, stateIdle) || Intrinsics.areEqual(uiState, stateReady)) {
                    statusStyle = new core.StatusStyle(Integer.valueOf(0), "", Integer.valueOf(0));
                    buttonEnabled = isReady;
                } else if (Intrinsics.areEqual(uiState, stateConnecting)) {
                    itemListFragment.getViewModel().playSound(Boolean.FALSE);
                    statusStyle = new core.StatusStyle(Integer.valueOf(0), "", Integer.valueOf(0));
                } else if (uiState instanceof state.StateMessageInverse) {
                    int backgroundColor = MaterialColors.getColor(itemListFragment.requireContext(), R.attr.colorSurfaceInverse, 0);
                    String message = ((state.StateMessageInverse) uiState).message;
                    int textColor = MaterialColors.getColor(itemListFragment.requireContext(), R.attr.colorOnSurfaceInverse, 0);
                    statusStyle = new core.StatusStyle(Integer.valueOf(backgroundColor), message, Integer.valueOf(textColor));
                    buttonEnabled = false;
                } else if (uiState instanceof state.StateMessage) {
                    int backgroundColor = MaterialColors.getColor(itemListFragment.requireContext(), R.attr.colorSurfaceInverse, 0);
                    String message = ((state.StateMessage) uiState).message;
                    int textColor = MaterialColors.getColor(itemListFragment.requireContext(), R.attr.colorOnSurfaceInverse, 0);
                    statusStyle = new core.StatusStyle(Integer.valueOf(backgroundColor), message, Integer.valueOf(textColor));
                } else {
                    // Any other state leaves the screen untouched in this mode.
                    if (!(uiState instanceof state.StateError)) {
                        return unit;
                    }
                    // An error plays the sound with TRUE, uses the theme's error colour as
                    // background and takes the button state from isReady.
                    itemListFragment.getViewModel().playSound(Boolean.TRUE);
                    int backgroundColor = MaterialColors.getColor(itemListFragment.requireContext(), R.attr.colorError, 0);
                    String message = ((state.StateError) uiState).message;
                    int textColor = MaterialColors.getColor(itemListFragment.requireContext(), R.attr.colorOnSurfaceInverse, 0);
                    statusStyle = new core.StatusStyle(Integer.valueOf(backgroundColor), message, Integer.valueOf(textColor));
                    buttonEnabled = isReady;
                }
                // Unpacks the triple as background colour, message and text colour; e.g. if
                // colorError cannot be resolved, MaterialColors falls back to the default 0 passed
                // above.
                int backgroundColor = ((Number) statusStyle.first).intValue();
                String message = (String) statusStyle.second;
                int textColor = ((Number) statusStyle.third).intValue();
                viewbinding.ViewBindingHolder holder = itemListFragment.binding;
                // The binding exists only while the fragment's view does; a state arriving without
                // it throws here.
                Intrinsics.checkNotNull(holder);
                databinding.FragmentMainBinding fragmentMainBinding = (databinding.FragmentMainBinding) holder;
                fragmentMainBinding.layoutStatus.setBackgroundColor(backgroundColor);
                View layoutStatus = fragmentMainBinding.layoutStatus;
                Intrinsics.checkNotNullExpressionValue(layoutStatus, "layoutStatus");
                // 0 and 8 are View.VISIBLE and View.GONE.
                layoutStatus.setVisibility(showStatus ? 0 : 8);
                TextView tvMessage = fragmentMainBinding.tvMessage;
                tvMessage.setText(message);
                tvMessage.setTextColor(textColor);
                fragmentMainBinding.buttonRecord.setEnabled(buttonEnabled);
                return unit;
            }
            default:
                // Outside mode 0 only timestamp states are rendered, as hours, minutes and seconds
                // in the date/time label; all other states are ignored.
                if (uiState instanceof state.StateTimestamp) {
                    Long timestamp = ((state.StateTimestamp) uiState).timestamp;
                    viewbinding.ViewBindingHolder holder = itemListFragment.binding;
                    Intrinsics.checkNotNull(holder);
                    databinding.FragmentMainBinding fragmentMainBinding = (databinding.FragmentMainBinding) holder;
                    String format = NFCHelperKt.formatTimestamp(timestamp, "HH:mm:ss");
                    fragmentMainBinding.tvDateTime.setText(format);
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The value is cast to the type its mode expects, so a flow wired to the wrong mode fails
        // with ClassCastException.
        switch (this.mode) {
            case 0:
                renderState((state.UiState) obj);
                return kotlin.Unit.INSTANCE;
            case 1: {
                app.nfc.ConnectionType connectionType = (app.nfc.ConnectionType) obj;
                viewbinding.ViewBindingHolder holder = this.fragment.binding;
                Intrinsics.checkNotNull(holder);
                databinding.FragmentMainBinding fragmentMainBinding = (databinding.FragmentMainBinding) holder;
                ImageFilterView ivMode = fragmentMainBinding.layoutTitleSubtitle.ivMode;
                Intrinsics.checkNotNull(ivMode);
                boolean shown = false;
                // Only the NFC and OTG connection types have icons; any other value hides the icon
                // so a stale one does not stay visible.
                if (Intrinsics.areEqual(connectionType, app.nfc.NfcOnWork.INSTANCE)) {
                    ivMode.setImageResource(R.drawable.baseline_nfc_24);
                    shown = true;
                } else if (Intrinsics.areEqual(connectionType, app.nfc.OtgOnMode.INSTANCE)) {
                    ivMode.setImageResource(R.drawable.baseline_usb_24);
                    shown = true;
                }
                if (!shown) {
                    ivMode.setVisibility(View.GONE);
                } else {
                    ivMode.setVisibility(View.VISIBLE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                app.nfc.DeviceInfo deviceInfo = (app.nfc.DeviceInfo) obj;
                viewbinding.ViewBindingHolder holder = this.fragment.binding;
                Intrinsics.checkNotNull(holder);
                databinding.FragmentMainBinding fragmentMainBinding = (databinding.FragmentMainBinding) holder;
                databinding.LayoutTitleSubtitleBinding layoutTitleSubtitleBinding = fragmentMainBinding.layoutTitleSubtitle;
                TextView tvSubTitleDevice = layoutTitleSubtitleBinding.tvSubTitleDevice;
                String deviceFormat = this.fragment.requireContext().getString(R.string.device);
                String serial = deviceInfo.deviceSerial;
                String shownSerial;
                // The serial is cut to its first five characters, or shown as "-" when absent;
                // e.g. "ABCDEFGH" becomes "ABCDE".
                if (serial == null || (shownSerial = StringsKt.take(serial, 5)) == null) {
                    shownSerial = "-";
                }
                String deviceDate = deviceInfo.deviceDate;
                // The device date is parsed as a long; a missing or non-numeric string yields
                // null, which is passed on to formatTimestamp as it is.
                Long date = deviceDate != null ? StringsKt.toLongOrNull(deviceDate) : null;
                Object[] deviceArgs = new Object[2];
                deviceArgs[0] = shownSerial;
                deviceArgs[1] = NFCHelperKt.formatTimestamp(date, "MM.yyyy");
                // The device string resource takes two format arguments in this order: the
                // shortened serial, then the month.year text.
                String deviceText = String.format(deviceFormat, Arrays.copyOf(deviceArgs, 2));
                Intrinsics.checkNotNullExpressionValue(deviceText, "format(...)");
                tvSubTitleDevice.setText(deviceText);
                TextView tvSubTitleDeviceFirmware = layoutTitleSubtitleBinding.tvSubTitleDeviceFirmware;
                String firmwareFormat = this.fragment.requireContext().getString(R.string.device_firmware_version);
                String firmware = deviceInfo.firmware;
                // Missing firmware is shown as "-".
                if (firmware == null) {
                    firmware = "-";
                }
                String firmwareText = String.format(firmwareFormat, Arrays.copyOf(new Object[]{firmware}, 1));
                Intrinsics.checkNotNullExpressionValue(firmwareText, "format(...)");
                tvSubTitleDeviceFirmware.setText(firmwareText);
                // The location name is set without a fallback.
                fragmentMainBinding.tvLocation.setText(deviceInfo.locationName);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                viewbinding.ViewBindingHolder holder = this.fragment.binding;
                Intrinsics.checkNotNull(holder);
                RecyclerView.Adapter adapter = ((databinding.FragmentMainBinding) holder).recyclerView.getAdapter();
                adapters.ItemsAdapter itemsAdapter = null;
                // The list is handed on only when the adapter is an ItemsAdapter; with no adapter
                // or one of another type, the list is dropped.
                if (adapter instanceof adapters.ItemsAdapter) {
                    itemsAdapter = (adapters.ItemsAdapter) adapter;
                }
                if (itemsAdapter != null) {
                    itemsAdapter.submitItems(list);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Modes above 3 go through renderState, where only timestamp states are rendered.
                renderState((state.UiState) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
