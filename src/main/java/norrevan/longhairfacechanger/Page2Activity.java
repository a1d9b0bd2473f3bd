/*
 * Opens the Page2 gallery, filled by a SwipePagerAdapter given "Page2".
 */
package norrevan.longhairfacechanger;

import android.support.v4.view.PagerAdapter;

public class Page2Activity extends GalleryActivity {

    @Override
    protected PagerAdapter createAdapter() {
        return new SwipePagerAdapter(this, "Page2");
    }
}
