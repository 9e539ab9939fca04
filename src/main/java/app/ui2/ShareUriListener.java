/*
 * A two-argument callback whose mode picks one of two unrelated jobs. With mode 0 it handles a
 * fragment result: it reads a shared Uri from the result bundle into the ShareFragment held as
 * target, then starts loading share targets for that Uri in the view model's scope. With any other
 * mode it acts as a fold step over a coroutine context, comparing each element with the one the
 * target SafeCollector's collect context holds under the same key. In that fold, matches raise the
 * count, a mismatch drives it to a sentinel, and the Job element gets its own ancestry check.
 */
package app.ui2;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;

import app.actions.ShareTargetsLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import landevan.viewmodels.ActionViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareUriListener extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int mode;

    /**
     * A ShareFragment in mode 0 and a SafeCollector otherwise; it is cast on use.
     */
    public final Object target;

    public ShareUriListener(int mode, Object target) {
        super(2);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object receiver = this.target;
        switch (this.mode) {
            case 0:
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                // The request key must be non-null but is not used otherwise.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                ShareFragment shareFragment = (ShareFragment) receiver;
                Parcelable parcelable;
                // On API 33 and later the value comes from a separate call on the bundle; on older
                // releases the entry under "sharedBundleKey" is kept only if it is a Uri,
                // otherwise null is stored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) androidx.activity.o_2.h(bundle);
                } else {
                    Parcelable legacyParcelable = bundle.getParcelable("sharedBundleKey");
                    parcelable = (Uri) (legacyParcelable instanceof Uri ? legacyParcelable : null);
                }
                shareFragment.sharedUri = (Uri) parcelable;
                ActionViewModel viewModel = shareFragment.getViewModel();
                Uri uri = shareFragment.sharedUri;
                // Launched in the view model's scope, so the loading outlives this callback and is
                // cancelled together with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareTargetsLoader(uri, viewModel, null));
                return kotlin.Unit.INSTANCE;
            default:
                // count is the running total from earlier elements, and the value returned here
                // becomes the next accumulator.
                int count = ((Number) first).intValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) receiver).collectContext.get(key);
                // For the Job element, the emitting job must lead, through scope coroutines only,
                // to the collector's own job; any other path means the emission came from a
                // different coroutine.
                if (key == settings.AppSettings.jobKey) {
                    kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                    kotlinx.coroutines.Job emissionParent = null;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) element;
                    // walk up through scope coroutines to the job that really emits
                    while (job != null) {
                        // Stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine; if the parent chain runs out first, emissionParent stays
                        // null.
                        if (job == collectJob || !(job instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            emissionParent = job;
                            break;
                        }
                        kotlinx.coroutines.ChildHandle parentHandle = ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // e.g. emitting from a coroutine launched inside the flow body stops the walk
                    // at that launched job, which is not collectJob, so this throws.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job counts as a match only when the collect context also holds one.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatch sets the count to Integer.MIN_VALUE, which marks the
                    // contexts as different and stays far below any real count after later
                    // increments.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
        }
    }
}
