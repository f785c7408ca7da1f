/*
 * Collects shipment ids, either those passed in or those of the shipments given to the
 * constructor, and asks for their tracking data. While the request runs, the progress dialog is
 * shown. Each returned item is gathered. When the stream completes, the first item's link is
 * opened in the web page, with the whole list passed along for switching. An error only closes the
 * dialog.
 */
package com.renbero.util;

import android.content.Context;

import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.bean.ShipInfoRespData;
import com.renbero.bean.ShippingTracingData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the shipment tracking page: loads the tracking link of every shipment of an ask and shows
 * the first one, with the others to switch to.
 */
public class JIyuUtil {
    private final Context mContext;
    private final List<ShipInfoRespData> mShipInfoList;
    private final CommonProgressDialog mProgressDialog;

    public JIyuUtil(Context context, List<ShipInfoRespData> shipInfoList, CommonProgressDialog progressDialog) {
        mContext = context;
        mShipInfoList = shipInfoList;
        mProgressDialog = progressDialog;
    }

    /**
     * from 0: the given shipment ids; from 1: the shipments passed to the constructor.
     */
    public void getJiUrls(List<String> shipmentIds, int from) {
        // From 1, shipments with a null id are skipped. For example, ids 7 and null give ["7"].
        List<String> ids = new ArrayList<>();
        if (from == 0) {
            if (shipmentIds != null) {
                ids.addAll(shipmentIds);
            }
        } else if (mShipInfoList != null) {
            for (ShipInfoRespData info : mShipInfoList) {
                if (info.getShipmentId() != null) {
                    ids.add(String.valueOf(info.getShipmentId()));
                }
            }
        }
        // With no ids, no dialog is shown and no request is made.
        if (ids.isEmpty()) {
            return;
        }
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
        // Filled by onNext and read only when the stream completes.
        final List<ShippingTracingData> result = new ArrayList<>();
        RemoteTask.getJiUrls(mContext, ids).subscribe(new CommonSubscriber<ShippingTracingData>() {
            @Override
            public void onNext(ShippingTracingData data) {
                if (data != null) {
                    result.add(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismiss();
            }

            @Override
            public void onCompleted() {
                // The dialog closes before the page opens. An empty result closes it without
                // opening anything.
                dismiss();
                if (!result.isEmpty()) {
                    MyJsWebViewActivity.newInstanceByJiyu(mContext, result.get(0).getUrl(), result);
                }
            }
        });
    }

    /**
     * Checks isShowing, so it can be called whether or not the dialog is still up.
     */
    private void dismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
