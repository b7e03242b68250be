/*
 * Shows and edits a blood glucose reading for a chosen day. A calendar picks the day, a two-column
 * picker sets the value, and a status dial and background change color by where the value falls in
 * the range. Intent extras supply a record code and time, which go to the view model factory and
 * decide which day the calendar opens on. The activity observes view model events for save
 * results, opening the picker, confirming deletion, scrolling the time list, range updates and the
 * picked value. Range limits are kept as integer tenths, and cpStatus holds the last applied style
 * so styling is redone only when the status changes.
 */
package com.weltatra.www.app.blood.at

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.Range
import com.weltatra.www.app.blood.vm.BloodGlucoseRecordVM
import com.weltatra.www.app.databinding.BloodGlucoseRecordAtBinding
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.util.DateUtil
import kotlinx.android.synthetic.main.blood_glucose_record_at.*

class BloodGlucoseRecordAt : BaseInjectActivity<BloodGlucoseRecordAtBinding, BloodGlucoseRecordVM>() {

    // Built lazily by initOptionsPicker on the first pick request and reused afterwards.
    var pvCustomOptions: OptionsPickerView<Any>? = null
    var cpStatus = 1  //1-无数据、未测量 2-正常 3-偏高 4-危险
    // Range limits from the view model, scaled by 10 and truncated to integers so setCurrentValue
    // can compare in tenths; e.g. 3.9 becomes 39.
    var less = 0
    var min = 0
    var max = 0
    var higher = 0
    var danger = 0
    // Integer part of the picked value, "1" to "30"; list2 holds the tenths digit "0" to "9".
    val list1: MutableList<String> = ArrayList()
    val list2: MutableList<String> = ArrayList()

    // Both are filled from intent extras in initParam and passed to the view model factory, so
    // initParam must run before initViewModel.
    var recordode = ""
    var recordTime = ""
    // Zero-padded day and month of the last tapped date, used to build the "yyyy-MM-dd" key passed
    // to showDay.
    var curDay = "01"
    var curMonth = "01"
    // Makes the calendar interceptor skip loading on its first call.
    var isFirst = true

