/*
 * Backs the medication record screen, either for a new record (empty recordCode) or for an
 * existing one fetched with recordCode and bsCode. setEditable is the one switch between reading
 * and editing: it sets the toolbar text, both adapters' delete icons, the trailing empty
 * add-picture item and all six visibility flags. While registered on EventBus, it receives drugs
 * picked on My drugs. Picked pictures are uploaded one by one and inserted before the add item.
 * save sends everything, posts UpdateBloodSuger and closes the screen.
 */
package com.weltatra.www.app.blood.vm

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DrugsItemVO
import com.weltatra.www.app.bean.UpdateBloodSuger
import com.weltatra.www.app.blood.BloodApiImpl
import com.weltatra.www.app.blood.BloodRepository
import com.weltatra.www.app.blood.ap.PicturesSelectAp
import com.weltatra.www.app.blood.ap.UseDrugsAp
import com.weltatra.www.app.blood.at.ImageViewerActivity
import com.weltatra.www.app.blood.at.MyDrugsAt
import com.weltatra.www.app.blood.fetch
import com.weltatra.www.app.blood.jsonBody
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.util.DateUtil
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Date

/**
 * A medication record: its date and time, the drugs taken (picked on My drugs), pictures and
 * remarks. A new record is editable at once; a saved one after "Edit".
 */
