/*
 * Builds a FragmentUpdateBinding from the fragment_update layout, in the three-argument shape of
 * the binding's inflate function. It inflates without attaching and adds the root to the parent
 * only when the flag is true. It then looks up each required child in turn, stops at the first one
 * missing and throws NullPointerException with that view's resource name. The shared instance can
 * be passed wherever that inflate function is expected.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentUpdateBinding;
import app.databinding.LayoutActionBinding;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final UpdateBindingInflater instance = new UpdateBindingInflater();

    public UpdateBindingInflater() {
        // Arity 3 and the signature string tie this reference to FragmentUpdateBinding.inflate,
        // which takes an inflater, a parent and an attach flag.
        super(3, FragmentUpdateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch_s/ru/nfcxpro/databinding/FragmentUpdateBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // attachToRoot is false, so the inflater returns the layout's own root rather than the
        // parent, while the parent still supplies layout params. With a true flag the parent must
        // not be null.
        View view = p0.inflate(R.layout.fragment_update, (ViewGroup) obj2, false);
        if (((Boolean) obj3).booleanValue()) {
            ((ViewGroup) obj2).addView(view);
        }
        // i always holds the id looked up last, so when a lookup fails it names the missing view.
        int i = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            i = R.id.buttonUpdateCheck;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonUpdateCheck);
            if (materialButton != null) {
                i = R.id.buttonUpdateInstall;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonUpdateInstall);
                if (materialButton2 != null) {
                    i = R.id.guideLineH;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideLineH);
                    if (guideline != null) {
                        i = R.id.layoutTopBarNormal;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.layoutTopBarNormal);
                        if (findChildViewById != null) {
                            LayoutActionBinding actionBinding = LayoutActionBinding.bind(findChildViewById);
                            // The root is cast to ConstraintLayout, which the binding keeps as its
                            // root view.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (materialToolbar != null) {
                                i = R.id.tvInfoProgress;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvInfoProgress);
                                if (materialTextView != null) {
                                    // appBar, guideLineH and toolbar must exist for this line to
                                    // be reached, even though the binding is built without them.
                                    return new FragmentUpdateBinding(constraintLayout, materialButton, materialButton2, actionBinding, materialTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if buttonUpdateInstall is absent, i is its id and the message ends with that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
