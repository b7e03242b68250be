package com.weltatra.www.app.home.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.weltatra.www.app.R
import com.weltatra.www.app.util.toastResource

/**
 * Where my clinic is: its name and address, and a button that hands the place (extras title,
 * address, lat, lon) to a map app.
 */
class ClinicMapAt : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clinic_map_at)
        val name = intent.getStringExtra("title")
        // A missing lat or lon defaults to 0.0, so the geo URI still parses.
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lon = intent.getDoubleExtra("lon", 0.0)
        title = name
        findViewById<TextView>(R.id.tv_title)?.text = name
        findViewById<TextView>(R.id.tv_address)?.text = intent.getStringExtra("address")
        findViewById<TextView>(R.id.tv_navigate)?.setOnClickListener {
            try {
                // The name is URI-encoded as the label in q=lat,lon(label). A null name gives an
                // empty label.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lon?q=$lat,$lon(${Uri.encode(name ?: "")})")))
            } catch (e: ActivityNotFoundException) {
                toastResource(R.string.no_map_app)
            }
        }
    }
}
