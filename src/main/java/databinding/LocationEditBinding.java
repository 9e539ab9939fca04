/*
 * Holds the location edit screen's CoordinatorLayout root, the included location fields binding
 * and the top bar binding, each set once by the constructor. Neither the class nor getRoot is
 * final, so a subclass can extend both.
 */
package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of fragment_location_edit as LocationFragment reads it. LocationEditBindingInflater
 * builds the subclass app.databinding.FragmentLocationEditBinding.
 */
public class LocationEditBinding implements viewbinding.ViewBindingHolder {
    public final CoordinatorLayout rootView;
    public final LocationFieldsBinding layoutLocation;
    public final LayoutActionBinding layoutTopBarNormal;

    public LocationEditBinding(CoordinatorLayout rootView, LocationFieldsBinding layoutLocation, LayoutActionBinding layoutTopBarNormal) {
        this.rootView = rootView;
        this.layoutLocation = layoutLocation;
        this.layoutTopBarNormal = layoutTopBarNormal;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
