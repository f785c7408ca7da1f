package com.renbero.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.SellerValidTime;
import com.renbero.common.ChooseInfoUtil;
import com.renbero.manager.GalleryManager;

import java.util.List;

/**
 * Small choice dialogs.
 */
public class DialogUtil {

    public interface DialogCallback {
        void onChooseCallback(int type, Object obj);
    }

    /**
     * Lets the seller pick the validity period of an ask from the cached dictionary; the chosen
     * SellerValidTime goes to the callback (type = its position). The current one is checked.
     */
    public static void showChooseValidTime(final Context context, final DialogCallback callback,
                                           SellerValidTime current) {
        final List<SellerValidTime> list = ChooseInfoUtil.getValidTimeList();
        if (list.isEmpty()) {
            return;
        }
        String[] items = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).myTransToString(context);
            if (current != null && current.getDictDataId() == list.get(i).getDictDataId()) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onChooseCallback(which, list.get(which));
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Asks for a gallery group name: a new group when galleryGroup is null, otherwise a new name
     * for it. An empty name is refused with a hint and the dialog stays open; otherwise
     * GalleryManager creates or renames the group and tells the listener.
     */
    public static void editGroupNameDialog(final Context context, final GalleryGroup galleryGroup,
                                           final GalleryManager.EditGroupListener listener) {
        final EditText editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(R.string.enter_group_name_tip);
        if (galleryGroup != null) {
            editText.setText(galleryGroup.groupName);
            editText.setSelection(editText.length());
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(galleryGroup == null ? R.string.new_group : R.string.new_group_name)
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.common_confirm, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showErrorToast(context, R.string.enter_group_name_tip);
                    return;
                }
                dialog.dismiss();
                GalleryManager.getInstance().modifyGroup(context, galleryGroup, name, listener);
            }
        });
    }
}
