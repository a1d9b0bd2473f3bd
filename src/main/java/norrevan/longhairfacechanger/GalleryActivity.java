package norrevan.longhairfacechanger;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

/**
 * A swipeable gallery of hairstyles; each page activity names the adapter that fills it.
 */
public abstract class GalleryActivity extends Activity {

    protected abstract PagerAdapter createAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(createAdapter());
        setContentView(pager);
    }

    /**
     * Called by the adapters when the page at index 10 is created.
     */
    public void showTapHint() {
        Toast.makeText(this, R.string.tap_hint, Toast.LENGTH_SHORT).show();
    }
}
