/*
 * An empty class: O does nothing, and D0 is a static int that starts at 0.
 */
package com.google.android.material.datepicker;

/**
 * Stands in for a Material date picker class whose click body R8 merged into
 * app.activity.ClickHandler kind 3. The app creates none.
 */
public class n_2 {
    public static int D0;

    public void O() {
    }
}
