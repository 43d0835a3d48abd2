/*
 * Builds one singleton-scoped Dagger graph from six modules. inject fills TopScorerApp's members,
 * and the support injection module together with ActivityBuilder supplies the per-activity and
 * per-fragment injectors.
 */
package com.albebex.app.di.component;

import android.app.Application;

import com.albebex.app.common.TopScorerApp;
import com.albebex.app.di.builder.ActivityBuilder;
import com.albebex.app.di.module.FragmentModule;
import com.albebex.app.di.module.TopScorerApiModule;
import com.albebex.app.di.module.ViewModelFactoryModule;
import com.albebex.app.di.module.ViewModelModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's component: the activity and fragment injectors, the view models and the
 * Retrofit service. TopScorerApp builds it with DaggerAppComponent.builder().create(app).build().
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ActivityBuilder.class,
        FragmentModule.class,
        ViewModelModule.class,
        ViewModelFactoryModule.class,
        TopScorerApiModule.class
})
public interface AppComponent {

    void inject(TopScorerApp app);

    @Component.Builder
    interface Builder {
        /**
         * Puts the Application into the graph so any module can ask for it; build fails if create
         * was not called first.
         */
        @BindsInstance
        Builder create(Application application);

        AppComponent build();
    }
}
