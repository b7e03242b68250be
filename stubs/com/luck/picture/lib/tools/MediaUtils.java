// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** True when the image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
