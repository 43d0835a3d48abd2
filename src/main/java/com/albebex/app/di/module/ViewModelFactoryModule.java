/*
 * Binds ViewModelProviderFactory wherever a ViewModelProvider.Factory is injected, with no
 * provider body needed under @Binds.
 */
package com.albebex.app.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.albebex.app.common.ViewModelProviderFactory;

import dagger.Binds;
import dagger.Module;

@Module
public interface ViewModelFactoryModule {
    @Binds
    ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory mViewModelFactory);
}
