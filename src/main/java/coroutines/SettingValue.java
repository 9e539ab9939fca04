package coroutines;

import android.content.Context;
import com.google.android.material.color.MaterialColors;

/** Theme colour lookup under an invented name. */
public final class SettingValue {
    private SettingValue() {
    }

    /** The colour the theme gives attr; fallbackAttr's colour when the theme has none. */
    public static int resolveColor(Context context, int attr, int fallbackAttr) {
        return MaterialColors.getColor(context, attr, MaterialColors.getColor(context, fallbackAttr, 0));
    }
}
