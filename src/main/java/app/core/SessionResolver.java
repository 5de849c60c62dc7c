package app.core;

/**
 * Resolves a session context into its result.
 */
public interface SessionResolver {

    SessionResult resolve(SessionContext context);
}
