/*
 * Binds the ClaimInformationActivity layout to the activity's fields and routes the back image and
 * the submit text to its onClick. All lookups are required, so a missing id throws while the
 * binding is being built. unbind clears the seven fields, detaches the two listeners, and throws
 * if it is called again.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimInformationActivity_ViewBinding implements Unbinder {
  private ClaimInformationActivity target;

  /**
   * Held only so unbind can detach the listener; the other five bound views get no listener and
   * are not kept.
   */
  private View view7f0a0153;

  private View view7f0a09de;

  public ClaimInformationActivity_ViewBinding(ClaimInformationActivity target) {
    // Searches from the decor view, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimInformationActivity_ViewBinding(final ClaimInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.otherInfoEdit = Utils.findRequiredViewAsType(source, R.id.other_info_edit, "field 'otherInfoEdit'", EditText.class);
    target.otherInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_info_recycler_view, "field 'otherInfoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0a09de = view;
    // Submit clicks pass through the debouncing listener, which drops rapid repeats, before they
    // reach the submit_tv branch of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.containerRecyclerView = Utils.findRequiredViewAsType(source, R.id.container_recycler_view, "field 'containerRecyclerView'", RecyclerView.class);
    target.containerContentLl = Utils.findRequiredViewAsType(source, R.id.container_content_ll, "field 'containerContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClaimInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.otherInfoEdit = null;
    target.otherInfoRecyclerView = null;
    target.submitTv = null;
    target.containerRecyclerView = null;
    target.containerContentLl = null;

    // Detaching the listeners releases the target captured by the anonymous classes, so the views
    // no longer keep the activity alive.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a09de.setOnClickListener(null);
    view7f0a09de = null;
  }
}
