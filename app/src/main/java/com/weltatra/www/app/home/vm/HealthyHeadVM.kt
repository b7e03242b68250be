package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.bean.Banner
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.youth.banner.listener.OnBannerListener

/** The Health tab's banner header. A banner with a link opens it in the web screen. */
class HealthyHeadVM : BaseViewModel() {
    private var host: BaseViewModel? = null
    /**
     * Kept beside images so a tapped position maps back to its banner's link.
     */
    private var banners: List<Banner> = emptyList()

    val images = MediatorLiveData<List<String>>()

    val bannerListener = OnBannerListener { position ->
        val url = banners.getOrNull(position)?.link_url
        if (!url.isNullOrEmpty()) host?.startActivity(CurrencyWebAt::class.java, Bundle().apply {
            putString("web_url", url)
            putString("target_page_url", url)
        })
    }

    /** The page view model, whose screen opens the activities this header asks for. */
    fun bindParams(host: BaseViewModel) {
        this.host = host
    }

    fun updateBanner(list: List<Banner>) {
        banners = list
        // A missing image becomes "" rather than being dropped, so image positions stay aligned
        // with banners.
        images.value = list.map { it.image_url.orEmpty() }
    }

    class HealthyHeadVMFactory(val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HealthyHeadVM() as T
    }
}
