/*
 * Starts the launcher with the package's launch intent, checks that it lists "Page 1" to "Page 4",
 * and checks that tapping each row starts the matching page activity.
 */
package norrevan.longhairfacechanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTheFourPagesAndOpensEach() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = main.getListView();
        // Expected order mirrors MainActivity.PAGES; each row label is its one-based index.
        Class<?>[] pages = {Page1Activity.class, Page2Activity.class, Page3Activity.class, Page4Activity.class};

        assertEquals(pages.length, list.getCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals("Page " + (i + 1), list.getItemAtPosition(i));
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity consumes the recorded intent, so each loop turn sees only its
            // own click.
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
