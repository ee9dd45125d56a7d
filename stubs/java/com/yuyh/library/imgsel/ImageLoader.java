/* Part of the image selector stand-in (see ImgSelActivity): shows a picture in a view. */
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
