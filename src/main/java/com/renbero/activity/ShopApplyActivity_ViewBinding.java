/*
 * Binds the shop application form's views to ShopApplyActivity and routes its clicks to the
 * activity's single onClick(View). The constructor looks up views under a root view, and five of
 * them also get a debouncing listener that passes the clicked view to target.onClick, which tells
 * them apart by id. The binding keeps its own reference to each clickable view, so unbind can
 * detach those listeners after clearing the activity's fields. unbind may run only once.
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

public class ShopApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives both the views and the clicks. unbind sets it to null to mark the
   * binding as spent.
   */
  private ShopApplyActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, so unbind can remove their
   * listeners. Three of them have no activity field at all and are reachable only through these.
   */
  private View backImgView;

  private View submitTvView;

  private View totalEmployeesRlView;

  private View yearEstablishRlView;

  private View countryRlView;

  public ShopApplyActivity_ViewBinding(ShopApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. Every listener therefore keeps
   * the activity reachable until unbind removes it.
   */
  public ShopApplyActivity_ViewBinding(final ShopApplyActivity target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click method is found once as a plain View and then cast, so
    // the field and the listener share one instance. The cast fails with an exception naming the
    // field if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and calls doClick only for the ones
    // it accepts. Every listener in this constructor forwards the same way, so onClick gets the
    // tapped view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyNameContentTv = Utils.findRequiredViewAsType(source, R.id.company_name_content_tv, "field 'companyNameContentTv'", TextView.class);
    target.factoryNumbTv = Utils.findRequiredViewAsType(source, R.id.factory_numb_tv, "field 'factoryNumbTv'", TextView.class);
    target.factoryNumbEdit = Utils.findRequiredViewAsType(source, R.id.factory_numb_edit, "field 'factoryNumbEdit'", EditText.class);
    target.employeeNumbTv = Utils.findRequiredViewAsType(source, R.id.employee_numb_tv, "field 'employeeNumbTv'", TextView.class);
    target.employeeNumbContentTv = Utils.findRequiredViewAsType(source, R.id.employee_numb_content_tv, "field 'employeeNumbContentTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.createTimeContentTv = Utils.findRequiredViewAsType(source, R.id.create_time_content_tv, "field 'createTimeContentTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.countryContentTv = Utils.findRequiredViewAsType(source, R.id.country_content_tv, "field 'countryContentTv'", TextView.class);
    target.enterpriseProfileEdit = Utils.findRequiredViewAsType(source, R.id.enterprise_profile_edit, "field 'enterpriseProfileEdit'", EditText.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.scrollInnerLl = Utils.findRequiredViewAsType(source, R.id.scroll_inner_ll, "field 'scrollInnerLl'", LinearLayout.class);
    // The submit button is bound like the back image: a field plus click forwarding, with the view
    // kept in submitTvView for unbind.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.checkingContentLl = Utils.findRequiredViewAsType(source, R.id.checking_content_ll, "field 'checkingContentLl'", LinearLayout.class);
    target.refuseContentLl = Utils.findRequiredViewAsType(source, R.id.refuse_content_ll, "field 'refuseContentLl'", LinearLayout.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", TextView.class);
    // The employee count, year established and country rows only need click handling. Their lookup
    // description names just the method, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.total_employees_rl, "method 'onClick'");
    totalEmployeesRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_establish_rl, "method 'onClick'");
    yearEstablishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_rl, "method 'onClick'");
    countryRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields first, then detaches each stored listener. Without the second half, the
   * views would still hold listeners that reference the activity.
   */
  @Override
  public void unbind() {
    ShopApplyActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.titleRl = null;
    target.companyNameTv = null;
    target.companyNameContentTv = null;
    target.factoryNumbTv = null;
    target.factoryNumbEdit = null;
    target.employeeNumbTv = null;
    target.employeeNumbContentTv = null;
    target.createTimeTv = null;
    target.createTimeContentTv = null;
    target.countryTv = null;
    target.countryContentTv = null;
    target.enterpriseProfileEdit = null;
    target.imgRecyclerView = null;
    target.scrollInnerLl = null;
    target.submitTv = null;
    target.bottomLl = null;
    target.checkingContentLl = null;
    target.refuseContentLl = null;
    target.refuseReasonTv = null;

    // These stored views are non-null here: the constructor either set all five or threw before
    // returning, so no null checks are needed.
    backImgView.setOnClickListener(null);
    backImgView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    totalEmployeesRlView.setOnClickListener(null);
    totalEmployeesRlView = null;
    yearEstablishRlView.setOnClickListener(null);
    yearEstablishRlView = null;
    countryRlView.setOnClickListener(null);
    countryRlView = null;
  }
}
