// Stand-in for the Google User Messaging Platform class FormError: why a consent form was not shown.
package com.google.android.ump;

public class FormError {
    private final String message;

    /**
     * The error code is dropped here, unlike UMP's FormError.
     */
    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
