/*
 * Opens a multi-item buyer quote detail screen, but only after two gates pass. First,
 * CommonUtil.needAddUserInfo decides whether to run the callback. Then the callback checks the
 * user's permission for the quote's market. If allowed, the ask id and two flags travel as intent
 * extras to onCreate, which hands them to a MultiBuyerQuoteDetailFragment. If not, a blocking
 * notice dialog names the China or international market.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.renbero.R;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.fragment.MultiBuyerQuoteDetailFragment;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MultiBuyerQuoteDetailActivity extends BaseActivity {
    /**
     * These keys are written by newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    public static final String EXTRA_FROM_FIRM_PRICE = "extra_from_firm_price";
    public static final String EXTRA_NEED_SHOW_WANT_BUY = "need_show_want_buy";
    public static final String EXTRA_QUOTE_ID = "quote_id";

    /**
     * Shorthand that passes false for fromFirmPrice.
     */
    public static void newInstance(final Context context, final long askId, final String market, final boolean needShowWantBuy) {
        newInstance(context, askId, market, needShowWantBuy, false);
    }

    public static void newInstance(final Context context, final long askId, final String market, final boolean needShowWantBuy, final boolean fromFirmPrice) {
        // All navigation happens inside actionNext. Whether and when it runs is decided by
        // CommonUtil.needAddUserInfo, so newInstance may return before any screen opens.
        CommonUtil.needAddUserInfo(context, new NeedFillUserInfoCallback() {
            @Override
            public void actionNext() {
                // Only open the detail if the user may view the quote's market
                boolean hasPermission;
                boolean isChinaMarket = false;
                // TextUtils.isEmpty is true for both null and "", so a quote without a market
                // skips the permission check and always opens.
                if (TextUtils.isEmpty(market)) {
                    hasPermission = true;
                } else {
                    // Index 1 is read for "cn" and index 0 for any other non-empty market, so the
                    // list needs at least two entries for "cn". Example: market "de" with [true,
                    // false] opens the detail; market "cn" with the same list sets isChinaMarket
                    // and shows the China notice.
                    List<Boolean> marketInfoPermission = CommonUtil.getMarketInfoPermission();
                    if ("cn".equals(market)) {
                        hasPermission = marketInfoPermission.get(1).booleanValue();
                        if (!hasPermission) {
                            isChinaMarket = true;
                        }
                    } else {
                        hasPermission = marketInfoPermission.get(0).booleanValue();
                    }
                }
                if (hasPermission) {
                    Intent intent = new Intent(context, MultiBuyerQuoteDetailActivity.class);
                    intent.putExtra(EXTRA_QUOTE_ID, askId);
                    intent.putExtra(EXTRA_NEED_SHOW_WANT_BUY, needShowWantBuy);
                    intent.putExtra(EXTRA_FROM_FIRM_PRICE, fromFirmPrice);
                    context.startActivity(intent);
                } else if (isChinaMarket) {
                    MultiBuyerQuoteDetailActivity.showNoticeDialog(context, context.getString(R.string.market_china));
                } else {
                    MultiBuyerQuoteDetailActivity.showNoticeDialog(context, context.getString(R.string.market_intl));
                }
            }
        });
    }

    /**
     * Shows a notice that cannot be dismissed by back press or an outside touch. Only the positive
     * button closes it, and AlertDialog dismisses itself on that click even though the listener
     * body is empty.
     */
    public static void showNoticeDialog(Context context, String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.dialog_notice));
        // str is the market name that gets formatted into the no-permission message.
        builder.setMessage(context.getString(R.string.dialog_msg_market_no_permission, str));
        builder.setPositiveButton(context.getString(R.string.get_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_buyer_quote_detail);
        // bundle is null only on first creation. On recreation the fragment manager restores the
        // existing fragment, and adding another one would stack a duplicate in my_content.
        if (bundle == null) {
            // A missing quote id falls back to 0L and the two flags fall back to false; the second
            // argument is always 0 from this activity.
            MultiBuyerQuoteDetailFragment fragment = MultiBuyerQuoteDetailFragment.newInstance(getIntent().getLongExtra(EXTRA_QUOTE_ID, 0L), 0, getIntent().getBooleanExtra(EXTRA_NEED_SHOW_WANT_BUY, false), getIntent().getBooleanExtra(EXTRA_FROM_FIRM_PRICE, false));
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, fragment).commit();
        }
    }
}
