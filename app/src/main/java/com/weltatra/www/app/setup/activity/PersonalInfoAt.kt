/*
 * Connects the personal-info form to the two screens that supply its values. When PersonalInfoVM's
 * sendOpenPhoto fires, a gallery picker opens for one compressed image. Tapping the name field
 * opens EditDataAt with the current text. onActivityResult passes the picked image to updateAvatar
 * and writes the edited name back into the field.
 */
package com.weltatra.www.app.setup.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.PersonalInfoAtBinding
import com.weltatra.www.app.setup.vm.PersonalInfoVM
import com.weltatra.www.app.util.ParamUtil

/**
 * 个人信息: the form is bound to PersonalInfoVM. The avatar comes from the image picker, the
 * nickname from EditDataAt; both results arrive in onActivityResult.
 */
class PersonalInfoAt : BaseInjectActivity<PersonalInfoAtBinding, PersonalInfoVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.personal_info_at

    // Data binding variable id of the view model
    override fun initVariableId(): Int = 35

    override fun initViewModel(): PersonalInfoVM =
        ViewModelProviders.of(this, PersonalInfoVM.PersonalInfoVMFactory(this))[PersonalInfoVM::class.java]

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.sendOpenPhoto?.observe(this, Observer {
            // The picker allows a single image in single-selection mode and compresses it before
            // returning it.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        })
        // The name field opens a separate screen instead of editing in place, and the current text
        // is passed along as the starting value.
        binding.etName.setOnClickListener {
            val intent = Intent(this, EditDataAt::class.java)
            intent.putExtra(ParamUtil.KEY_CONTENT, binding.etName.text.toString())
            // EDIT_NICKNAME marks this result so that onActivityResult can tell it from the
            // picker's CHOOSE_REQUEST.
            startActivityForResult(intent, EDIT_NICKNAME)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, leaves both the avatar and the name
        // unchanged.
        if (resultCode != RESULT_OK) return
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first picked item is used; an empty result leaves the avatar as it was.
            PictureSelector.obtainMultipleResult(data).firstOrNull()?.let { viewModel?.updateAvatar(it) }
        } else if (requestCode == EDIT_NICKNAME) {
            // The two-way binding writes the new text into the user's nickname.
            binding.etName.setText(data?.getStringExtra(ParamUtil.KEY_CONTENT))
        }
    }

    companion object {
        /**
         * This is the request code for EditDataAt's result. onActivityResult checks the picker's
         * code first, so if both codes were equal the picker branch would take the result.
         */
        private const val EDIT_NICKNAME = 1
    }
}
