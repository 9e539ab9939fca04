/*
 * Holds a settings row with a header, support text and a switch. Row clicks go through
 * HolderClickListener with index 0, and switch changes go through SwitchCheckListener.
 * withToggledState builds a new PreferencesCheckBox rather than changing the bound one. It takes
 * the new state from the switch when one is given, and otherwise inverts the stored value.
 */
package app.settings.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ActionListener;
import app.prefs.SettingValue;
import app.model.ListItem;
import app.nfc.AboutOnlyTextPreference;
import app.nfc.AutoUpdateCheckedPreference;
import app.nfc.CheckUpdateApkOnlyTextPreference;
import app.nfc.DarkModePreference;
import app.nfc.EmptyPreference;
import app.nfc.PreferencesCheckBox;
import app.nfc.SoundMeasureErrorPreferencesType;
import app.nfc.SoundMeasureOkPreferencesType;
import app.nfc.SoundRecClickPreference;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import d1.k1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleHolder extends k1_2 {

    /**
     * Overwritten by the result of f4.e_2.D0 on row clicks and on switch changes.
     */
    public long stableId;
    /**
     * Not assigned in this class. withToggledState reads it and returns null unless it is a
     * PreferencesCheckBox.
     */
    public ListItem item;
    public final MaterialTextView headerView;
    public final MaterialTextView supportView;
    public final MaterialSwitch toggleSwitch;

    public ToggleHolder(View view, final ActionListener callback) {
        super(view);

        ConstraintLayout rootLayout =
                (ConstraintLayout) view.findViewById(R.id.rootLayout);

        this.headerView = (MaterialTextView) view.findViewById(R.id.tvHeader);
        this.supportView = (MaterialTextView) view.findViewById(R.id.tvSupport);
        this.toggleSwitch = (MaterialSwitch) view.findViewById(R.id.switchCB);

        // Index 0 makes HolderClickListener cast the holder to ToggleHolder.
        view.setOnClickListener(new HolderClickListener(this, callback, 0));
        // Without a switchCB view, only row clicks are reported.
        if (this.toggleSwitch != null) {
            final SwitchCheckListener listener =
                    new SwitchCheckListener(this, callback);

            this.toggleSwitch.setOnCheckedChangeListener(listener);
        }
    }

    // Copies the bound checkbox item with its preference set to the given state, or inverted when the state is null
    public static final PreferencesCheckBox withToggledState(ToggleHolder viewHolder, Boolean checked) {
        ListItem result = null;

        // Any other item type, or a null item, leaves result null, and the method returns null.
        if (viewHolder.item instanceof PreferencesCheckBox)
            result = viewHolder.item;

        PreferencesCheckBox checkbox_item = (PreferencesCheckBox) result;

        boolean newState;

        if (checkbox_item != null) {
            SettingValue userPreferencesType = checkbox_item.userPreferencesType;

            // A null state means toggle: newState is the inverse of the stored value for the five
            // boolean preference types. For every other type it is false and goes unused.
            if (checked == null) {
                if ((userPreferencesType instanceof DarkModePreference) ? !((DarkModePreference) userPreferencesType).value : userPreferencesType instanceof SoundMeasureOkPreferencesType ? !((SoundMeasureOkPreferencesType) userPreferencesType).value : userPreferencesType instanceof SoundMeasureErrorPreferencesType ? !((SoundMeasureErrorPreferencesType) userPreferencesType).value : userPreferencesType instanceof SoundRecClickPreference ? !((SoundRecClickPreference) userPreferencesType).value : userPreferencesType instanceof AutoUpdateCheckedPreference && !((AutoUpdateCheckedPreference) userPreferencesType).value) {
                    newState = true;
                } else {
                    newState = false;
                }
            } else {
                // Example: a DarkModePreference holding true gives newState false when checked is
                // null, and true when checked is TRUE.
                newState = checked.booleanValue();
            }

            // Each boolean type is rebuilt as a new instance carrying newState, so the preference
            // of the bound item stays unchanged.
            if (userPreferencesType instanceof DarkModePreference) {
                userPreferencesType = new DarkModePreference(newState);
            } else if (userPreferencesType instanceof SoundMeasureOkPreferencesType) {
                userPreferencesType = new SoundMeasureOkPreferencesType(newState);
            } else if (userPreferencesType instanceof SoundMeasureErrorPreferencesType) {
                userPreferencesType = new SoundMeasureErrorPreferencesType(newState);
            } else if (userPreferencesType instanceof SoundRecClickPreference) {
                userPreferencesType = new SoundRecClickPreference(newState);
            } else if (userPreferencesType instanceof AutoUpdateCheckedPreference) {
                userPreferencesType = new AutoUpdateCheckedPreference(newState);
            } else if (!Intrinsics.areEqual(userPreferencesType, AboutOnlyTextPreference.INSTANCE) ? !Intrinsics.areEqual(userPreferencesType, CheckUpdateApkOnlyTextPreference.INSTANCE) : false) {
                userPreferencesType = EmptyPreference.INSTANCE;
            }

            // Name, description and position are carried over; only the preference value differs.
            result = new PreferencesCheckBox(checkbox_item.name, checkbox_item.description, userPreferencesType, checkbox_item.position);
        }
        return (PreferencesCheckBox) result;
    }
}
