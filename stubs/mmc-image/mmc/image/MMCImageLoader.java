// Stand-in for the company image loader's entry point (mmc.image.MMCImageLoader; no registry serves
// it): a singleton that hands every load to the loader the app sets at start.
package mmc.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class MMCImageLoader {
    private static final MMCImageLoader INSTANCE = new MMCImageLoader();

    private GlideImageLoader imageLoader;

    private MMCImageLoader() {
    }

    public static MMCImageLoader getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    // Each of these loads the image at url into imageView, showing placeholderRes while it loads
    // and when it fails (0: none).
    public void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        imageLoader.loadImage(context, url, imageView, placeholderRes);
    }

    public void loadImageByUrl(Context context, String url, ImageView imageView, int placeholderRes) {
        imageLoader.loadImage(context, url, imageView, placeholderRes);
    }

    public void loadUrlImage(Context context, String url, ImageView imageView, int placeholderRes) {
        imageLoader.loadImage(context, url, imageView, placeholderRes);
    }

    public void displayImage(Context context, String url, ImageView imageView, int placeholderRes) {
        imageLoader.loadImage(context, url, imageView, placeholderRes);
    }

    public void display(Context context, String url, ImageView imageView, int placeholderRes) {
        imageLoader.loadImage(context, url, imageView, placeholderRes);
    }

    // uri is a content, file or resource URI string.
    public void loadImageByUri(Context context, String uri, ImageView imageView, int placeholderRes) {
        imageLoader.loadImage(context, Uri.parse(uri), imageView, placeholderRes);
    }

    // Loads the image at url as a bitmap and reports it to callback on the main thread.
    public void loadImage(Context context, String url, LoadImageCallback callback) {
        imageLoader.loadImage(context, url, callback);
    }
}
