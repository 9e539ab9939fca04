/*
 * Dialog click listener that dispatches on clickId: 0 starts navigation setup, 1 sends a cancel
 * event, and any other id uses the clicked position to pick a timeout. Each case casts target, so
 * its runtime type must match the id.
 */
package app.activity;

import android.content.DialogInterface;

import app.events.CancelEvent;
import app.nfc.CardErrors;

import app.ui2.ItemListFragment;
import app.ui2.SendIndexedActionCoroutine;

import ch_s.ru.nfcxpro.activities.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int clickId;
    public final Object target;

    public DialogClickHandler(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.clickId) {
            // Arrow cases do not fall through, so exactly one branch runs per click.
            case 0 -> {
                MainActivity activity = ((MainActivity) target);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launched in the activity's lifecycle scope, so the job is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationSetupJob(activity, null));
            }
            case 1 -> {
                MainActivity activity = ((MainActivity) target);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getEventViewModel().sendEvent(CancelEvent.INSTANCE);
            }
            default -> {
                ItemListFragment fragment = ((ItemListFragment) target);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // i must be a valid index into CardErrors.timeouts, as for a list item click; a
                // negative or too large value throws ArrayIndexOutOfBoundsException.
                int timeout = CardErrors.timeouts[i];
                fragment.launchEffect(fragment.getViewLifecycleOwner(), new SendIndexedActionCoroutine(fragment, timeout, null));
            }
        }
    }
}
