// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: loads the image viewer's images.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
