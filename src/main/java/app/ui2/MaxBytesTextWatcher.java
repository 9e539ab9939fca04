/*
 * Text watcher for the location field. After each edit it measures the text in bytes, writes the
 * count and the limit into the field's helper text, and deletes one character once the count
 * passes 128. Only afterTextChanged does any work. Any exception thrown while measuring,
 * formatting or deleting is caught and ignored, which ends that pass.
 */
package app.ui2;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.nfc.CardErrors;
import c4.o_2;
import databinding.LocationFieldsBinding;
import f4.e_2;
import v4.a_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MaxBytesTextWatcher implements TextWatcher {
   /**
    * The field group's binding; its tilLocation receives the helper text.
    */
   public final LocationFieldsBinding $this_buildSnackbarUI;
   public final LocationFragment this$0;
   public final TextInputEditText editText;

   public MaxBytesTextWatcher(LocationFieldsBinding fields, LocationFragment fragment, TextInputEditText editText) {
      this.$this_buildSnackbarUI = fields;
      this.this$0 = fragment;
      this.editText = editText;
   }

   // Shows the byte length of the text and removes the last typed character once it exceeds 128 bytes.
   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputEditText editText = this.editText;
      LocationFragment fragment = this.this$0;
      if (editable != null) {
         try {
            String text = editable.toString();
            Intrinsics.checkNotNullParameter(text, "<this>");
            // The text is first measured with charset a_2.a. That length is then replaced by the
            // length of e_2.D1(text) whenever that call returns.
            byte[] bytes = text.getBytes(a_2.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            int length = bytes.length;

            try {
               if (false) {
                  throw (UnsupportedEncodingException)null;
               }

               length = e_2.D1(text).length;
            } catch (UnsupportedEncodingException ignored) {
            }

            TextInputLayout layout = this.$this_buildSnackbarUI.tilLocation;
            String helperText = fragment.requireContext().getString(R.string.location_max_length);
            Object[] formatArgs = new Object[]{String.valueOf(length), String.valueOf(o_2.H2(o_2.I2(CardErrors.blockSizes, 1)))};
            helperText = String.format(helperText, Arrays.copyOf(formatArgs, 2));
            Intrinsics.checkNotNullExpressionValue(helperText, "format(...)");
            layout.setHelperText((CharSequence)helperText);
            // The index of the character before the cursor, normally the one just typed. At cursor
            // position 0 this is -1, delete throws, and the outer catch ends the pass.
            int cursor = editText.getSelectionStart() - 1;
            // Example: 129 bytes gives 128 - 129 = -1, so one character is deleted, while exactly
            // 128 bytes is kept. The delete changes the Editable, which calls this watcher again
            // with the shorter text and refreshes the helper text.
            if (128 - length < 0) {
               editable.delete(cursor, cursor + 1);
               // Nothing in this watcher restores the earlier input type once it has been changed.
               editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
               e_2.i1(fragment.requireContext());
            }
         } catch (Exception ignored) {
         }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
