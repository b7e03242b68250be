/*
 * Declares the binding type for the message_at layout. It holds eight views (four images, four
 * texts) supplied when the binding is built, plus a bindable MessageVM field, and offers static
 * inflate and bind helpers that go through DataBindingUtil with the default or a given
 * DataBindingComponent.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.MessageVM;

public abstract class MessageAtBinding extends ViewDataBinding {

    @Bindable
    protected MessageVM viewModel;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.ImageView fourthImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged, and the eight views are stored
     * as given.
     */
    protected MessageAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               ImageView firstImage,
                               ImageView secondImage,
                               ImageView thirdImage,
                               ImageView fourthImage,
                               TextView firstText,
                               TextView secondText,
                               TextView thirdText,
                               TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Implemented by the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable MessageVM messageVM);

    @Nullable
    public MessageVM getViewModel() {
        return viewModel;
    }


    @NonNull
    public static MessageAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.message_at under root, attaching it only when attachToRoot is true, then
     * casts the result; the cast fails if that layout maps to a different binding class.
     */
    @NonNull
    public static MessageAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MessageAtBinding) DataBindingUtil.inflate(inflater, R.layout.message_at, root, attachToRoot, component);
    }

    @NonNull
    public static MessageAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view comes back detached and no
     * parent layout params are applied.
     */
    @NonNull
    public static MessageAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MessageAtBinding) DataBindingUtil.inflate(inflater, R.layout.message_at, null, false, component);
    }


    public static MessageAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from message_at, using the given component.
     */
    public static MessageAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MessageAtBinding) bind(component, view, R.layout.message_at);
    }

}
