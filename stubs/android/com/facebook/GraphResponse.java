// Stand-in for the Facebook SDK (the Graph API can't be reached here): a Graph API answer.
package com.facebook;

public class GraphResponse {

    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
