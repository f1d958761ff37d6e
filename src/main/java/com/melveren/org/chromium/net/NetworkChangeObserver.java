/*
 * A registration policy that does nothing on attach and, when registered, first lets the base
 * onRegister run and then calls register().
 */
package com.melveren.org.chromium.net;

public class NetworkChangeObserver extends NetworkChangeNotifierAutoDetect.RegistrationPolicy {
    @Override
    public void onAttach() {
    }

    @Override
    public void onRegister(NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect) {
        super.onRegister(networkChangeNotifierAutoDetect);
        register();
    }
}
