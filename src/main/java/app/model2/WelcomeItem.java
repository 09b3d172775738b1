package app.model2;

/**
 * A welcome page: its title's string resource and its picture's drawable resource.
 */
public final class WelcomeItem {

    public final int imageRes;

    public final int titleRes;

    public WelcomeItem(int titleRes, int imageRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }
}
