/*
 * Keeps layoutLocation under its own class, so readers get the text field and its layout without a
 * cast; the same object also goes to the base binding with the top bar.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of fragment_location_edit, built by LocationEditBindingInflater; LabelUpdater reads
 * layoutLocation under the ids' names.
 */
public final class FragmentLocationEditBinding extends databinding.LocationEditBinding {
    public final LocationFieldsBinding layoutLocation;

    public FragmentLocationEditBinding(CoordinatorLayout rootView, LocationFieldsBinding layoutLocation, LayoutActionBinding layoutTopBarNormal) {
        super(rootView, layoutLocation, layoutTopBarNormal);
        this.layoutLocation = layoutLocation;
    }
}
