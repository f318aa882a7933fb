package gradient;

import android.graphics.PointF;

public final class GeometryUtils {
    public static final PointF sharedPoint = new PointF();

    private GeometryUtils() {
    }
}