    override fun initViewModel(): BloodGlucoseRecordVM? {
        return ViewModelProviders.of(
            this,
            BloodGlucoseRecordVM.BloodGlucoseRecordVMFactory(recordode, recordTime)
        )
            .get(BloodGlucoseRecordVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        var bundle = intent.extras
        if (bundle != null) {
            // Once extras exist, both keys are required; a missing key throws here because of the
            // non-null assertion.
            recordode = bundle.getString("record_code")!!
            recordTime = bundle.getString("record_time")!!
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        calendarLayout.shrink()

        calendarView.setSelectSingleMode()

        val today = Calendar()
        today.setYear(calendarView.getCurYear())
        today.setMonth(calendarView.getCurMonth())
        today.setDay(calendarView.getCurDay())

        //获取当前月份的天数
        calendarView.setRange(
            2020, 1, 1,
            calendarView.getCurYear(), calendarView.getCurMonth(),
            DateUtils.getMonthDays(calendarView.getCurYear(), calendarView.getCurMonth())
        )

        // With no record time, the calendar opens on today; otherwise it selects and scrolls to
        // the record's day.
        var iffirst = TextUtils.isEmpty(recordTime)
        if (iffirst) {
            calendarView.scrollToCurrent()
        } else {
            //选中某一天
            val day = Calendar()
            var parts: IntArray? = DateUtil.toDateParts(recordTime)

            day.setYear(parts!![0])
            // One is added to the month part, so toDateParts is treated as giving a zero-based
            // month; e.g. parts [2021, 2, 15] selects 2021-03-15.
            day.setMonth(parts!![1] + 1)
            day.setDay(parts!![2])
            calendarView.setSelectStartCalendar(day)
            calendarView.scrollToCalendar(parts!![0], parts!![1] + 1, parts!![2])
        }

        //日历拦截事件
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {

                // Returning true blocks any date after today.
                if (DateUtils.compareDate(calendar, today) > 0) {
                    return true //超过今天就不可点击
                }
                if (!isFirst) {
                    curDay = DateUtil.padTwoDigits(calendar!!.getDay().toLong())
                    curMonth = DateUtil.padTwoDigits(calendar!!.getMonth().toLong())

                    // Only the date part before the space is compared. If the tapped day matches
                    // the record's day, the record code is passed so that record is shown;
                    // otherwise an empty code is passed. An empty recordTime never matches a built
                    // date.
                    var date = recordTime.split(" ")

                    if (date[0].equals(
                            "${calendar.getYear()}-${curMonth}-${curDay}"
                        )
                    ) {
                        viewModel?.showDay(
                            "${calendar.getYear()}-${curMonth}-${curDay} 00:00:00",
                            recordode
                        )
                    } else {
                        viewModel?.showDay(
                            "${calendar.getYear()}-${curMonth}-${curDay} 00:00:00", ""
                        )
                    }
                }
                // Cleared after the check, so only the first interceptor call skips showDay.
                isFirst = false

                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            }
        })

        val layoutmanager = LinearLayoutManager(this)
        layoutmanager.orientation = LinearLayoutManager.HORIZONTAL
        rv_time.layoutManager = layoutmanager
        // Fills the picker columns; together they allow values from 1.0 to 30.9.
        for (i in 1..30) {
            list1.add("$i")
        }
        for (i in 0..9) {
            list2.add("$i")
        }

        viewModel?.savedEvent()?.observe(this, Observer<Boolean> { save ->
            CommonUtils.hideSoftKeyboard(this)
            // The dialog gets status 3 when the save succeeded and 4 when it did not; its click
            // listener does nothing.
            var status = if (save) 3 else 4
            DialogUtils.showDialogSubmitTestBox(this, status,
                object : DialogUtils.OnOptionClickListener {
                    override fun onOptionClick() {
                    }
                })
        })

        viewModel?.pickValueEvent()?.observe(this, Observer<Unit> {
            CommonUtils.hideSoftKeyboard(this)
            //修改血糖值
            if (null == pvCustomOptions) {
                initOptionsPicker()
            } else {
                pvCustomOptions?.show()
            }

        })

        viewModel?.askDeleteEvent()?.observe(this, Observer<Unit> {
            //删除档案记录
            DialogUtils.showDialogBase(
                this, "确定删除该记录？",
                ResourceUtils.ResourceProvider.getString(R.string.cancel),
                ResourceUtils.ResourceProvider.getString(R.string.sure),
                object : DialogUtils.OnOptionClickListener {
                    override fun onOptionClick() {
                        // Deletion runs only through this dialog listener, never straight from the
                        // event.
                        viewModel?.deleteRecord()
                    }
                }
            )
        })

        viewModel?.scrollEvent()?.observe(this, Observer<Int> {
            // The view model supplies the index to bring into view in the horizontal time list.
            rv_time.scrollToPosition(it)
        })

        viewModel?.range?.observe(this, Observer<Range> {

            less = (it.less.toFloat() * 10).toInt()
            min = (it.min.toFloat() * 10).toInt()
            max = (it.max.toFloat() * 10).toInt()
            higher = (it.higher.toFloat() * 10).toInt()
            danger = (it.danger.toFloat() * 10).toInt()

        })

        viewModel?.pickedValue()?.observe(this, Observer<Double> {
            // A zero or negative value resets the screen to the no-input look. Setting cpStatus to
            // 1 also makes the next real value reapply its full styling.
            if (it <= 0f) {
                //无状态
                cpStatus = 1
                iv_bg.setImageResource(R.drawable.glu_no_input)
                cp_status.setBgArcColor(
                    resources.getColor(R.color.background2)
                )
                cp_status.setIconStatus(R.drawable.glu_no_input_icon)
                cp_status.currentValues = 0f
            } else {
                setCurrentValue((it))
            }
        })

        // Starts in the no-input state until the view model sends a value.
        cpStatus = 1
        iv_bg.setImageResource(R.drawable.glu_no_input)
        cp_status.currentValues = 0f
    }

