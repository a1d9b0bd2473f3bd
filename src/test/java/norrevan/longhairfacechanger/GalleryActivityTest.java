/*
 * Robolectric tests that each gallery holds its expected number of distinct styles, and that the
 * tap hint appears only once the pager moves to item 9. openGallery runs a page activity through
 * its lifecycle and pulls out the ViewPager that GalleryActivity set as its content view.
 */
package norrevan.longhairfacechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * The pager is the content frame's only child because onCreate passes it straight to
     * setContentView.
     */
    static ViewPager openGallery(Class<? extends GalleryActivity> page) {
        GalleryActivity activity = Robolectric.buildActivity(page).setup().get();
        return (ViewPager) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void eachGalleryHoldsItsCountOfDistinctStyles() {
        assertDistinctStyles(openGallery(Page1Activity.class), 23);
        assertDistinctStyles(openGallery(Page2Activity.class), 23);
        assertDistinctStyles(openGallery(Page3Activity.class), 22);
        assertDistinctStyles(openGallery(Page4Activity.class), 20);
    }

    private static void assertDistinctStyles(ViewPager pager, int count) {
        PagerAdapter adapter = pager.getAdapter();
        // The two adapter types each expose their own items list, so the adapter's class decides
        // the cast.
        List<SwipeItem> items = adapter instanceof Page4PagerAdapter
                ? ((Page4PagerAdapter) adapter).items : ((SwipePagerAdapter) adapter).items;
        Set<Integer> styles = new HashSet<>();
        for (SwipeItem item : items) {
            styles.add(item.getImageRes());
        }
        assertEquals(count, adapter.getCount());
        // Equal sizes mean no two items share a drawable id: 23 items with one repeat would give a
        // set of 22.
        assertEquals(count, styles.size());
    }

    @Test
    public void swipingToTheTenthStyleShowsTheHintOnEveryPage() {
        for (Class<? extends GalleryActivity> page : List.of(
                Page1Activity.class, Page2Activity.class, Page3Activity.class, Page4Activity.class)) {
            // Clears any toast left by the previous page in the loop.
            ShadowToast.reset();
            ViewPager pager = openGallery(page);
            pager.setCurrentItem(8);
            // Runs pending main-looper work so pages built by the move, and any toast, exist
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getLatestToast());

            pager.setCurrentItem(9);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Tap a style to try it on", ShadowToast.getTextOfLatestToast());
        }
    }
}
