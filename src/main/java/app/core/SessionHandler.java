package app.core;

/**
 * Resolves sessions with the strategy it is given.
 */
public final class SessionHandler {

    private SessionHandler() {
    }

    public static SessionResult resolve(SessionContext context, SessionResolver resolver) {
        return resolver.resolve(context);
    }
}
