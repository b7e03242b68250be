package com.weltatra.www.app.blood.at

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.weltatra.www.app.blood.ap.ImagePagerAdapter

/** Shows pictures full screen, one per page, starting at the tapped one. */
class ImageViewerActivity : AppCompatActivity() {

    companion object {
        /** [local] tells that the paths are files on the device; both kinds are shown alike. */
        fun start(activity: Activity, urls: List<String>?, position: Int, local: Boolean) {
            // A null list is sent as an empty list, so the pager then has no pages.
            activity.startActivity(Intent(activity, ImageViewerActivity::class.java)
                .putStringArrayListExtra("urls", ArrayList(urls ?: emptyList()))
                .putExtra("position", position)
                .putExtra("local", local))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager(this)
        // A view without an id does not have its state, such as the current page, saved and
        // restored.
        pager.id = View.generateViewId()
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = ImagePagerAdapter(this, intent.getStringArrayListExtra("urls") ?: arrayListOf())
        // This must come after the adapter is set. Without an adapter it is ignored, and a
        // position past the end is clamped to the last page.
        pager.currentItem = intent.getIntExtra("position", 0)
        setContentView(pager)
    }
}
