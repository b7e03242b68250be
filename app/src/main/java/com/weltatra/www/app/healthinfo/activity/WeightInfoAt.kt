/*
 * Shows a weight screen with a line graph of 31 random values and a ruler whose position is echoed
 * as formatted text. Everything is set up in onCreate, and after that the ruler callback rewrites
 * tv_weight on each change.
 */
package com.weltatra.www.app.healthinfo.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.weltatra.www.app.R
import com.weltatra.www.baselibrary.weight.gtaph.GraphPoint
import com.weltatra.www.baselibrary.weight.gtaph.JcoolGraph
import com.weltatra.www.baselibrary.weight.ruler.RulerCallback
import com.weltatra.www.baselibrary.weight.ruler.RulerFormat
import com.weltatra.www.baselibrary.weight.ruler.RulerView
import java.util.Random

class WeightInfoAt : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weight_info_at)


        val list = ArrayList<GraphPoint>()
        for (i in 1..31) {
            // Each day gets a random value from 0 to 149. Labels appear only on day 1 and on
            // multiples of 5.
            val num = Random().nextInt(150)
            val s: String
            if (i == 1) {
                s = "" + i
            } else if (i % 5 == 0) {
                s = "" + i
            } else
                s = ""
            list.add(GraphPoint(0f, num, s, Color.parseColor("#5F77F6")))
        }

        val lineGraph = findViewById(R.id.jg_electricity_line) as JcoolGraph
        lineGraph.setScrollAble(false)
        lineGraph.setLinePointRadio(2)
        lineGraph.setShaderAreaColors(resources.getColor(R.color.main_color_30), -0x1)
        lineGraph.setLineStyle(1)
        // The six labels run from 0 to 150 in steps of 30, which lines up with the maximum of 150
        // split into 5 passed below.
        lineGraph.setYaxisValues("0", "30", "60", "90", "120","150")

        lineGraph.setYAxisRange(150, 5)
        lineGraph.setNormalColor(resources.getColor(R.color.main_color))
        lineGraph.setLineWidth(4f)
        lineGraph.setData(list)

        val br_top_head = findViewById(R.id.br_top_head) as RulerView

        // On each change, the new ruler value is formatted with the ruler's own factor. Both views
        // are looked up again by id rather than reusing br_top_head.
        br_top_head.setCallback(object : RulerCallback {
            override fun onRulerChanged(f: Float) {

                (findViewById(R.id.tv_weight) as TextView).text = RulerFormat.format(f, (findViewById(R.id.br_top_head) as RulerView).getFactor())

            }

        })


    }

}
