/*
 * Stand-in for the Google User Messaging Platform (com.google.android.ump), which no package
 * registry here serves. It holds only the members this app calls, and it never serves an ad or a
 * form: the consent update succeeds, no consent form is required, and ads may be requested.
 */
package com.google.android.ump;

/**
 * The error of a consent update or form. Neither fails here, so none is ever made.
 */
public class FormError {

    private FormError() {
    }
}
