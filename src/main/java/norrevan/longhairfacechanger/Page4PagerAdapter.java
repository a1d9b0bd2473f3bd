/*
 * Feeds a ViewPager with twenty drawable pages, s69 to s88, shuffled into a new order each time
 * the adapter is built. instantiateItem inflates one page per position, tags its image view with
 * the drawable id and returns the view as the page key. A tap on a page reads that tag and starts
 * TryITActivity2 with it as the "IDD" extra, and building position 10 calls the host activity's
 * showTapHint().
 */
package norrevan.longhairfacechanger;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Page4PagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    private String pageName;

    /**
     * Shuffled page order: position i shows items.get(i). Assigned only by loadPage4Items.
     */
    List<SwipeItem> items;

    public Page4PagerAdapter(Context context, String pageName) {
        this.context = context;
        this.pageName = pageName;

        // Only "Page4" loads items; any other name leaves items unassigned.
        switch (pageName) {
            case "Page4":
                loadPage4Items();
                break;
        }
    }

    /**
     * Rebuilt and reshuffled per adapter, so the same position can show a different image each
     * time an adapter is created.
     */
    private void loadPage4Items() {
        items = new ArrayList<>();
        items.clear();
        items.add(new SwipeItem(R.drawable.s69, ""));
        items.add(new SwipeItem(R.drawable.s70, ""));
        items.add(new SwipeItem(R.drawable.s71, ""));
        items.add(new SwipeItem(R.drawable.s72, ""));
        items.add(new SwipeItem(R.drawable.s73, ""));
        items.add(new SwipeItem(R.drawable.s74, ""));
        items.add(new SwipeItem(R.drawable.s75, ""));
        items.add(new SwipeItem(R.drawable.s76, ""));
        items.add(new SwipeItem(R.drawable.s77, ""));
        items.add(new SwipeItem(R.drawable.s78, ""));
        items.add(new SwipeItem(R.drawable.s79, ""));
        items.add(new SwipeItem(R.drawable.s80, ""));
        items.add(new SwipeItem(R.drawable.s81, ""));
        items.add(new SwipeItem(R.drawable.s82, ""));
        items.add(new SwipeItem(R.drawable.s83, ""));
        items.add(new SwipeItem(R.drawable.s84, ""));
        items.add(new SwipeItem(R.drawable.s85, ""));
        items.add(new SwipeItem(R.drawable.s86, ""));
        items.add(new SwipeItem(R.drawable.s87, ""));
        items.add(new SwipeItem(R.drawable.s88, ""));
        Collections.shuffle(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public boolean isViewFromObject(View v, Object obj) {

        // instantiateItem returns the page view itself as its key, so identity is the whole test.
        return v == obj;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false so the page itself comes back; it is added to the container by
        // hand below.
        View itemView = inflater.inflate(R.layout.activity_swipe, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageView);
        TextView textView = itemView.findViewById(R.id.textView);
        TextView textView2 = itemView.findViewById(R.id.textView2);

        imageView.setImageResource(items.get(position).getImageRes());
        // The id is kept as a boxed Integer so the click listener can recover it from the tapped
        // view; an id of 42 would be sent as "42".
        imageView.setTag(items.get(position).getImageRes());

        textView2.setText(items.get(position).getText());

        // The hosting activity is notified when the page at index 10 is created
        if (position == 10) {
            // Each cast throws ClassCastException unless context is an instance of the activity
            // named in its case.
            switch (pageName) {
                case "Page1":
                    ((Page1Activity)context).showTapHint();
                    break;
                case "Page2":
                    ((Page2Activity)context).showTapHint();
                    break;
                case "Page3":
                    ((Page3Activity)context).showTapHint();
                    break;
                case "Page4":
                    ((Page4Activity)context).showTapHint();
                    break;
            }
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // v is the page root the listener was set on, so this finds that page's image view
                // rather than the one from whichever page was built last.
                ImageView imageView = v.findViewById(R.id.imageView);

                Intent intent = new Intent(context, TryITActivity2.class);

                intent.putExtra("IDD", imageView.getTag().toString());

                context.startActivity(intent);
            }
        });


        container.addView(itemView);

        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the root of activity_swipe is a LinearLayout, else the cast throws
        // ClassCastException.
        container.removeView((LinearLayout) object);
    }

}
