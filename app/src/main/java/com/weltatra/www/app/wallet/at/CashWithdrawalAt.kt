/*
 * Runs the cash withdrawal screen. walletType is read from the intent extras and handed to the
 * view model factory, and the activity then reacts to the view model's events. A max-amount event
 * limits the amount input, a fee event opens an explanation dialog, and a send-code event either
 * restarts the countdown or builds a bottom verification dialog. A success event closes that
 * dialog and shows a result box. The dialog and its countdown view are kept in fields so that
 * later events and onDestroy can reach them.
 */
package com.weltatra.www.app.wallet.at

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.UpdateWallet
import com.weltatra.www.app.databinding.CashWithdrawalAtBinding
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.wallet.vm.CashWithdeawalVM
import com.weltatra.www.app.weight.CountdownTextView
import com.weltatra.www.app.weight.DecimalInputFilter
import com.weltatra.www.baselibrary.weight.verification.PinEntryEditText
import kotlinx.android.synthetic.main.cash_withdrawal_at.*
import org.greenrobot.eventbus.EventBus

class CashWithdrawalAt: BaseInjectActivity<CashWithdrawalAtBinding, CashWithdeawalVM>() {

    /**
     * Countdown view of the most recently built verification dialog. It is null until the first
     * dialog is built and is replaced each time a new one is built.
     */
    var verificationCodeView : CountdownTextView? = null

    var cashVerificationDialog : Dialog? = null

    /**
     * 这个是钱包的类型
     */
    var walletType : String = ""


    override fun initViewModel(): CashWithdeawalVM? {
        return createViewModel()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.cash_withdrawal_at
    }

    /**
     * walletType keeps its empty default when there are no extras or no "wallet_type" string.
     */
    override fun initParam() {
        super.initParam()
        intent.extras?.let { bundle ->
            bundle.getString("wallet_type")?.let {
                walletType = it
            }
        }
    }

    /**
     * 创建ViewModel
     */
    fun createViewModel() : CashWithdeawalVM?{
         // The factory gets walletType as it is at this moment, so initParam has to run first.
         // ViewModelProviders reuses an existing instance for this activity, so the factory only
         // matters the first time the view model is created.
         return ViewModelProviders.of(this, CashWithdeawalVM.CashWithdeawalVMFactory(walletType)).get(
            CashWithdeawalVM::class.java)
    }



    override fun initVariableId(): Int {
        // 布局中ViewModel变量的BR id
        return 19
    }


    override fun initViewObservable() {
        super.initViewObservable()

        viewModel?.maxAmountEvent?.observe(this , Observer {
            // The array holds only this filter, so any filters et_price had before are replaced by
            // the one limit taken from the emitted value.
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = DecimalInputFilter(it.toDouble())
            et_price.filters = filters
        })

        viewModel?.feeExplainEvent?.observe(this , Observer {
            DialogUtils.showDialogCashExplain(this , "手续费说明" , ResourceUtils.getString(R.string.cahs_explain_content))
        })

        viewModel?.sendCodeEvent?.observe(this , Observer {
            // The event value is used as a flag. The literal "code" means a resend and only
            // restarts the existing countdown. Any other value is treated as the phone number and
            // builds a new dialog.
            if (it == "code"){
                verificationCodeView?.let {
                    it.startCountdown()
                }
            }else{
                showDialogCashVerification(it)
            }

        })

        viewModel?.withdrawSuccessEvent?.observe(this , Observer {
            cashVerificationDialog?.dismiss()

            // The wallet update is posted only when the user picks the option in the result box,
            // and the screen finishes right after posting.
            DialogUtils.showDialogSubmitTestBox(this , 2 , object : DialogUtils.OnOptionClickListener{
                override fun onOptionClick() {
                    EventBus.getDefault().post(UpdateWallet())
                    finish()
                }
            })

        })
    }

    /**
     * 提现验证弹窗
     */
    fun showDialogCashVerification(phone: String){
        // The view is inflated with no parent, so its size comes from the window attributes set
        // below.
        val view = View.inflate(this , R.layout.cash_verification_layout , null)

        val tv_verification_phone = view.findViewById<TextView>(R.id.tv_verification_phone)
        tv_verification_phone.text = "已向您${phone}的手机号发送验证码"

        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        val txt_pin_entry = view.findViewById<PinEntryEditText>(R.id.txt_pin_entry)
        verificationCodeView = view.findViewById(R.id.ct_verification_code)


        cashVerificationDialog = Dialog(this, R.style.BottomDialogTheme)

        val window = cashVerificationDialog?.window!!
        // The dialog sits at the bottom of the screen, full width and wrapping its height. Its
        // decor padding is cleared so the content reaches the screen edges.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.Popupwindow)
        val wl = window.attributes
        window.decorView.setPadding(0, 0, 0, 0)
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = wl

        cashVerificationDialog?.setContentView(view)
        cashVerificationDialog?.show()

        // The countdown starts right away, because this dialog is only built after a code has been
        // sent.
        verificationCodeView?.startCountdown()

        // Cancelling the dialog, for example with back, stops the countdown.
        cashVerificationDialog?.setOnCancelListener {
            verificationCodeView?.cancelCountdown()
        }

        iv_close.setOnClickListener {
            cashVerificationDialog?.dismiss()
        }

        //获取验证码
        verificationCodeView?.setOnClickListener {
            // This asks the view model for a new code. If it answers with "code", the observer
            // above restarts the countdown.
            viewModel?.sendVerificationCode(2)
        }

        //提交
        tv_sure.setOnClickListener {
            // The code needs at least four characters. For example, "123" only shows the toast and
            // nothing is submitted.
            if (txt_pin_entry.text.isNullOrEmpty() || txt_pin_entry.text.toString().length < 4) {
                Toast.makeText(this, "请输入提现验证码", Toast.LENGTH_SHORT).show()
            }else {
                viewModel?.submitWithdrawal(txt_pin_entry.text.toString())
            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // This stops the countdown of the last dialog built, so it does not keep running after the
        // activity is gone.
        verificationCodeView?.cancelCountdown()
    }
}
