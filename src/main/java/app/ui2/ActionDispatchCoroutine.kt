/*
 * Handles a click on a preference row according to the type of its user preference. Setting
 * preferences are saved through the view model's userPreferences. The About row reads an HTML
 * asset, fills in its placeholders and writes the page to the external cache, then hands a
 * FileProvider URI or an error message to ActionHandler.sendResult. The Check-update row starts
 * the update check in the lifecycle scope. ActionDispatchCoroutine wraps the function as a suspend
 * block that takes a scope.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import app.nfc.AboutOnlyTextPreference
import app.nfc.AutoUpdateCheckedPreference
import app.nfc.CheckUpdateApkOnlyTextPreference
import app.nfc.DarkModePreference
import app.nfc.PreferencesCheckBox
import app.nfc.SoundMeasureErrorPreferencesType
import app.nfc.SoundMeasureOkPreferencesType
import app.nfc.SoundRecClickPreference
import ch_s.ru.nfcxpro.R
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.Calendar
import kotlinx.coroutines.launch

suspend fun PreferencesFragment.actionDispatchCoroutine(type: PreferencesCheckBox) {
    // The five setting branches match by type and save the preference object unchanged. The two
    // row branches match by equality with their INSTANCE objects. Any other value does nothing.
    when (val pref = type.userPreferencesType) {
        is DarkModePreference -> {
            actionViewModel().userPreferences.save(pref)
        }

        is SoundMeasureOkPreferencesType -> {
            actionViewModel().userPreferences.save(pref)
        }

        is SoundMeasureErrorPreferencesType -> {
            actionViewModel().userPreferences.save(pref)
        }

        is SoundRecClickPreference -> {
            actionViewModel().userPreferences.save(pref)
        }

        is AutoUpdateCheckedPreference -> {
            actionViewModel().userPreferences.save(pref)
        }

        AboutOnlyTextPreference.INSTANCE -> {
            // The asset path is fixed to the "ru" page whatever the device locale is.
            val br: BufferedReader = BufferedReader(InputStreamReader(requireContext().assets.open("about/" + "ru" + ".html"), Charsets.UTF_8));
            val fileData: String = br.use {
                br.readText()
            }
            var res = fileData
            var picture1Base64 = ""
            // If the logo cannot be loaded or encoded, picture1Base64 stays empty, so #LOGO# is
            // removed and the page is still written.
            try {
                val logo: Drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.logo)!!
                val logobmp: Bitmap = logo.toBitmap()
                val lbaos = ByteArrayOutputStream()
                logobmp.compress(Bitmap.CompressFormat.PNG, 100, lbaos)
                val lb: ByteArray = lbaos.toByteArray()
                picture1Base64 = android.util.Base64.encodeToString(lb, 0)
            } catch (_: Exception) {
            }
            res = res.replace("#number", " 1".trim().trim())
            res = res.replace("#build", " v1.0.0-build-231122113122".trim())
            val year: Int = Calendar.getInstance().get(Calendar.YEAR)
            // Example: in 2025 #year becomes "2022 - 2025", while in 2022 it becomes just "2022".
            res = res.replace("#year", StringBuilder().append(if (year>2022) "2022 - " else "").append(year).toString())
            res = res.replace("#LOGO#", picture1Base64)
            // Kotlin's toByteArray encodes as UTF-8 by default, which matches how the asset was
            // read.
            val wdata: ByteArray = res.toByteArray()
            val result = ActionHandler(this);
            try {
                val ctx: Context = requireContext()
                // The file name is fixed, so each About click overwrites the page written by the
                // previous one.
                val webfile = File(ctx.externalCacheDir, "redirect.html")
                val fos: FileOutputStream = webfile.outputStream()
                fos.use {
                    fos.write(wdata)
                }
                var fileUri: Uri? = null
                try {
                    // A failed lookup is sent as a failure with its message, as below.
                    fileUri = FileProvider.getUriForFile(ctx, "ch_s.ru.nfcxpro.provider", webfile);
                } catch (e: Exception) {
                    // Returning here keeps the success result below from also being sent.
                    return result.sendResult(null, false, e.localizedMessage)
                }
                result.sendResult(fileUri, true, null)
            } catch (e: Exception) {
                // Failures while opening or writing the file are reported the same way, with a
                // null URI.
                result.sendResult(null, false, e.localizedMessage);
            }
        }

        CheckUpdateApkOnlyTextPreference.INSTANCE -> {
            // The check runs in its own coroutine, so this dispatch returns without waiting for
            // it.
            lifecycleOwner().lifecycleScope.launch { updateCheckCoroutine() }
        }

    }
}

/**
 * The function above as the coroutine block ActionClickHandler launches:
 * new ActionDispatchCoroutine(item, fragment, null).
 */
class ActionDispatchCoroutine(private val type: PreferencesCheckBox, private val fragment: PreferencesFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the dispatch runs in whatever coroutine invokes the
     * block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.actionDispatchCoroutine(type)
}

/**
 * The Check-update row: UpdateCheckCoroutine's body (start the check, then open the update screen).
 */
suspend fun PreferencesFragment.updateCheckCoroutine() {
    UpdateCheckCoroutine(this, null).invoke(null, null)
}
