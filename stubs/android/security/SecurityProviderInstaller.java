// Stand-in for the security-provider updater the app imports as security.SecurityProviderInstaller
// (Google Play services' provider update, absent here): the platform's own security providers stay in
// use, so installing succeeds without doing anything.
package security;

import android.content.Context;

public final class SecurityProviderInstaller {

    private SecurityProviderInstaller() {
    }

    public static void install(Context context) {
    }

    public static void installIfNeeded(Context context) {
    }
}
