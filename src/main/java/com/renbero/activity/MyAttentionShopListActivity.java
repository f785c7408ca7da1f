/*
 * Shows the user's followed-shop list by hosting a ShopListFragment built with true. The back
 * image finishes the activity.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.renbero.R;
import com.renbero.fragment.ShopListFragment;

public class MyAttentionShopListActivity extends BaseActivity {
    private ImageView backImg;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, MyAttentionShopListActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_attention_shop_list);
        // The cast requires back_img in this layout to be an ImageView.
        this.backImg = (ImageView)findViewById(R.id.back_img);
        // The fragment is added only on first creation, because a recreated activity gets it back
        // from saved state.
        if (bundle == null) {
            ShopListFragment fragment = ShopListFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, fragment).commit();
        }
        this.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to whatever screen is below it.
                MyAttentionShopListActivity.this.finish();
            }
        });
    }
}
