/*
 * Inflates the location edit layout and binds it into a FragmentLocationEditBinding, exposed as a
 * three-argument Kotlin function reference to a static inflate method. It checks each required
 * view in a fixed order: app bar, location include and its two children, top bar include, toolbar.
 * At the first missing one it throws NullPointerException naming that view's resource. The app bar
 * and toolbar are only checked, not kept in the binding.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentLocationEditBinding;
import app.databinding.LayoutActionBinding;
import app.databinding.LocationFieldsBinding;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LocationEditBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared stateless instance; callers pass the inflater, parent and attach flag to invoke.
     */
    public static final LocationEditBindingInflater INSTANCE = new LocationEditBindingInflater();

    public LocationEditBindingInflater() {
        // Reflection metadata for the function reference: arity 3, the owning binding class, the
        // method name and its JVM signature.
        super(3, FragmentLocationEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch_s/ru/nfcxpro/databinding/FragmentLocationEditBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Throws if the inflater is null; the parent and flag are not checked here.
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflated with attachToRoot false and then added by hand when the flag is true, so in
        // that case the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_location_edit, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the shared throws below name the view that was
        // missing.
        int i = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBar)) != null) {
            i = R.id.layoutLocation;
            View layoutLocation = ViewBindings.findChildViewById(inflate, R.id.layoutLocation);
            if (layoutLocation != null) {
                // The location include's root must be a FrameLayout; it becomes the root of
                // LocationFieldsBinding.
                FrameLayout frameLayout = (FrameLayout) layoutLocation;
                // childId tracks the nested lookup; these two children are searched inside
                // layoutLocation, not the whole layout.
                int childId = R.id.textInputEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(layoutLocation, R.id.textInputEditText);
                if (textInputEditText != null) {
                    childId = R.id.textInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(layoutLocation, R.id.textInputLayout);
                    if (textInputLayout != null) {
                        LocationFieldsBinding locationFieldsBinding = new LocationFieldsBinding(frameLayout, textInputEditText, textInputLayout);
                        i = R.id.layoutTopBarNormal;
                        View layoutTopBarNormal = ViewBindings.findChildViewById(inflate, R.id.layoutTopBarNormal);
                        if (layoutTopBarNormal != null) {
                            // The top bar include is bound by its own binding class, which does
                            // its own checks on its children.
                            LayoutActionBinding layoutActionBinding = LayoutActionBinding.bind(layoutTopBarNormal);
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            // The toolbar is only checked for presence; on success the binding
                            // holds the coordinator root and the two nested bindings.
                            if (((MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                return new FragmentLocationEditBinding(coordinatorLayout, locationFieldsBinding, layoutActionBinding);
                            }
                            // Setting i here lets the throw below report the toolbar; when the top
                            // bar is missing, i already holds its id.
                            i = R.id.toolbar;
                        }
                        String resourceName = inflate.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // a missing child is reported against the included layout
                String resourceName = layoutLocation.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the app bar or the location include is missing; for example, with the app
        // bar present and no layoutLocation, i is R.id.layoutLocation.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
