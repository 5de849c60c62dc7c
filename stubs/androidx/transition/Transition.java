// Stand-in for androidx.transition's Transition, the type of the transitions that TransitionValues
// lists (the real androidx.transition stays off the class path: the project carries its own
// TransitionValues under that package).
package androidx.transition;

public abstract class Transition {
}
