/*
 * Shows MaterialDialog-based dialogs and reports the user's choice or typed text back through
 * small callback interfaces. Each method builds a dialog with MaterialDialog.Builder, attaches an
 * anonymous click handler that reads state only at click time and forwards it to the caller's
 * listener, then shows it. List and message dialogs forward an int, input dialogs forward the raw
 * EditText strings, and the last two methods also return the shown dialog to the caller.
 */
package com.norvelio.eeim.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.common.design.MaterialDialog;
import com.norvelio.eeim.R;

import java.util.List;

/**
 *
 *  对话框工具类
 *
 */
public class DialogUtil {
    /**
     * Receives the int the dialog hands to a click handler: a list position for item dialogs,
     * whatever value the dialog passes for the clicked button otherwise.
     */
    public interface OnDialogItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPrePaidDialogItemListener {
        void onPrePaidItemClick(String s);
    }

    public interface OnInputDeviceItemListener {
        void onInputDeviceItemClick(String s);
    }

    /**
     * Receives the two fields' texts, bianbiOne first, then bianbiTwo.
     */
    public interface OnCTBianbiDialogItemListener {
        void onCTBianbiItemClick(String ctOne, String ctTwo);
    }

    /**
     * An empty items list switches to a message-only dialog, and a null list throws at size(). The
     * listener is called only on an item tap, so a null listener fails only then.
     */
    public static void showListDialog(Context mContext, String title, List<String> items, final OnDialogItemClickListener listener) {
        if (items.size() != 0) {
            new MaterialDialog.Builder(mContext)
                    .setTitle(title)
                    .setItems(items, new MaterialDialog.OnClickListener() {
                        @Override
                        public boolean onClick(DialogInterface dialog, int witch) {
                            // witch is the tapped item's index into items, forwarded unchanged.
                            listener.onItemClick(witch);
                            return false;
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
        } else {
            // Same title with a fixed placeholder message and only a cancel button; the listener
            // is never called here.
            new MaterialDialog.Builder(mContext)
                    .setTitle(title)
                    .setMessage("暂无标签")
                    .setNegativeButton("取消", null)
                    .create().show();
        }
    }

    /**
     * Untitled list with no buttons; unlike showListDialog it does not check for an empty list.
     */
    public static void showListNotBtnDialog(Context mContext, List<String> items, final OnDialogItemClickListener listener) {
        new MaterialDialog.Builder(mContext)
                .setItems(items, new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int witch) {
                        listener.onItemClick(witch);
                        return false;
                    }
                })
                .create().show();

    }

    public static void showMsgDialog(Context mContext, String title, String msg, final OnDialogItemClickListener listener) {
        new MaterialDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int witch) {
                        // Forwards the int the dialog gives for the confirm button, not a list
                        // position; cancel has no handler and so never reaches the listener.
                        listener.onItemClick(witch);
                        return false;
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }


    public static void prePaidDialog(Context context, final OnPrePaidDialogItemListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pre_paid, null);
        final EditText editText = (EditText) view.findViewById(R.id.rechargeAmount);

        //添加过滤器
        InputFilter[] filters = {new CashierInputFilter()};
        // setFilters replaces any filters the layout declared, so only CashierInputFilter limits
        // what can be typed.
        editText.setFilters(filters);
        new MaterialDialog.Builder(context)
                .setTitle("提示")
                .setContentView(view)
                .setPositiveButton("继续", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int witch) {
                        // Read at click time; the listener receives the text unchecked and
                        // possibly empty.
                        String amount = editText.getText().toString();
                        listener.onPrePaidItemClick(amount);
                        return false;
                    }
                })
                .setNegativeButton("暂不充值", null)
                .create().show();

    }

    public static void inputDeviceDialog(final Context context, final OnInputDeviceItemListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_device_input, null);
        // The field id matches the one in the prepaid layout, but it is looked up in this dialog's
        // own inflated view.
        final EditText editText = (EditText) view.findViewById(R.id.rechargeAmount);

        new MaterialDialog.Builder(context)
                .setTitle("编码输入")
                .setContentView(view)
                .setPositiveButton("继续", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int witch) {
                        String deviceNumber = editText.getText().toString();
                        // 编号须为 12 位且以 16 或 35 开头，否则返回 true
                        if (deviceNumber.length() != 12) {
                            ToastUtil.showToast(context, "请输入正确的设备编号");
                            return true;
                        } else {
                            if (deviceNumber.startsWith("16") || deviceNumber.startsWith("35")) {
                                listener.onInputDeviceItemClick(deviceNumber);
                            } else {
                                ToastUtil.showToast(context, "请输入正确的设备编号");
                                return true;
                            }
                        }
                        // Reached only after the listener has received an accepted number.
                        return false;
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    public static void CTDialog(Context context, final OnCTBianbiDialogItemListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ct_bianbi, null);
        final EditText editTextOne = (EditText) view.findViewById(R.id.bianbiOne);
        final EditText editTextTwo = (EditText) view.findViewById(R.id.bianbiTwo);

        new MaterialDialog.Builder(context)
                .setTitle("提示")
                .setContentView(view)
                .setPositiveButton("继续", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int witch) {
                        // Both texts go to the listener unvalidated and possibly empty.
                        String sctOne = editTextOne.getText().toString();
                        String sctTwo = editTextTwo.getText().toString();
                        listener.onCTBianbiItemClick(sctOne, sctTwo);
                        return false;
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * 显示对话框
     *
     * @param context 上下文
     * @param title   标题
     * @param message 内容
     */
    public static MaterialDialog showSimpleDialog(Context context, String title, String message, final OnDialogItemClickListener listener) {
        // Confirm-only dialog that outside touches cannot cancel; it is returned already shown so
        // the caller can dismiss it, and a null listener throws on the confirm tap.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("确定", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int witch) {
                        listener.onItemClick(witch);
                        return false;
                    }
                })
                .create();
        dialog.show();

        return dialog;
    }

    /**
     * 搜索自定义对话框
     */
    public static MaterialDialog eventSearchDialog(Context context) {
        // Content comes from the dialog_event_search layout, sized by setLayout(0.8f, 0.5f), and
        // outside touches cancel it; no listener is wired, so the caller works with the returned,
        // already shown dialog.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .setContentView(R.layout.dialog_event_search)
                .setLayout(0.8f, 0.5f)
                .setCanceledOnTouchOutside(true)
                .create();
        dialog.show();

        return dialog;
    }
}
