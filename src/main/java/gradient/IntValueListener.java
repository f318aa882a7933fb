package gradient;

/**
 * Implemented by the library's caller to receive a value.
 */
public interface IntValueListener {
    void onIntValue(int value);
}
