/*
 * Builds bottom-anchored, full-width dialogs from two layouts: a notice dialog with an optional
 * title and up to three buttons, and a bottom menu with two options and a cancel entry. The notice
 * path runs through createDialog, which creates and shows an AlertDialog. showDialogWithButtons
 * then swaps in its own content view and wires each button to dismiss before calling the caller's
 * listener, and the confirm overloads are thin wrappers over that path. The bottom menu instead
 * sets its view on the builder, calls the callback before dismissing, and shows the dialog last.
 */
package com.weltatra.www.baselibrary.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weltatra.www.baselibrary.R;

public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Click callback for the showBottomMenu options; unlike View.OnClickListener, it receives no
     * view.
     */
    public interface ActionCallback {

        void onSelect();

    }


    public static Dialog showConfirmDialog(Context context, View.OnClickListener firstListener) {
        // Uses the sure and cancel string resources as button texts and an empty title, which
        // hides the title.
        return showConfirmDialog(context, "", context.getString(R.string.sure),
                context.getString(R.string.cancel), firstListener);
    }

    public static Dialog showConfirmDialog(Context context, String title, View.OnClickListener firstListener) {
        return showConfirmDialog(context, title, context.getString(R.string.sure),
                context.getString(R.string.cancel), firstListener);
    }

    /***
     * 确认取消 二选一
     */
    public static Dialog showConfirmDialog(Context context, String title, String firstOptionText, String cancelOptionText, View.OnClickListener firstListener) {
        // The empty first option hides the first button, so the confirm text and firstListener go
        // to the second button.
        return showDialogWithButtons(context, title, "", firstOptionText, cancelOptionText, null, firstListener);
    }

    /***
     * 可单一选择,可二选一,可三选一
     */
    public static Dialog showDialogWithButtons(Context context, String title, String firstOptionText, String secondOptionText, String cancelOptionText, View.OnClickListener firstListener, View.OnClickListener secondListener) {
        // createDialog has already shown the dialog, so the AlertDialog has installed its own
        // layout, and the setContentView call below replaces it.
        Dialog dialog = createDialog(context);

        dialog.show();
        Window window = dialog.getWindow();

        //设置显示内容
        View view = View.inflate(context, R.layout.dlg_notice, null);

        window.setContentView(view);
        WindowManager.LayoutParams wl = window.getAttributes();
        //以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //设置显示位置
        wl.gravity = Gravity.BOTTOM;
        // Changes to the attributes take effect only once they are written back here.
        window.setAttributes(wl);

        TextView dialogTitle = view.findViewById(R.id.dlg_title_tv);
        View line1 = view.findViewById(R.id.lin1);
        Button btnFirstOption = view.findViewById(R.id.dlg_sure_btn1);
        View line2 = view.findViewById(R.id.lin2);
        Button btnSecondOption = view.findViewById(R.id.dlg_sure_btn2);
        Button btnCancel = view.findViewById(R.id.dlg_cancel_btn);

        //设置标题信息
        if (TextUtils.isEmpty(title)) {
            // An empty or null title hides both the title text and lin1.
            dialogTitle.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            dialogTitle.setText(title);
        }

        //判断是二选一--确认、取消
        if (TextUtils.isEmpty(firstOptionText)) {
            // With no first option text, that button and lin2 are hidden, leaving two buttons.
            btnFirstOption.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            btnFirstOption.setText(firstOptionText);
            btnFirstOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the dialog is already gone when the listener runs.
                    dismissDialog(dialog);
                    if (firstListener != null) {
                        firstListener.onClick(v);
                    }

                }
            });
        }

        // The second and cancel buttons are always visible; empty texts fall back to the sure and
        // cancel string resources.
        if (TextUtils.isEmpty(secondOptionText)) {
            secondOptionText = context.getString(R.string.sure);
        }
        btnSecondOption.setText(secondOptionText);
        btnSecondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (secondListener != null) {
                    secondListener.onClick(v);
                }
            }
        });
        if (TextUtils.isEmpty(cancelOptionText)) {
            cancelOptionText = context.getString(R.string.cancel);
        }
        btnCancel.setText(cancelOptionText);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; no callback is offered for it.
                dismissDialog(dialog);
            }
        });


        // A back press or a touch outside also dismisses the dialog, without calling any listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;

    }


    public static void dismissDialog(Dialog dialog) {
        // Null and already hidden dialogs are skipped, so a second call does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void closeDialog(Dialog dialog) {
        dismissDialog(dialog);
    }


    public static Dialog createDialog(Context context) {

        final Dialog dialog = new AlertDialog.Builder(context).create();
        // Showing here, before any content is set, lets showDialogWithButtons replace the
        // AlertDialog's layout.
        dialog.show();

        Window window = dialog.getWindow();
        //设置显示动画
        window.setWindowAnimations(R.style.local_dialog_anim);
        // The transparent background lets the inflated layout show instead of the default dialog
        // frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }


    public static Dialog showBottomMenu(Context context, String firstOptionText, String secondOptionText, String cancelOptionText, ActionCallback firstCallback, ActionCallback secondCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final AlertDialog dialog;
        //设置显示内容
        View view = View.inflate(context, R.layout.bottom_alertdialog_layout, null);
        // Setting the view on the builder lets the AlertDialog place it itself, so this dialog
        // need not be shown before it is configured.
        builder.setView(view);

        dialog = builder.create();
        Window window = dialog.getWindow();
        //设置显示动画
        window.setWindowAnimations(R.style.local_dialog_anim);
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams wl = window.getAttributes();
        //以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //设置显示位置
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        TextView firstOptionTextView = (TextView) view.findViewById(R.id.btn_first_option);
        TextView secondOptionTextView = (TextView) view.findViewById(R.id.btn_second_option);
        TextView cancelOptionTextView = (TextView) view.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(firstOptionText)) {
            firstOptionTextView.setText(firstOptionText);
        } else {
            firstOptionTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(secondOptionText)) {
            secondOptionTextView.setText(secondOptionText);
        } else {
            secondOptionTextView.setVisibility(View.GONE);
        }
        // An empty cancel text keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(cancelOptionText)) {
            cancelOptionTextView.setText(cancelOptionText);
        }
        firstOptionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the callback runs before dismissal, the reverse of the order in
                // showDialogWithButtons.
                if (firstCallback != null) {
                    firstCallback.onSelect();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        secondOptionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondCallback != null) {
                    secondCallback.onSelect();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        cancelOptionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // The dialog is shown only after all views, window attributes and listeners are in place.
        dialog.show();

        return dialog;
    }


}
