// Stand-in for the Facebook SDK (its login service can't be reached here): hands activity results to
// Facebook logins; none is ever started here, so no result is theirs.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    CallbackManager() {
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
