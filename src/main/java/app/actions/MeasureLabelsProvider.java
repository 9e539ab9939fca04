/*
 * A zero-argument function with two behaviours chosen by variant. Variant 0 builds a fresh list of
 * four localized labels from the application's strings: previous measure, current measure, channel
 * name and volt. Any other variant creates a new TagReader for the application on every call.
 */
package app.actions;

import ch_s.ru.nfcxpro.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import landevan.viewmodels.ActionViewModel;

import app.nfc.TagReader;

public final class MeasureLabelsProvider extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final ActionViewModel this$0;

    public MeasureLabelsProvider(ActionViewModel actionViewModel, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = actionViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; every other variant value falls to the TagReader branch.
        switch (this.variant) {
            case 0:
                ActionViewModel actionViewModel = this.this$0;
                return CollectionsKt.listOf(new String[]{actionViewModel.getApplication().getString(R.string.measure_previous), actionViewModel.getApplication().getString(R.string.measure_current), actionViewModel.getApplication().getString(R.string.channel_name), actionViewModel.getApplication().getString(R.string.volt)});
            default:
                ActionViewModel actionViewModel2 = this.this$0;
                return new TagReader(actionViewModel2.getApplication());
        }
    }
}
