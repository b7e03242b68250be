/*
 * Demo screen where one button sends a WeChat mini-program launch request built from the typed
 * path. The chart view lcv_view is filled with sample data on start, and three buttons refill it
 * with other series, thresholds and point sizes. Before each setData call, the longest threshold
 * label gets a "1" appended, and that string is passed as the last argument.
 */
package com.weltatra.www.app

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.weltatra.www.baselibrary.weight.PointChartView
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_test.*

class TestActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        this.btn.setOnClickListener {
            // Sends nothing when the field is empty; otherwise the typed text becomes the
            // mini-program page path.
            if (!TextUtils.isEmpty(et_content.text)) {
                val appid = "YOUR_WECHAT_APP_ID"
                val api = WXAPIFactory.createWXAPI(this, appid)
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                req.path = et_content.text.toString()
                req.miniprogramType = 0// ////可选打开 开发版，体验版和正式版
                api.sendReq(req)
            }
        }
        val date: Array<String> = arrayOf("4/1", "4/2", "4/3", "4/4", "4/5", "4/6", "4/7")
        val healthThresholdDis: Array<String> = arrayOf("14", "11", "9", "6", "3", "0")
        val realTimeDis: Array<String> = arrayOf("8", "6", "13", "0", "2.88", "5", "6")
        // Keeps the first label with the most characters, since ties do not replace it: "14" (2
        // chars) beats the later "11", and appending "1" gives "141".
        var maxLength = ""
        for(item in healthThresholdDis) {
            if (item.length > maxLength.length)
                maxLength = item
        }
        // The radius is passed in pixels, converted from 7dp by DensityUtil.
        lcv_view?.setPointRaidus(DensityUtil.dpToPx(this, 7f))
        // The same seven date labels fill both label arguments, matching the seven values in
        // realTimeDis.
        lcv_view?.setData(date, healthThresholdDis, date, realTimeDis, "${maxLength}1")
        btn1.setOnClickListener {
            val date: Array<String> = arrayOf("4/1", "4/2", "4/3", "4/4", "4/5", "4/6", "4/7")
            val healthThresholdDis: Array<String> = arrayOf("14", "11", "9", "6", "3", "0")
            val realTimeDis: Array<String> = arrayOf("8", "6", "13", "0", "2.88", "5", "6")
            var maxLength = ""
            for(item in healthThresholdDis) {
                if (item.length > maxLength.length)
                    maxLength = item
            }
            lcv_view?.setPointRaidus(DensityUtil.dpToPx(this, 7f))
            // Same data as the initial load, but this tap also sets thresholds 5 and 12, which the
            // first load does not set.
            lcv_view?.setThresholds(5f, 12f)
            lcv_view?.setData(date, healthThresholdDis, date, realTimeDis, "${maxLength}1")
        }
        btn2.setOnClickListener {
            val date1: ArrayList<String> = arrayListOf()
            // Builds 30 labels where only day 1 and multiples of 6 (6, 12, 18, 24, 30) get text
            // and the rest are blank, so 6 of 30 points carry a label.
            for (i in 1..30) {
                if (i % 6 == 0)
                    date1.add("4/${i}")
                else if (i == 1)
                    date1.add("4/${i}")
                else
                    date1.add("")
            }
            val healthThresholdDis1: Array<String> = arrayOf("30", "25", "20", "15", "10", "0")
            val realTimeDis1: ArrayList<String> = arrayListOf()
            for (i in 1..30) {
                // Each value is a random integer from 0 to 30 inclusive, so every tap draws a
                // different series.
                realTimeDis1.add((0..30).random().toString())
            }
            var maxLength = ""
            for(item in healthThresholdDis1) {
                if (item.length > maxLength.length)
                    maxLength = item
            }
            lcv_view?.setPointRaidus(DensityUtil.dpToPx(this, 7f))
            lcv_view?.setThresholds(10f, 25f)
            lcv_view?.setData(
                date1.toTypedArray(),
                healthThresholdDis1,
                date1.toTypedArray(),
                realTimeDis1.toTypedArray(),
                "${maxLength}1"
            )
        }
        btn3.setOnClickListener {
            val date1: ArrayList<String> = arrayListOf()
            // For 90 points, only day 1 and multiples of 10 are labelled, giving 10 visible
            // labels.
            for (i in 1..90) {
                if (i % 10 == 0)
                    date1.add("4/${i}")
                else if (i == 1)
                    date1.add("4/${i}")
                else
                    date1.add("")
            }
            val healthThresholdDis1: Array<String> = arrayOf("30", "25", "20", "15", "10", "0")
            val realTimeDis1: ArrayList<String> = arrayListOf()
            for (i in 1..90) {
                realTimeDis1.add((0..30).random().toString())
            }
            var maxLength = ""
            for(item in healthThresholdDis1) {
                if (item.length > maxLength.length)
                    maxLength = item
            }
            // A smaller 4dp radius is used for this denser 90-point series.
            lcv_view?.setPointRaidus(DensityUtil.dpToPx(this, 4f))
            lcv_view?.setThresholds(5f, 20f)
            lcv_view?.setData(
                date1.toTypedArray(),
                healthThresholdDis1,
                date1.toTypedArray(),
                realTimeDis1.toTypedArray(),
                "${maxLength}1"
            )
        }
    }
}
