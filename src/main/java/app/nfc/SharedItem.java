/*
 * Immutable list item for an app entry with a name, package name and icon; its setting type is
 * always SystemTypePreference.INSTANCE and its position always 0, since the single constructor
 * sets both. Equality compares all five fields.
 */
package app.nfc;

import android.graphics.drawable.Drawable;
import app.items.ListItem;
import app.prefs.SettingValue;
import kotlin.jvm.internal.Intrinsics;

public final class SharedItem implements ListItem {
    public static final Companions ORDER = new Companions(2, 0);
    public static final int $stable = 0;
    public final String name;
    public final String packageName;
    public final Drawable icon;
    public final SettingValue typeShared;
    public final long position;

    public SharedItem(String str, String str2, Drawable drawable) {
        SystemTypePreference systemTypePreference = SystemTypePreference.INSTANCE;
        // Only name is null-checked, yet hashCode also dereferences packageName and icon, so those
        // must be non-null for hashing.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.packageName = str2;
        this.icon = drawable;
        this.typeShared = systemTypePreference;
        // With position fixed at 0, two items with the same name, package and icon are equal.
        this.position = 0L;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getTypeId() {
        // Constant id shared by every SharedItem.
        return 1522230627;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedItem)) {
            return false;
        }
        SharedItem sharedItem = (SharedItem) obj;
        // Nulls in packageName or icon compare equal through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.name, sharedItem.name) && Intrinsics.areEqual(this.packageName, sharedItem.packageName) && Intrinsics.areEqual(this.icon, sharedItem.icon) && Intrinsics.areEqual(this.typeShared, sharedItem.typeShared) && this.position == sharedItem.position;
    }

    @Override
    public final int hashCode() {
        // typeShared is always SystemTypePreference.INSTANCE, whose hash code is fixed.
        return (((((((this.name.hashCode() * 31) + this.packageName.hashCode()) * 31) + this.icon.hashCode()) * 31) - 1022328997) * 31) + Long.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "RVMShared(name=" + this.name + ", packageName=" + this.packageName + ", icon=" + this.icon + ", typeShared=" + this.typeShared + ", position=" + this.position + ')';
    }
}
