package appinject;

import com.elvivan.start.ZEGApp;

/**
 * The application component as Hilt_ZEGApp sees it: it injects the application.
 */
public interface ZEGAppComponent {
    void injectZEGApp(ZEGApp zegApp);
}
