package gradient;

import android.graphics.PointF;

/**
 * Geometry objects shared by the parsers.
 */
public final class GeometryUtils {
    public static final PointF sharedPoint = new PointF();

    private GeometryUtils() {
    }
}
