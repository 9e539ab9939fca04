/*
 * Holds the location field's FrameLayout root, its TextInputEditText and its TextInputLayout, all
 * set once by the constructor. getRoot returns the FrameLayout. Neither the class nor getRoot is
 * final, so a subclass may extend them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of location_fields (the location text field, included in fragment_location_edit) as
 * LocationFragment and MaxBytesTextWatcher read it.
 */
public class LocationFieldsBinding implements viewbinding.ViewBindingHolder {
    public final FrameLayout rootView;
    public final TextInputEditText etLocation;
    public final TextInputLayout tilLocation;

    public LocationFieldsBinding(FrameLayout rootView, TextInputEditText etLocation, TextInputLayout tilLocation) {
        this.rootView = rootView;
        this.etLocation = etLocation;
        this.tilLocation = tilLocation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
