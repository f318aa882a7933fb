/*
 * Binds ParcelProxy to the RemoteIntService descriptor, so every request Parcel it obtains carries
 * that interface token.
 */
package gradient;

import android.os.IBinder;

/**
 * The client side of RemoteIntService.
 */
public class RemoteIntServiceProxy extends ParcelProxy implements RemoteIntService {
    public static final String DESCRIPTOR = "gradient.RemoteIntService";

    public RemoteIntServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
