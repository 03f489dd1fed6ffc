/*
 * Starts MainActivity under Robolectric and checks, after each tab click, which tab page is
 * visible and which requests reached the server. It uses the start and click helpers and the
 * server field of AppTest, and relies on shown() to find the single visible fragment.
 */
package com.dorriza.symelia;

import android.support.v4.app.Fragment;

import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.mine.LibraryActivity;
import com.dorriza.symelia.ui.components.Tabbar;
import com.dorriza.symelia.ui.fragment.tab.MessageFragment;
import com.dorriza.symelia.ui.fragment.tab.MineFragment;
import com.dorriza.symelia.ui.fragment.tab.NearbyFragment;
import com.dorriza.symelia.ui.fragment.tab.RentedFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void appStartsOnHomeTabAndSwitchesTabs() {
        MainActivity main = start(MainActivity.class);
        // The launch page must be the rented tab, and opening it must already have sent the
        // product feed request.
        assertTrue(shown(main) instanceof RentedFragment);
        assertTrue(server.requests.contains("GET /app/products/feed"));

        Tabbar tabbar = main.findViewById(R.id.tabbar);
        click(tabbar.getChildAt(1));
        assertTrue(shown(main) instanceof NearbyFragment);
        click(tabbar.getChildAt(3));
        assertTrue(shown(main) instanceof MessageFragment);
        click(tabbar.getChildAt(4));
        assertTrue(shown(main) instanceof MineFragment);

        // Tab index 2 does not swap the page: it starts LibraryActivity, and the Mine page stays
        // visible.
        click(tabbar.getChildAt(2));
        assertEquals(LibraryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof MineFragment);
    }

    /**
     * Returns null when no fragment is visible, and fails the test if more than one is visible at
     * once.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("one page at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }
}
