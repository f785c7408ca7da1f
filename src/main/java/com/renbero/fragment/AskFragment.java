/*
 * Shows a view pager under three tab labels whose text carries quote counts fetched from a remote
 * call. onCreateView inflates the layout, binds the three tab TextViews and subscribes to
 * RemoteTask.getQuoteCount. When a non-null QuoteCountData arrives, it is stored and its counts
 * are written into the tabs; a null result shows a network error toast instead. The subscription
 * is kept in a field so onDestroyView can cancel it before the views are released.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.bean.QuoteCountData;
import com.renbero.task.RemoteTask;
import com.renbero.util.ToastUtil;
import com.renbero.view.MyViewPager;

import rx.Subscriber;
import rx.Subscription;

public class AskFragment extends Fragment implements View.OnClickListener {
    private TextView mActiveQuoteTab;
    private TextView mContactedQuoteTab;
    private TextView mExpiredQuoteTab;
    private MyViewPager mViewPager;
    /**
     * Last counts received. Null until onNext delivers a non-null result, and inflateCategoryTab
     * reads it without a check, so that method must only run after this is set.
     */
    private QuoteCountData mQuoteCountData;
    /**
     * Kept so onDestroyView can cancel the count request; otherwise onNext could write into tab
     * views that have already been released.
     */
    private Subscription mCountSubscription;

    public static AskFragment newInstance() {
        return new AskFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Each count becomes a String by concatenation with "" and fills the format argument of its
     * string resource. For example, activeQuoteCount 5 becomes "5" inside quote_Active_Asks.
     */
    private void inflateCategoryTab(){
        mActiveQuoteTab.setText(getString(R.string.quote_Active_Asks, "" + mQuoteCountData.activeQuoteCount));
        mContactedQuoteTab.setText(getString(R.string.quote_Contacted_Asks, "" + mQuoteCountData.contactedAskCount));
        mExpiredQuoteTab.setText(getString(R.string.quote_Expired_Ask, "" + mQuoteCountData.expiredQuoteCount));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quote, null);


        mActiveQuoteTab = view.findViewById(R.id.category_tab_1);
        mContactedQuoteTab = view.findViewById(R.id.category_tab_2);
        mExpiredQuoteTab = view.findViewById(R.id.category_tab_3);

        // onCompleted does nothing and onError only prints the stack trace. On failure the tabs
        // keep the text they had in the layout.
        mCountSubscription = RemoteTask.getQuoteCount(getActivity())
                .subscribe(new Subscriber<QuoteCountData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(QuoteCountData data) {
                        if (data != null){
                            mQuoteCountData = data;
                            inflateCategoryTab();
                        }else{
                            // A null emission is reported as a network error, and the tab text is
                            // left unchanged.
                            ToastUtil.showErrorToast(getActivity(), R.string.network_error);
                        }
                    }
                });

        mViewPager = view.findViewById(R.id.quote_viewpager);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // while swiping.
        mViewPager.setOffscreenPageLimit(3);
        // All three callbacks are empty, so page changes trigger nothing in this fragment.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mCountSubscription != null) {
            mCountSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Click handling is empty.
     */
    @Override
    public void onClick(View v) {

    }
}
