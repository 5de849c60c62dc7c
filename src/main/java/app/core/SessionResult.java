package app.core;

/**
 * The values at a session's start and end, and whether it crossed.
 */
public record SessionResult(float startValue, float endValue, boolean crossed) {
}
