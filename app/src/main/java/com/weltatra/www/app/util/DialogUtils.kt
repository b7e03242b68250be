/*
 * Builds and shows the app's dialogs, bottom sheets and one drop-down popup, each from its own
 * inflated layout, and wires the buttons to small callback interfaces before dismissing. Most
 * centred dialogs call show() on an AlertDialog first and then replace its content through
 * window.setContentView. The bottom sheets use a plain Dialog with BottomDialogTheme and
 * full-width, bottom-gravity window attributes. Choices come back either as no-argument callbacks
 * or as short string codes such as "1", "2", "3" or "deleteAll", so callers branch on those
 * literals. The pickup-time sheet is the one flow with state: getTimeList builds hourly
 * PickUpTimeVO slots, taps copy the chosen slot into the caller's PickUpTimeVO, and confirm hands
 * that same object back.
 */
package com.weltatra.www.app.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.PickUpTimeVO
import com.weltatra.www.app.bindnumber.adapter.PickUpDateAdapter
import com.weltatra.www.app.constant.Constants
import com.weltatra.www.app.home.adapter.MonthListAdapter
import com.weltatra.www.app.web.ProtocolWebActivity
import com.weltatra.www.baselibrary.util.DateUtil
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

/**
 * Every function builds a fresh dialog on each call and keeps no reference after it returns, so
 * reacting to a choice happens only through the listener passed in. The three package-name values
 * are the object's only properties.
 */
object DialogUtils {

