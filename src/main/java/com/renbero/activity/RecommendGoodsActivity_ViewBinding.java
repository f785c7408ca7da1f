/*
 * Binds the recommend activity's four view fields and routes back-image taps to its onClick;
 * unbind undoes both. The back image view is kept in its own field so unbind can detach the click
 * listener after the activity's field has been cleared.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class RecommendGoodsActivity_ViewBinding implements Unbinder {
  private RecommendGoodsActivity target;

  private View backImgView;

  public RecommendGoodsActivity_ViewBinding(RecommendGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendGoodsActivity_ViewBinding(final RecommendGoodsActivity target, View source) {
    this.target = target;

    target.resultListRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_list_recycler_view, "field 'resultListRecyclerView'", RecyclerView.class);
    target.noResultTv = Utils.findRequiredViewAsType(source, R.id.no_result_tv, "field 'noResultTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // ButterKnife's debouncing listener ignores repeat taps until the current one has been
    // handled, then forwards it to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultListRecyclerView = null;
    target.noResultTv = null;
    target.backImg = null;
    target.titleRl = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
