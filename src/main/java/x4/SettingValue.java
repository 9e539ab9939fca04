package x4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableKt;

/** Drawable helpers under a minified package name. */
public final class SettingValue {
    private SettingValue() {
    }

    public static Drawable getDrawable(Context context, int resId) { return AppCompatResources.getDrawable(context, resId); }

    public static Bitmap drawableToBitmap(Drawable drawable) { return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null); }
}
