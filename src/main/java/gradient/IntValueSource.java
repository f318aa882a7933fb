package gradient;

/**
 * Gives an int value.
 */
public interface IntValueSource {
    int resolveStyle();
}
