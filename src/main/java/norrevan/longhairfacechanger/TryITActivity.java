/*
 * Shows a chosen style image over the user's photo and lets the user pick a new photo from any
 * image provider. The photo lives in the static BitmapHolder.bitmap, so a photo picked on one
 * try-on screen reappears on every one opened later.
 */
package norrevan.longhairfacechanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lays the style whose drawable id comes in the "IDD" extra over the user's photo, which is
 * shared through BitmapHolder by every try-on screen.
 */
public class TryITActivity extends Activity {
    /**
     * Request code checked in onActivityResult to tell the photo pick apart from other results.
     */
    private static final int PICK_PHOTO = 1;

    private ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_it);

        photo = findViewById(R.id.photo);
        // Until a photo has been picked the holder is null, and the photo view stays empty.
        if (BitmapHolder.bitmap != null) {
            photo.setImageBitmap(BitmapHolder.bitmap);
        }

        ImageView style = findViewById(R.id.style);
        // The extra carries the drawable id as a decimal string; a missing or non-numeric extra
        // makes parseInt throw.
        style.setImageResource(Integer.parseInt(getIntent().getStringExtra("IDD")));

        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, whose data may be null, returns here and leaves both the holder and
        // the shown photo as they were.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and then the old photo stays.
            if (picked != null) {
                BitmapHolder.bitmap = picked;
                photo.setImageBitmap(picked);
            }
        } catch (IOException e) {
            Log.w("TryITActivity", "cannot read the picked photo", e);
        }
    }
}
