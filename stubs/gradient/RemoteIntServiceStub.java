package gradient;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the remote service, which lives in another app and can't be had here. For code 7
 * it enforces the RemoteIntService descriptor, reads the int and keeps it in value for its caller
 * to read, then answers with no exception.
 */
public class RemoteIntServiceStub extends Binder {
    public int value;

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 7) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(RemoteIntServiceProxy.DESCRIPTOR);
        value = data.readInt();
        reply.writeNoException();
        return true;
    }
}
