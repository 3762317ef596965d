package bean;

/**
 * A background picture given by a drawable id. image and url hold the same id: the avatar maker
 * applies image, and the grid loads url.
 */
public class ImageItem {

    public int image;
    public int url;

    public ImageItem(int drawableRes) {
        image = drawableRes;
        url = drawableRes;
    }
}
