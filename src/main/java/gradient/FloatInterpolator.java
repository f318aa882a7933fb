package gradient;

/**
 * Interpolates float values.
 */
public final class FloatInterpolator {
    private FloatInterpolator() {
    }

    /**
     * Returns origin moved the fraction of the way from start to end. With origin equal to start
     * this is the value the fraction of the way from start to end: 1, 0 and 0.25 give 0.75.
     */
    public static float interpolate(float end, float start, float fraction, float origin) {
        return origin + fraction * (end - start);
    }
}
