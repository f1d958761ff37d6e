/*
 * A source of the device's advertising ID (OAID), usually a vendor's system service.
 */
package identifier;

public interface IdProvider {

    /** Asks for the ID; the answer comes to the callback, possibly on another thread. */
    void requestId(IdCallback callback);

    /** Whether this device has the service this provider asks. */
    boolean isSupported();
}
