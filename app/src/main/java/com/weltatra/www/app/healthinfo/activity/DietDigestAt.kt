/*
 * Screen that shows a fixed set of six string entries in a RecyclerView through a DietaryAdapter
 * created with the argument 1.
 */
package com.weltatra.www.app.healthinfo.activity

import android.app.Activity
import android.os.Bundle
import com.weltatra.www.app.R
import com.weltatra.www.app.healthinfo.adapter.DietaryAdapter
import kotlinx.android.synthetic.main.diet_digest_at.*

class DietDigestAt : Activity() {

    val adapter = DietaryAdapter(1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diet_digest_at)
        // The adapter is attached first and receives its six entries below through setNewData.
        recyclerView.adapter = adapter
        val list = mutableListOf<String>(
                "1",
                "",
                "",
                "1",
                "",
                ""
        )

        adapter.setNewData(list)

    }
}
