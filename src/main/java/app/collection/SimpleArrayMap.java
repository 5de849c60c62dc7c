package app.collection;

/**
 * The array map of androidx.collection under the app's own name.
 */
public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
