/*
 * Keeps the text field and its layout in fields of its own while also passing them and the frame
 * root to the base binding, so both types reach the same two views.
 */
package app.databinding;

import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of location_fields as LocationEditBindingInflater builds it and LabelUpdater reads it;
 * the fields carry the ids' names.
 */
public final class LocationFieldsBinding extends databinding.LocationFieldsBinding {
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;

    public LocationFieldsBinding(FrameLayout rootView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(rootView, textInputEditText, textInputLayout);
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }
}
