// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
package com.applovin.mediation;

public class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
