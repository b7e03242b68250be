// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Entry point: create(activity).openGallery(mimeType)...forResult(code); read the pick with obtainMultipleResult. */
public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /** The picked items of a picker result (a single data Uri or a ClipData list); empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(list, clip.getItemAt(i).getUri());
        } else {
            add(list, data.getData());
        }
        return list;
    }

    private static void add(List<LocalMedia> list, Uri uri) {
        if (uri == null) return;
        // compressPath names the picked item itself, not a compressed copy as the real selector
        // makes.
        LocalMedia m = new LocalMedia();
        m.setPath(uri.toString());
        // A file Uri is given as its file path, so callers can open it as a File.
        m.setCompressPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        list.add(m);
    }
}
