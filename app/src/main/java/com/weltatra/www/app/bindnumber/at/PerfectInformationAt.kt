/*
 * Hosts a three-step flow in one container: step 0 shows PersonalDataFt, step 1 QuestionnaireFt
 * and step 2 SampleMailFt, each with a matching step image. Steps change either from the view
 * model's switchEvent or from NoticePerfectInformationVO events on EventBus. Both paths go through
 * setSwitchFragment, which records the step in initializeSelection and swaps fragments by hiding
 * the current one. initializeSelection then decides what back press does. The sampling fields read
 * from the intent are copied into orderBean, which getParameter hands out.
 */
package com.weltatra.www.app.bindnumber.at

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.NoticePerfectInformationVO
import com.weltatra.www.app.bean.ParameterOrder
import com.weltatra.www.app.bindnumber.ft.PersonalDataFt
import com.weltatra.www.app.bindnumber.ft.QuestionnaireFt
import com.weltatra.www.app.bindnumber.ft.SampleMailFt
import com.weltatra.www.app.bindnumber.vm.PerfectInformationVM
import com.weltatra.www.app.databinding.PerfectInformationAtBinding
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PerfectInformationAt : BaseInjectActivity<PerfectInformationAtBinding, PerfectInformationVM>() {
    var initializeSelection = 0
    var samplingOrderId = 0
    var consumerId = 0
    var isOrder = false
    /**
     * Placeholder until a real fragment is shown; initViewObservable replaces it with a visible
     * fragment already in the container, so after recreation the first switch hides that one
     * instead.
     */
    var currentFragment: Fragment = Fragment()

    /**
     * Looking up by class name reuses a fragment the manager restored after recreation, because
     * switchFragment adds each fragment with that same tag; a new instance is made only when none
     * is found.
     */
    private val personalDataFt: PersonalDataFt by lazy { supportFragmentManager.findFragmentByTag(PersonalDataFt::class.java.name) as? PersonalDataFt ?: PersonalDataFt() }
    private val questionnaireFt: QuestionnaireFt by lazy { supportFragmentManager.findFragmentByTag(QuestionnaireFt::class.java.name) as? QuestionnaireFt ?: QuestionnaireFt() }
    private val sampleMailFt: SampleMailFt by lazy { supportFragmentManager.findFragmentByTag(SampleMailFt::class.java.name) as? SampleMailFt ?: SampleMailFt() }
    var samplingNo=""
    var samplingType=""
    /**
     * Built when the activity is constructed, so it starts with the defaults above (empty strings,
     * 0, 0, false); reassigning those vars later does not change it, which is why initParam copies
     * each value into it.
     */
    val orderBean = ParameterOrder(samplingNo,samplingType,samplingOrderId,consumerId,isOrder)
    /**
     * Returns the same orderBean instance every time, not a copy.
     */
    fun getParameter(): ParameterOrder {
        return orderBean
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.perfect_information_at
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initParam() {
        super.initParam()
        val extras = intent.extras
        if (extras != null) {
            initializeSelection = extras.getInt("initializeSelection", 0)
            samplingOrderId = extras.getInt("sampling_order_id", 0)
            consumerId = extras.getInt("consumer_id", 0)
            isOrder = extras.getBoolean("isOrder")
            samplingNo= extras.getString("sampling_no").toString()
            samplingType= extras.getString("samplingType").toString()
            orderBean.consumerId = consumerId
            orderBean.order = isOrder
            orderBean.samplingOrderId = samplingOrderId
            orderBean.sampling_no = samplingNo
            orderBean.samplingType = samplingType
        }
    }

    override fun initViewModel(): PerfectInformationVM? {
        // initializeSelection comes from the extras in initParam and stays 0 when the key is
        // absent.
        val modelVMFactory = PerfectInformationVM.PerfectInformationVMFactory(initializeSelection)
        return ViewModelProviders.of(this, modelVMFactory).get(PerfectInformationVM::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        supportFragmentManager.fragments.firstOrNull { it.id == R.id.fragment_container && !it.isHidden }?.let { currentFragment = it }
        // Registered here and unregistered in onDestroy, so updatePerdectInformation receives
        // events only between those two calls.
        EventBus.getDefault().register(this)
        val vm = viewModel as PerfectInformationVM?

//数据 切换fragment
        vm?.switchEvent?.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // A null step would throw here through !!.
                onStepChanged(integer!!)
            }

            fun onStepChanged(integer: Int) {
                setSwitchFragment(integer)
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePerdectInformation(event: NoticePerfectInformationVO) {
        //刷新申请进度数据
        if (event.type == 3) {
            DialogUtils.showDialogSubmitTestBox(this, 1, object : DialogUtils.OnOptionClickListener {
                override fun onOptionClick() {
                    finish()
                }
            })
        } else {
            setSwitchFragment(event.type)
        }
    }

    //动态切换fragment
    private fun setSwitchFragment(type: Int) {
        // The step is stored even when it matches no branch below: for example, type 5 leaves the
        // fragment and image unchanged but makes back press take the else branch and finish.
        initializeSelection = type
        when (type) {
            0 -> {
                switchFragment(personalDataFt ).commitAllowingStateLoss()
                findViewById<ImageView>(R.id.iv_person_icon).setImageResource(R.drawable.step1)
            }
            1 -> {
                switchFragment(questionnaireFt ).commitAllowingStateLoss()
                findViewById<ImageView>(R.id.iv_person_icon).setImageResource(R.drawable.step2)
            }
            2 -> {
                switchFragment(sampleMailFt ).commitAllowingStateLoss()
                findViewById<ImageView>(R.id.iv_person_icon).setImageResource(R.drawable.step3)
            }
        }
    }

    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        // 如果目标fragment没有被添加,则加入到容器中
        if (!targetFragment.isAdded) {
            // 隐藏当前的fragment
            transaction.hide(currentFragment)
            // The class-name tag set here is what the lazy lookups search for.
            transaction.add(R.id.fragment_container, targetFragment, targetFragment.javaClass.name)
        } else {
            // 隐藏当前的fragment
            transaction.hide(currentFragment).show(targetFragment)
        }
        currentFragment = targetFragment
        // The transaction is returned uncommitted; callers commit it with commitAllowingStateLoss,
        // so a switch arriving after state is saved is not rejected with an exception.
        return transaction
    }

    override fun onBackPressed() {
        when (initializeSelection) {
            // On step 0 the dialog appears only when PersonalDataFt reports a selected bean;
            // option "1" closes and option "2" calls setSelectBean(1) without closing.
            0 -> if (personalDataFt.getSelectBean() != null) {
                DialogUtils.showDialogBase2(this, ResourceUtils.getString(R.string.add_detector), "", ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.edit_save), object : DialogUtils.OnOptionTwoClickListener {
                    override fun onOptionClick(str: String) {
                        if (str == "1") {
                            finish()
                        } else if (str == "2") {
                            personalDataFt.setSelectBean(1)
                        }
                    }
                })
            } else {
                finish()
            }
            // Step 1 always asks; option "2" passes 1 to submitSelectBean and keeps the screen
            // open.
            1 -> DialogUtils.showDialogBase2(this, ResourceUtils.getString(R.string.add_archive_template), "", ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.edit_save), object : DialogUtils.OnOptionTwoClickListener {
                override fun onOptionClick(str: String) {
                    if (str == "1") {
                        finish()
                    } else if (str == "2") {
                        questionnaireFt.submitSelectBean(1)
                    }
                }
            })
            2 -> DialogUtils.showDialogBase2(this, ResourceUtils.getString(R.string.add_express_info), "", ResourceUtils.getString(R.string.continue_fill), ResourceUtils.getString(R.string.fill_later), object : DialogUtils.OnOptionTwoClickListener {
                override fun onOptionClick(str: String) {
                    // On step 2 only option "2" closes the screen; option "1" does nothing here,
                    // so the user stays on this step.
                    if (str == "2") {
                        finish()
                    }
                }
            })
            else -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