    private fun initOptionsPicker() {

        pvCustomOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                var sys = list1[options1] + "." + list2[option2]

                var value = sys.toDouble()

                setCurrentValue(value)

                viewModel?.pick(value)
            }
        )
            .setLayoutRes(R.layout.pickerview_custom_blood, object : CustomListener {
                override fun customLayout(v: View) {
                    var tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    var tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    var btnSubmit = v.findViewById<TextView>(R.id.tv_sure)

                    tvTitle.text = "请选择血糖值"

                    btnSubmit!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // returnData() runs before dismiss(); the cancel button only
                            // dismisses. This order is kept so the selection is applied first.
                            pvCustomOptions?.returnData()
                            pvCustomOptions?.dismiss()
                        }
                    })
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvCustomOptions?.dismiss()
                        }

                    })
                }

            })
            .setOutSideCancelable(false)
            .build()

        // With null as the third list, the picker shows two columns that are not linked, so any
        // integer part can pair with any tenths digit.
        pvCustomOptions?.setNPicker(list1, list2, null)

        pvCustomOptions?.show()

    }

    fun setCurrentValue(current: Double) {

        // The value is compared in tenths. With less=39, min=44, max=70 and danger=111: 5.6 gives
        // 56, which is in 40..111 and 44..70, so it is normal (2). 8.0 gives 80, which is inside
        // 40..111 but above max, so it is high (3). 3.5 gives 35, which is below 40, so it is
        // danger (4).
        var result = (current * 10).toInt()

        when (result) {
            in (less + 1)..danger -> {
                if (result in min..max) {
                    // Each branch restyles only when the status changes, which avoids resetting
                    // colors and images on every pick.
                    if (cpStatus != 2) {
                        et_range.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_48B79C
                            )
                        )
                        iv_bg.setImageResource(R.drawable.glu_normal_bg)
                        cp_status.setBgArcColor(resources.getColor(R.color.color_E7F2F0))
                        cp_status.setIconStatus(R.drawable.glu_normal_icon)
                        cp_status.setColors(
                            intArrayOf(
                                resources.getColor(R.color.chart_point),
                                resources.getColor(R.color.color_48B79C)
                            )
                        )
                        cpStatus = 2
                    }
                } else {
                    if (cpStatus != 3) {
                        et_range.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.improve
                            )
                        )
                        iv_bg.setImageResource(R.drawable.glu_high_bg)
                        cp_status.setBgArcColor(
                            resources.getColor(
                                R.color.color_F7EAE8
                            )
                        )
                        cp_status.setIconStatus(R.drawable.glu_high_icon)
                        cp_status.setColors(
                            intArrayOf(
                                resources.getColor(R.color.color_FC9A34),
                                resources.getColor(R.color.improve)
                            )
                        )
                        cpStatus = 3
                    }
                }
            }

            else -> {
                if (cpStatus != 4) {
                    et_range.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_DD2476
                        )
                    )
                    iv_bg.setImageResource(R.drawable.glu_danger_bg)
                    cp_status.setBgArcColor(resources.getColor(R.color.color_FDECF4))
                    cp_status.setIconStatus(R.drawable.glu_danger_icon)
                    cp_status.setColors(
                        intArrayOf(
                            resources.getColor(R.color.color_FF512F),
                            resources.getColor(R.color.color_DD2476)
                        )
                    )
                    cpStatus = 4
                }

            }
        }

        // The dial value is updated on every call, even when the status and styling stay the same.
        cp_status.currentValues = current.toFloat()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.blood_glucose_record_at
    }

    override fun initVariableId(): Int {
        // binding variable id of the view model
        return 19
    }
}
