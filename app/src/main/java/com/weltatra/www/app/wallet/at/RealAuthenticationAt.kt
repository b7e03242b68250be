package com.weltatra.www.app.wallet.at

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.RealAuthenticationAtBinding
import com.weltatra.www.app.util.GlideImageEngine
import com.weltatra.www.app.wallet.vm.RealAuthenticationVM

/** Real-name authentication; picks the ID card photos (1 front, 2 back) for the view model. */
class RealAuthenticationAt : BaseInjectActivity<RealAuthenticationAtBinding, RealAuthenticationVM>() {
    /**
     * Holds the photo type from the most recent request until onActivityResult passes it on, and
     * starts at 1.
     */
    private var photoType = 1

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.real_authentication_at

    override fun initVariableId(): Int = 19

    /**
     * The factory receives this activity itself.
     */
    override fun initViewModel(): RealAuthenticationVM? = ViewModelProviders.of(this,
            RealAuthenticationVM.RealAuthenticationVMFactory(this)).get(RealAuthenticationVM::class.java)

    override fun initViewObservable() {
        // The view model asks for a photo by posting a type on sendOpenPhoto. The type is stored
        // first, so the result can be matched to the right side of the card, and then a
        // single-image gallery pick is opened.
        viewModel?.sendOpenPhoto?.observe(this, Observer { type ->
            photoType = type
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, and results for any other request code, are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // With maxSelectNum(1) at most one item is expected. firstOrNull makes an empty result
            // do nothing instead of throwing.
            PictureSelector.obtainMultipleResult(data).firstOrNull()?.let { viewModel?.updateId(it, photoType) }
        }
    }
}
