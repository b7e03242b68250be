/*
 * Home screen that lists seven body systems, plays a looping decorative animation, and shows a
 * Lottie animation and status icon for the chosen system. Item taps and the view model's
 * selectPostion index both highlight one adapter item and pass its system key and index to
 * setUpdateData. The updateSystem observer then calls setLottieAnimation. The fields pos,
 * selectSystem and isUpdateAnimnation are shared by the tap handler, the observers and the
 * lav_system update listener. setLottieAnimation must set isUpdateAnimnation before the listener
 * sees the final frame for the follow-up swap to happen.
 */
package com.weltatra.www.app.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieComposition
import com.weltatra.www.app.R
import com.weltatra.www.app.TestAdapter
import com.weltatra.www.app.bean.TestVO
import com.weltatra.www.app.databinding.HomePageNewFtBinding
import com.weltatra.www.app.home.vm.HomePageNewVM
import com.weltatra.www.app.shop.activity.StoreListAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import kotlinx.android.synthetic.main.home_page_new_ft.*

class HomePageNewFt : BaseInjectFragment<HomePageNewFtBinding, HomePageNewVM>() {

    // Set true only by setLottieAnimation, for an unhealthy Endocrine, Digestive or Immune system.
    // The update listener reads it on the last frame to swap in the looping follow-up, then clears
    // it, so the swap happens at most once per selection.
    var isUpdateAnimnation = false
    // Holds the TestVO items. A type of 1 marks the highlighted item and 0 marks every other item.
    val adapter: TestAdapter = TestAdapter()
    // Index of the highlighted item. The starting value of -1 matches no index, so the first tap
    // always gets past the pos != i check.
    var pos = -1
    // System key of the animation now in lav_system, empty until the first call. The refresh
    // listener sends it, setLottieAnimation skips work when asked for it again, and the update
    // listener uses it to pick the follow-up file.
    var selectSystem = ""

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.home_page_new_ft
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Pushes the header below the status bar. context!! throws if the fragment is not
        // attached.
        cl_head.setPadding(0, ActivityUtils.getStatusBarHeight(context!!), 0,
                0)


        rvBioIndex.setHasFixedSize(true)
        rvBioIndex.isNestedScrollingEnabled = false
        rvSubHealth.setHasFixedSize(true)
        rvSubHealth.isNestedScrollingEnabled = false

        swipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.text3, R.color.color_FC9A34)
        // Reloads the home page for the currently shown system. The spinner is turned off in the
        // selectPostion observer.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel?.getHomePage(selectSystem)
        }

        lav_system.imageAssetsFolder = "airbnb_loader/"
        // Scale the width to the 260:645 proportion of the artwork
        lav_system.post {
            // post runs after layout, so height is known. Multiplication comes before division.
            // Example: at density 2 with a height of 1290 px, the width is 1290 * 520 / 1290 = 520
            // px.
            val layoutParams = lav_system.layoutParams
            layoutParams.width = lav_system.height *
                    DensityUtil.dp2px(activity, 260f) / DensityUtil.dp2px(activity, 645f)
            lav_system.layoutParams = layoutParams
        }
        // After the first disease animation ends, switch to its looping follow-up animation
        lav_system.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction == 1f && isUpdateAnimnation) {
                // Cancelling and resetting progress makes the follow-up start from frame 0, and
                // loop(true) keeps it repeating.
                lav_system.cancelAnimation()
                lav_system.progress = 0f
                lav_system.loop(true)
                when (selectSystem) {
                    "EndocrineSystem" -> {
                        val fDigestionComposition = LottieComposition.Factory.fromFileSync(
                                activity,
                                "disease_endocrine2.json")
                        // The !! throws if the asset cannot be loaded.
                        lav_system.setComposition(fDigestionComposition!!)
                        lav_system.playAnimation()
                    }
                    "DigestiveSystem" -> {
                        val fDigestionComposition = LottieComposition.Factory.fromFileSync(
                                activity,
                                "disease_digestion2.json")
                        lav_system.setComposition(fDigestionComposition!!)
                        lav_system.playAnimation()
                    }
                    "ImmuneSystem" -> {
                        val fDigestionComposition = LottieComposition.Factory.fromFileSync(
                                activity,
                                "disease_immune2.json")
                        lav_system.setComposition(fDigestionComposition!!)
                        lav_system.playAnimation()
                    }
                }
                // Cleared so the looping follow-up's own final frames do not reload it again.
                isUpdateAnimnation = false
            }
        }

        // Images referenced by data.json are looked up under this assets folder.
        animationView.imageAssetsFolder = "airbnb_loader/"
        //有动画
        animationView.setAnimation("data.json")
        animationView.loop(true)
        animationView.playAnimation()

        // The insertion order fixes the adapter indices: 0 nervous, 1 circulatory, 2 immune, 3
        // respiratory, 4 digestive, 5 endocrine, 6 locomotor. The index from selectPostion and the
        // pos value sent to setUpdateData use this order. Every item starts unselected and
        // healthy.
        val list = ArrayList<TestVO>()
        list.add(TestVO(
                type = 0,
                name = "神经\n系统",
                system = "NervousSystem",
                health = true
        ))
        list.add(TestVO(
                type = 0,
                name = "循环\n系统",
                system = "CirculatorySystem",
                health = true
        ))

        list.add(TestVO(
                type = 0,
                name = "免疫\n系统",
                system = "ImmuneSystem",
                health = true
        ))

        list.add(TestVO(
                type = 0,
                name = "呼吸\n系统",
                system = "RespiratorySystem",
                health = true
        ))
        list.add(TestVO(
                type = 0,
                name = "消化\n系统",
                system = "DigestiveSystem",
                health = true
        ))
        list.add(TestVO(
                type = 0,
                name = "内分泌\n系统",
                system = "EndocrineSystem",
                health = true
        ))
        list.add(TestVO(
                type = 0,
                name = "骨骼\n系统",
                system = "LocomotorSystem",
                health = true
        ))
        recyclerView.adapter = adapter
        adapter.setNewData(list)

        adapter.setOnItemChildClickListener { _, view, i ->
            when {
                view.id == R.id.ll_item -> {
                    // Tapping the item that is already highlighted does nothing. Otherwise every
                    // item is cleared, the tapped one is marked, and its system key and index go
                    // to the view model.
                    if (pos != i) {
                        adapter.data.forEach {
                            it.type = 0
                        }
                        (adapter.data[i] as TestVO).type = 1
                        adapter.notifyDataSetChanged()
                        pos = i

                        viewModel?.setUpdateData((adapter.data[pos] as TestVO).system, pos)
                    }
                }
            }

        }



        viewModel?.systemStatus?.observe(this, Observer {
            // Only a value exactly equal to "DISEASE" marks a system unhealthy, and any other
            // value counts as healthy. Items are not redrawn here, so the flags show at the next
            // notifyDataSetChanged.
            for (vo in adapter.data) {
                when (vo.system) {
                    "RespiratorySystem" -> vo.health = it.respiratory_system != "DISEASE"
                    "NervousSystem" -> vo.health = it.nervous_system != "DISEASE"
                    "LocomotorSystem" -> vo.health = it.locomotor_system != "DISEASE"
                    "EndocrineSystem" -> vo.health = it.endocrine_system != "DISEASE"
                    "DigestiveSystem" -> vo.health = it.digestive_system != "DISEASE"
                    "ImmuneSystem" -> vo.health = it.immune_system != "DISEASE"
                    "CirculatorySystem" -> vo.health = it.circulatory_system != "DISEASE"
                }
            }
        })



        viewModel?.selectPostion?.observe(this, Observer {
            // Ends the pull-to-refresh spinner. The index must be in 0..6, or the list access
            // throws. Unlike a tap, this path does not compare against pos, so the same index
            // sends setUpdateData again.
            swipeRefreshLayout.isRefreshing = false
            adapter.data.forEach {
                it.type = 0
            }
            adapter.data[it].type = 1
            adapter.notifyDataSetChanged()
            pos = it

            viewModel?.setUpdateData((adapter.data[pos] as TestVO).system, pos)

        })
        viewModel?.sendDialog?.observe(this, Observer {
            // Asks the user to pick a shop. On confirm it opens StoreListAt with is_select false
            // and an empty store_code. activity!! needs the fragment to be attached.
            DialogUtils.showDialogBase(activity!!,
                    ResourceUtils.getString(R.string.select_shop_hint),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.sure),
                    object : DialogUtils.OnOptionClickListener {
                        override fun onOptionClick() {
                            val bundle = Bundle()
                            bundle.putBoolean("is_select", false)
                            bundle.putString("store_code", "")
                            val intent = Intent(context, StoreListAt::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                    })
        })


        viewModel?.updateSystem?.observe(this, Observer {
            if (it != null) {
                // Null values are ignored.
                setLottieAnimation(it.system, it.isHealth)
            }
        })
    }

    // Picks the animation asset, status icon and looping mode from the system key and health flag,
    // then plays the asset in lav_system. Example: ("DigestiveSystem", false) gives
    // disease_digestion.json and the disable icon, plays once with no loop, and sets
    // isUpdateAnimnation so the listener then loops disease_digestion2.json. A second call for the
    // shown system returns early, so a health change for that same system does not reload
    // anything.
    fun setLottieAnimation(system: String, isHealth: Boolean) {
        var path = "nerve.json"
        var imgId = 0
        var repeatMode = false
        // This runs before the early return. Calling again with the same system while its first
        // disease animation is still playing therefore stops the follow-up swap.
        isUpdateAnimnation = false
        if (selectSystem == system) {
            return
        }
        // Respiratory and Circulatory always loop, and Nervous and Locomotor loop only when
        // unhealthy. The other three never loop here, and their unhealthy cases use the follow-up
        // flag instead. An unknown key keeps nerve.json, no icon change and no loop.
        when (system) {
            "RespiratorySystem" -> {
                path = if (isHealth) "breathe.json" else "disease_breathe.json"
                imgId = if (isHealth) R.drawable.respiratory_selected else R.drawable
                        .respiratory_system_disable
                repeatMode = true
            }
            "NervousSystem" -> {
                path = if (isHealth) "nerve.json" else  "disease_nerve.json"
                imgId = if (isHealth) R.drawable.nervous_selected else R.drawable .nervous_system_disable
                repeatMode = !isHealth
            }
            "LocomotorSystem" -> {
                path = if (isHealth) "bones.json" else  "disease_bones.json"
                imgId = if (isHealth) R.drawable.skeleton_selected else  R.drawable .skeleton_system_disable
                repeatMode = !isHealth
            }
            "EndocrineSystem" -> {
                path = if (isHealth) "endocrine.json" else   "disease_endocrine.json"
                isUpdateAnimnation = !isHealth
                imgId = if (isHealth) R.drawable.endocrine_selected else R.drawable .endocrine_system_disable
            }
            "DigestiveSystem" -> {
                path = if (isHealth) "digestion.json" else   "disease_digestion.json"
                isUpdateAnimnation = !isHealth
                imgId = if (isHealth) R.drawable.digestive_selected else  R.drawable .digestive_system_disable
            }
            "ImmuneSystem" -> {
                path = if (isHealth) "immune.json" else   "disease_immune.json"
                isUpdateAnimnation = !isHealth
                imgId = if (isHealth) R.drawable.immune_selected else R.drawable .immune_system
            }
            "CirculatorySystem" -> {
                path = if (isHealth) "blood.json" else  "disease_blood.json"
                imgId = if (isHealth) R.drawable.circulatory_selected else R.drawable .circulatory_system
                repeatMode = true
            }
        }

        // imgId stays 0 only for an unknown key, which leaves the previous icon in place.
        if (imgId != 0) {
            ivStatus.setImageResource(imgId)
        }

        // Loads the asset synchronously on the calling thread. The !! below throws if loading
        // returns null.
        val fDigestionComposition = LottieComposition.Factory.fromFileSync(
            activity,
            path
        )
        lav_system.cancelAnimation()
        lav_system.progress = 0f
        lav_system.setComposition(fDigestionComposition!!)
        lav_system.loop(repeatMode)
        lav_system.playAnimation()
        // Recorded only after playback starts. The update listener uses this value to choose the
        // follow-up file.
        selectSystem = system
    }

}
