/*
 * Lets a one-argument lambda act as an accessibility command, with the boolean from a returned as
 * perform's success result.
 */
package j0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** AccessibilityViewCommand whose perform drops the unused arguments and calls a(view). */
public interface a0_2 extends AccessibilityViewCommand {
    boolean a(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return a(view);
    }
}
