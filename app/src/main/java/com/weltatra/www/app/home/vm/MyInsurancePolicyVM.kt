/*
 * Loads the user's insurance policies through the home repository and shows them in a list with an
 * empty-state view and pull-to-refresh. onCreate builds the empty view, hands it to the adapter,
 * starts the first load and makes item taps open the policy's URL in a web screen. getPolicyList
 * is the one load path: it runs at startup and from the onRefresh command, checks connectivity,
 * sends an empty JSON body and replaces the adapter data on success. The nested factory supplies
 * the Context that the constructor needs.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.InsuranceList
import com.weltatra.www.app.home.adapter.MyInsurancePolicyAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.send
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class MyInsurancePolicyVM(var context: Context) : BaseRefreshViewModel() {

    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.my_insurance_policy))
    val title =
        CommonToolbar(
            titleStr
        )
    val adapter = MyInsurancePolicyAdapter()
    /**
     * Stays null until onCreate inflates it, so it must not be read before onCreate runs.
     */
    var emptyView: View? = null

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // The layout is inflated with no parent, so it gets no layout params from a root; the next
        // line sets them so the empty view fills the list area.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty2_layout, null)
        emptyView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyView!!.findViewById<ImageView>(R.id.empty_image)!!
            .setImageResource(R.drawable.no_more_insurance)
        emptyView!!.findViewById<TextView>(R.id.empty_text)!!.text =
            ResourceUtils.getString(com.weltatra.www.app.R.string.no_insurance_policy_hint)
        // The adapter shows this view instead of rows when it has no data, such as before the
        // first load finishes or after an empty result.
        adapter.setEmptyView(emptyView)
        getPolicyList()
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.cl_insurance_item -> {
                    // A row with an empty or null policy_url does nothing when tapped.
                    if (!TextUtils.isEmpty(this.adapter.data[position].policy_url)) {

                        val bundle = Bundle()
                        // The same URL goes under both keys, so the web screen gets a value
                        // whichever key it reads.
                        bundle.putString("web_url", this.adapter.data[position].policy_url)
                        bundle.putString("target_page_url", this.adapter.data[position].policy_url)
                        launchActivity(CurrencyWebAt::class.java, bundle)
                    }
                }
            }
        }
    }


    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())

    fun getPolicyList() {
        if (CommonUtils.isNetworkAvailable()) {
            // The request takes no filters; Gson turns the empty map into "{}", which is sent as
            // the body.
            val params = mapOf<String, Any>()
            val jsonString = Gson().toJson(params)
            dataSource.getPolicyList(CommonUtils.createJson(jsonString)).send(this)
                .subscribe(object : HttpRxObserver<IResponse<InsuranceList>>(),
                    View.OnClickListener {
                    override fun onSuccess(data: IResponse<InsuranceList>) {
                        // Every path (success, error, complete, or no network) calls
                        // finishRefresh, so the pull-to-refresh indicator never stays spinning.
                        finishRefresh.call()
                        // Replaces the whole list rather than adding to it, so each refresh shows
                        // only the latest server result.
                        adapter.setNewData(data.data?.list)
                    }

                    override fun onError(e: ApiException) {
                        // Shows the server or network error text, and the current list stays as it
                        // was.
                        toast { e.errorMessage() }
                        finishRefresh.call()
                    }

                    override fun onComplete() {
                        finishRefresh.call()
                    }

                    override fun onClick(v: View?) {
                        autoRefresh.call()
                    }

                })
        } else {
            // With no connection, no request is made and the list is left as it was.
            toastResource(R.string.network_error_info)
            finishRefresh.call()
        }
    }

    /**
     * Bound to the pull-to-refresh gesture; each pull runs the same full load that onCreate
     * starts.
     */
    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            getPolicyList()
        }

    })

    /**
     * Needed because the view model takes a Context, which a no-argument default factory cannot
     * supply.
     */
    class MyInsurancePolicyVMFactory(var context: Context) : ViewModelProvider.Factory {
        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so the factory works only when the caller asks for
            // MyInsurancePolicyVM.
            return MyInsurancePolicyVM(context) as T
        }
    }
}
