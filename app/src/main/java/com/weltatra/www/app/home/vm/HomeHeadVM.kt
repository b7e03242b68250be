/*
 * Drives the home page header's body-system picker: a central picture plus seven system buttons.
 * Each button has its own selected flag, icon and text colour, held in MediatorLiveData for data
 * binding. updateData takes the server's head data; on a CHECKED status it passes each system's
 * status string to setImg, which picks the icon, colour and a tested flag, then preselects the
 * named system, and any other status greys everything out. Seven click commands toggle a system's
 * selection, with updateTitle keeping at most one selected flag true, and when a check exists they
 * raise updateAIBio. All LiveData writes use setValue, so every entry point has to run on the main
 * thread.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HomePageHeadData
import com.weltatra.www.app.bean.UpdateAIBioInfo
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

class HomeHeadVM : BaseViewModel() {
    /**
     * Set only by updateData: true for a CHECKED response, false for any other. The click commands
     * branch on it, and updateAI emits nothing while it is false.
     */
    var isCheck = false
    /**
     * Per-system tested flags, written only by setImg: true for HEALTH, SUB_HEALTH or DISEASE,
     * false for WITHOUT. A click with isCheck true shows item_not_detected when the flag is false.
     * The unchecked branch of updateData leaves them as they were, since clicks read them only
     * when isCheck is true.
     */
    var nervousTest = false
    var circulatoryTest = false
    var immuneTest = false
    var respiratoryTest = false
    var digestiveTest = false
    var endocrineTest = false
    var locomotorTest = false

    /**
     * Drawable id of the large central picture. It holds the selected system's own drawable, or
     * home_default_system after a deselect or an unchecked response. A CHECKED response with no
     * recognised system_name leaves the previous value.
     */
    val systemImg = MediatorLiveData<Int>()

    /**
     * Each system has three fields: Display is its selected state, Img the button icon drawable
     * id, and Color a resolved colour int (not a resource id) from ResourceUtils.getColor. Img and
     * Color stay null until setImg or the unchecked branch of updateData sets them.
     */
    val nervousDisplay = MediatorLiveData<Boolean>()
    val nervousImg = MediatorLiveData<Int>()
    val nervousColor = MediatorLiveData<Int>()

    val circulatoryDisplay = MediatorLiveData<Boolean>()
    val circulatoryImg = MediatorLiveData<Int>()
    val circulatoryColor = MediatorLiveData<Int>()

    val immuneDisplay = MediatorLiveData<Boolean>()
    val immuneImg = MediatorLiveData<Int>()
    val immuneColor = MediatorLiveData<Int>()

    val respiratoryDisplay = MediatorLiveData<Boolean>()
    val respiratoryImg = MediatorLiveData<Int>()
    val respiratoryColor = MediatorLiveData<Int>()

    val digestiveDisplay = MediatorLiveData<Boolean>()
    val digestiveImg = MediatorLiveData<Int>()
    val digestiveColor = MediatorLiveData<Int>()

    val endocrineDisplay = MediatorLiveData<Boolean>()
    val endocrineImg = MediatorLiveData<Int>()
    val endocrineColor = MediatorLiveData<Int>()

    val locomotorDisplay = MediatorLiveData<Boolean>()
    val locomotorImg = MediatorLiveData<Int>()
    val locomotorColor = MediatorLiveData<Int>()

    /**
     * Raised only through updateAI, so only by a click made while isCheck is true; preselecting a
     * system in updateData never raises it.
     */
    val updateAIBio = SingleLiveEvent<UpdateAIBioInfo>()

    /** The page view model, whose screen opens the activities this header asks for. */
    var host: BaseViewModel? = null

    fun bindParams(host: BaseViewModel) {
        this.host = host
    }

    /**
     * Tapping the nervous button toggles its selection. A tap on the already selected system
     * deselects it and restores the default picture; otherwise the system becomes the only
     * selected one. The other six commands follow the same pattern with their own fields, drawable
     * and position.
     */
    val clickNervousSystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Display values start as null until either updateData's unchecked branch or
            // updateTitle has set all seven flags. A CHECKED response whose system_name is null
            // or unrecognised sets none of them, so a null value is read as not selected.
            if (nervousDisplay.value == true) {
                // Deselects only this system; the other six flags are already false because
                // updateTitle cleared them when this one was chosen.
                systemImg.value = R.drawable.home_default_system
                nervousDisplay.value = false
            } else {
                if (isCheck) {
                    // The toast is only a notice: an untested system is still selected and still
                    // sent to updateAI.
                    if (!nervousTest) toastResource(R.string.item_not_detected)
                    systemImg.value = R.drawable.home_nervous_system
                    // updateTitle clears all seven flags first, so selecting here also deselects
                    // whichever system was shown before.
                    updateTitle(nervousDisplay)
                    // Position 0, while setImg uses key 1 for the same system. Positions run 0 to
                    // 6 in the order nervous, circulatory, immune, respiratory, digestive,
                    // endocrine, locomotor.
                    updateAI("NervousSystem", 0)
                } else {
                    // Without a check the system is still selected and pictured, but no AI update
                    // is raised and the hint toast shows on every selecting tap.
                    systemImg.value = R.drawable.home_nervous_system
                    updateTitle(nervousDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    val clickCirculatorySystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Same toggle as the nervous command, for the circulatory fields and position 1.
            if (circulatoryDisplay.value == true) {
                systemImg.value = R.drawable.home_default_system
                circulatoryDisplay.value = false
            } else {
                if (isCheck) {
                    if (!circulatoryTest) toastResource(R.string.item_not_detected)
                    systemImg.value = R.drawable.home_circulatory_system
                    updateTitle(circulatoryDisplay)
                    updateAI("CirculatorySystem", 1)
                } else {
                    systemImg.value = R.drawable.home_circulatory_system
                    updateTitle(circulatoryDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    val clickImmuneSystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Same toggle, for the immune fields and position 2.
            if (immuneDisplay.value == true) {
                systemImg.value = R.drawable.home_default_system
                immuneDisplay.value = false
            } else {
                if (isCheck) {
                    if (!immuneTest) toastResource(R.string.item_not_detected)
                    systemImg.value = R.drawable.home_immune_system
                    updateTitle(immuneDisplay)
                    updateAI("ImmuneSystem", 2)
                } else {
                    systemImg.value = R.drawable.home_immune_system
                    updateTitle(immuneDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    val clickRespiratorySystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Same toggle, for the respiratory fields and position 3.
            if (respiratoryDisplay.value == true) {
                systemImg.value = R.drawable.home_default_system
                respiratoryDisplay.value = false
            } else {
                if (isCheck) {
                    if (!respiratoryTest) toastResource(R.string.item_not_detected)
                    systemImg.value = R.drawable.home_respiratory_system
                    updateTitle(respiratoryDisplay)
                    updateAI("RespiratorySystem", 3)
                } else {
                    systemImg.value = R.drawable.home_respiratory_system
                    updateTitle(respiratoryDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    val clickDigestiveSystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Same toggle, for the digestive fields and position 4.
            if (digestiveDisplay.value == true) {
                systemImg.value = R.drawable.home_default_system
                digestiveDisplay.value = false
            } else {
                if (isCheck) {
                    if (!digestiveTest) toastResource(R.string.item_not_detected)
                    systemImg.value = R.drawable.home_digestive_system
                    updateTitle(digestiveDisplay)
                    updateAI("DigestiveSystem", 4)
                } else {
                    systemImg.value = R.drawable.home_digestive_system
                    updateTitle(digestiveDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    val clickEndocrineSystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Same toggle, for the endocrine fields and position 5.
            if (endocrineDisplay.value == true) {
                systemImg.value = R.drawable.home_default_system
                endocrineDisplay.value = false
            } else {
                if (isCheck) {
                    if (!endocrineTest) toastResource(R.string.item_not_detected)
                    systemImg.value = R.drawable.home_endocrine_system
                    updateTitle(endocrineDisplay)
                    updateAI("EndocrineSystem", 5)
                } else {
                    systemImg.value = R.drawable.home_endocrine_system
                    updateTitle(endocrineDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    val clickLocomotorSystem = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Same toggle, for the locomotor fields and position 6.
            if (locomotorDisplay.value == true) {
                systemImg.value = R.drawable.home_default_system
                locomotorDisplay.value = false
            } else {
                if (isCheck) {
                    if (!locomotorTest) toastResource(R.string.item_not_detected)
                    // The locomotor system uses the skeleton drawables, both here and in setImg.
                    systemImg.value = R.drawable.home_skeleton_system
                    updateTitle(locomotorDisplay)
                    // Position 6, the last one; setImg knows this system as key 7.
                    updateAI("LocomotorSystem", 6)
                } else {
                    systemImg.value = R.drawable.home_skeleton_system
                    updateTitle(locomotorDisplay)
                    toastResource(R.string.appointment_detection_hint)
                }
            }
        }
    })

    /**
     * Returns a new HomeHeadVM whatever modelClass asks for. The cast is unchecked because of type
     * erasure, so asking this factory for another class fails only where the result is used.
     */
    class HomeHeadVMFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeHeadVM() as T
        }
    }

    /**
     * Applies one header response. Example: a CHECKED response with nervous_system HEALTH,
     * digestive_system WITHOUT and system_name DigestiveSystem makes nervousTest true with the
     * highlight icon and digestiveTest false with the disable icon. Digestive then becomes the
     * only selected system, with its picture shown. A later digestive click deselects it; a
     * further click toasts item_not_detected, selects it again and raises UpdateAIBioInfo(4,
     * "DigestiveSystem").
     */
    fun updateData(headInfo: HomePageHeadData) {
        // Only the exact string CHECKED counts; any other value takes the greying branch below.
        if (headInfo.check_status == "CHECKED") {
            isCheck = true
            // A null system_status leaves the icons, colours and tested flags from any earlier
            // call in place.
            if (headInfo.system_status != null) {
                // Keys 1 to 7 choose the system inside setImg; each key is one more than the
                // position the matching click command passes to updateAI.
                setImg(1, headInfo.system_status.nervous_system) // NERVOUS_SYSTEM
                setImg(2, headInfo.system_status.circulatory_system) // CIRCULATORY_SYSTEM
                setImg(3, headInfo.system_status.immune_system) // IMMUNE_SYSTEM
                setImg(4, headInfo.system_status.respiratory_system) // RESPIRATORY_SYSTEM
                setImg(5, headInfo.system_status.digestive_system) // DIGESTIVE_SYSTEM
                setImg(6, headInfo.system_status.endocrine_system) // ENDOCRINE_SYSTEM
                setImg(7, headInfo.system_status.locomotor_system) // LOCOMOTOR_SYSTEM
            }

            // Preselects the system the server names, as a click would but without toasts or an
            // updateAI event. A null or unrecognised name matches no branch and changes nothing,
            // so the current picture and selection remain.
            if (headInfo.system_name != null) {
                when (headInfo.system_name) {
                    "RespiratorySystem" -> {
                        systemImg.value = R.drawable.home_respiratory_system
                        updateTitle(respiratoryDisplay)
                    }
                    "NervousSystem" -> {
                        systemImg.value = R.drawable.home_nervous_system
                        updateTitle(nervousDisplay)
                    }
                    "LocomotorSystem" -> {
                        systemImg.value = R.drawable.home_skeleton_system
                        updateTitle(locomotorDisplay)
                    }
                    "EndocrineSystem" -> {
                        systemImg.value = R.drawable.home_endocrine_system
                        updateTitle(endocrineDisplay)
                    }
                    "DigestiveSystem" -> {
                        systemImg.value = R.drawable.home_digestive_system
                        updateTitle(digestiveDisplay)
                    }
                    "ImmuneSystem" -> {
                        systemImg.value = R.drawable.home_immune_system
                        updateTitle(immuneDisplay)
                    }
                    "CirculatorySystem" -> {
                        systemImg.value = R.drawable.home_circulatory_system
                        updateTitle(circulatoryDisplay)
                    }
                }
            }

        } else {
            // Without a check every button gets its disable icon and text2 colour, the picture is
            // reset and all selections are cleared, so every selecting click then takes the
            // hint-toast path.
            isCheck = false
            systemImg.value = R.drawable.home_default_system
            nervousImg.value = R.drawable.nervous_system_disable
            circulatoryImg.value = R.drawable.circulatory_system_disable
            immuneImg.value = R.drawable.immune_system_disable
            respiratoryImg.value = R.drawable.respiratory_system_disable
            digestiveImg.value = R.drawable.digestive_system_disable
            endocrineImg.value = R.drawable.endocrine_system_disable
            locomotorImg.value = R.drawable.skeleton_system_disable

            // The LiveData holds the resolved colour value, the same kind of value setImg stores.
            nervousColor.value = ResourceUtils.getColor(R.color.text2)
            circulatoryColor.value = ResourceUtils.getColor(R.color.text2)
            immuneColor.value = ResourceUtils.getColor(R.color.text2)
            respiratoryColor.value = ResourceUtils.getColor(R.color.text2)
            digestiveColor.value = ResourceUtils.getColor(R.color.text2)
            endocrineColor.value = ResourceUtils.getColor(R.color.text2)
            locomotorColor.value = ResourceUtils.getColor(R.color.text2)

            // Setting all seven to false also makes their values non-null.
            nervousDisplay.value = false
            circulatoryDisplay.value = false
            immuneDisplay.value = false
            respiratoryDisplay.value = false
            digestiveDisplay.value = false
            endocrineDisplay.value = false
            locomotorDisplay.value = false

        }

    }

    /**
     * Wraps the position and name in UpdateAIBioInfo and sets it on updateAIBio. Because of the
     * isCheck test, a call made while no check exists is dropped with no error.
     */
    fun updateAI(system: String, selectPos: Int) {
        if (isCheck) updateAIBio.value = UpdateAIBioInfo(selectPos, system)
    }

    /**
     * Makes the given flag the only true one of the seven. When title is already true it is first
     * set false and then true again, and observers are notified of both writes.
     */
    fun updateTitle(title: MediatorLiveData<Boolean>) {

        nervousDisplay.value = false
        circulatoryDisplay.value = false
        immuneDisplay.value = false
        respiratoryDisplay.value = false
        digestiveDisplay.value = false
        endocrineDisplay.value = false
        locomotorDisplay.value = false

        // title is expected to be one of the seven display fields; passing any other LiveData
        // leaves all seven false.
        title.value = true

    }

    /**
     * Maps one system's status string to its icon, colour and tested flag. key picks the system: 1
     * nervous, 2 circulatory, 3 immune, 4 respiratory, 5 digestive, 6 endocrine, 7 locomotor. A
     * key outside 1 to 7, or a status other than the four below, changes nothing, so the earlier
     * icon, colour and flag remain.
     */
    fun setImg(key: Int, value: String) {

        when (value) {
            "HEALTH" -> {
                // 健康
                when (key) {
                    // HEALTH gives the highlight icon and main_color text, and counts the system
                    // as tested.
                    1 -> {
                        nervousTest = true
                        nervousImg.value = R.drawable.nervous_system_highlight // NERVOUS_SYSTEM
                        nervousColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                    2 -> {
                        circulatoryTest = true
                        circulatoryImg.value = R.drawable.circulatory_system_highlight // CIRCULATORY_SYSTEM
                        circulatoryColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                    3 -> {
                        immuneTest = true
                        immuneImg.value = R.drawable.immune_system_highlight // IMMUNE_SYSTEM
                        immuneColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                    4 -> {
                        respiratoryTest = true
                        respiratoryImg.value = R.drawable.respiratory_system_highlight // RESPIRATORY_SYSTEM
                        respiratoryColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                    5 -> {
                        digestiveTest = true
                        digestiveImg.value = R.drawable.digestive_system_highlight // DIGESTIVE_SYSTEM
                        digestiveColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                    6 -> {
                        endocrineTest = true
                        endocrineImg.value = R.drawable.endocrine_system_highlight // ENDOCRINE_SYSTEM
                        endocrineColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                    7 -> {
                        locomotorTest = true
                        locomotorImg.value = R.drawable.skeleton_system_highlight // LOCOMOTOR_SYSTEM
                        locomotorColor.value = ResourceUtils.getColor(R.color.main_color)
                    }
                }
            }
            "WITHOUT" -> {
                // 未检测
                when (key) {
                    // WITHOUT is the only status that marks the system untested. It uses the same
                    // disable icon and text2 colour as the unchecked branch of updateData.
                    1 -> {
                        nervousTest = false
                        nervousImg.value = R.drawable.nervous_system_disable // NERVOUS_SYSTEM
                        nervousColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                    2 -> {
                        circulatoryTest = false
                        circulatoryImg.value = R.drawable.circulatory_system_disable // CIRCULATORY_SYSTEM
                        circulatoryColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                    3 -> {
                        immuneTest = false
                        immuneImg.value = R.drawable.immune_system_disable // IMMUNE_SYSTEM
                        immuneColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                    4 -> {
                        respiratoryTest = false
                        respiratoryImg.value = R.drawable.respiratory_system_disable // RESPIRATORY_SYSTEM
                        respiratoryColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                    5 -> {
                        digestiveTest = false
                        digestiveImg.value = R.drawable.digestive_system_disable // DIGESTIVE_SYSTEM
                        digestiveColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                    6 -> {
                        endocrineTest = false
                        endocrineImg.value = R.drawable.endocrine_system_disable // ENDOCRINE_SYSTEM
                        endocrineColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                    7 -> {
                        locomotorTest = false
                        locomotorImg.value = R.drawable.skeleton_system_disable // LOCOMOTOR_SYSTEM
                        locomotorColor.value = ResourceUtils.getColor(R.color.text2)
                    }
                }
            }
            "SUB_HEALTH" -> {
                // 亚健康
                when (key) {
                    // SUB_HEALTH gives the commonly icon and color_FC9A34 text, and counts the
                    // system as tested.
                    1 -> {
                        nervousTest = true
                        nervousImg.value = R.drawable.nervous_system_commonly // NERVOUS_SYSTEM
                        nervousColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                    2 -> {
                        circulatoryTest = true
                        circulatoryImg.value = R.drawable.circulatory_system_commonly // CIRCULATORY_SYSTEM
                        circulatoryColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                    3 -> {
                        immuneTest = true
                        immuneImg.value = R.drawable.immune_system_commonly // IMMUNE_SYSTEM
                        immuneColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                    4 -> {
                        respiratoryTest = true
                        respiratoryImg.value = R.drawable.respiratory_system_commonly // RESPIRATORY_SYSTEM
                        respiratoryColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                    5 -> {
                        digestiveTest = true
                        digestiveImg.value = R.drawable.digestive_system_commonly // DIGESTIVE_SYSTEM
                        digestiveColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                    6 -> {
                        endocrineTest = true
                        endocrineImg.value = R.drawable.endocrine_system_commonly // ENDOCRINE_SYSTEM
                        endocrineColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                    7 -> {
                        locomotorTest = true
                        locomotorImg.value = R.drawable.skeleton_system_commonly // LOCOMOTOR_SYSTEM
                        locomotorColor.value = ResourceUtils.getColor(R.color.color_FC9A34)
                    }
                }
            }
            "DISEASE" -> {
                // 病
                when (key) {
                    // DISEASE gives the serious icon and text3 colour, and counts the system as
                    // tested.
                    1 -> {
                        nervousTest = true
                        nervousImg.value = R.drawable.nervous_system_serious // NERVOUS_SYSTEM
                        nervousColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                    2 -> {
                        circulatoryTest = true
                        circulatoryImg.value = R.drawable.circulatory_system_serious // CIRCULATORY_SYSTEM
                        circulatoryColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                    3 -> {
                        immuneTest = true
                        immuneImg.value = R.drawable.immune_system_serious // IMMUNE_SYSTEM
                        immuneColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                    4 -> {
                        respiratoryTest = true
                        respiratoryImg.value = R.drawable.respiratory_system_serious // RESPIRATORY_SYSTEM
                        respiratoryColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                    5 -> {
                        digestiveTest = true
                        digestiveImg.value = R.drawable.digestive_system_serious // DIGESTIVE_SYSTEM
                        digestiveColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                    6 -> {
                        endocrineTest = true
                        endocrineImg.value = R.drawable.endocrine_system_serious // ENDOCRINE_SYSTEM
                        endocrineColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                    7 -> {
                        locomotorTest = true
                        locomotorImg.value = R.drawable.skeleton_system_serious // LOCOMOTOR_SYSTEM
                        locomotorColor.value = ResourceUtils.getColor(R.color.text3)
                    }
                }
            }
        }
    }
}
