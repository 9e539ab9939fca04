/*
 * Runs as a deferred action when a settings switch changes. It builds a copy of the holder's
 * checkbox item set to the new switch state and hands it, together with the switch, to the
 * callback.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import app.callback.ActionListener;
import app.ui2.ActionClickHandler;
import app.nfc.PreferencesCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchCallbackAction extends Lambda<Object> implements Function0<Object> {

    public final ActionListener callback;
    public final CompoundButton button;
    public final ToggleHolder holder;
    /**
     * The state reported by the switch. It is boxed into a non-null Boolean, so withToggledState
     * uses it directly and never inverts the stored value.
     */
    public final boolean checked;

    public SwitchCallbackAction(CompoundButton button, ActionListener callback, ToggleHolder holder, boolean checked) {
        super(0);
        this.callback = callback;
        this.button = button;
        this.holder = holder;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        ActionListener callback = this.callback;
        // No call is made without a callback, and a non-null one must be an ActionClickHandler or
        // the cast throws. The item passed is null when the holder is not bound to a
        // PreferencesCheckBox.
        if (callback != null) {
            CompoundButton button = this.button;
            PreferencesCheckBox holderItem = ToggleHolder.withToggledState(this.holder, this.checked);
            ((ActionClickHandler) callback).onItemClick(button, holderItem);
        }
        return Unit.INSTANCE;
    }
}
