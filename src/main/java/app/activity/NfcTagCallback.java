/*
 * Receives tags found by the NFC reader and hands each to MainActivity's ActionViewModel. For
 * every tag it passes a message naming the tag to f4.e_2.x0, starts MeasurementResetLoader in the
 * view model's scope, then calls startTagJob with the tag and TRUE.
 */
package app.activity;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import app.actions.MeasurementResetLoader;

import ch_s.ru.nfcxpro.activities.MainActivity;

import landevan.viewmodels.ActionViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // launch returns without waiting for MeasurementResetLoader to complete, so startTagJob
        // may start while the reset is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementResetLoader(model, null));
        model.startTagJob(tag, Boolean.TRUE);
    }
}
