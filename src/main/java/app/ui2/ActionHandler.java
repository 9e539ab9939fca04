/*
 * Implements a three-argument Kotlin function whose behaviour is chosen by mode. In mode 0 the
 * arguments are a Uri, a success flag and a message, and the target is a PreferencesFragment: on
 * failure the message goes to w_2.x1, and on success an ACTION_VIEW intent for the Uri is started.
 * Any other mode reads the arguments as a flag, a stroke width and a background colour, and
 * applies them to the MaterialCardView in target only when the flag is false.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x4.w_2;

public final class ActionHandler extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
   public final int mode;
   /**
    * Holds a PreferencesFragment in mode 0 and a MaterialCardView in any other mode; invoke casts
    * it without checking, so a target of the wrong type throws ClassCastException.
    */
   public final Object target;

   public ActionHandler(int mode, Object target) {
      super(3);
      this.mode = mode;
      this.target = target;
   }

   // The About row's result handler (mode 0).
   public ActionHandler(PreferencesFragment fragment) {
      this(0, fragment);
   }

   /**
    * Only forwards to invoke, so it works in mode 0 alone; in any other mode invoke casts the Uri
    * argument to Boolean and throws.
    */
   public final void sendResult(Uri uri, boolean ok, String message) {
      invoke(uri, ok, message);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      String emptyText = "";
      boolean flag;
      PreferencesFragment fragment;
      switch(this.mode) {
      case 0:
         Uri uri = (Uri)first;
         flag = (Boolean)second;
         String message = (String)third;
         fragment = (PreferencesFragment)this.target;
         if (!flag) {
            Context context = fragment.requireContext();
            // A null message is shown as an empty string.
            w_2.x1(context, message != null ? message : "");
         } else {
            // Opens the file in an HTML viewer, or shows the error message if that fails.
            Intrinsics.checkNotNull(uri);
            int stable = PreferencesFragment.$stable;
            fragment.getClass();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The grant lets the viewer read the URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "text/html");

            try {
               // A detached fragment throws here. Like a failure inside startActivity, the catch
               // below handles it and shows the exception text.
               Object host = fragment.getHost();
               if (host == null) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("Fragment ");
                  builder.append(fragment);
                  builder.append(" not attached to Activity");
                  throw new IllegalStateException(builder.toString());
               }

               fragment.startActivity(intent);
            } catch (Exception exception) {
               Context errorContext = fragment.requireContext();
               String localizedMessage = exception.getLocalizedMessage();
               // Falls back to the empty string when the exception has no localized message.
               String errorText = emptyText;
               if (localizedMessage != null) {
                  errorText = localizedMessage;
               }

               w_2.x1(errorContext, errorText);
            }
         }
         break;
      default:
         flag = (Boolean)first;
         int strokeWidth = ((Number)second).intValue();
         int backgroundColor = ((Number)third).intValue();
         // The values are applied only when the flag is false; a true flag leaves the card as it
         // is.
         if (!flag) {
            MaterialCardView card = (MaterialCardView)this.target;
            card.setStrokeWidth(strokeWidth);
            card.setCardBackgroundColor(backgroundColor);
         }
      }

      return unit;
   }
}
