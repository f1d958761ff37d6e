/*
 * Checks that ItemMainBottomNavigationBinding inflates inside a set-up AppCompatActivity. It sets
 * the binding's root as the content view and confirms its views are the ones the activity finds by
 * id.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.elvivan.module.theme.databinding.ItemMainBottomNavigationBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** The project's own binding class inflates its layout inside a running Activity. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void tabItemBindingInflatesInActivity() {
        // try-with-resources closes the controller, and so tears the activity down, even when an
        // assertion fails.
        try (ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class)) {
            AppCompatActivity activity = c.get();
            // The theme is applied before setup() runs onCreate, because AppCompatActivity refuses
            // to start without an AppCompat theme.
            activity.setTheme(R.style.AppTheme);
            c.setup();
            ItemMainBottomNavigationBinding binding =
                    ItemMainBottomNavigationBinding.inflate(activity.getLayoutInflater());
            activity.setContentView(binding.getRoot());
            binding.tabName.setText("Mine");
            // Runs whatever the text change and setContentView posted to the main looper before
            // the views are read back.
            shadowOf(Looper.getMainLooper()).idle();
            // The layout's root view is itself the tab container, so both fields refer to one
            // object.
            assertSame(binding.getRoot(), binding.tabContainer);
            assertSame(binding.tabIcon, activity.findViewById(com.elvivan.module.theme.R.id.tab_icon));
            assertEquals("Mine", ((android.widget.TextView) activity.findViewById(
                    com.elvivan.module.theme.R.id.tab_name)).getText().toString());
        }
    }
}
