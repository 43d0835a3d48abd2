// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served): a provider's token.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    private final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }

    public String getIdToken() {
        return idToken;
    }
}
