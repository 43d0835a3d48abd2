package com.albebex.app;

import com.albebex.app.common.TopScorerApp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's side of TopScorerApp: a device never calls Application.onTerminate, but Robolectric calls it
 * after each test, where the app's exitProcess would end the test JVM.
 */
@Implements(TopScorerApp.class)
public class ShadowTopScorerApp extends ShadowApplication {

    @Implementation
    protected void onTerminate() {
    }
}
