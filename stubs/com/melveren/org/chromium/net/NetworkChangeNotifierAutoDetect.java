// Stand-in for TTNet's Chromium NetworkChangeNotifierAutoDetect: keeps whether it was registered; watches no network.
package com.melveren.org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public boolean registered;

    public void register() {
        registered = true;
    }

    /** Decides when the notifier it is given registers. */
    public abstract static class RegistrationPolicy {
        public NetworkChangeNotifierAutoDetect notifier;

        public void onRegister(NetworkChangeNotifierAutoDetect notifier) {
            this.notifier = notifier;
        }

        public void register() {
            notifier.register();
        }

        public abstract void onAttach();
    }
}
