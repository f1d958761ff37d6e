/*
 * Binds to a device-ID system service, reads the ID over its binder with the given ServiceCallback,
 * hands the result (or the failure) to the IdCallback once and then unbinds.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import identifier.IdCallback;
import identifier.IdException;
import identifier.IdLog;

/**
 * The connector must start reading only after start has run, since until then the executor is
 * null.
 */
final class ServiceConnector implements ServiceConnection {

    /**
     * Reads the ID from the bound service's binder; any exception it throws becomes the error
     * given to the IdCallback.
     */
    interface ServiceCallback {
        String readId(IBinder service) throws Exception;
    }

    private final Context context;
    private final IdCallback callback;
    private final ServiceCallback serviceCallback;

    private ServiceConnector(Context context, IdCallback callback, ServiceCallback serviceCallback) {
        this.context = context;
        this.callback = callback;
        this.serviceCallback = serviceCallback;
    }

    /**
     * Errors from the bind attempt itself reach the callback here; once bound, onServiceConnected
     * reports instead.
     */
    static void connect(Context context, Intent intent, IdCallback callback, ServiceCallback serviceCallback) {
        ServiceConnector connector = new ServiceConnector(context, callback, serviceCallback);
        try {
            if (!context.bindService(intent, connector, Context.BIND_AUTO_CREATE)) {
                try {
                    // Unbinds even though binding failed; any exception from that is only logged,
                    // so the callback still gets its error below.
                    context.unbindService(connector);
                } catch (Exception e) {
                    IdLog.log(e);
                }
                callback.onError(new IdException("Service binding failed"));
            }
        } catch (Exception e) {
            callback.onError(new IdException(e));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            String id = serviceCallback.readId(service);
            // A null or empty ID counts as a failure, so onSuccess only ever sees a non-empty
            // string.
            if (id == null || id.isEmpty()) {
                callback.onError(new IdException("Empty ID from " + name));
            } else {
                callback.onSuccess(id);
            }
        } catch (Exception e) {
            // An IdException thrown by readId passes through unchanged; any other exception is
            // wrapped.
            callback.onError(e instanceof IdException ? (IdException) e : new IdException(e));
        } finally {
            // Unbinds after the single read whatever its outcome, so each connector delivers one
            // result.
            try {
                context.unbindService(this);
            } catch (Exception e) {
                IdLog.log(e);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect is only logged; the IdCallback is not told of it.
        IdLog.log("Service disconnected: " + name);
    }
}
