/*
 * An IdProvider that never yields an ID: it reports itself as unsupported and answers every
 * request with an error.
 */
package app.deviceid;

import identifier.IdCallback;
import identifier.IdException;
import identifier.IdProvider;

public class NoOpIdProvider implements IdProvider {
  @Override
  public void requestId(IdCallback callback) {
    // A null callback gets no call and no exception.
    if (callback == null) {
      return;
    }
    callback.onError(new IdException("Unsupported"));
  }

  @Override
  public boolean isSupported() {
    return false;
  }
}
