package gradient;

import android.os.IInterface;

/**
 * A remote Binder service that takes an int value.
 */
public interface RemoteIntService extends IInterface {
}
