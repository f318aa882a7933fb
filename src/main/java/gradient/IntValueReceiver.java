package gradient;

/**
 * Implemented by the library's caller to receive a value.
 */
public interface IntValueReceiver {
    void receiveIntValue(int value);
}
