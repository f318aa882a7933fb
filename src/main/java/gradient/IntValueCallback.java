package gradient;

/**
 * Implemented by the library's caller to receive a value.
 */
public interface IntValueCallback {
    void onValue(int value);
}
