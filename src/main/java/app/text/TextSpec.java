package app.text;

/**
 * A piece of text held as a value.
 */
public record TextSpec(String text) {

    /**
     * Makes the TextSpecs that the text helpers hand back; a caller passes one in.
     */
    public static final class TextSpecFactory {

        /**
         * The factory's TextSpec for the text.
         */
        public static TextSpec create(TextSpecFactory factory, String text) {
            return new TextSpec(text);
        }
    }
}