class MedicationRecordVM(private var context: Context, private val recordCode: String, private val bsCode: String) :
    BaseViewModel() {

    private val dataSource = BloodRepository(BloodApiImpl())
    private val editable = MutableLiveData(recordCode.isEmpty())
    private val rightText = MutableLiveData<String>()

    val item = MutableLiveData(ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.medication_record)), rightText,
        BindingCommand(BindingAction { setEditable(true) })))

    /** Remarks. */
    val title = MediatorLiveData<String>()
    /** Date and time of the medication. */
    val note = MediatorLiveData<String>()
    /**
     * Holds the time as HH:mm, while note holds only the date as yyyy-MM-dd; save joins them with
     * a space.
     */
    val remark = MediatorLiveData<String>()

    /** Remarks shown; add-drug row; pictures shown; remarks header; save button; hints. */
    val optionOne = MediatorLiveData<Boolean>()
    val optionTwo = MediatorLiveData<Boolean>()
    val optionThree = MediatorLiveData<Boolean>()
    val optionFour = MediatorLiveData<Boolean>()
    val optionFive = MediatorLiveData<Boolean>()
    val optionSix = MediatorLiveData<Boolean>()

    val drugsAdapter = UseDrugsAp()
    val picturesAdapter = PicturesSelectAp()

    /** Adds a drug from My drugs. */
    val primaryCommand = BindingCommand<Unit>(BindingAction { startActivity(MyDrugsAt::class.java) })

    /** Picks the date and time. */
    val secondaryCommand = BindingCommand<Unit>(BindingAction {
        // The picker opens only while editable; it shows year, month, day, hour and minute but no
        // seconds.
        if (editable.value == true) TimePickerBuilder(context, OnTimeSelectListener { date, _ -> setTime(date) })
            .setType(booleanArrayOf(true, true, true, true, true, false)).build().show()
    })

    /** Saves the record. */
    val tertiaryCommand = BindingCommand<Unit>(BindingAction { save() })

    init {
        setTime(Date())
        drugsAdapter.setOnItemChildClickListener { _, _, position -> drugsAdapter.remove(position) }
        picturesAdapter.setOnItemChildClickListener { _, view, position ->
            val url = picturesAdapter.data[position]
            // The add cell is always last, so a picture's position in data is also its index in
            // urls(): with [a, b, ""], tapping b passes 1, and urls() is [a, b].
            when {
                view.id == R.id.iv_delete -> picturesAdapter.remove(position)
                // context must be an Activity here; onCreate replaces it with the owning Activity.
                // The gallery allows up to 9 images and returns them under CHOOSE_REQUEST.
                url.isEmpty() -> PictureSelector.create(context as Activity).openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9).forResult(PictureConfig.CHOOSE_REQUEST)
                else -> ImageViewerActivity.start(context as Activity, urls(), position, false)
            }
        }
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (lifecycleOwner is Activity) context = lifecycleOwner
        EventBus.getDefault().register(this)
        // A new record goes straight to editing, which also adds the add-picture cell; an existing
        // one is loaded, and load ends by switching to reading.
        if (recordCode.isEmpty()) setEditable(true) else load()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    fun getEditableEvent(): LiveData<Boolean> = editable

    /** A drug picked on My drugs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrugPicked(drug: DrugsItemVO) {
        // A drug whose name is already listed is ignored, so picking the same drug twice keeps one
        // row.
        if (drugsAdapter.data.none { it.medicine_name == drug.medicine_name }) drugsAdapter.addData(listOf(drug))
    }

    /** Uploads the picked pictures and shows each as it arrives. */
    fun onPicturesSelected(list: List<LocalMedia>) {
        for (media in list) {
            val path = media.compressPath ?: media.path ?: continue
            val uri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
            // The whole image is read into memory; a media item for which no stream is returned is
            // skipped without a message.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: continue
            val part = MultipartBody.Part.createFormData("file", "picture.jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes))
            // Inserting at size - 1 keeps the add cell last: with [a, ""], the new url goes to
            // index 1, giving [a, url, ""]. Uploads run separately, so urls arrive in the order
            // the requests finish.
            fetch(dataSource.uploadMedicationPicture(part)) { url ->
                if (url != null) picturesAdapter.addData(picturesAdapter.data.size - 1, url)
            }
        }
    }

    private fun urls() = picturesAdapter.data.filter { it.isNotEmpty() }

    private fun setTime(date: Date) {
        note.value = DateUtil.formatDateTime(date, "yyyy-MM-dd")
        remark.value = DateUtil.formatDateTime(date, "HH:mm")
    }

    private fun setEditable(on: Boolean) {
        editable.value = on
        rightText.value = if (on) "" else ResourceUtils.getString(R.string.edit)
        drugsAdapter.editable = on
        picturesAdapter.editable = on
        // Filtering first means switching modes never doubles the add cell: editing gives the urls
        // plus one trailing "", and reading gives the urls only.
        picturesAdapter.setNewData(if (on) urls() + "" else urls())
        drugsAdapter.notifyDataSetChanged()
        optionOne.value = on || !title.value.isNullOrEmpty()
        optionTwo.value = on
        // This is read after the list is rebuilt, so it is always true while editing, because of
        // the add cell, and true while reading only if there are pictures.
        optionThree.value = picturesAdapter.data.isNotEmpty()
        optionFour.value = optionOne.value
        optionFive.value = on
        optionSix.value = on
    }

    private fun load() {
        fetch(dataSource.getMedicationRecord(jsonBody("record_code" to recordCode, "bs_code" to bsCode))) { record ->
            record?.record_time?.let { note.value = it.take(10); remark.value = it.drop(11).take(5) }
            title.value = record?.remark
            drugsAdapter.setNewData(record?.drugs?.toMutableList())
            picturesAdapter.setNewData(record?.pictures?.toMutableList())
            // Called after the data is set, so the remarks and pictures flags reflect what was
            // loaded.
            setEditable(false)
        }
    }

    private fun save() {
        if (drugsAdapter.data.isEmpty()) {
            toast(R.string.medication_choose_drug)
            return
        }
        fetch(dataSource.saveMedicationRecord(jsonBody("record_code" to recordCode, "bs_code" to bsCode,
            "record_time" to note.value + " " + remark.value, "drugs" to drugsAdapter.data, "pictures" to urls(),
            "remark" to (title.value ?: "")))) {
            toast(R.string.submission_success)
            EventBus.getDefault().post(UpdateBloodSuger())
            finish()
        }
    }

    class MedicationRecordVMFactory(private val context: Context, private val recordCode: String, private val bsCode: String) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MedicationRecordVM(context, recordCode, bsCode) as T
    }
}
