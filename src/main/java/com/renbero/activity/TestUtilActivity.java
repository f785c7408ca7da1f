/*
 * Shows a vertical list of twenty entries, each an empty string, through TestListAdapter. onCreate
 * applies the language setting, inflates the layout, binds views with ButterKnife and then runs
 * the init steps in order. initView relies on recyclerView already being bound, so it has to run
 * after ButterKnife.bind.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.TestListAdapter;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class TestUtilActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommonProgressDialog mCommonProgressDialog;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Lets any Context open this screen without building the Intent itself.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, TestUtilActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is in place before the layout is
        // inflated.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_test_util);
        // Fills recyclerView. Every use of that field must come after this call.
        ButterKnife.bind(this);
        initIntentData();
        initData();
        initView();
    }

    private void initIntentData() {

    }

    private void initData() {

    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A vertical layout manager makes the items stack top to bottom in a scrolling column.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        final List<Object> list = new ArrayList<>();
        // Adds twenty identical empty strings, so the list's size is fixed at twenty.
        for(int i = 0 ; i < 20; i++) {
            list.add("");
        }
        TestListAdapter testListAdapter = new TestListAdapter(this, list);
        recyclerView.setAdapter(testListAdapter);
    }
}
