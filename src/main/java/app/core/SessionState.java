package app.core;

/**
 * A session's values by position, the positions where it starts and ends, and how it crosses.
 */
public final class SessionState {

    public final int start;
    public final int end;
    private final float[] values;
    private final CrossingState crossing;

    public SessionState(float[] values, int start, int end, CrossingState crossing) {
        this.values = values;
        this.start = start;
        this.end = end;
        this.crossing = crossing;
    }

    public float valueAt(int position) {
        return values[position];
    }

    public CrossingState getCrossing() {
        return crossing;
    }
}
