/*
 * Forwards switch state changes from a ToggleHolder. Each change becomes a SwitchCallbackAction,
 * and the result of f4.e_2.D0, called over the holder's stableId and that action, is written back
 * into stableId.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import app.callback.ActionListener;

import kotlin.jvm.functions.Function0;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ToggleHolder holder;
    public final ActionListener callback;

    public SwitchCheckListener(ToggleHolder holder, ActionListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ToggleHolder this$0 = this.holder;
        ActionListener callback = this.callback;
        Function0<Object> callbackAction = new SwitchCallbackAction(compoundButton, callback, this$0, checked);
        this$0.stableId = f4.e_2.D0(this$0.stableId, callbackAction);
    }
}
