/*
 * Connects ContractDetailActivity to its layout. The constructor finds each required view, stores
 * it in the activity's fields, and routes clicks on the back image and the ask-info row to the
 * activity's onClick through debouncing listeners. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind clears every bound field and listener and marks the
 * binder as spent, so a second call throws IllegalStateException.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  private View view7f0a0153;

  private View view7f0a0102;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    // The debouncing listener drops a tap that arrives too soon after another, so finish or
    // navigation is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.timeRl = Utils.findRequiredViewAsType(source, R.id.time_rl, "field 'timeRl'", RelativeLayout.class);
    target.askInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.ask_info_recycler_view, "field 'askInfoRecyclerView'", RecyclerView.class);
    target.contractRecyclerView = Utils.findRequiredViewAsType(source, R.id.contract_recycler_view, "field 'contractRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ask_info_ll, "field 'askInfoLl' and method 'onClick'");
    target.askInfoLl = Utils.castView(view, R.id.ask_info_ll, "field 'askInfoLl'", LinearLayout.class);
    view7f0a0102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.transactionDateTv = Utils.findRequiredViewAsType(source, R.id.transaction_date_tv, "field 'transactionDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // this.target also serves as the bound marker. Nulling it right after this check makes any
    // repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.timeRl = null;
    target.askInfoRecyclerView = null;
    target.contractRecyclerView = null;
    target.askInfoLl = null;
    target.transactionDateTv = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0102.setOnClickListener(null);
    view7f0a0102 = null;
  }
}
