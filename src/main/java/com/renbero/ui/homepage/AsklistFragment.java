/*
 * Fragment whose view is the fragment_asklist layout. Once the host activity exists, it takes over
 * the host's ask_backicon_img click, so the back icon opens HomepageActivity on item 2 and closes
 * the host. newInstance stores the page number in the arguments under "args".
 */
package com.renbero.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renbero.MainApplication;
import com.renbero.R;
import com.renbero.adapter.MyFragmentPagerAdapter;
import com.renbero.data.bean.AsklistBean;
import com.renbero.data.bean.WantedAskJavaBean;
import com.renbero.data.bean.WantedToAskBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AsklistFragment extends Fragment {
    ImageView asklist_top_back_icon;
    TextView asklist_top_tv;
    String category_name;
    SwipeRefreshLayout swipeRefreshLayout;
    ListView askListview;
    private TabLayout tablayout;
    private ViewPager mViewPager;
    private MyFragmentPagerAdapter myAdapter;
    AsklistBean asklistBean;
    WantedToAskBean wantedToAskBean;
    WantedAskJavaBean wantedAskJavaBean;
    int wantedId,quoteId,askId, accountId;
    double price;
    MainApplication app;
    private List<String> mTabList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Four icons in market, wanted, quote, account order, with the pressed version at the same
     * index in mTabpressImgs.
     */
    private int[] mTabImgs = new int[]{R.drawable.market, R.drawable.wanted,R.drawable.quote,R.drawable.account};
    private int[] mTabpressImgs = new int[]{R.drawable.market_press, R.drawable.wanted_press,R.drawable.quote_press,R.drawable.account_press};
    private int CurrentItem=1;
    String language;
    String header_language="English";

    public static AsklistFragment newInstance(int page) {
        AsklistFragment fragment = new AsklistFragment();
        Bundle args = new Bundle();
        args.putInt("args", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("market","onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_asklist, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The icon is looked up in the activity's view tree, not this fragment's, so the host
        // layout must contain ask_backicon_img or the next line fails.
        asklist_top_back_icon = (ImageView)getActivity().findViewById(R.id.ask_backicon_img);

        // setOnClickListener replaces any click listener the host already put on that icon.
        asklist_top_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("asklistFragment","asklist_top_back_icon onClick");
                Intent intent = new Intent();
                // These are the same extras the activity tabs use: CurrentItem 2 and
                // mFragments_case 1.
                intent.putExtra("CurrentItem",2);
                intent.putExtra("mFragments_case",1);
                intent.setClass(getActivity(), HomepageActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }
}
