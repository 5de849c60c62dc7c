package app.core;

/**
 * What a resolver is handed: the session's state.
 */
public final class SessionContext {

    public final SessionState state;

    public SessionContext(SessionState state) {
        this.state = state;
    }
}
