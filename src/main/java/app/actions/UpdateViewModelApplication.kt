package app.actions

import android.app.Application
import landevan.viewmodels.UpdateViewModel

/** The view model's Application (AndroidViewModel.getApplication is generic, so Kotlin has no property for it). */
internal val UpdateViewModel.application: Application
    get() = getApplication()
