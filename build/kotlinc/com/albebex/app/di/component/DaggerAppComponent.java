package com.albebex.app.di.component;

/**
 * The signature of the class that javac's Dagger writes from AppComponent, given to kotlinc alone
 * (TopScorerApp.kt names it before javac runs). Never compiled into the app.
 */
public final class DaggerAppComponent {
    public static AppComponent.Builder builder() {
        throw new UnsupportedOperationException();
    }
}
