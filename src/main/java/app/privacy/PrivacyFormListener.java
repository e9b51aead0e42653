/*
 * Reacts when the privacy consent form is closed: on an error it logs the message and shows a
 * short failure toast in the fragment's context, and a dismissal without error does nothing.
 */
package app.privacy;

import android.util.Log;
import android.widget.Toast;

import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class PrivacyFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final FragmentPrivacy fragment;

    public PrivacyFormListener(final FragmentPrivacy fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentFormDismissed(final FormError formError) {
        final FragmentPrivacy fragmentPrivacy = this.fragment;
        // A null formError means the form closed normally.
        if (formError != null) {
            Log.d("ADS_TAG", "showPrivacyOptionsForm, " + formError.getMessage());
            // The context is read from the fragment when the form is dismissed, not when the
            // listener was created.
            Toast.makeText(fragmentPrivacy.getContext(), "Operation failed, Try later", Toast.LENGTH_SHORT).show();
        }
    }
}
