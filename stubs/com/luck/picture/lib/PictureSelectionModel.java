// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;

/** The selection builder: records the options; forResult opens the system picker. */
public class PictureSelectionModel {
    private final PictureSelector selector;
    public final int chooseMode;
    public ImageEngine imageEngine;
    /**
     * Most of these options are only recorded: forResult reads just chooseMode, selectionMode and
     * maxSelectNum. The real library applies them in its own picker screen, for example
     * compressing picks when compress is set.
     */
    public boolean weChatStyle, notPreviewDownload, singleDirectReturn, checkNumMode, previewImage, previewVideo,
            previewAudio, camera, zoomAnim, compress, gif, clickSound, previewEggs, synOrAsy;
    public int maxSelectNum = 9, minSelectNum, imageSpanCount = 4, selectionMode = PictureConfig.MULTIPLE,
            overrideWidth, overrideHeight, cutOutQuality = 90, minimumCompressSize = 100;
    public float sizeMultiplier = 1f;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel isWeChatStyle(boolean b) { weChatStyle = b; return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { imageSpanCount = n; return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean b) { notPreviewDownload = b; return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { singleDirectReturn = b; return this; }
    public PictureSelectionModel isOpenStyleCheckNumMode(boolean b) { checkNumMode = b; return this; }
    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel previewImage(boolean b) { previewImage = b; return this; }
    public PictureSelectionModel previewVideo(boolean b) { previewVideo = b; return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { previewAudio = b; return this; }
    public PictureSelectionModel isCamera(boolean b) { camera = b; return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { zoomAnim = b; return this; }
    public PictureSelectionModel sizeMultiplier(float f) { sizeMultiplier = f; return this; }
    public PictureSelectionModel compress(boolean b) { compress = b; return this; }
    public PictureSelectionModel glideOverride(int w, int h) { overrideWidth = w; overrideHeight = h; return this; }
    public PictureSelectionModel isGif(boolean b) { gif = b; return this; }
    public PictureSelectionModel openClickSound(boolean b) { clickSound = b; return this; }
    public PictureSelectionModel previewEggs(boolean b) { previewEggs = b; return this; }
    public PictureSelectionModel cutOutQuality(int q) { cutOutQuality = q; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }
    public PictureSelectionModel synOrAsy(boolean b) { synOrAsy = b; return this; }

    /** Starts the system content picker for result; falls back to ACTION_PICK when nothing handles GET_CONTENT. */
    public void forResult(int requestCode) {
        String type = chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*";
        Intent get = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE && maxSelectNum > 1);
        try {
            // The real forResult opens the library's own gallery activity. Here a system picker
            // answers, so the result carries the picked Uris as data or ClipData rather than the
            // library's result list.
            selector.activity.startActivityForResult(get, requestCode);
        } catch (ActivityNotFoundException e) {
            selector.activity.startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType(type), requestCode);
        }
    }
}
