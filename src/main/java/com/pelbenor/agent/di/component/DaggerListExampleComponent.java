/*
 * Builds the list screen's presenter and hands it to the activity. The Builder collects an
 * ActivityModule and a BaseComponent, initialize caches context and activity providers derived
 * from that module, and inject creates a presenter from the context, fills its network function
 * from the BaseComponent, then sets it on the activity. build must succeed before inject can be
 * called.
 */
package com.pelbenor.agent.di.component;

import android.app.Activity;
import android.content.Context;

import com.pelbenor.agent.di.module.ListExampleModule;
import com.pelbenor.agent.page.activity.ListExampleActivity;
import com.pelbenor.agent.page.presenter.ListExamplePresenter;
import com.pelbenor.agent.page.presenter.ListExamplePresenter_Factory;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.di.module.ActivityModule_ProvideActivityFactory;
import com.pelbenor.base.di.module.ContextModule;
import com.pelbenor.project_base.base.BaseMvpActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerListExampleComponent implements ListExampleComponent {
    private ListExampleModule listExampleModule;

    private BaseComponent baseComponent;

    private Provider<Activity> activityProvider;

    private Provider<Context> contextProvider;

    private DaggerListExampleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ListExampleActivity activity) {
        injectActivity(activity);
    }

    /**
     * Throws NullPointerException if the BaseComponent returns no network function, so a presenter
     * never leaves here without one.
     */
    private ListExamplePresenter injectPresenter(ListExamplePresenter instance) {
        BasePresenterInjector.injectNetFunction(
                instance,
                Preconditions.checkNotNull(
                        baseComponent.baseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private void initialize(final Builder builder) {

        // DoubleCheck wraps each provider so the first get result is reused for this component's
        // lifetime; a second inject therefore reuses the same context.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.baseModule));

        this.contextProvider = DoubleCheck.provider(ContextModule.create(builder.baseModule));
        this.listExampleModule = builder.exampleModule;
        this.baseComponent = builder.baseComponent;
    }

    private ListExamplePresenter providePresenter() {
        // Each call builds a new presenter, so every injected activity gets its own instance while
        // sharing the cached context.
        return injectPresenter(ListExamplePresenter_Factory.create(contextProvider.get()));
    }

    private ListExampleActivity injectActivity(ListExampleActivity instance) {
        BaseMvpActivityInjector.setPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private ActivityModule baseModule;

        private ListExampleModule exampleModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Checks run in this order: a missing ActivityModule fails first, a missing
         * ListExampleModule is replaced by a new empty one, and a missing BaseComponent fails
         * last.
         */
        public ListExampleComponent build() {
            if (baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (exampleModule == null) {
                this.exampleModule = new ListExampleModule();
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerListExampleComponent(this);
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            // Null is rejected here at once rather than at build time.
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder baseModule(ActivityModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
