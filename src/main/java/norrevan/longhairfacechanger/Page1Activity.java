/*
 * Opens the Page1 gallery, filled by a SwipePagerAdapter given "Page1".
 */
package norrevan.longhairfacechanger;

import android.support.v4.view.PagerAdapter;

public class Page1Activity extends GalleryActivity {

    @Override
    protected PagerAdapter createAdapter() {
        return new SwipePagerAdapter(this, "Page1");
    }
}
