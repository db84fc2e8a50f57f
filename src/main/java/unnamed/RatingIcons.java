/*
 * Written from its caller ScreenContentLambda (kinds 0 and 1, the rating chip): the rating's star icon (material's Star).
 */
package unnamed;

public final class RatingIcons {
    private RatingIcons() {
    }

    public static InfoItem iconVector() {
        return new InfoItem(AppIcons.star());
    }
}
