/*
 * Open base view model that ties subclasses to the Application through AndroidViewModel.
 */
package common.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) :
    AndroidViewModel(application)
