/*
 * Holds typed references to the views of the real_authentication_at layout, plus the
 * RealAuthenticationVM bound to it, and offers static entry points that create or attach such a
 * binding. Both inflate overloads and bind go through DataBindingUtil with the default component,
 * which resolves the layout id to the concrete subclass. That subclass calls the protected
 * constructor with the views in its parameter order. setViewModel is abstract, so storing the
 * model and scheduling a rebind happen in the subclass, while getViewModel only reads the shared
 * mViewModel field.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for real_authentication_at (written from its Impl): the form views in the order the Impl passes them.
 * bankCardNumber holds the ID number (bank_card_no) and bankIdCardNumber the bank card number (bank_id_card_no);
 * tvCity3 is the bank province/city, bankName the bank and tvCitytv the branch.
 */
public abstract class RealAuthenticationAtBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bankCardNumberLabel;
    /**
     * A ConstraintLayout Barrier draws nothing; its position follows the edge of the views it
     * references, so it matters only to layout code.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView depositBank;
    @NonNull
    public final android.widget.TextView depositBankProvince;
    @NonNull
    public final android.widget.TextView essentialInformation;
    /**
     * bankIdCardNumber and bankCardNumber share a declared type and are adjacent constructor
     * parameters, so a swap in the caller would compile yet put each input in the other's field.
     */
    @NonNull
    public final com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText bankIdCardNumber;
    @NonNull
    public final com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText bankCardNumber;
    @NonNull
    public final android.widget.EditText realName;
    @NonNull
    public final android.widget.EditText bankMobile;
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.widget.ImageView icon3;
    @NonNull
    public final android.widget.ImageView icon4;
    @NonNull
    public final android.widget.TextView idIcon;
    @NonNull
    public final android.widget.TextView idNumber;
    @NonNull
    public final android.widget.TextView idNumberHint;
    @NonNull
    public final android.widget.ImageView idBackIcon;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.view.View line5;
    @NonNull
    public final android.view.View line6;
    @NonNull
    public final android.widget.TextView photograph;
    @NonNull
    public final android.widget.TextView photographHint;
    @NonNull
    public final android.widget.TextView realNameLabel;
    @NonNull
    public final android.widget.TextView reservedMobile;
    @NonNull
    public final android.widget.TextView subBranch;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView bankName;
    @NonNull
    public final android.widget.TextView tvCity3;
    @NonNull
    public final android.widget.TextView tvCitytv;
    /**
     * Declared as a plain View, so only View members such as visibility or click listeners are
     * reachable without a cast.
     */
    @NonNull
    public final android.view.View importantTips;

    @Bindable
    protected com.weltatra.www.app.wallet.vm.RealAuthenticationVM mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the slots for observables the
     * subclass registers. The view arguments are positional, and many share the type TextView or
     * View, so their order must match the field assignments below exactly.
     */
    protected RealAuthenticationAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView bankCardNumberLabel,
            androidx.constraintlayout.widget.Barrier barrier,
            android.widget.TextView depositBank,
            android.widget.TextView depositBankProvince,
            android.widget.TextView essentialInformation,
            com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText bankIdCardNumber,
            com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText bankCardNumber,
            android.widget.EditText realName,
            android.widget.EditText bankMobile,
            android.widget.ImageView icon1,
            android.widget.ImageView icon2,
            android.widget.ImageView icon3,
            android.widget.ImageView icon4,
            android.widget.TextView idIcon,
            android.widget.TextView idNumber,
            android.widget.TextView idNumberHint,
            android.widget.ImageView idBackIcon,
            android.view.View line1,
            android.view.View line2,
            android.view.View line3,
            android.view.View line4,
            android.view.View line5,
            android.view.View line6,
            android.widget.TextView photograph,
            android.widget.TextView photographHint,
            android.widget.TextView realNameLabel,
            android.widget.TextView reservedMobile,
            android.widget.TextView subBranch,
            android.widget.TextView text1,
            android.widget.TextView text2,
            android.widget.TextView text3,
            android.widget.TextView text4,
            android.widget.TextView bankName,
            android.widget.TextView tvCity3,
            android.widget.TextView tvCitytv,
            android.view.View importantTips) {
        super(bindingComponent, root, localFieldCount);
        this.bankCardNumberLabel = bankCardNumberLabel;
        this.barrier = barrier;
        this.depositBank = depositBank;
        this.depositBankProvince = depositBankProvince;
        this.essentialInformation = essentialInformation;
        this.bankIdCardNumber = bankIdCardNumber;
        this.bankCardNumber = bankCardNumber;
        this.realName = realName;
        this.bankMobile = bankMobile;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.idIcon = idIcon;
        this.idNumber = idNumber;
        this.idNumberHint = idNumberHint;
        this.idBackIcon = idBackIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.photograph = photograph;
        this.photographHint = photographHint;
        this.realNameLabel = realNameLabel;
        this.reservedMobile = reservedMobile;
        this.subBranch = subBranch;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.bankName = bankName;
        this.tvCity3 = tvCity3;
        this.tvCitytv = tvCitytv;
        this.importantTips = importantTips;
    }

    /**
     * Abstract here; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel);

    @Nullable
    public com.weltatra.www.app.wallet.vm.RealAuthenticationVM getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static RealAuthenticationAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the view is
        // not added to it. The cast relies on DataBindingUtil returning a binding of this type for
        // this layout id.
        return DataBindingUtil.<RealAuthenticationAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.real_authentication_at, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RealAuthenticationAtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root has no parent layout parameters until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    public static RealAuthenticationAtBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component, and casts the result to this type.
        return (RealAuthenticationAtBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.weltatra.www.app.R.layout.real_authentication_at);
    }
}
