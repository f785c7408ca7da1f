/*
 * Draws a customer-service chat button whose image follows the app language and whose badge shows
 * an unread count. Construction inflates the layout, binds the holder and draws once; attaching to
 * a window registers with the default EventBus and detaching unregisters, and the two refresh
 * events redraw on the main thread. setEnterChatListener wires the clicks: type 0 opens customer
 * service directly, and type 1 toggles two option rows, one for a person and one for a web chat
 * page.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.event.RefreshCountEvent;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerServerNoticeView extends FrameLayout {
    private Context mContext;

    private View mView;

    private ViewHolder mViewHolder;

    public CustomerServerNoticeView(@NonNull Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public CustomerServerNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public CustomerServerNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    /**
     * Drawing needs the bound holder, so setViewInfo runs only after the holder exists.
     */
    private void init(AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.view_customer_server_notice, this);
        mViewHolder = new ViewHolder(mView);
        setViewInfo();
    }

    /**
     * Public so hosts and the event handlers can redraw; it resets the image and then passes the
     * unread count to setDot.
     */
    public void setViewInfo() {
        if (CommonUtil.isChineseLanguage()) {
            mViewHolder.ntCsChatImg.setImageResource(R.mipmap.chat_cs_ch);
        } else {
            mViewHolder.ntCsChatImg.setImageResource(R.mipmap.chat_cs_en);
        }
        int unreadCount = 0;
        setDot(unreadCount);
    }

    /**
     * Non-positive counts hide the badge with INVISIBLE, which keeps its space so the layout does
     * not shift when a count appears.
     */
    private void setDot(int count) {
        if (count <= 0) {
            mViewHolder.ntTvBadgeNum.setVisibility(INVISIBLE);
        } else {
            mViewHolder.ntTvBadgeNum.setVisibility(VISIBLE);
            // Converts the count to text by concatenation; for example 5 shows "5".
            mViewHolder.ntTvBadgeNum.setText(count + "");
        }
    }
    /**
     * Each call replaces all three click listeners; types other than 0 and 1 make the frame click
     * do nothing, while the two option rows keep their own actions.
     */
    public void setEnterChatListener(final int type) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    CommonUtil.openCustomerService(getContext(), null, null);
                } else if (type == 1) {
                    // Both rows share one state, so checking one is enough to show or hide the
                    // pair together.
                    if (mViewHolder.csManLl.getVisibility() == VISIBLE) {
                        mViewHolder.csManLl.setVisibility(GONE);
                        mViewHolder.csGptLl.setVisibility(GONE);
                    } else {
                        mViewHolder.csManLl.setVisibility(VISIBLE);
                        mViewHolder.csGptLl.setVisibility(VISIBLE);
                    }
                }
            }
        });
        mViewHolder.csManLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.openCustomerService(getContext(), null, null);
            }
        });
        mViewHolder.csGptLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "zh" or "en" can reach the URL, according to the app language.
                String language="zh";
                if (CommonUtil.isChineseLanguage())language="zh";
                else language="en";
                // Opens the support chat page in MyJsWebViewActivity with the chosen language as a
                // query parameter.
                MyJsWebViewActivity.newInstance(getContext(),"https://www.support-desk.example/saas-chat?platform=app-doctor-scrap&language="+language,true);
            }
        });
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and removal on detach keep one EventBus registration per attachment,
        // since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both events only trigger a redraw, and delivery on the main thread lets the handlers touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {
        setViewInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCountEvent event) {
        setViewInfo();
    }

    /**
     * Views looked up by ButterKnife.bind; a missing id in the layout makes binding fail when the
     * view is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.nt_cs_chat_img)
        ImageView ntCsChatImg;
        @BindView(R.id.nt_tv_badge_num)
        TextView ntTvBadgeNum;
        @BindView(R.id.nt_rl)
        ConstraintLayout ntRl;
        @BindView(R.id.cs_man_ll)
        LinearLayout csManLl;
        @BindView(R.id.cs_gpt_ll)
        LinearLayout csGptLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
