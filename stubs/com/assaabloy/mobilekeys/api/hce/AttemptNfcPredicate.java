// Stand-in for the Assa Abloy mobile keys SDK (a device SDK, not served): decides whether an HCE
// session attempts NFC.
package com.assaabloy.mobilekeys.api.hce;

public interface AttemptNfcPredicate {

    boolean attemptNfc();
}
