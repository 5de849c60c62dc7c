// Stand-in for the Assa Abloy mobile keys SDK's NFC configuration (a device SDK, not served).
package com.assaabloy.mobilekeys.api.hce;

public final class NfcConfiguration {

    private NfcConfiguration() {
    }

    public static final class Builder {

        private Builder() {
        }

        /** The SDK's default predicate: NFC is attempted. */
        public static boolean a() {
            return true;
        }
    }
}
