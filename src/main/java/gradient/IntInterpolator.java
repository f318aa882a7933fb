package gradient;

/**
 * Interpolates int values.
 */
public final class IntInterpolator {
    private IntInterpolator() {
    }

    /**
     * Returns the whole part of the value the fraction of the way from start to end: 0.6 from 255
     * to 0 gives 102.
     */
    public static int interpolate(float fraction, int start, int end) {
        return (int) (start + fraction * (end - start));
    }
}
