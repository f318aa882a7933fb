package gradient;

/**
 * Parses a value from JSON.
 */
public interface ValueParser {
    Object parseGradient(JsonReader reader, float scale) throws ReaderException;
}
