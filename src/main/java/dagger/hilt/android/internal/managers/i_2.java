/*
 * A ContextWrapper whose base is the result of FragmentComponentManager.createContextWrapper for
 * the fragment and either a context or an inflater. The two constructors differ only in that first
 * argument.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** ViewComponentManager.FragmentContextWrapper under its minified name (the real one is final). */
public final class i_2 extends ContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
