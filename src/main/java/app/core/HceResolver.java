package app.core;

/**
 * The HCE strategy: maps the session's state as SessionStateMapper does.
 */
public final class HceResolver implements SessionResolver {

    public static final HceResolver INSTANCE = new HceResolver();

    private final SessionStateMapper mapper = new SessionStateMapper();

    private HceResolver() {
    }

    @Override
    public SessionResult resolve(SessionContext context) {
        return mapper.resolve(context);
    }
}
