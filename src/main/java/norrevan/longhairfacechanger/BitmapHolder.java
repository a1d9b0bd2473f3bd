/*
 * Keeps one Bitmap in a static field that any class in this package can read or replace.
 */
package norrevan.longhairfacechanger;

import android.graphics.Bitmap;

public class BitmapHolder {
    static Bitmap bitmap;
}
