package app.core;

import com.assaabloy.mobilekeys.api.hce.AttemptNfcPredicate;
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

/**
 * HCE NFC session configuration and resolution.
 */
public final class NfcSessionPolicy implements SessionResolver, AttemptNfcPredicate {

    /**
     * Resolves a SessionResult through the SessionHandler.
     */
    @Override
    public final SessionResult resolve(SessionContext context) {
        // Resolution is delegated, with the HCE resolver as the strategy.
        return SessionHandler.resolve(context, HceResolver.INSTANCE);
    }

    @Override
    public final boolean attemptNfc() {
        // The builder's result alone decides whether NFC is attempted.
        return NfcConfiguration.Builder.a();
    }
}
