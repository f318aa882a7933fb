package gradient;

import android.content.Context;

/**
 * Looks up the version values of a resource.
 */
public interface VersionLookup {
    int getColorCount(Context context, String url);

    int getDefaultFlags(Context context, String name, boolean flag);
}
