/*
 * Base activity that lazily creates its component manager, builds the default view model factory
 * from the activity component, and injects MainActivity once. generatedComponent guards manager
 * creation with double-checked locking, q combines a cached t0_2 with the key set and builder from
 * ActivityRootComponent.createViewModelFactory, and inject goes through generatedComponent to
 * injectMainActivity.
 */
package app.activity;

import android.app.Activity;

import androidx.appcompat.widget.a0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.y0_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;
import java.util.Set;

public abstract class HiltBaseActivity extends d.l_2 implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltBaseActivity() {
        this.m(new d.k_2(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked check see a manager published by another thread;
        // the second check inside the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final y0_2 q() {
        if (this.g == null) {
            // Built once and kept in g; a missing intent gives null extras.
            this.g = new t0_2(this.getApplication(), this, this.getIntent() != null ? this.getIntent().getExtras() : null);
        }
        t0_2 factory = this.g;
        Object entryPoint = f4.e_2.a0(DefaultViewModelFactories.ActivityEntryPoint.class, this);
        // Assumes the entry point is an ActivityRootComponent; any other implementation throws
        // ClassCastException here.
        a0_2 viewModelData = ((ActivityRootComponent) entryPoint).createViewModelFactory();
        Set keys = (Set) viewModelData.b;
        Objects.requireNonNull(factory);
        return new w3.f_2(keys, factory, (ViewModelComponentBuilder) viewModelData.c_3);
    }

    public void inject() {
        // The flag turns repeat calls into no-ops so fields are injected once per instance; this
        // must be a MainActivity or the cast below fails.
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((ch_s.ru.nfcxpro.activities.MainActivity) this);
        }
    }
}
