/*
 * Navigation view model whose appPresenter property gives back the base class presenter cast to
 * AppPresenter.
 */
package ch_s.ru.nfcxpro.viewmodels

import android.app.Application
import common.viewmodels.BaseNavigationViewModel
import t1.AppPresenter

class NavigationViewModel(application: Application, appPresenter: AppPresenter) :
    BaseNavigationViewModel(application, appPresenter) {

    val appPresenter: AppPresenter = presenter as AppPresenter
}
