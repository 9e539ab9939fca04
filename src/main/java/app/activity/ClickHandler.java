/*
 * One click listener class serves several views: clickId picks the action and target is the object
 * it acts on. Each case casts target, so its runtime type must match the id or a
 * ClassCastException is thrown. Ids 0 to 5 have their own cases, and every other value, negatives
 * included, falls to the default case that toggles password masking on a text field.
 */
package app.activity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.StateFragment;
import app.ui2.PreferencesFragment;
import app.ui2.ShareFragment;

import ch_s.ru.nfcxpro.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int clickId;
    public final Object target;

    public ClickHandler(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int clickId = this.clickId;
        // Stays null unless the default case decides to mask; passing null to
        // setTransformationMethod is what shows the text in plain form.
        PasswordTransformationMethod method = null;
        Object target = this.target;
        switch (clickId) {
            case 0: {
                com.google.android.material.snackbar.Snackbar snackbar = (com.google.android.material.snackbar.Snackbar) target;
                // Throws at once on a null target, before any use of it.
                Intrinsics.checkNotNullParameter(snackbar, "$this_apply");
                snackbar.dismiss();
                return;
            }
            case 1: {
                StateFragment fragment = (PreferencesFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The current job and a new q0.z_2 built with 5 go to f4.e_2.D0, and its result
                // replaces backClickJob; case 2 does the same with 6.
                fragment.backClickJob = f4.e_2.D0(fragment.backClickJob, new q0.z_2(5, fragment));
                return;
            }
            case 2: {
                StateFragment fragment = (ShareFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.backClickJob = f4.e_2.D0(fragment.backClickJob, new q0.z_2(6, fragment));
                return;
            }
            case 3: {
                com.google.android.material.datepicker.n_2 picker = (com.google.android.material.datepicker.n_2) target;
                int pickerState = com.google.android.material.datepicker.n_2.D0;
                picker.O();
                throw null;
            }
            case 4: {
                t2.d_2 delegate = (t2.d_2) target;
                // A null field skips both the clear and the call to q.
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips only the clear; q still runs afterwards.
                    if (text != null) {
                        text.clear();
                    }

                    delegate.q();
                }
                return;
            }
            case 5:
                ((t2.k_2) target).u();
                return;
            default: {
                t2.u_2 delegate = (t2.u_2) target;
                TextView valueText = delegate.f;
                if (valueText != null) {
                    // Read before the transformation changes so the cursor can be put back; -1,
                    // meaning no selection, fails the check below and leaves the selection alone.
                    int selectionEnd = valueText.getSelectionEnd();
                    TextView current = delegate.f;
                    TextView toggled;
                    // A masked field becomes plain text, a plain one gets masked
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggled = delegate.f;
                    } else {
                        toggled = delegate.f;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    // For a masked field method is still null here, so masking is removed;
                    // otherwise the shared PasswordTransformationMethod instance is applied.
                    toggled.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }

                    delegate.q();
                }
                return;
            }
        }
    }
}
