/*
 * Stores a newly seen NFC tag on the view model's manager, or asks the manager to rescan when
 * hasTag is false; a null hasTag does nothing.
 */
package app.actions

import android.nfc.Tag
import app.tag.TagSession
import app.util.logInfo
import landevan.viewmodels.ActionViewModel

suspend fun applyTagCoroutine(tag: Tag?, viewModel: ActionViewModel, hasTag: Boolean?) {
    if (hasTag == true) {
        val manager = viewModel.manager
        manager.tag = tag
        val techs = manager.techList
        // Both lists are cleared even for a null tag, which leaves them empty.
        techs.clear()
        val idBytes = manager.tagId
        idBytes.clear()
        if (tag != null) {
            logInfo(manager, "tag.describeContents()= " + tag.describeContents())
            val id = tag.id
            idBytes.addAll(id.toList())
            val techList = tag.techList
            techs.addAll(techList)
            // Each non-null tag gets a new session in place of the previous one.
            manager.session = TagSession()
        }
    } else if (hasTag == false) {
        viewModel.manager.scanReaderAndTags()
    }
}
