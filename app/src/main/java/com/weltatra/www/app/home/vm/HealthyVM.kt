/*
 * Backs the healthy home tab: it loads one combined response from the home repository and turns it
 * into an ordered list of typed HealthyData sections for HealthyListAdapter. It also routes
 * child-view clicks in that list to other screens. A load runs once from onCreate, and again on
 * pull-to-refresh or a RefreshHomePage event; every outcome of a load calls finishRefresh. A
 * UpdateSelectCityVO event updates the city LiveData and sends the city to the server, and a
 * confirmed change is broadcast as UpdateCity. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.weltatra.www.app.home.vm

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Banner
import com.weltatra.www.app.bean.HealthyData
import com.weltatra.www.app.bean.HealthyVO
import com.weltatra.www.app.bean.RefreshHomePage
import com.weltatra.www.app.bean.Store
import com.weltatra.www.app.bean.UpdateCity
import com.weltatra.www.app.bean.UpdateSelectCityVO
import com.weltatra.www.app.home.activity.ArticleListAt
import com.weltatra.www.app.home.activity.HealthSelfAt
import com.weltatra.www.app.home.activity.TreeShopMallAt
import com.weltatra.www.app.home.adapter.HealthyListAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HealthyVM : BaseRefreshViewModel() {
    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())
    val adapter = HealthyListAdapter()
    /**
     * The same list instance is kept across loads: each success clears it, refills it and hands it
     * to the adapter again.
     */
    val list = mutableListOf<HealthyData>()
    /**
     * Holds the store section's items plus one blank Store at the end, and is rebuilt on each
     * successful load.
     */
    var storeList = mutableListOf<Store>()

    /**
     * Bound to the refresh gesture, and also run once by onCreate for the first load.
     */
    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            this@HealthyVM.expressTrackInfo()
        }
    })

    /**
     * Emits the banner list of each successful load, which is null when the response carries no
     * data.
     */
    val updateHead = SingleLiveEvent<List<Banner>>()

    /** Handed to the header's view model, which opens screens through this one's events. */
    val paramsEvent: BaseViewModel get() = this
    val city = MediatorLiveData<String>()//更新选择城市后更新最新的城市名称

    // 点击城市时不做处理
    val clickCity = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
        }
    })


    /**
     * Registers on the bus before anything else, then seeds city from the saved preference, fires
     * autoRefresh and starts the first load directly through onRefresh.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        EventBus.getDefault().register(this)
        city.value = UserPrefs.currentCity
        autoRefresh.call()
        onRefresh.execute()
        initClickListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHomePage(event: RefreshHomePage) {
        expressTrackInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//收到更改城市后的信息
    fun updateUpdateSelectCity(event: UpdateSelectCityVO) {
        // The label shows whatever was selected, including an empty value or the placeholder "暂无",
        // but only a real city name is sent to the server.
        city.value = event.selectCity
        if (!TextUtils.isEmpty(event.selectCity) && event.selectCity != "暂无") {
            updateCity(event.selectCity!!)
        }

    }

    private fun initClickListener() {
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_article_title -> {
                        this@HealthyVM.startActivity(ArticleListAt::class.java)
                    }
                    R.id.ll_self_item -> {
                        // The null check and the type test limit this branch to the self-test
                        // section (type 5).
                        val healthyData = this@HealthyVM.adapter.getItem(position)
                        if (healthyData != null && healthyData.type == 5) {
                            // Every type 5 row built in expressTrackInfo sets isSelf, so the !!
                            // holds for this adapter's own data; true opens the native self-test
                            // screen.
                            if (healthyData.isSelf!!) {
                                this@HealthyVM.startActivity(HealthSelfAt::class.java)
                            } else {
                                // Otherwise the questionnaire opens in the generic web screen,
                                // with both URL keys carrying the same address and the user token
                                // appended as a query parameter.
                                val bundle = Bundle()
                                bundle.putString(
                                    "web_url",
                                    "https://app.healthcheck.example/question?token=${UserPrefs.ttoken}"
                                )
                                bundle.putString(
                                    "target_page_url",
                                    "https://app.healthcheck.example/question?token=${UserPrefs.ttoken}"
                                )
                                bundle.putString("WEB_TITLE", "健康自测")
                                bundle.putInt("web_type", 2)
                                this@HealthyVM.startActivity(CurrencyWebAt::class.java, bundle)
                            }
                        }
                    }
                    R.id.tv_tree_shop_title -> {
                        this@HealthyVM.startActivity(TreeShopMallAt::class.java)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Posts an empty JSON object as the body; without a network it toasts and ends the refresh at
     * once, so no request is made.
     */
    fun expressTrackInfo() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            finishRefresh.call()
            return
        }
        val map = mapOf<String, Any>()
        val json = Gson().toJson(map)
        val body = CommonUtils.createJson(json)
        dataSource.getHealthyHome(body).bindLifecycle(this)
            .subscribe(object : ResponseObserver<IResponse<HealthyVO>>() {
                override fun onSuccess(response: IResponse<HealthyVO>) {
                    // The refresh ends on every outcome: here, in onComplete and in onError.
                    finishRefresh.call()
                    val healthyVO = response.data
                    // Both lists are cleared before they are rebuilt, so repeated refreshes
                    // replace the sections instead of appending to them.
                    list.clear()
                    storeList.clear()
                    updateHead.value = healthyVO?.banner_list
                    val goodsList = healthyVO?.goods_list
                    // Sections are added in a fixed order: mall (1), self-test (5), articles (2),
                    // clinics (3), end marker (4); the mall, article and clinic sections are
                    // skipped when their data is empty.
                    if (!goodsList.isNullOrEmpty()) {
                        list.add(HealthyData(1, "优选商城", goodsList =goodsList))
                    }
                    val selfBean = healthyVO?.self_test_info
                    // isSelf is true only with no default_img and a non-empty result_desc.
                    // Example: a null self_test_info gives an empty default_img but also an empty
                    // result_desc, so isSelf is false.
                    if (TextUtils.isEmpty(selfBean?.default_img) && !selfBean?.result_desc.isNullOrEmpty()){
                        list.add(HealthyData(5, "健康自测", selfData = selfBean, isSelf = true))
                    }else{
                        list.add(HealthyData(5, "健康自测", selfData = selfBean, isSelf = false))
                    }
                    val newsList=healthyVO?.news_list
                    if (!newsList.isNullOrEmpty()) {
                        list.add(HealthyData(2, "科普文章", newsList = newsList))
                    }
                    val storeItems = healthyVO?.store_list
                    if (!storeItems.isNullOrEmpty()) {
                        // After the clear above, inserting at 0 simply fills the empty list.
                        storeList.addAll(0, storeItems)
                        // 末尾追加一个空白项
                        val store = Store()
                        // Example: two stores from the server give a storeList of three, the last
                        // one blank.
                        storeList.add(store)
                        list.add(HealthyData(3, "诊所推荐", storeList = storeList))
                    }
                    // The end marker is always added. Example: with no goods, no stores and three
                    // news items, the adapter gets sections 5, 2 and 4.
                    list.add(HealthyData(4, "已经到底啦"))
                    adapter.setNewData(list)
                }

                override fun onComplete() {
                    finishRefresh.call()
                }

                override fun onError(e: ApiException) {
                    finishRefresh.call()
                    toast { e.errorMessage() }
                }
            })
    }

    //更新城市
    fun updateCity(city: String) {
        // Without a network this returns before onStart, so the loading state is never shown.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The request body is a JSON object with the single key "city".
        val json = Gson().toJson(mapOf("city" to city))
        dataSource.updateUserCity(CommonUtils.createJson(json)).bindLifecycle(this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    // Loading is shown on subscribe and cleared on every exit: success, completion
                    // and error.
                    showLoading.value = true
                }

                override fun onSuccess(response: IResponse<Unit>) {
                    showLoading.value = false
                    // Only a change the server has confirmed is broadcast as UpdateCity to other
                    // subscribers.
                    EventBus.getDefault().post(UpdateCity(city))
                }

                override fun onComplete() {
                    showLoading.value = false
                }

                override fun onError(e: ApiException) {
                    showLoading.value = false
                    toast { e.errorMessage() }
                }
            })
    }


    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Undoes the registration made in onCreate; without it the bus would keep delivering
        // events to this destroyed instance.
        EventBus.getDefault().unregister(this)
    }
}
