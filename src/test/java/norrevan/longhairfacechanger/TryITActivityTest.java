/*
 * Tests the path from a gallery tap to a try-on screen and the photo shared between try-on
 * screens. tapFirstStyle taps the first page of a gallery, then checks the started class and that
 * the IDD extra equals the style id in the image view's tag. The photo test feeds a PNG through a
 * stubbed content resolver, opens a second screen to see the same bitmap, and cancels a pick
 * there.
 */
package norrevan.longhairfacechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TryITActivityTest {

    private static Intent tapFirstStyle(Class<? extends GalleryActivity> page, Class<?> tryOn) {
        ViewPager pager = GalleryActivityTest.openGallery(page);
        // The test reads the style id from the tag of this page's image view.
        View shown = pager.getChildAt(0);
        int style = (Integer) shown.findViewById(R.id.imageView).getTag();
        shown.performClick();

        // The pager's context is the gallery activity, whose shadow records the intent the click
        // started.
        Intent intent = shadowOf((Activity) pager.getContext()).getNextStartedActivity();
        assertEquals(tryOn.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(style), intent.getStringExtra("IDD"));
        return intent;
    }

    @Test
    public void tapOnAPage1StyleShowsItOnTheTryOnScreen() {
        Intent intent = tapFirstStyle(Page1Activity.class, TryITActivity.class);
        TryITActivity tryOn = Robolectric.buildActivity(TryITActivity.class, intent).setup().get();
        ImageView style = tryOn.findViewById(R.id.style);
        // getCreatedFromResId shows the style view was filled from the parsed id and not from some
        // other drawable.
        assertEquals(Integer.parseInt(intent.getStringExtra("IDD")),
                shadowOf(style.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOnAPage4StyleOpensTheSecondTryOnScreen() {
        tapFirstStyle(Page4Activity.class, TryITActivity2.class);
    }

    @Test
    public void aPickedPhotoStaysForTheNextStyleAndACancelledPickKeepsIt() {
        // BitmapHolder is static and outlives activities, so it is reset to keep a photo from
        // another test out of this one.
        BitmapHolder.bitmap = null;
        Uri uri = Uri.parse("content://photos/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG gives decodeStream real image data, so it returns a non-null bitmap.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                 new ByteArrayInputStream(png.toByteArray()));
        Intent style = new Intent().putExtra("IDD", String.valueOf(R.drawable.s1));

        TryITActivity first = Robolectric.buildActivity(TryITActivity.class, style).setup().get();
        assertNull(((ImageView) first.findViewById(R.id.photo)).getDrawable());
        Intent pick = pickPhoto(first);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(first).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap photo = BitmapHolder.bitmap;
        assertSame(photo, shownPhoto(first));

        TryITActivity2 next = Robolectric.buildActivity(TryITActivity2.class, style).setup().get();
        // TryITActivity2 reads the same holder in onCreate, so it shows the identical bitmap
        // without a new pick.
        assertSame(photo, shownPhoto(next));
        // A cancelled result with null data must return before openInputStream is reached.
        shadowOf(next).receiveResult(pickPhoto(next), Activity.RESULT_CANCELED, null);
        assertSame(photo, BitmapHolder.bitmap);
        assertSame(photo, shownPhoto(next));
    }

    private static Intent pickPhoto(TryITActivity tryOn) {
        tryOn.findViewById(R.id.pick).performClick();
        return shadowOf(tryOn).getNextStartedActivityForResult().intent;
    }

    private static Bitmap shownPhoto(TryITActivity tryOn) {
        return ((BitmapDrawable) ((ImageView) tryOn.findViewById(R.id.photo)).getDrawable()).getBitmap();
    }
}
