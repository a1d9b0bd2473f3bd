/*
 * Feeds a ViewPager with shuffled image pages, choosing one of three drawable sets by pageName: s1
 * to s23 for "Page1", s24 to s46 for "Page2" and s47 to s68 for "Page3". instantiateItem inflates
 * a page per position, tags its image view with the drawable id and returns the view as the page
 * key. A tap on a page reads that tag and starts TryITActivity with it as the "IDD" extra.
 * Building the page at position 10 also triggers the host activity's showTapHint().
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

public class SwipePagerAdapter extends PagerAdapter {
    /**
     * Looked up again from context on every instantiateItem call; only the latest is kept.
     */
    private LayoutInflater inflater;
    private Context context;
    private String pageName;

    /**
     * Shuffled page order: position i shows items.get(i). Set by whichever load method the
     * constructor picks.
     */
    List<SwipeItem> items;

    public SwipePagerAdapter(Context context, String pageName) {
        this.context = context;
        this.pageName = pageName;

        // Names other than "Page1", "Page2" and "Page3", including "Page4", load nothing and leave
        // items unassigned.
        switch (pageName) {
            case "Page1":
                loadPage1Items();
                break;
            case "Page2":
                loadPage2Items();
                break;
            case "Page3":
                loadPage3Items();
                break;
        }
    }

    /**
     * Twenty-three items, s1 through s23, each with empty text. The list is rebuilt and reshuffled
     * per adapter, so a position's image changes whenever a new adapter is made.
     */
    private void loadPage1Items() {
        items = new ArrayList<>();
        items.clear();
        items.add(new SwipeItem(R.drawable.s1, ""));
        items.add(new SwipeItem(R.drawable.s2, ""));
        items.add(new SwipeItem(R.drawable.s3, ""));
        items.add(new SwipeItem(R.drawable.s4, ""));
        items.add(new SwipeItem(R.drawable.s5, ""));
        items.add(new SwipeItem(R.drawable.s6, ""));
        items.add(new SwipeItem(R.drawable.s7, ""));
        items.add(new SwipeItem(R.drawable.s8, ""));
        items.add(new SwipeItem(R.drawable.s9, ""));
        items.add(new SwipeItem(R.drawable.s10, ""));
        items.add(new SwipeItem(R.drawable.s11, ""));
        items.add(new SwipeItem(R.drawable.s12, ""));
        items.add(new SwipeItem(R.drawable.s13, ""));
        items.add(new SwipeItem(R.drawable.s14, ""));
        items.add(new SwipeItem(R.drawable.s15, ""));
        items.add(new SwipeItem(R.drawable.s16, ""));
        items.add(new SwipeItem(R.drawable.s17, ""));
        items.add(new SwipeItem(R.drawable.s18, ""));
        items.add(new SwipeItem(R.drawable.s19, ""));
        items.add(new SwipeItem(R.drawable.s20, ""));
        items.add(new SwipeItem(R.drawable.s21, ""));
        items.add(new SwipeItem(R.drawable.s22, ""));
        items.add(new SwipeItem(R.drawable.s23, ""));
        Collections.shuffle(items);
    }

    /**
     * Twenty-three items, s24 through s46, shuffled the same way.
     */
    private void loadPage2Items() {
        items = new ArrayList<>();
        items.clear();
        items.add(new SwipeItem(R.drawable.s24, ""));
        items.add(new SwipeItem(R.drawable.s25, ""));
        items.add(new SwipeItem(R.drawable.s26, ""));
        items.add(new SwipeItem(R.drawable.s27, ""));
        items.add(new SwipeItem(R.drawable.s28, ""));
        items.add(new SwipeItem(R.drawable.s29, ""));
        items.add(new SwipeItem(R.drawable.s30, ""));
        items.add(new SwipeItem(R.drawable.s31, ""));
        items.add(new SwipeItem(R.drawable.s32, ""));
        items.add(new SwipeItem(R.drawable.s33, ""));
        items.add(new SwipeItem(R.drawable.s34, ""));
        items.add(new SwipeItem(R.drawable.s35, ""));
        items.add(new SwipeItem(R.drawable.s36, ""));
        items.add(new SwipeItem(R.drawable.s37, ""));
        items.add(new SwipeItem(R.drawable.s38, ""));
        items.add(new SwipeItem(R.drawable.s39, ""));
        items.add(new SwipeItem(R.drawable.s40, ""));
        items.add(new SwipeItem(R.drawable.s41, ""));
        items.add(new SwipeItem(R.drawable.s42, ""));
        items.add(new SwipeItem(R.drawable.s43, ""));
        items.add(new SwipeItem(R.drawable.s44, ""));
        items.add(new SwipeItem(R.drawable.s45, ""));
        items.add(new SwipeItem(R.drawable.s46, ""));
        Collections.shuffle(items);
    }

    /**
     * Twenty-two items, s47 through s68, one fewer than the other two sets.
     */
    private void loadPage3Items() {
        items = new ArrayList<>();
        items.clear();
        items.add(new SwipeItem(R.drawable.s47, ""));
        items.add(new SwipeItem(R.drawable.s48, ""));
        items.add(new SwipeItem(R.drawable.s49, ""));
        items.add(new SwipeItem(R.drawable.s50, ""));
        items.add(new SwipeItem(R.drawable.s51, ""));
        items.add(new SwipeItem(R.drawable.s52, ""));
        items.add(new SwipeItem(R.drawable.s53, ""));
        items.add(new SwipeItem(R.drawable.s54, ""));
        items.add(new SwipeItem(R.drawable.s55, ""));
        items.add(new SwipeItem(R.drawable.s56, ""));
        items.add(new SwipeItem(R.drawable.s57, ""));
        items.add(new SwipeItem(R.drawable.s58, ""));
        items.add(new SwipeItem(R.drawable.s59, ""));
        items.add(new SwipeItem(R.drawable.s60, ""));
        items.add(new SwipeItem(R.drawable.s61, ""));
        items.add(new SwipeItem(R.drawable.s62, ""));
        items.add(new SwipeItem(R.drawable.s63, ""));
        items.add(new SwipeItem(R.drawable.s64, ""));
        items.add(new SwipeItem(R.drawable.s65, ""));
        items.add(new SwipeItem(R.drawable.s66, ""));
        items.add(new SwipeItem(R.drawable.s67, ""));
        items.add(new SwipeItem(R.drawable.s68, ""));
        Collections.shuffle(items);
    }

    @Override
    public int getCount() {
        // 23 for Page1 or Page2, 22 for Page3; every set is long enough that position 10 exists.
        return items.size();
    }


    /**
     * The page key is the view returned by instantiateItem, so an identity check is enough.
     */
    @Override
    public boolean isViewFromObject(View v, Object obj) {

        return v == obj;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false, so the page itself comes back and is added to the container by
        // hand below.
        View itemView = inflater.inflate(R.layout.activity_swipe, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageView);
        TextView textView = itemView.findViewById(R.id.textView);
        TextView textView2 = itemView.findViewById(R.id.textView2);

        imageView.setImageResource(items.get(position).getImageRes());
        // The id goes in the tag as a boxed Integer so the click listener can get it from the view
        // without the position; an id of 42 is later sent as "42".
        imageView.setTag(items.get(position).getImageRes());

        // All three sets use empty text, so this label stays blank.
        textView2.setText(items.get(position).getText());

        // The hosting activity is notified when the page at index 10 is created
        if (position == 10) {
            // The ViewPager may destroy this page and create it again, so showTapHint() can run
            // more than once. With the default offscreen limit of 1, this page is built while
            // position 9 is shown. Each cast requires context to be exactly that activity.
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

        // The listener sits on the page root, so a tap anywhere on the page starts TryITActivity.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // v is the page root, so this finds the image view of the tapped page, not of
                // whichever page was built last.
                ImageView imageView = v.findViewById(R.id.imageView);

                // Page4PagerAdapter sends the same extra to TryITActivity2 instead; this adapter
                // always targets TryITActivity.
                Intent intent = new Intent(context, TryITActivity.class);

                // The drawable id travels as a String, not an int extra.
                intent.putExtra("IDD", imageView.getTag().toString());

                context.startActivity(intent);
            }
        });


        // Attaching here is required since inflate did not; the same view is returned as the key
        // isViewFromObject compares.
        container.addView(itemView);

        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of activity_swipe is a LinearLayout, else ClassCastException;
        // removal frees pages the ViewPager no longer keeps.
        container.removeView((LinearLayout) object);
    }

}
