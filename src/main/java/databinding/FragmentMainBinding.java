/*
 * Extends app.databinding.FragmentMainBinding with the main screen's status area and its date,
 * location and message texts. It also keeps typed fields for views the superclass receives. The
 * constructor hands six views to the superclass and stores eight itself. The list goes only to the
 * superclass, while the status layout and the three texts exist only here.
 */
package databinding;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_main (the main screen), built by FragmentMainBindingInflater.
 */
public final class FragmentMainBinding extends app.databinding.FragmentMainBinding {
    public final MaterialButton buttonRecord;
    public final ImageFilterView ivLocationRefresh;
    public final ConstraintLayout layoutStatus;
    public final LayoutTitleSubtitleBinding layoutTitleSubtitle;
    public final MaterialCardView mcvLocation;
    public final MaterialTextView tvDateTime;
    public final MaterialTextView tvLocation;
    public final MaterialTextView tvMessage;

    /**
     * After the root, the parameters follow the alphabetical order of the view names, which
     * differs from the superclass's order.
     */
    public FragmentMainBinding(ConstraintLayout rootView, MaterialButton buttonRecord, ImageFilterView ivLocationRefresh, ConstraintLayout layoutStatus, LayoutTitleSubtitleBinding layoutTitleSubtitle, MaterialCardView mcvLocation, RecyclerView recyclerView, MaterialTextView tvDateTime, MaterialTextView tvLocation, MaterialTextView tvMessage) {
        // The superclass order is root, title block, location card, refresh icon, record button,
        // list.
        super(rootView, layoutTitleSubtitle, mcvLocation, ivLocationRefresh, buttonRecord, recyclerView);
        this.buttonRecord = buttonRecord;
        this.ivLocationRefresh = ivLocationRefresh;
        this.layoutStatus = layoutStatus;
        this.layoutTitleSubtitle = layoutTitleSubtitle;
        this.mcvLocation = mcvLocation;
        this.tvDateTime = tvDateTime;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
    }
}
