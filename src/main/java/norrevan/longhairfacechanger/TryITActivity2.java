package norrevan.longhairfacechanger;

/**
 * The try-on screen for Page4's styles.
 */
public class TryITActivity2 extends TryITActivity {
}
