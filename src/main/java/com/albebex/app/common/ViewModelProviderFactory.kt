/*
 * Creates ViewModels from a Dagger-provided map of classes to providers. It looks for an exact
 * class match first, then falls back to any registered subclass, and wraps provider failures in
 * RuntimeException.
 */
package com.albebex.app.common

import androidx.annotation.NonNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * ViewModelFactory used to create ViewModel instances.
 */
@Singleton
class ViewModelProviderFactory @Inject constructor(private val viewModelsMap: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel?>>) :
    ViewModelProvider.NewInstanceFactory() {

    @NonNull
    override fun <T : ViewModel> create(@NonNull modelClass: Class<T>): T {
        var creator = viewModelsMap[modelClass]
        if (creator == null) {
            // Takes the first key that is the requested class or a subtype of it. When several
            // keys match, the map's iteration order decides which one wins.
            for ((key, value) in viewModelsMap) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        requireNotNull(creator) { "Unknown ViewModel class: $modelClass" }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
