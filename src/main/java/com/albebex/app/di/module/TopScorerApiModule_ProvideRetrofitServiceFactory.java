/*
 * Supplies TopScorerService to Dagger: get and the static helper both call
 * TopScorerApiModule.provideRetrofitService on a module.
 */
package com.albebex.app.di.module;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TopScorerApiModule_ProvideRetrofitServiceFactory implements Provider<TopScorerService> {
  private final TopScorerApiModule module;

  public TopScorerApiModule_ProvideRetrofitServiceFactory(TopScorerApiModule module) {
    this.module = module;
  }

  @Override
  public TopScorerService get() {
    // Calls the module on every get; this class caches no instance.
    return provideRetrofitService(module);
  }

  public static TopScorerApiModule_ProvideRetrofitServiceFactory create(TopScorerApiModule module) {
    return new TopScorerApiModule_ProvideRetrofitServiceFactory(module);
  }

  public static TopScorerService provideRetrofitService(TopScorerApiModule instance) {
    // A null from the module method throws NullPointerException here instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService());
  }
}
