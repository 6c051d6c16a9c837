// Stand-in for the company image loader's LoadImageCallback (mmc.image; no registry serves it):
// the result of loading an image as a bitmap.
package mmc.image;

import android.graphics.Bitmap;

public interface LoadImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure();
}
