/*
 * Holds what a transition captured for one view: a map of property values and the transitions that
 * target that view. Equality and hashing combine the view with the map's contents, and toString
 * prints each entry on its own line.
 */
package androidx.transition;

import android.view.View;

import app.strings.StringBuilderHelper;

import com.assaabloy.mobilekeys.api.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {

    public final HashMap values;
    public final ArrayList<Transition> targetedTransitions;
    public View view;

    @Deprecated
    public TransitionValues() {
        values = new HashMap();
        targetedTransitions = new ArrayList<>();
    }

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.targetedTransitions = new ArrayList<>();
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues other = (TransitionValues) obj;
        // Views are compared by reference, while the maps are compared by their entries.
        return this.view == other.view && this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        // This reads view.hashCode(), so a view must be set; the no-argument constructor leaves it
        // null.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String result = AnalyticsHelper.concat(StringBuilderHelper.builderOf("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString(), "    values:");
        Iterator it = this.values.keySet().iterator();
        while (it.hasNext()) {
            // Each key is cast to String, so a key of any other type fails here.
            String str = (String) it.next();
            result = result + "    " + str + ": " + this.values.get(str) + "\n";
        }
        return result;
    }
}
