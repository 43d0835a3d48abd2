package app.limits;

/**
 * Implementations turn a piece of text into a value of type I.
 */
public interface StringFactory<I> {

    /**
     * Converts a {@link String} to a value of type {@code I}
     *
     * @param input the string to convert
     * @return the value created from the string
     */
    I convert(String input);
}
