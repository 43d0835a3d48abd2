package com.albebex.app.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.albebex.app.common.ViewModelProviderFactory;

public interface ViewModelFactoryModule {
    /**
     * Declares ViewModelProviderFactory as the implementation behind ViewModelProvider.Factory.
     */
    ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory mViewModelFactory);
}
