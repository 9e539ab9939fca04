/*
 * Lazily builds and caches one Preferences DataStore per holder, using double-checked locking so
 * concurrent first callers create it only once.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class OptionDataHolder {
  public final String dataName;
  public final CoroutineScope dispatcher;
  public final Object lock;
  /**
   * Volatile so a store published inside the lock is seen fully built by threads reading it
   * without the lock.
   */
  public volatile DataStore<Preferences> cachedStore;
  public final Function1<Object, Object> scope;

  public OptionDataHolder(Function1<Object, Object> parentScope, CoroutineScope contextProvider) {
    this.dataName = "option_data";
    this.scope = parentScope;
    this.dispatcher = contextProvider;
    this.lock = new Object();
  }

  // The preferencesDataStore(name = "option_data") delegate: one store per process, with
  // migrations from scope and its file from DispatchTask kind 0.
  public final DataStore<Preferences> getValue(Context context) {
    // Read once into a local so the common, already-built path costs a single volatile read.
    DataStore<Preferences> store = this.cachedStore;
    if (store == null) {
      synchronized (this.lock) {
        // Re-checked under the lock because another thread may have created the store between the
        // first check and acquiring the lock.
        if (this.cachedStore == null) {
          Context applicationContext = context.getApplicationContext();
          // Migrations come from scope invoked with the application context; the leading null is
          // the corruption handler argument.
          List<DataMigration<Preferences>> migrations = (List<DataMigration<Preferences>>) this.scope.invoke(applicationContext);
          this.cachedStore = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, this.dispatcher,
              (kotlin.jvm.functions.Function0) new DispatchTask(applicationContext, 0, this));
        }
        store = this.cachedStore;
      }
    }
    return store;
  }
}
