/*
 * Has one method, getRoot, which returns the View that a binding is built around.
 */
package p1;

import android.view.View;

/** androidx.viewbinding.ViewBinding under its minified name: a binding's root view. */
public interface a_2 {
    View getRoot();
}
