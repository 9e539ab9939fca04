/*
 * Sends three UpdateFragment buttons through one click path. Each case replaces the fragment's
 * actionJob with e_2.D0's result, computed from the current job and a new UpdateInstallAction of
 * the chosen variant. For example, a listener built with kind 7 falls to the default case, and
 * each of its clicks builds variant 2.
 */
package app.ui2;

import android.view.View;

import f4.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three UpdateFragment buttons. kind picks the UpdateInstallAction
 * variant: 0, 1, or 2 for any other value.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateFragment owner;

    public UpdateClickListener(UpdateFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // kind is fixed at construction, so a given listener always starts the same variant, and
        // every click builds a fresh action.
        int n = this.kind;
        UpdateFragment fragment = this.owner;
        switch (n) {
            case 0:
                // Throws when owner is null, before actionJob is read or written.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // actionJob is replaced by what D0 returns. The previous job is passed in too, so
                // how the two relate is up to D0.
                fragment.actionJob = e_2.D0(fragment.actionJob, new UpdateInstallAction(fragment, 0));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.actionJob = e_2.D0(fragment.actionJob, new UpdateInstallAction(fragment, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.actionJob = e_2.D0(fragment.actionJob, new UpdateInstallAction(fragment, 2));
                return;
        }
    }
}
