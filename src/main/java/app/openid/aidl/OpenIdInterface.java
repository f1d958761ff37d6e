/*
 * Binder IPC client for a remote ID service. asInterface turns an IBinder into an OpenIdInterface,
 * reusing a same-process implementation when queryLocalInterface finds one and otherwise wrapping
 * the binder in Proxy. Proxy.queryId marshals its three strings under a fixed interface token,
 * sends transaction code 1, and reads back one string.
 */
package app.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    abstract class Stub extends Binder implements OpenIdInterface {
        public static class Proxy implements OpenIdInterface {
            public IBinder remoteBinder;

            public Proxy(IBinder iBinder) {
                this.remoteBinder = iBinder;
            }

            /**
             * Returns the remote service's string reply. The parcels come from the pool and are
             * handed back in finally, even when transact throws.
             */
            public String queryId(String packageName, String pkgSign, String ssoId) throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(pkgSign);
                    data.writeString(ssoId);
                    this.remoteBinder.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result is read.
                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remoteBinder;
            }
        }

        public Stub() {
        }

        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface == null || !(iInterface instanceof OpenIdInterface)) {
                return new Proxy(iBinder);
            }
            return (OpenIdInterface) iInterface;
        }
    }
}
