/*
 * Inflates the main screen layout and binds its views into a FragmentMainBinding, offered as a
 * three-argument function reference through the shared INSTANCE so it can be passed wherever an
 * (inflater, parent, attach) function is expected. invoke inflates without attaching and adds the
 * root to the parent only when asked. It then looks up each required child by ID in a fixed order,
 * stepping into the title/subtitle block to build that block's nested binding before carrying on
 * with the rest of the main layout. The first lookup that returns null ends the chain with a
 * NullPointerException naming that view's resource.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentMainBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no per-call state, so one shared instance serves every inflation.
     */
    public static final FragmentMainBindingInflater INSTANCE = new FragmentMainBindingInflater();

    public FragmentMainBindingInflater() {
        // Arity 3 matches invoke; the owner class, name and JVM signature describe the inflate
        // function this reference stands for, and the flag 0 goes to the superclass unchanged.
        super(3, databinding.FragmentMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch_s/ru/nfcxpro/databinding/FragmentMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The arguments arrive untyped through Function3 and are cast to their real types, so a
        // wrong argument type fails with ClassCastException here.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The third argument must be a non-null Boolean, since unboxing a null throws.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Only the inflater is checked; the parent may be null as long as attachToParent is false,
        // because it is then never touched.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false makes root the inflated layout itself rather than the
        // parent, which is what the lookups below and the binding need.
        View root = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        // Attaching after inflation hands the parent the same root view that the binding wraps.
        if (attachToParent) {
            viewGroup.addView(root);
        }

        // missingId always holds the ID of the lookup about to run, so a failure reports exactly
        // that view; e.g. if appBar is found but buttonRecord is not, missingId is
        // R.id.buttonRecord when control falls through to the final throw.
        int missingId = R.id.appBar;
        // appBar, guideLine2, ivLocation, layoutRecord and toolbar are only checked for presence;
        // none of them is passed to the binding constructor.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBar);
        if (appBar != null) {
            missingId = R.id.buttonRecord;
            MaterialButton buttonRecord = (MaterialButton) ViewBindings.findChildViewById(root, R.id.buttonRecord);
            if (buttonRecord != null) {
                missingId = R.id.guideLine2;
                Guideline guideLine2 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideLine2);
                if (guideLine2 != null) {
                    missingId = R.id.ivLocation;
                    ImageFilterView ivLocation = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.ivLocation);
                    if (ivLocation != null) {
                        missingId = R.id.ivLocationRefresh;
                        ImageFilterView ivLocationRefresh = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.ivLocationRefresh);
                        if (ivLocationRefresh != null) {
                            missingId = R.id.layoutRecord;
                            ConstraintLayout layoutRecord = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutRecord);
                            if (layoutRecord != null) {
                                missingId = R.id.layoutStatus;
                                ConstraintLayout layoutStatus = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutStatus);
                                if (layoutStatus != null) {
                                    missingId = R.id.layoutTitleSubtitle;
                                    // Fetched as a plain View because the next group of lookups
                                    // searches inside this block rather than inside root; it must
                                    // be a ConstraintLayout for the cast when its binding is
                                    // built.
                                    View titleSubtitleView = ViewBindings.findChildViewById(root, R.id.layoutTitleSubtitle);
                                    if (titleSubtitleView != null) {
                                        // A separate tracker serves the nested lookups, so a
                                        // failure inside the title block is named from
                                        // titleSubtitleView's resources while missingId still
                                        // points at R.id.layoutTitleSubtitle.
                                        int missingChildId = R.id.guideLine;
                                        Guideline guideLine = (Guideline) ViewBindings.findChildViewById(titleSubtitleView, R.id.guideLine);
                                        if (guideLine != null) {
                                            missingChildId = R.id.ivMenu;
                                            ImageFilterView ivMenu = (ImageFilterView) ViewBindings.findChildViewById(titleSubtitleView, R.id.ivMenu);
                                            if (ivMenu != null) {
                                                missingChildId = R.id.ivMode;
                                                ImageFilterView ivMode = (ImageFilterView) ViewBindings.findChildViewById(titleSubtitleView, R.id.ivMode);
                                                if (ivMode != null) {
                                                    missingChildId = R.id.layoutTitleSubTitle;
                                                    ConstraintLayout layoutTitleSubTitle = (ConstraintLayout) ViewBindings.findChildViewById(titleSubtitleView, R.id.layoutTitleSubTitle);
                                                    if (layoutTitleSubTitle != null) {
                                                        missingChildId = R.id.space1;
                                                        Space space1 = (Space) ViewBindings.findChildViewById(titleSubtitleView, R.id.space1);
                                                        if (space1 != null) {
                                                            missingChildId = R.id.space2;
                                                            Space space2 = (Space) ViewBindings.findChildViewById(titleSubtitleView, R.id.space2);
                                                            if (space2 != null) {
                                                                missingChildId = R.id.tvSubTitleDevice;
                                                                MaterialTextView tvSubTitleDevice = (MaterialTextView) ViewBindings.findChildViewById(titleSubtitleView, R.id.tvSubTitleDevice);
                                                                if (tvSubTitleDevice != null) {
                                                                    missingChildId = R.id.tvSubTitleDeviceFirmware;
                                                                    MaterialTextView tvSubTitleDeviceFirmware = (MaterialTextView) ViewBindings.findChildViewById(titleSubtitleView, R.id.tvSubTitleDeviceFirmware);
                                                                    if (tvSubTitleDeviceFirmware != null) {
                                                                        missingChildId = R.id.tvTitle;
                                                                        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(titleSubtitleView, R.id.tvTitle);
                                                                        if (tvTitle != null) {
                                                                            // The nested binding gets the block's root and five
                                                                            // of its children; guideLine, layoutTitleSubTitle
                                                                            // and both spaces were required above but are not
                                                                            // stored.
                                                                            databinding.LayoutTitleSubtitleBinding layoutTitleSubtitleBinding = new databinding.LayoutTitleSubtitleBinding((ConstraintLayout) titleSubtitleView, ivMenu, ivMode, tvSubTitleDevice, tvSubTitleDeviceFirmware, tvTitle);
                                                                            // Lookups return to root with the title block fully
                                                                            // checked; any failure from here on throws inside
                                                                            // this branch, under the comment that follows.
                                                                            missingId = R.id.mcvLocation;
                                                                            MaterialCardView mcvLocation = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.mcvLocation);
                                                                            if (mcvLocation != null) {
                                                                                missingId = R.id.recyclerView;
                                                                                // The list is bound so that code such as
                                                                                // MainUiHandler can reach its adapter through the
                                                                                // binding.
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                                                                if (recyclerView != null) {
                                                                                    missingId = R.id.toolbar;
                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                        missingId = R.id.tvDateTime;
                                                                                        MaterialTextView tvDateTime = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvDateTime);
                                                                                        if (tvDateTime != null) {
                                                                                            missingId = R.id.tvLocation;
                                                                                            MaterialTextView tvLocation = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvLocation);
                                                                                            if (tvLocation != null) {
                                                                                                missingId = R.id.tvMessage;
                                                                                                MaterialTextView tvMessage = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvMessage);
                                                                                                if (tvMessage != null) {
                                                                                                    // Reached only when every lookup succeeded; root is
                                                                                                    // cast to ConstraintLayout, so the layout's top
                                                                                                    // element has to be one.
                                                                                                    return new databinding.FragmentMainBinding((ConstraintLayout) root, buttonRecord, ivLocationRefresh, layoutStatus, layoutTitleSubtitleBinding, mcvLocation, recyclerView, tvDateTime, tvLocation, tvMessage);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // the missing view belongs to the main layout, not to the title block
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any child of the title block is missing;
                                        // e.g. if only space2 is absent, missingChildId is
                                        // R.id.space2 and its resource name ends the message.
                                        throw new NullPointerException("Missing required view with ID: ".concat(titleSubtitleView.getResources().getResourceName(missingChildId)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Handles failures from appBar through layoutTitleSubtitle itself; e.g. a missing
        // ivLocationRefresh leaves missingId at R.id.ivLocationRefresh. Failures from mcvLocation
        // onward never get here because they throw inside the tvTitle branch.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
