/*
 * Wraps android.util.JsonReader so callers deal with one checked type: each method forwards to the
 * framework reader and rethrows its failures as ReaderException. The reader only moves forward, so
 * calls must follow the document's token order: beginArray first, then hasNext before each
 * nextDouble, then endArray after the last element.
 */
package gradient;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON values through the framework's android.util.JsonReader. Any failure to read is
 * thrown as ReaderException.
 */
public final class JsonReader {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
    }

    /**
     * Returns the next token's android.util.JsonToken ordinal plus one, so BEGIN_ARRAY is 1.
     */
    public int peek() throws ReaderException {
        try {
            // The ordinal is shifted by one so that the numbering starts at 1 rather than 0.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void beginArray() throws ReaderException {
        try {
            reader.beginArray();
        } catch (IOException | IllegalStateException e) {
            throw new ReaderException(e);
        }
    }

    public void endArray() throws ReaderException {
        try {
            reader.endArray();
        } catch (IOException | IllegalStateException e) {
            throw new ReaderException(e);
        }
    }

    public boolean hasNext() throws ReaderException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public double nextDouble() throws ReaderException {
        try {
            return reader.nextDouble();
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new ReaderException(e);
        }
    }
}
