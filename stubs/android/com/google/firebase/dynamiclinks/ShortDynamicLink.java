// Stand-in for Firebase Dynamic Links (not served, service unreachable): a shareable link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();
}
