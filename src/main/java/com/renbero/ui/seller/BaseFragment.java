/*
 * Base fragment that gives subclasses a modal spinner dialog. The dialog is built in
 * onActivityCreated, shown and hidden through showLoading and hideLoading, and dismissed in
 * onDestroyView if still visible so it does not outlive the view.
 */
package com.renbero.ui.seller;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public static BaseFragment newInstance() {
        BaseFragment fragment = new BaseFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Null until onActivityCreated runs, so showLoading and hideLoading must not be called before
     * then.
     */
    ProgressDialog loadingView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingView = new ProgressDialog(getActivity());
        loadingView.setIndeterminate(false);
        loadingView.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingView.setMessage("loading...");
        // Not cancelable: Back and outside taps cannot close it; only hideLoading or onDestroyView
        // does.
        loadingView.setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
        super.onDestroyView();
    }

    public void showLoading() {
        loadingView.show();
    }

    public void hideLoading() {
        loadingView.dismiss();
    }
}
