/*
 * Watches an editable field and copies its whole text to the owner after each change; only kind 1
 * acts, and other kinds ignore every event.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui2.LocationFragment;

/**
 * The app's text watcher (an R8-merged class): kind 1 keeps LocationFragment.locationText equal
 * to the location field's text.
 */
public final class b3_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public b3_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit, so locationText follows every keystroke; owner must be a
        // LocationFragment here or the cast throws ClassCastException.
        if (kind == 1) {
            ((LocationFragment) owner).locationText = String.valueOf(s);
        }
    }
}
