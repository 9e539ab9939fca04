package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under its minified name; of() lets any factory pass as one. */
public interface y0_2 extends ViewModelProvider.Factory {
    static y0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof y0_2) {
            return (y0_2) factory;
        }
        return new y0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
