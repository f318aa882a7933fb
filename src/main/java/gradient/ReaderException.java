package gradient;

import java.io.IOException;

/**
 * Thrown when JSON can't be read.
 */
public class ReaderException extends IOException {
    public ReaderException(Throwable cause) {
        super(cause);
    }
}
