/*
 * Adds Hilt field injection to a data-binding activity whose layout id is passed up to
 * BindingActivity. The constructor registers a context-available listener. When that listener
 * fires, injectIfNeeded asks the activity component for its TopicDetailsActivity injector and
 * hands it this instance, at most once. The component is reached through a component manager
 * created lazily on first use. ViewModel lookups go through a Hilt factory wrapped around the
 * default one.
 */
package com.global.live.ui.activity.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicDetailsActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked null check in componentManager sees a manager another thread
     * published only once it is fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TopicDetailsActivity(int layoutId) {
        super(layoutId);
        // Registered here, before any lifecycle callback, so the listener is already in place when
        // ComponentActivity dispatches context availability during onCreate.
        registerInjectionListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TopicDetailsActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((TopicDetailsActivity_GeneratedInjector) generatedComponent()).injectTopicDetailsActivity(UnsafeCasts.<TopicDetailsActivity>unsafeCast(this));
        }
    }
}
