package gradient;

/**
 * Only picks the GradientColorParser constructor of kind 12.
 */
public final class ValueTag {
    private ValueTag() {
    }
}
