/*
 * Shows the labels from the pages string array as a list, and starts the gallery activity whose
 * position in PAGES matches the tapped row.
 */
package norrevan.longhairfacechanger;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: one entry per gallery, in the order of the pages string array.
 */
public class MainActivity extends ListActivity {
    /**
     * Indexed by list position, so its order and length must match R.array.pages; a longer array
     * would throw on a click past the end.
     */
    private static final Class<?>[] PAGES = {
            Page1Activity.class, Page2Activity.class, Page3Activity.class, Page4Activity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.pages)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(this, PAGES[position]));
    }
}
