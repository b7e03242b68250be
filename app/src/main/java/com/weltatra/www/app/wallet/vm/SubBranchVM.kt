/*
 * Lets the user pick a bank sub-branch for the given province, city and bank. onCreate wires the
 * adapter's click handling and then fetches the branches. Each fetched branch is tagged type 0 and
 * given the bank icon, then one type-1 entry is appended. The result is kept in list and shown in
 * the adapter. Search text filters that stored list, and choosing an entry posts UpdateBanks over
 * EventBus before finishing the screen.
 */
package com.weltatra.www.app.wallet.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BranchBanksVO
import com.weltatra.www.app.bean.UpdateBanks
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.wallet.ap.SubBranchAp
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

/**
 * context is var so onCreate can swap in the lifecycle owner when that owner is itself a Context.
 */
class SubBranchVM(var context: Context, val province: String, val city: String, val bank: String, val bankIcon: String) : BaseViewModel() {

    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.select_sub_branch))
    val title = CommonToolbar(titleStr)
    val dataSource = WalletRepository(WalletDataSource())
    val adapter = SubBranchAp(null)
    /**
     * Holds the full unfiltered results that searchSubBranch filters from and restores to;
     * getBranckBanks only adds to it and nothing clears it.
     */
    val list = mutableListOf<BranchBanksVO>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Replacing the constructor context here means the input dialog is shown with the
        // lifecycle owner's context.
        if (lifecycleOwner is Context) context = lifecycleOwner
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_bank_item -> {
                    // position indexes the adapter's current data, which may be a filtered result,
                    // not list; a null branch_bank throws here.
                    EventBus.getDefault().post(UpdateBanks(bank, this@SubBranchVM.adapter.data[position].branch_bank!!))
                    finishEvent().call()
                }
                R.id.ll_input_item -> {
                    // The name typed into the dialog is posted with the same bank, just as a
                    // tapped branch would be.
                    DialogUtils.showDialogInputSub(context, "输入支行名称", "示例：上海市浦东新区杨思支行", "请输入支行名称"
                            , object : DialogUtils.OnOptionTwoClickListener {
                        override fun onOptionClick(str: String) {
                            EventBus.getDefault().post(UpdateBanks(bank, str))
                            finishEvent().call()
                        }
                    })
                }
            }
        }
        // Called after the listener is set, so rows delivered by the request are already
        // clickable.
        getBranckBanks()
    }

    val searchSubBranch = BindingCommand<String>(object : BindingConsumer<String> {
        override fun call(t: String) {
            // An empty query shows the whole stored list again instead of filtering it.
            if (!TextUtils.isEmpty(t)) {
                adapter.setNewData(search(t, this@SubBranchVM.list))
            } else {
                adapter.setNewData(this@SubBranchVM.list)
            }
        }
    })

    // Entries whose type is not 0 are always kept; bank entries are matched by branch name
    fun search(name: String, list: List<BranchBanksVO>): List<BranchBanksVO> {
        // quote makes the query literal, so characters like "." or "(" match only themselves. find
        // matches anywhere in the name and is case-sensitive: "Pudong" matches "Shanghai Pudong
        // Branch" but "pudong" does not.
        val pt = Pattern.compile(Pattern.quote(name))
        val filter = mutableListOf<BranchBanksVO>()
        list.forEach { vo ->
            when (vo.type) {
                0 -> {
                    if (pt.matcher(vo.branch_bank).find()) filter.add(vo)
                }
                else -> {
                    filter.add(vo)
                }
            }
        }
        return filter
    }

    fun getBranckBanks() {
        // Without a network connection no request is made and list stays as it was.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The three constructor values become the JSON request body.
        val param = mapOf("province" to this.province, "city" to this.city, "bank" to this.bank)
        val params = Gson().toJson(param)
        RequestHelper.request(dataSource.getBranchBanks(CommonUtils.createJson(params)), this).subscribe(object : ResponseObserver<IResponse<MutableList<BranchBanksVO>>>() {
            override fun onStart() {
                super.onStart()
                loading.value = true
            }

            override fun onSuccess(t: IResponse<MutableList<BranchBanksVO>>) {
                loading.value = false
                // A response whose data is null throws here.
                val data = t.data!!
                data.forEach {
                    it.type = 0
                    it.bank_icon = bankIcon
                }
                // Appended after the branches, so this type-1 entry comes last and, having type 1,
                // is kept by every search.
                data.add(BranchBanksVO(1))
                this@SubBranchVM.list.addAll(data)
                adapter.setNewData(this@SubBranchVM.list)
            }

            override fun onError(e: ApiException) {
                loading.value = false
                toast { e.errorMessage() }
            }

            override fun onComplete() {
                loading.value = false
            }
        })
    }

    /**
     * Returns a SubBranchVM built from these arguments for whatever class is requested, cast to T.
     */
    class SubBranchVMFactory(val context: Context, val province: String, val city: String, val bank: String, val bankIcon: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SubBranchVM(context, province, city, bank, bankIcon) as T
        }
    }
}
