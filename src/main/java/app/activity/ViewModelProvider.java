/*
 * Creates a new view model on every get, picked by providerId 0 to 4, each constructed with the
 * Application and the shared objects it needs. Shared objects come from SingletonComponent's
 * memoized providers, while wrappers such as BaseNavigator, NavigationCoordinator,
 * UpdateRepository and the a0_2 around the database are new for each view model. Any other id
 * throws AssertionError.
 */
package app.activity;

import android.app.Application;

import androidx.appcompat.widget.a0_2;

import app.api.UpdateApi;
import app.coordinator.NavigationCoordinator;
import preferences.PreferencesRepository;
import app.navigation.NavigationRepository;
import app.navigator.BaseNavigator;
import app.updates.UpdateRepository;

import ch_s.ru.nfcxpro.viewmodels.NavigationViewModel;

import common.viewmodels.BaseNavigationViewModel;
import common.viewmodels.BaseViewModel;

import landevan.database.NFCXDatabase;
import landevan.viewmodels.ActionViewModel;
import landevan.viewmodels.UpdateViewModel;

public final class ViewModelProvider implements javax.inject.Provider<Object> {
    public final SingletonComponent singletonComponent;
    public final ViewModelComponent viewModelComponent;
    public final int providerId;

    public ViewModelProvider(SingletonComponent singletonComponent, ViewModelComponent viewModelComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // When built by ViewModelComponent, singletonComponent and
        // viewModelComponent.singletonComponent are the same object, so the mixed lookups below
        // reach the same providers.
        SingletonComponent singletonComponent = this.singletonComponent;
        ViewModelComponent viewModelComponent = this.viewModelComponent;
        switch (this.providerId) {
            case 0:
                Application application = f4.e_2.b0(singletonComponent.applicationContextModule.a);
                f4.e_2.p(application);
                // SwitchingProvider id 1, so every ActionViewModel shares this one repository.
                PreferencesRepository deviceManager = (PreferencesRepository) singletonComponent.deviceManagerProvider.get();
                // The single process-wide database built by SwitchingProvider id 2.
                NFCXDatabase nfcxDatabase = (NFCXDatabase) viewModelComponent.singletonComponent.databaseProvider.get();
                a0_2 dataMapper = new a0_2(nfcxDatabase);
                return new ActionViewModel(application, deviceManager, dataMapper);
            case 1:
                // application and repository are reused across cases because they share the
                // switch's scope; each case assigns them before use.
                application = f4.e_2.b0(singletonComponent.applicationContextModule.a);
                f4.e_2.p(application);
                // BaseNavigationViewModel and NavigationViewModel wrap the same
                // NavigationRepository, each in its own new navigator or coordinator.
                NavigationRepository repository = (NavigationRepository) viewModelComponent.singletonComponent.navigationRepositoryProvider.get();
                BaseNavigator navigator = new BaseNavigator(repository);
                return new BaseNavigationViewModel(application, navigator);
            case 2:
                application = f4.e_2.b0(singletonComponent.applicationContextModule.a);
                f4.e_2.p(application);
                return new BaseViewModel(application);
            case 3:
                application = f4.e_2.b0(singletonComponent.applicationContextModule.a);
                f4.e_2.p(application);
                repository = (NavigationRepository) viewModelComponent.singletonComponent.navigationRepositoryProvider.get();
                NavigationCoordinator coordinator = new NavigationCoordinator(repository);
                return new NavigationViewModel(application, coordinator);
            case 4:
                application = f4.e_2.b0(singletonComponent.applicationContextModule.a);
                f4.e_2.p(application);
                // The first request here also builds the z0_2 through SwitchingProvider id 5,
                // since id 4 depends on it.
                UpdateApi updateApi = (UpdateApi) viewModelComponent.singletonComponent.updateApiProvider.get();
                UpdateRepository updateRepository = new UpdateRepository(updateApi);
                return new UpdateViewModel(application, updateRepository);
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
