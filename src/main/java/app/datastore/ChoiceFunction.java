/*
 * A single Kotlin one-argument function class whose behaviour is fixed by selector at
 * construction, serving several unrelated callbacks. The named constants cover selectors 0, 1, 2,
 * 9, 10, 11 and 12. Selectors 3 to 8 are reached only through the public constructor, and any
 * selector outside 0 to 12 falls to the default branch. Each case casts its input to the type it
 * expects, so a wrong type throws ClassCastException.
 */
package app.datastore;

import android.content.Context;

import androidx.lifecycle.SavedStateHandlesVM;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoiceFunction extends Lambda<Object> implements Function1<Object, Object> {
  public static final ChoiceFunction DATASTORE_FILE = new ChoiceFunction(0);
  public static final ChoiceFunction ENTRY_FORMATTER = new ChoiceFunction(1);
  public static final ChoiceFunction PREFS_INITIALIZER = new ChoiceFunction(2);
  public static final ChoiceFunction BYTE_FORMATTER = new ChoiceFunction(9);
  public static final ChoiceFunction LINE_IDENTITY = new ChoiceFunction(10);
  public static final ChoiceFunction TRANSPORT_CAST = new ChoiceFunction(11);
  public static final ChoiceFunction CONNECTION_CAST = new ChoiceFunction(12);

  /**
   * Fixed per instance; picks the switch branch in invoke.
   */
  public final int selector;

  public ChoiceFunction(int kind) {
    super(1);
    this.selector = kind;
  }

  @Override
  public final Object invoke(Object input) {
    CoroutineDispatcher pickedResult = null;
    switch (selector) {
      case 0:
        // Null-checks the Context and returns an empty list, the List-of-migrations shape
        // OptionDataHolder.getValue expects from its scope function.
        Intrinsics.checkNotNullParameter((Context) input, "");
        return CollectionsKt.emptyList();
      case 1:
        Map.Entry<androidx.datastore.preferences.core.Preferences.Key, Object> entry = (Map.Entry<androidx.datastore.preferences.core.Preferences.Key, Object>) input;
        Intrinsics.checkNotNullParameter(entry, "entry");
        String key = entry.getKey().getName();
        // One indented line per preferences entry: key "theme" with value 2 gives "  theme = 2"; a
        // null value prints as "null" through string concatenation.
        String entryDescriptor =
            "  " + key + " = " + entry.getValue();
        return entryDescriptor;
      case 2:
        Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) input, "$this$initializer");
        // ViewModel initializer: the CreationExtras receiver is only null-checked and a new
        // SavedStateHandlesVM is returned.
        return new SavedStateHandlesVM();
      case 3:
        // Selectors 3 to 8 null-check their h1 input first, so null throws before any member call;
        // selector 6 returns null after the check.
        h1.b_2 contentEntryEntity = (h1.b_2) input;
        Intrinsics.checkNotNullParameter(contentEntryEntity, "obj");
        return contentEntryEntity.m();
      case 4:
        h1.b_2 contentEntityEntity = (h1.b_2) input;
        Intrinsics.checkNotNullParameter(contentEntityEntity, "");
        return contentEntityEntity.n();
      case 5:
        h1.b_2 contentIdentity = (h1.b_2) input;
        Intrinsics.checkNotNullParameter(contentIdentity, "obj");
        return contentIdentity.Q();
      case 6:
        Intrinsics.checkNotNullParameter((h1.b_2) input, "");
        return null;
      case 7:
        h1.g_2 backedEntry = (h1.g_2) input;
        Intrinsics.checkNotNullParameter(backedEntry, "obj");
        return backedEntry.O();
      case 8:
        h1.g_2 repositoryEntry = (h1.g_2) input;
        Intrinsics.checkNotNullParameter(repositoryEntry, "obj");
        return repositoryEntry.z();
      case 9:
        byte v1 = ((Number) input).byteValue();
        String paragraphFmt = "";
        Object[] args = {v1};
        paragraphFmt = String.format(paragraphFmt, args);
        Intrinsics.checkNotNullExpressionValue(paragraphFmt, "format(...)");
        return paragraphFmt;
      case 10:
        String incomingLine = (String) input;
        Intrinsics.checkNotNullParameter(incomingLine, "line");
        return incomingLine;
      case 11:
        kotlin.coroutines.CoroutineContext.Element transportFactory = (kotlin.coroutines.CoroutineContext.Element) input;
        // Selectors 11 and 12 are conditional casts on a CoroutineContext element: it is returned
        // when it is a CoroutineDispatcher (11) or an ExecutorCoroutineDispatcher (12), otherwise
        // null.
        if (transportFactory instanceof CoroutineDispatcher) {
          pickedResult = (CoroutineDispatcher) transportFactory;
        }
        return pickedResult;
      case 12:
        kotlin.coroutines.CoroutineContext.Element connectionFactory = (kotlin.coroutines.CoroutineContext.Element) input;
        return connectionFactory instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) connectionFactory : pickedResult;
      // Unknown selectors cast the input to Throwable, so a non-Throwable throws
      // ClassCastException, then return null.
      default:
        Throwable error = (Throwable) input;
        return null;
    }
  }
}
