/*
 * Opens the Page4 gallery through Page4PagerAdapter instead of SwipePagerAdapter.
 */
package norrevan.longhairfacechanger;

import android.support.v4.view.PagerAdapter;

public class Page4Activity extends GalleryActivity {

    @Override
    protected PagerAdapter createAdapter() {
        return new Page4PagerAdapter(this, "Page4");
    }
}
