/*
 * Pairs a drawable resource id with a caption; both are set once in the constructor and only read
 * afterwards.
 */
package norrevan.longhairfacechanger;

public class SwipeItem {

    private int imageRes;
    private String text;

    public SwipeItem(int imageRes, String text) {
        this.imageRes = imageRes;
        this.text = text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }
}
