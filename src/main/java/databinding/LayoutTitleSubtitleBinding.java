/*
 * Extends app.databinding.LayoutTitleSubtitleBinding with the mode icon and two device subtitle
 * texts. The constructor passes the root, menu icon and title to the superclass and keeps its own
 * fields for the rest. The title gets no field here.
 */
package databinding;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout_title_subtitle (the title block of fragment_main), built by
 * FragmentMainBindingInflater.
 */
public final class LayoutTitleSubtitleBinding extends app.databinding.LayoutTitleSubtitleBinding {
    public final ImageFilterView ivMenu;
    public final ImageFilterView ivMode;
    public final MaterialTextView tvSubTitleDevice;
    public final MaterialTextView tvSubTitleDeviceFirmware;

    public LayoutTitleSubtitleBinding(ConstraintLayout rootView, ImageFilterView ivMenu, ImageFilterView ivMode, MaterialTextView tvSubTitleDevice, MaterialTextView tvSubTitleDeviceFirmware, MaterialTextView tvTitle) {
        // The title comes last here but third in the superclass call.
        super(rootView, ivMenu, tvTitle);
        this.ivMenu = ivMenu;
        this.ivMode = ivMode;
        this.tvSubTitleDevice = tvSubTitleDevice;
        this.tvSubTitleDeviceFirmware = tvSubTitleDeviceFirmware;
    }
}
