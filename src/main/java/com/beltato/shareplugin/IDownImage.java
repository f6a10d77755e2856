/*
 * Receives a download's decoded bitmap first, then the saved file path.
 */
package com.beltato.shareplugin;

import android.graphics.Bitmap;

public interface IDownImage {
    void getImage(String imagePath);

    void getImageBitmap(Bitmap bitmap);
}
