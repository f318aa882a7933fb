package gradient;

/**
 * Only picks the GradientColorParser constructor that takes a kind.
 */
public final class KindTag {
    private KindTag() {
    }
}
