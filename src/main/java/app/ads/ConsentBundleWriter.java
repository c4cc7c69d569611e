/*
 * Writes three consent values, fixed at construction, into a Bundle handed to accept.
 */
package app.ads;

import android.os.Bundle;

public final class ConsentBundleWriter implements ValueCallback2 {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bundle; each call overwrites the consent_string, fc_consent and
        // iab_consent_info keys with the constructor's values.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", consentString);
        bundle.putString("fc_consent", fcConsent);
        bundle.putBundle("iab_consent_info", iabConsentInfo);
    }
}
