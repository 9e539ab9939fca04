package app.activity;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import app.actions.MeasurementResetLoader;

import ch_s.ru.nfcxpro.activities.MainActivity;

import landevan.viewmodels.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called when the NFC adapter reports a tag. It logs the tag, launches a measurement reset, then
 * starts the tag job with TRUE.
 */
public final class NfcTagCallback implements NfcAdapter.ReaderCallback {
    public final MainActivity activity;

    public NfcTagCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionViewModel model = this$0.getActionViewModel();
        String message = "sendTag(tagFromIntent: Tag?) tag = " + tag;
        f4.e_2.x0(model, message);
        f4.e_2.t0(f4.e_2.n0(model), null, new MeasurementResetLoader(model, null), 3);
        model.startTagJob(tag, Boolean.TRUE);
    }
}
