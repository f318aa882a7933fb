package gradient;

/**
 * Hands a value to the receiver it is given.
 */
public interface ValueDispatcher {
    void writeToParcel(Object obj);
}
