/*
 * Adapts any ViewModelProvider.Factory to the y0_2 type; Delegate forwards both create overloads,
 * so models built with or without CreationExtras come from the wrapped factory.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under its minified name; of() lets any factory pass as one. */
public interface y0_2 extends ViewModelProvider.Factory {
    static y0_2 of(ViewModelProvider.Factory factory) {
        // A factory that is already a y0_2 is returned as it is, so repeated calls never stack
        // wrappers.
        return factory instanceof y0_2 ? (y0_2) factory : new Delegate(factory);
    }

    /** A y0_2 that hands each call on to a real factory. */
    class Delegate implements y0_2 {
        public final ViewModelProvider.Factory factory;

        public Delegate(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }
    }
}
