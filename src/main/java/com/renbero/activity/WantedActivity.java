/*
 * Hosts AddCategoryFragment, passing it the "add_category_from" int from the starting intent,
 * which defaults to 0. The one-argument newInstance behaves like passing 0. The same value decides
 * back handling. With 0, back closes the screen as usual. With any other value the press is only
 * logged, and the screen stays open.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.fragment.AddCategoryFragment;
import com.renbero.util.StatisticUtil;

/**
 * 求购分类选择帖子大类
 */
public class WantedActivity extends BaseActivity {

    public static void newInstance(Context context,int addCategoryFrom){
        Intent intent = new Intent(context,WantedActivity.class);
        intent.putExtra("add_category_from",addCategoryFrom);
        context.startActivity(intent);
    }

    public static void newInstance(Context context){
        Intent intent = new Intent(context, WantedActivity.class);
        intent.putExtra("add_category_from",0);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wanted);


        AddCategoryFragment fragment = AddCategoryFragment.newInstance(getIntent().getIntExtra("add_category_from",0));
        // The fragment object is built on every creation but added only on a fresh start; after
        // recreation the fragment manager restores the earlier one, and this new instance goes
        // unused.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.my_content,fragment).commit();
        }
        StatisticUtil.eventClick("page_show_category_push");

    }

    @Override
    public void onBackPressed() {
        StatisticUtil.eventClick("back_wanted");
        // With a non-zero origin, super is skipped, so back does nothing beyond the statistics
        // event.
        if(getIntent().getIntExtra("add_category_from",0) == 0){
            super.onBackPressed();
        }
    }
}
