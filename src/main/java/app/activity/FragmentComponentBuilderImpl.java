/*
 * Builds the fragment-level component from an activity component; fragment must be set before
 * build, and the result wraps that activity component.
 */
package app.activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builder of the fragment component. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ActivityRootComponent activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(ActivityRootComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        // Returns this so the setter chains into build.
        return this;
    }

    @Override
    public final ActivityComponentWrapper build() {
        // Without an earlier fragment call this throws IllegalStateException instead of building.
        dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new ActivityComponentWrapper(this.activityComponent);
    }
}
