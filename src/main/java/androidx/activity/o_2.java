/*
 * Wraps the class-typed Bundle and Intent getters and the resolve flags of API 33, so callers on
 * that level read extras without unchecked casts.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * The API 33 calls that R8 outlined into one class, with their arguments as the app passes them:
 * h the shared URI of the share result, l the tag of an NFC intent, a the query flags.
 */
public final class o_2 {
    private o_2() {
    }

    public static Parcelable h(Bundle bundle) {
        // Returns null when the key is missing or its value is not a Uri.
        return bundle.getParcelable("sharedBundleKey", Uri.class);
    }

    public static Parcelable l(Intent intent) {
        return intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag.class);
    }

    public static PackageManager.ResolveInfoFlags a() {
        // Zero asks for no extra query flags.
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
