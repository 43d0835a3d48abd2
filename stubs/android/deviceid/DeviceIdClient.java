// Stand-in for the advertising-id client the app imports as deviceid.DeviceIdClient (an ads service of
// Google Play services, which this device doesn't have): no advertising id is known, so getId()
// answers null and the caller falls back to its own device id.
package deviceid;

import android.content.Context;

public final class DeviceIdClient {

    private DeviceIdClient() {
    }

    public static final class Info {

        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static Info getInfo(Context context) {
        return new Info(null);
    }
}
