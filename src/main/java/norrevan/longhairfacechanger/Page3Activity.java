/*
 * Opens the Page3 gallery, filled by a SwipePagerAdapter given "Page3".
 */
package norrevan.longhairfacechanger;

import android.support.v4.view.PagerAdapter;

public class Page3Activity extends GalleryActivity {

    @Override
    protected PagerAdapter createAdapter() {
        return new SwipePagerAdapter(this, "Page3");
    }
}