    /**
     * 底部弹出 选择日期
     * */
    fun showDialogPickUpDate(context: Context, pickUpTimeVO: PickUpTimeVO, listener: OnOptionClickListenerPickUp) {
        // The layout is inflated and its views are looked up before any Dialog exists. The
        // listeners attached after show() capture these views, the adapter and pickUpTimeVO for
        // the life of this one sheet.
        val view = View.inflate(context, R.layout.pick_up_date_layout, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvToday = view.findViewById<TextView>(R.id.tv_today)
        val tvTomorrow = view.findViewById<TextView>(R.id.tv_tomorrow)
        val rvTime = view.findViewById<RecyclerView>(R.id.rv_time)
        val adapter = PickUpDateAdapter()
        rvTime.adapter = adapter
        // The hour is read once, when the sheet opens, and both tab listeners reuse it. A sheet
        // left open across 21:00 therefore keeps the tabs it was built with, while getTimeList(0)
        // reads the clock again for its own first slot.
        val currentHour = DateUtil.currentHour()
        // timeList is reassigned on every tab switch. The item click handler reads adapter.data
        // rather than this variable, so the two agree only because each assignment is followed by
        // setNewData.
        var timeList: MutableList<PickUpTimeVO> = ArrayList()
        // From 21:00 on, no slot is left today, so the tabs move forward one day to tomorrow and
        // the day after, and the first list starts at tomorrow 08:00.
        if (currentHour >= 21) {
            //正常显示第二天和第三天
            val tomorrowDate = DateUtil.dateAfterDays(1)
            val postTomorrowDate = DateUtil.dateAfterDays(2)
            tvToday.text = "明天 $tomorrowDate"
            tvTomorrow.text = "后天 $postTomorrowDate"
            // Example at 22:00: the tabs read 明天 and 后天 with the dates one and two days ahead, and
            // the list holds tomorrow's 13 slots from 08:00-09:00 to 20:00-21:00.
            timeList = getTimeList(1, pickUpTimeVO)
        } else {//正常显示当前和第二天
            val todayDate = DateUtil.dateAfterDays(0)
            val tomorrowDate = DateUtil.dateAfterDays(1)
            tvToday.text = "今天 $todayDate"
            tvTomorrow.text = "明天 $tomorrowDate"
            // Example at 14:xx: the first slot is 14:00-15:00, shown as 一小时以内, and 15:00 through
            // 20:00 follow one per hour, seven slots in all. At 20:xx only the single 20:00-21:00
            // slot remains.
            timeList = getTimeList(0, pickUpTimeVO)
        }
        // Any slot whose start_time equals pickUpTimeVO.start_time arrives with is_check set, so a
        // time picked in an earlier session is highlighted again when the sheet reopens.
        adapter.setNewData(timeList)
        // BottomDialogTheme and the window settings below make a full-width sheet anchored to the
        // bottom edge. Writing lp back through window.attributes pushes the new size to the
        // window.
        val dialog = Dialog(context, R.style.BottomDialogTheme)
        val window = dialog.window!!
        //清除禁止输入法的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        window.setWindowAnimations(R.style.Popupwindow)
        //设置对话框大小
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.setContentView(view)
        dialog.show()
        // The tab styling is swapped by hand: the tapped tab gets select_bg with white text and
        // the other gets filter_bg2 with text_color20. Each listener must therefore restyle both
        // tabs.
        tvToday.setOnClickListener{
            //更新标签颜色
            tvToday.background = context.getDrawable(R.drawable.select_bg)
            tvToday.setTextColor(context.getColor(R.color.white))
            tvTomorrow.background = context.getDrawable(R.drawable.filter_bg2)
            tvTomorrow.setTextColor(context.getColor(R.color.text_color20))
            //更新为第一个标签的日期：今天，21点后为明天
            timeList = getTimeList(if (currentHour >= 21) 1 else 0, pickUpTimeVO)
            adapter.setNewData(timeList)
        }
        // The second tab follows the same cutoff as the first load: day 2 after 21:00, otherwise
        // day 1.
        tvTomorrow.setOnClickListener{
            //更新标签颜色
            tvTomorrow.background = context.getDrawable(R.drawable.select_bg)
            tvTomorrow.setTextColor(context.getColor(R.color.white))
            tvToday.background = context.getDrawable(R.drawable.filter_bg2)
            tvToday.setTextColor(context.getColor(R.color.text_color20))
            if (currentHour >= 21) {
                //第三天
                timeList = getTimeList(2, pickUpTimeVO)
                adapter.setNewData(timeList)
            } else {
                //第二天
                timeList = getTimeList(1, pickUpTimeVO)
                adapter.setNewData(timeList)
            }
        }
        // The close icon reports nothing. Start and end times already copied into pickUpTimeVO by
        // slot taps stay in the caller's object, even though the listener is not called.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Confirm always reports the object, even if no slot was tapped. The listener gets
        // whatever times pickUpTimeVO held on entry or from the last tap.
        tvSure.setOnClickListener {
            listener.onOptionClick(pickUpTimeVO)
            dialog.dismiss()
        }
        // Single choice: every item is unchecked first, then the tapped one is checked and, unless
        // its start already matches pickUpTimeVO, its times are copied there. notifyDataSetChanged
        // redraws the whole list because any row may have changed.
        adapter.setOnItemChildClickListener { _, _, position ->
            for (i in 0 until adapter.data.size) {
                val bean = adapter.data[i]
                bean.is_check = false
            }
            // position indexes adapter.data, the list most recently passed to setNewData, so it
            // refers to a slot of the tab now on screen.
            val bean = adapter.data[position]
            bean.is_check = true
            // If the tapped slot already has the stored start_time, end_time and time_content are
            // left alone. All three only change together, when start_time differs.
            if (pickUpTimeVO.start_time != bean.start_time) {
                pickUpTimeVO.start_time = bean.start_time
                pickUpTimeVO.end_time = bean.end_time
                pickUpTimeVO.time_content = bean.time_content
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 生成可选的上门时间段，并按 pickUpTimeVO 的开始时间更新其选中状态
     *
     * @param diff 0：今天，从当前小时开始；大于0：第 diff 天后，从8点开始
     */
    fun getTimeList(diff: Int, pickUpTimeVO: PickUpTimeVO): MutableList<PickUpTimeVO> {
        // checkFlag is overwritten for each slot. It holds the match result of the slot just built
        // and is copied into pickUpTimeVO.is_check after the loop.
        val timeList: MutableList<PickUpTimeVO> = ArrayList()
        var checkFlag = false
        // Reset first, so a stale check does not survive when no slot is built or none matches.
        pickUpTimeVO.is_check = false
        if (diff > 0) {
            //从八点到二十点 间隔为1小时
            val date = DateUtil.dateAfterDays(diff)
            val dayStr: String
            // Days 1 and 2 get a relative word in the display text. Any later day shows the date
            // string itself.
            dayStr = if (diff == 1) {
                "明天"
            } else if (diff == 2) {
                "后天"
            } else {
                date
            }
            // 8..20 is inclusive, giving 13 slots from 08:00-09:00 up to 20:00-21:00.
            for (i in 8..20) {
                // Slots are matched by exact string equality on start_time. A stored value written
                // in any other form, such as other seconds or a different zone suffix, matches no
                // slot, and no row is checked.
                checkFlag = pickUpTimeVO.start_time == "${date}T${DateUtil.padTwoDigits(i.toLong())}:00:00Z"
                // Each slot gets its start and end as "<date>T<HH>:00:00Z", a short hour range for
                // the row, the check flag, and a longer label with the day word. Example for diff
                // 1 and i = 9: start "<date>T09:00:00Z", end "<date>T10:00:00Z", range
                // "09:00-10:00", label "明天 09:00-10:00".
                val bean = PickUpTimeVO(
                    "${date}T${DateUtil.padTwoDigits(i.toLong())}:00:00Z",
                    "${date}T${DateUtil.padTwoDigits((i + 1).toLong())}:00:00Z",
                    "${DateUtil.padTwoDigits(i.toLong())}:00-${DateUtil.padTwoDigits((i + 1).toLong())}:00",
                    checkFlag,
                    "$dayStr ${DateUtil.padTwoDigits(i.toLong())}:00-${DateUtil.padTwoDigits((i + 1).toLong())}:00"
                )
                timeList.add(bean)
            }
            // is_check ends up as the match result of the last slot in the loop, which is
            // 20:00-21:00.
            pickUpTimeVO.is_check = checkFlag
        } else {
            //第一个为一小时内 之后每小时一段到20点
            val hour = DateUtil.currentHour()
            // DateUtil.now() supplies the date part of every slot built for today, and the
            // matching below compares against strings built from it.
            val currentDayDate = DateUtil.now()
            // The first slot is checked only when the stored start_time is this exact current-hour
            // value, so a pick from an earlier hour today matches no slot.
            checkFlag = pickUpTimeVO.start_time == "${currentDayDate}T${DateUtil.padTwoDigits(hour.toLong())}:00:00Z"
            val oneBean = PickUpTimeVO(
                "${currentDayDate}T${DateUtil.padTwoDigits(hour.toLong())}:00:00Z",
                "${currentDayDate}T${DateUtil.padTwoDigits((hour + 1).toLong())}:00:00Z",
                "一小时以内",
                checkFlag,
                "今天 ${DateUtil.padTwoDigits(hour.toLong())}:00-${DateUtil.padTwoDigits((hour + 1).toLong())}:00"
            )
            timeList.add(oneBean)
            // When hour is 20 the range 21..20 is empty, leaving the single one-hour slot. The
            // range is also empty for any later hour.
            for (j in hour + 1..20) {
                checkFlag = pickUpTimeVO.start_time == "${currentDayDate}T${DateUtil.padTwoDigits(j.toLong())}:00:00Z"
                val bean = PickUpTimeVO(
                    "${currentDayDate}T${DateUtil.padTwoDigits(j.toLong())}:00:00Z",
                    "${currentDayDate}T${DateUtil.padTwoDigits((j + 1).toLong())}:00:00Z",
                    "${DateUtil.padTwoDigits(j.toLong())}:00-${DateUtil.padTwoDigits((j + 1).toLong())}:00",
                    checkFlag,
                    "今天 ${DateUtil.padTwoDigits(j.toLong())}:00-${DateUtil.padTwoDigits((j + 1).toLong())}:00"
                )
                timeList.add(bean)
            }
            // As with the day branch, this holds the match result of the last slot built, not of
            // the whole list.
            pickUpTimeVO.is_check = checkFlag
        }
        // A new list is returned on every call. In this function the caller's pickUpTimeVO is
        // changed only through its is_check field.
        return timeList
    }

    /**
     * Centered two-button dialog. The listener receives "1" (left) or "2" (right) to say which
     * button was tapped, and both buttons dismiss.
     */
    fun showDialogBase2(context: Context, title: String, content: String, left: String, right: String, listener: OnOptionTwoClickListener) {
        val dialog = AlertDialog.Builder(context).create()
        // The custom layout is placed with window.setContentView after show(), so it replaces the
        // AlertDialog's own content rather than sitting inside it.
        dialog.show()
        // The animation and transparent background are applied to the window that show() has
        // already created. The transparent background leaves only the inflated layout visible.
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.title_btn_layout, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvLeft: TextView = view.findViewById(R.id.tv_left)
        val tvRight: TextView = view.findViewById(R.id.tv_right)
        tvTitle.text = title
        tvLeft.text = left
        tvRight.text = right
        // An empty content string hides the body line, leaving only the title and buttons.
        if (TextUtils.isEmpty(content)) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = content
        }
        window.setContentView(view)
        val lp = window.attributes
        // Only the gravity is changed here, so the width stays at the AlertDialog window's
        // default.
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        tvLeft.setOnClickListener {
            // "1" and "2" are fixed literals that callers compare against. showDialogAllReports
            // sends the same codes for its first and second options.
            listener.onOptionClick("1")
            dialog.dismiss()
        }
        tvRight.setOnClickListener {
            listener.onOptionClick("2")
            dialog.dismiss()
        }
    }

    /**二个按钮的tip点击回调，带内容*/
    fun interface OnOptionTwoClickListener {
        /**
         * Because this is a fun interface, Kotlin callers can pass a lambda. The string is either
         * a fixed code ("1", "2", "deleteAll") or user input, depending on which dialog calls it.
         */
        fun onOptionClick(str: String)
    }

    /**
     * 底部选项弹框
     */
    fun showDialog(context: Context, firstBtnText: String, secondBtnText: String, cancelBtnText: String, firstListener: OnOptionClickListener?, secondListener: OnOptionClickListener?): Dialog {
        // Unlike the Dialog-based sheets, this one hands the layout to the builder's setView, so
        // it sits inside the AlertDialog frame. The window is configured before show().
        val dialogBuilder = AlertDialog.Builder(context)
        val view = View.inflate(context, R.layout.bottom_alertdialog_layout, null)
        dialogBuilder.setView(view)
        val dialog = dialogBuilder.create()
        val window = dialog.window
        window?.setWindowAnimations(R.style.local_dialog_anim)
        window?.setBackgroundDrawableResource(R.color.transparent)
        // The null-safe calls skip the whole window setup if no window is present, leaving the
        // AlertDialog's default size and position.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        val firstOption: TextView = view.findViewById(R.id.btn_first_option)
        val secondOption: TextView = view.findViewById(R.id.btn_second_option)
        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)

        //firstBtnText 为空，则不显示
        if (!TextUtils.isEmpty(firstBtnText)) {
            firstOption.text = firstBtnText
        } else {
            firstOption.visibility = View.GONE
        }
        //secondBtnText 为空则不显示
        if (!TextUtils.isEmpty(secondBtnText)) {
            secondOption.text = secondBtnText
        } else {
            secondOption.visibility = View.GONE
        }
        //cancelBtnText 为空，则默认取消
        if (!TextUtils.isEmpty(cancelBtnText)) {
            btnCancel.text = cancelBtnText
        }
        //第一个选项点击
        firstOption.setOnClickListener {
            // Listeners are optional. A null listener still dismisses the sheet.
            if (null != firstListener) {
                firstListener.onOptionClick()
            }
            dialog.dismiss()
        }
        //第二个选项点击
        secondOption.setOnClickListener {
            if (null != secondListener) {
                secondListener.onOptionClick()
            }
            dialog.dismiss()
        }
        //取消
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is returned after show() so the caller can dismiss it from outside, for
        // example when its screen closes first.
        dialog.show()
        return dialog
    }

    /** 按钮的tip点击回调 */
    interface OnOptionClickListener {
        /**
         * The callback takes no argument. Which action happened is known only from which listener
         * object the caller supplied.
         */
        fun onOptionClick()
    }

    /**
     * 两个按钮的tip
     */
    fun showDialogBase(context: Context, content: String, left: String, right: String, listener: OnOptionClickListener) {
        // This has the same shape as showDialogBase2, but content fills the title view and
        // tv_content is never touched, so it keeps whatever the layout defines. Only the right
        // button calls back.
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.title_btn_layout, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvLeft: TextView = view.findViewById(R.id.tv_left)
        val tvRight: TextView = view.findViewById(R.id.tv_right)
        tvTitle.text = content
        tvLeft.text = left
        tvRight.text = right
        window.setContentView(view)
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        //取消，不做任何处理
        tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        //右侧的回调
        tvRight.setOnClickListener {
            listener.onOptionClick()
            dialog.dismiss()
        }
    }

    /**
     * 预约上门，输入手机号
     */
    fun showDialogAppointment(context: Context, listener: OnOptionTwoClickListener) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window
        // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps an EditText from
        // raising the soft keyboard. Clearing it lets the phone field take input.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.dialog_appointment_layout, null)
        val etPhoto: EditText = view.findViewById(R.id.et_photo)
        val tvLeft: TextView = view.findViewById(R.id.tv_left)
        val tvRight: TextView = view.findViewById(R.id.tv_right)
        window.setContentView(view)
        val lp = window.attributes
        // The width is 275 dp converted by DensityUtil.dp2px, and the dialog is centred, the same
        // size used by the tips and input dialogs.
        lp.width = DensityUtil.dp2px(context, 275f)
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        //取消，不做任何处理
        tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        //确定，回调手机号
        tvRight.setOnClickListener {
            // The phone field is read as raw text. Length and characters are not checked, so any
            // non-empty text reaches the listener.
            val phone = etPhoto.text.toString()
            // Empty input shows a toast and keeps the dialog open without calling back. The text
            // is passed on untrimmed.
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(it.context, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            listener.onOptionClick(phone)
            dialog.dismiss()
        }
    }

    /**
     * 显示重点指标月份
     *
     * @param context     上下文
     * @param view        依赖控件
     * @param list        数据
     * @param selectClick 点击事件
     */
    fun setPopWindow(context: Context, view: View, list: List<String>, selectClick: SelectOnClickListener) {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.month_layout, null) as LinearLayout
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.rv_month_list)
        val adapter = MonthListAdapter()
        recyclerView.adapter = adapter
        adapter.setNewData(list)
        // The popup is wrap_content wide and 200 dp tall. The final true makes it focusable from
        // creation, so outside taps and the back key can close it.
        val popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(context, 200f), true
        )
        // Focusable with INPUT_METHOD_NEEDED and ADJUST_NOTHING, so an open keyboard does not
        // resize or shift the window behind it.
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true //支持外部点击收起pop-up
        // The -30 is in raw pixels, not dp, so the overlap onto the anchor differs with screen
        // density.
        popupWindow.showAsDropDown(view, 0, -30)
        // Picking a month passes its string straight to selectClick and closes the popup. Closing
        // by an outside tap calls nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            selectClick.selectOnClickListener(adapter.data[position])
            popupWindow.dismiss()
        }
    }

    /**
     * 更多报告选项弹框
     *
     * @param context 上下文
     */
    fun showDialogAllReports(context: Context, firstBtnText: String, secondBtnText: String, clickListener: OnOptionTwoClickListener?) {
        val view = View.inflate(context, R.layout.bottom_more_reports, null)
        val tvBindSample = view.findViewById<TextView>(R.id.tv_bind_sample)
        val line = view.findViewById<View>(R.id.line)
        val tvAllReports = view.findViewById<TextView>(R.id.tv_all_reports)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val dialog = Dialog(context, R.style.BottomDialogTheme)
        dialog.setContentView(view)
        dialog.show()
        val window = dialog.window!!
        //清除禁止输入法的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        window.setWindowAnimations(R.style.Popupwindow)
        //设置对话框大小
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        //firstBtnText 为空，则不显示
        if (!TextUtils.isEmpty(firstBtnText)) {
            tvBindSample.text = firstBtnText
        } else {
            // The divider is tied to the first option, so hiding that option removes its divider
            // too. The second option has no divider of its own to hide.
            tvBindSample.visibility = View.GONE
            line.visibility = View.GONE
        }
        //secondBtnText 为空则不显示
        if (!TextUtils.isEmpty(secondBtnText)) {
            tvAllReports.text = secondBtnText
        } else {
            tvAllReports.visibility = View.GONE
        }
        //绑定实物样本回调
        tvBindSample.setOnClickListener {
            if (null != clickListener) {
                // "1" means the first option and "2" the second. With a null listener, both
                // buttons still close the sheet.
                clickListener.onOptionClick("1")
            }
            dialog.dismiss()
        }
        //全部报告回调
        tvAllReports.setOnClickListener {
            if (null != clickListener) {
                clickListener.onOptionClick("2")
            }
            dialog.dismiss()
        }
        //取消，没有回调
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**选择点击回调*/
    interface SelectOnClickListener {
        fun selectOnClickListener(str: String)
    }

    /**
     * 弹出 检测指标说明
     *
     * @param context 上下文
     * @param title   标题
     * @param content 内容
     */
    fun showDialogIndexExplanation(context: Context, title: String, content: String) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window!!
        // This centred-content dialog is anchored at the bottom. Padding is cleared on the decor
        // view so the layout can reach the window edges.
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.index_explanation_layout, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        // ScrollingMovementMethod lets long content scroll inside the TextView itself.
        tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
        tvDesc.text = content
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        window.setContentView(view)
        // 获取屏幕宽度
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay

        // 设置dialog宽度
        val lp = window.attributes
        // Width is the full display width in pixels, read from the default display.
        lp.width = display.width
        //设置显示在底部
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        tvSure.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 首次阅读协议弹框
     */
    fun showDialogAgreement(context: Context, listener: OnOptionClickListener) {
        // Outside taps and the back key are both disabled, so agree or disagree is the only way to
        // close this dialog.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(false) //外部点击事件
        dialog.setCancelable(false) //监听返回键处理
        dialog.show()
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.agreement_layout, null)
        val tvServiceAgreement = view.findViewById<TextView>(R.id.tv_service_agreement)
        val tvPrivacyProtocol = view.findViewById<TextView>(R.id.tv_privacy_protocol)
        val tvDisagree = view.findViewById<TextView>(R.id.tv_disagree)
        val tvAgree = view.findViewById<TextView>(R.id.tv_agree)
        window.setContentView(view)
        //协议布局监听，限制弹框高度不超出屏幕
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val lp = view.layoutParams
            val marginSize = DensityUtil.dp2px(context, 44f)
            // The lp.height check stops the listener from setting the same params again on every
            // later layout pass, which would loop.
            if (view.height > DensityUtil.getScreenHeight(context) - marginSize && view.height != lp.height) {
                // The new height is the screen height minus the margin plus 15 px, which is above
                // the threshold just checked. Example: if 44 dp gives 132 px on a 2000 px screen,
                // any height over 1868 becomes 1883. The next pass sees 1883 equal to lp.height
                // and stops.
                view.layoutParams = ViewGroup.LayoutParams(
                    view.width,
                    DensityUtil.getScreenHeight(context) - marginSize + 15
                )
            }
        }
        val lp = window.attributes
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        //服务协议跳转
        tvServiceAgreement.setOnClickListener {
            // Each link opens ProtocolWebActivity on top of the dialog. The dialog stays open
            // underneath until one of the two buttons is tapped.
            val intent = Intent(context, ProtocolWebActivity::class.java)
            // The extra is the concatenation of two constants under the key "singLeType".
            // ProtocolWebActivity must read that exact key.
            intent.putExtra("singLeType", Constants.INTENT_KEY_DETECT_ID + Constants.WEB_SERVICE_URL)
            context.startActivity(intent)
        }
        //隐私协议跳转
        tvPrivacyProtocol.setOnClickListener {
            val intent = Intent(context, ProtocolWebActivity::class.java)
            intent.putExtra("singLeType", Constants.INTENT_KEY_DETECT_ID + Constants.WEB_PRIVACY_URL)
            context.startActivity(intent)
        }
        //不同意
        tvDisagree.setOnClickListener {
            Toast.makeText(it.context, "请阅读隐私政策和服务协议(必阅)，以便更好的保护您的合法权益", Toast.LENGTH_SHORT).show()
            // Disagree is the only button here that calls the listener. Agree just dismisses, so
            // the caller learns of consent only because no callback arrives.
            listener.onOptionClick()
            dialog.dismiss()
        }
        //同意
        tvAgree.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 提示弹框
     */
    fun showTipsDialog(context: Context, content: String, sure: String, listener: TipsOnClickListener?) {
        // This uses the platform android.app.AlertDialog, not the AppCompat one used elsewhere in
        // this object.
        val dialog = android.app.AlertDialog.Builder(context).create()
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The window is restyled after show(). Unlike the other centred dialogs, this one has no
        // entry animation set.
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.tips_dialog, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = content
        val btnDetermine = view.findViewById<TextView>(R.id.btn_determine)
        btnDetermine.text = sure
        window.setContentView(view)
        val lp = window.attributes
        lp.width = DensityUtil.dp2px(context, 275f)
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        //确定回调
        btnDetermine.setOnClickListener {
            // The dialog is dismissed before the callback, so the listener may open another dialog
            // without the two overlapping.
            dialog.dismiss()
            if (null != listener) {
                listener.tipsOnClickListener()
            }
        }
    }

    /**
     * 确定点击事件
     */
    interface TipsOnClickListener {
        fun tipsOnClickListener()
    }

    /**
     * 长按删除提示
     */
    fun showDialogLongDelete(context: Context, listener: OnOptionTwoClickListener?) {
        // This bottom sheet has one action. "deleteAll" is the fixed string sent to the listener,
        // and a null listener just closes the sheet.
        val view = View.inflate(context, R.layout.long_click_delete_layout, null)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val dialog = Dialog(context, R.style.BottomDialogTheme)
        dialog.setContentView(view)
        dialog.show()
        val window = dialog.window!!
        //清除禁止输入法的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        window.setWindowAnimations(R.style.Popupwindow)
        //设置对话框大小
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        //长按删除点击回调
        tvDelete.setOnClickListener {
            if (null != listener) {
                listener.onOptionClick("deleteAll")
            }
            dialog.dismiss()
        }
        //取消
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 弹出 提交结果
     *
     * @param context 上下文
     * @param type    1：提交样本 3：添加成功 4：修改成功 其他：提现
     */
    fun showDialogSubmitTestBox(context: Context, type: Int, listener: OnOptionClickListener) {
        // Outside taps and the back key are blocked, so tv_know is the only way out, and it always
        // calls the listener before closing.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(false) //外部点击事件
        dialog.setCancelable(false) //监听返回键处理
        dialog.show()
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.submit_test_box_layout, null)
        val ivStatus = view.findViewById<ImageView>(R.id.iv_status)
        val tvStatus = view.findViewById<TextView>(R.id.tv_status)
        val tvKnow = view.findViewById<TextView>(R.id.tv_know)
        val tvHint1 = view.findViewById<TextView>(R.id.tv_hint1)
        val tvHint2 = view.findViewById<TextView>(R.id.tv_hint2)
        // Types 1 and the fallback keep the layout's default status text and icon. Only 3 and 4
        // change them. Any value other than 1, 3 or 4 shows the withdrawal hints.
        if (type == 1) {
            // Type 1 replaces only the two hints, so the status text and icon stay as the layout
            // defines them.
            tvHint1.text = "收到样本后将尽快为您检测"
            tvHint2.text = "请留意您的手机，关注后续调理方案"
        } else if (type == 3) {
            tvStatus.text = "添加成功"
            tvHint1.text = "添加血糖记录"
            tvHint2.text = "有助于更好的管理血糖健康"
            ivStatus.setImageResource(R.drawable.add_popup)
        } else if (type == 4) {
            tvStatus.text = "修改成功"
            tvHint1.text = "添加血糖记录"
            tvHint2.text = "有助于更好的管理血糖健康"
            ivStatus.setImageResource(R.drawable.add_popup)
        } else {
            tvHint1.text = "提现需要银行操作"
            tvHint2.text = "预计在3个工作日到账"
        }
        window.setContentView(view)
        val lp = window.attributes
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        tvKnow.setOnClickListener {
            listener.onOptionClick()
            dialog.dismiss()
        }
    }

    /**
     * 提现说明
     */
    fun showDialogCashExplain(context: Context, title: String, content: String) {
        // This dialog keeps the default cancel behaviour, so back or an outside tap closes it just
        // as tv_know does, with no callback either way.
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.cash_explain_layout, null)
        val tvCashTitle = view.findViewById<TextView>(R.id.tv_cash_title)
        val tvCashContent = view.findViewById<TextView>(R.id.tv_cash_content)
        val tvKnow = view.findViewById<TextView>(R.id.tv_know)
        window.setContentView(view)
        tvCashTitle.text = title
        tvCashContent.text = content
        val lp = window.attributes
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        tvKnow.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 实名认证提示
     */
    fun showDialogRealAuthentication(context: Context, listener: OnOptionClickListener) {
        // Outside taps and the back key are blocked. The user leaves through 暂不认证, which calls
        // nothing, or through 去认证, which calls the listener.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(false) //外部点击事件
        dialog.setCancelable(false) //监听返回键处理
        dialog.show()
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.real_authentication_layout, null)
        val tvTemporaryCertification = view.findViewById<TextView>(R.id.tv_temporary_certification)
        val tvCertification = view.findViewById<TextView>(R.id.tv_certification)
        window.setContentView(view)
        val lp = window.attributes
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        //暂不认证
        tvTemporaryCertification.setOnClickListener {
            dialog.dismiss()
        }
        //去认证
        tvCertification.setOnClickListener {
            listener.onOptionClick()
            dialog.dismiss()
        }
    }

    /**
     * 底部输入数字弹框
     */
    fun showDialogPay(context: Context, listener: SelectOnClickListener) {
        val view = View.inflate(context, R.layout.walking_steps_layout, null)
        val etNumber = view.findViewById<EditText>(R.id.ed_number)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val dialog = Dialog(context, R.style.BottomDialogTheme)
        // The window is set up before setContentView and show(), the same order the pickup sheet
        // uses.
        val window = dialog.window!!
        //清除禁止输入法的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        window.setWindowAnimations(R.style.Popupwindow)
        //设置对话框大小
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.setContentView(view)
        dialog.show()
        tvSure.setOnClickListener {
            // The entered text goes to the listener exactly as typed, with no empty check or
            // trimming, and the sheet closes after each confirm.
            listener.selectOnClickListener(etNumber.text.toString())
            dialog.dismiss()
        }
    }

    /**
     * Required text input. hint fills the EditText, and etHint is the toast shown when the input
     * is empty.
     */
    fun showDialogInputSub(context: Context, title: String, hint: String, etHint: String, listener: OnOptionTwoClickListener) {
        // Outside taps and the back key are blocked, so the close icon or a valid confirm are the
        // only ways out. The close icon reports nothing.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(false) //外部点击事件
        dialog.setCancelable(false) //监听返回键处理
        dialog.show()
        //允许弹窗内的输入框弹出软键盘
        dialog.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.manual_input_dialog_layout, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val etName = view.findViewById<EditText>(R.id.et_name)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        window.setContentView(view)

        // 设置dialog宽度
        val lp = window.attributes
        lp.width = DensityUtil.dp2px(context, 275f)
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        tvTitle.text = title
        etName.hint = hint
        //关闭
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        //确认
        tvSure.setOnClickListener {
            // Trims every char up to and including the space character, so control characters are
            // removed too. Blank input counts as empty and keeps the dialog open.
            val deviceNum = etName.text.toString().trim { c -> c <= ' ' }
            if (TextUtils.isEmpty(deviceNum)) {
                Toast.makeText(it.context, etHint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            listener.onOptionClick(deviceNum)
            dialog.dismiss()
        }
    }

    /**
     * 确认检测码信息
     */
    fun showDialogConfirmCode(
        context: Context, productType: String,
        detectionCode: String, info: String, listener: OnOptionClickListener
    ) {
        // This dialog keeps the default cancel behaviour, so back or an outside tap dismisses it
        // like tv_cancel, without the callback.
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window!!
        window.setWindowAnimations(R.style.Popupwindow)
        window.setBackgroundDrawableResource(R.color.transparent)
        val view = View.inflate(context, R.layout.confirm_code_info_layout, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCodeType = view.findViewById<TextView>(R.id.tv_code_type)
        val tvCodeNumber = view.findViewById<TextView>(R.id.tv_code_number)
        val tvCodePeople = view.findViewById<TextView>(R.id.tv_code_people)
        // The product type, detection code and info strings are shown as given; any formatting is
        // the caller's.
        tvCodeType.text = productType
        tvCodeNumber.text = detectionCode
        tvCodePeople.text = info
        window.setContentView(view)
        val lp = window.attributes
        //设置显示在中心
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        //点击取消,对话框消失
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        //点击确定回调
        tvSure.setOnClickListener {
            listener.onOptionClick()
            dialog.dismiss()
        }
    }

    /**
     * 选择上门时间回调
     */
    interface OnOptionClickListenerPickUp {
        /**
         * The bean passed back is the same PickUpTimeVO object the caller gave to
         * showDialogPickUpDate, after any in-place updates from slot taps.
         */
        fun onOptionClick(bean: PickUpTimeVO)
    }

    /**
     * @desc: 显示地图打开方式
     */
    fun showDialogMap(context: Context, address: String, selectOnClickListener: SelectOnClickListener) {
        val dialogBuilder = AlertDialog.Builder(context)
        val view = View.inflate(context, R.layout.map_select_layout, null)
        val tvNavigationAddress = view.findViewById<TextView>(R.id.tv_navigation_address)
        // The address appears behind a fixed prefix but is not passed back in any callback, so the
        // caller must keep it to start navigation.
        tvNavigationAddress.text = "导航到$address"
        //百度
        val isBaiduMap = ActivityUtils.isInstallByread(context, PACKAGE_NAME_BAIDU)
        //高德
        val isGaudMap = ActivityUtils.isInstallByread(context, PACKAGE_NAME_GAUD)
        //腾讯
        val isTencentMap = ActivityUtils.isInstallByread(context, PACKAGE_NAME_TENCENT)
        val tvBaidu = view.findViewById<TextView>(R.id.tv_baidu)
        val line1 = view.findViewById<View>(R.id.line1)
        tvBaidu.visibility = if (isBaiduMap) View.VISIBLE else View.GONE
        line1.visibility = if (isBaiduMap) View.VISIBLE else View.GONE
        val tvGaud = view.findViewById<TextView>(R.id.tv_gaud)
        val line2 = view.findViewById<View>(R.id.line2)
        tvGaud.visibility = if (isGaudMap) View.VISIBLE else View.GONE
        line2.visibility = if (isGaudMap) View.VISIBLE else View.GONE
        val tvTencent = view.findViewById<TextView>(R.id.tv_tencent)
        val line3 = view.findViewById<View>(R.id.line3)
        tvTencent.visibility = if (isTencentMap) View.VISIBLE else View.GONE
        line3.visibility = if (isTencentMap) View.VISIBLE else View.GONE
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // The view goes to the builder before create(), so the layout sits inside the AlertDialog
        // frame. The window below is made full width at the bottom before show().
        dialogBuilder.setView(view)
        val dialog = dialogBuilder.create()
        val window = dialog.window
        window?.setWindowAnimations(R.style.local_dialog_anim)
        window?.setBackgroundDrawableResource(R.color.transparent)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT // 设置window大小
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        dialog.show()

        //调用百度地图
        tvBaidu.setOnClickListener {
            // "1", "2" and "3" name the first, second and third app rows. Opening the matching app
            // is left to the caller.
            selectOnClickListener.selectOnClickListener("1")
            dialog.dismiss()
        }
        //调用高德地图
        tvGaud.setOnClickListener {
            selectOnClickListener.selectOnClickListener("2")
            dialog.dismiss()
        }
        //调用腾讯地图
        tvTencent.setOnClickListener {
            selectOnClickListener.selectOnClickListener("3")
            dialog.dismiss()
        }
        //取消
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 百度地图的包名
     */
    val PACKAGE_NAME_BAIDU = "com.baidu.BaiduMap"

    /**
     * 高德地图的包名
     */
    val PACKAGE_NAME_GAUD = "com.autonavi.minimap"

    /**
     * 腾讯地图的包名
     */
    val PACKAGE_NAME_TENCENT = "com.tencent.map"
}
