// Stand-in for the shrunk name of androidx.transition's Transition, the type of the transitions
// that TransitionValues lists (the real androidx.transition stays off the class path).
package androidx.transition;

public abstract class n_2 {
}
