/*
 * Fragment that only inflates the curve_ft layout and adds no behaviour; newInstance builds it
 * without arguments.
 */
package com.weltatra.www.app.blood.ft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.weltatra.www.app.R

/**
 *    通用 曲线
 */
class CurveFt : Fragment() {


    /**
     * False leaves attaching the inflated view to the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.curve_ft, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        fun newInstance(): CurveFt {
            val fragment = CurveFt()
            return fragment
        }
    }
}
