package app.actions;

import ch_s.ru.nfcxpro.R;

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
        switch (this.variant) {
            case 0:
                ActionViewModel actionViewModel = this.this$0;
                return f4.e_2.w0(new String[]{f4.e_2.f1(actionViewModel.getApplication(), R.string.measure_previous), f4.e_2.f1(actionViewModel.getApplication(), R.string.measure_current), f4.e_2.f1(actionViewModel.getApplication(), R.string.channel_name), f4.e_2.f1(actionViewModel.getApplication(), R.string.volt)});
            default:
                ActionViewModel actionViewModel2 = this.this$0;
                return new TagReader(actionViewModel2.getApplication());
        }
    }
}
