// Stand-in for Play Core in-app updates (com.google.android.play:core, not served): told about
// update progress.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
