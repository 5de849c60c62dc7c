package app.core;

/**
 * How a session's span meets its boundary.
 */
public enum CrossingState {
    NONE,
    TOUCHED,
    CROSSED
}
