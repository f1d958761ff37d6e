/*
 * Checks under Robolectric that the running application is a ZEGApp and that the route table is
 * filled once it starts, with one path mapped to its activity class and another merely present.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvivan.start.ZEGApp;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts as the manifest names it and registers the route maps. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndRegistersRouteMaps() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZEGApp);
        // matchRouteMap returns null for a path that is not registered, so each assertNotNull
        // fails when its route map is missing.
        RouteItem setUp = RouteMapKt.matchRouteMap("/mine/SetUpActivity");
        assertNotNull(setUp);
        assertEquals("com.elvivan.module.mine.activity.SetUpActivity", setUp.getClassName());
        assertNotNull(RouteMapKt.matchRouteMap("/common/UserAgreementActivity"));
    }
}
