/*
 * Holds one intro page's title, message, image and indicator image, all fixed at construction and
 * read back through plain getters.
 */
package aldelio.frontback.camera.model;

/**
 * One intro page. A title of "AdsView" makes ViewPagerAdapter show an ad page instead.
 */
public class GuideModel {
    private final String title;
    private final String message;
    private final int image;
    private final int indicatorImage;

    /**
     * The class has no setters, so a page with different content needs a new GuideModel.
     */
    public GuideModel(String title, String message, int image, int indicatorImage) {
        this.title = title;
        this.message = message;
        this.image = image;
        this.indicatorImage = indicatorImage;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getImage() {
        return image;
    }

    public int getIndicatorImage() {
        return indicatorImage;
    }
}
