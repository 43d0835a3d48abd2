// Stand-in for Firebase Dynamic Links (not served, service unreachable): a link built locally in the
// long form <domainUriPrefix>/?link=<deep link>[&apn=<package>]. No shortening service is reached,
// so the "short" link is that long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class AndroidParameters {

        private final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {

            private final String packageName;

            /**
             * With no package name the link gets no apn parameter, whereas Firebase's no-argument
             * builder uses the calling app's package name.
             */
            public Builder() {
                this(null);
            }

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class Builder {

        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder() {
        }

        public Uri getLink() {
            return link;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public String getDomainUriPrefix() {
            return domainUriPrefix;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (link == null || domainUriPrefix == null) {
                throw new IllegalArgumentException("A dynamic link needs a link and a domain URI prefix");
            }
            String prefix = domainUriPrefix.endsWith("/") ? domainUriPrefix : domainUriPrefix + "/";
            Uri.Builder b = Uri.parse(prefix).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null && androidParameters.packageName != null) {
                b.appendQueryParameter("apn", androidParameters.packageName);
            }
            return new DynamicLink(b.build());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                Uri uri = buildDynamicLink().getUri();
                return Tasks.forResult(new ShortDynamicLink() {
                    @Override
                    public Uri getShortLink() {
                        return uri;
                    }

                    @Override
                    public Uri getPreviewLink() {
                        return uri.buildUpon().appendQueryParameter("d", "1").build();
                    }
                });
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
        }
    }
}
