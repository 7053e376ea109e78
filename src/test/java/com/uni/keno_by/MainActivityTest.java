/*
 * Resolves the package's launch intent to prove the launcher starts the menu. It then clicks each
 * of the four buttons on that one menu and checks which screen each starts. For Statistics, a
 * table cell and progressBar_4 are looked up to show that its layout was loaded.
 */
package com.uni.keno_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    @Test
    public void theLauncherOpensTheMenuAndEachButtonItsScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.uni.keno_by");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(open(menu, R.id.bt_board) instanceof Board);
        assertTrue(open(menu, R.id.bt_auto) instanceof Auto);
        assertTrue(open(menu, R.id.bt_repeating) instanceof Repeating);
        Activity statistics = open(menu, R.id.bt_statistics);
        assertTrue(statistics instanceof Statistics);
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.tv_1_1).getVisibility());
        assertNotNull(statistics.findViewById(R.id.progressBar_4));
    }
}
