package app.model;

/**
 * A value whose hash is its content's hash.
 */
public record HashableValue(Object content) {

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
