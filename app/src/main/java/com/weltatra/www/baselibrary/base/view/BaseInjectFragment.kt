/*
 * Sets a fragment up in two stages. onCreateView reads arguments and inflates the binding.
 * onViewCreated obtains the view model, binds it, subscribes the fragment's lifecycle and the view
 * model's UI events, and then calls initData and initViewObservable. Event observers are tied to
 * the view's lifecycle, so they are dropped with the view and registered again when it is
 * re-created. The loading dialog is created on first use and dismissed when the view is destroyed.
 */
package com.weltatra.www.baselibrary.base.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.weight.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * The fragment counterpart of BaseInjectActivity: inflates its data-bound layout, reads its
 * arguments (initParam) before it makes its view model (initViewModel, else the type argument's
 * class), binds the view model under initVariableId, and carries out the view model's loading,
 * start-activity and finish events.
 */
abstract class BaseInjectFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment(), IBaseAction {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    /**
     * Null until onViewCreated.
     */
    var viewModel: VM? = null
    private var loadDialog: Dialog? = null

    /**
     * Returns the layout resource to inflate.
     */
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * Returns the binding variable id that receives the view model.
     */
    abstract fun initVariableId(): Int

    open fun initViewModel(): VM? = null

    override fun initParam() {}

    override fun initData() {}

    override fun initViewObservable() {}

    open fun findView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before initContentView, so fields set from the arguments can decide the layout.
        initParam()
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        viewModel = initViewModel()
        if (viewModel == null) {
            // Index 1 is VM only when the direct superclass is BaseInjectFragment<V, VM>. A
            // non-parameterized superclass falls back to BaseViewModel.
            val t = javaClass.genericSuperclass
            @Suppress("UNCHECKED_CAST")
            val modelClass = if (t is ParameterizedType) t.actualTypeArguments[1] as Class<out ViewModel>
            else BaseViewModel::class.java
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProviders.of(this).get(modelClass) as? VM
        }
        binding.setVariable(initVariableId(), viewModel)
        // Lets the view model's @OnLifecycleEvent methods follow this fragment.
        viewModel?.let { lifecycle.addObserver(it) }
        // Registered before initData, so events fired there are observed.
        registerUIChangeLiveDataCallBack()
        initData()
        initViewObservable()
    }

    private fun registerUIChangeLiveDataCallBack() {
        val vm = viewModel ?: return
        vm.getShowLoadingEvent().observe(viewLifecycleOwner, Observer { show ->
            if (loadDialog == null) loadDialog = LoadingDialog(requireContext())
            // A null value dismisses the dialog, like false.
            if (show == true) loadDialog?.show() else loadDialog?.dismiss()
        })
        // The map must hold a Class under the CLASS key, or the cast throws; the bundle is
        // optional.
        vm.getStartActivityEvent().observe(viewLifecycleOwner, Observer { params ->
            val intent = Intent(requireContext(), params[BaseViewModel.NavKeys.clazz()] as Class<*>)
            (params[BaseViewModel.NavKeys.bundle()] as? Bundle)?.let { intent.putExtras(it) }
            startActivity(intent)
        })
        // Acts on the host activity, so the whole screen closes, not just this fragment.
        vm.getFinishEvent().observe(viewLifecycleOwner, Observer { activity?.finish() })
        vm.getOnBackPressedEvent().observe(viewLifecycleOwner, Observer { activity?.onBackPressed() })
    }

    override fun onDestroyView() {
        // Dismisses first, so a showing dialog does not outlive the fragment's view.
        loadDialog?.dismiss()
        super.onDestroyView()
    }
}
