/*
 * Gets an identifier from a device-ID system service by binding to it with an explicit Intent and
 * calling getOAID over its binder. ServiceConnector handles the connection and gives the
 * IdCallback either the ID or an error. isSupported only checks that the service package is
 * installed, and context is the only state both methods use.
 */
package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import identifier.IdCallback;
import identifier.IdException;
import identifier.IdLog;
import identifier.IdProvider;

import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

public class SamsungOaidProvider implements IdProvider {
  public final Context context;

  public SamsungOaidProvider(Context context) {
    this.context = context;
  }

  @Override
  public void requestId(final IdCallback callback) {
    // With no context or no callback the request is dropped, and the callback is never invoked.
    if (context == null || callback == null) {
      return;
    }
    Intent intent = new Intent();
    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
    ServiceConnector.connect(context, intent, callback, new ServiceConnector.ServiceCallback() {
      @Override
      public String readId(IBinder service) throws IdException, RemoteException {
        IDeviceIdService identifierService = IDeviceIdService.Stub.asInterface(service);
        // asInterface can return null, and this check turns that case into an IdException instead
        // of a NullPointerException.
        if (identifierService == null) {
          throw new IdException("IDeviceIdService is null");
        }
        return identifierService.getOAID();
      }
    });
  }

  @Override
  public boolean isSupported() {
    if (context == null) {
      return false;
    }
    try {
      // Any lookup failure, including the NameNotFoundException that a missing package causes, is
      // logged and reported as unsupported.
      return context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) != null;
    } catch (Exception e) {
      IdLog.log(e);
    }
    return false;
  }
}
