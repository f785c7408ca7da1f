/*
 * Connects a ScrapWikiView.ViewHolder to its inflated layout. The constructor looks up five views
 * by id in source and stores them in the holder's fields, and unbind clears those fields again.
 * The target reference also serves as a one-shot flag, so unbind may succeed only once per
 * binding.
 */
package com.renbero.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ScrapWikiView$ViewHolder_ViewBinding implements Unbinder {
  private ScrapWikiView.ViewHolder target;

  public ScrapWikiView$ViewHolder_ViewBinding(ScrapWikiView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a view of another class, makes
    // construction fail with the holder field's name in the message.
    target.scrapWikiTitleTv = Utils.findRequiredViewAsType(source, R.id.scrap_wiki_title_tv, "field 'scrapWikiTitleTv'", TextView.class);
    target.referencePriceTv = Utils.findRequiredViewAsType(source, R.id.reference_price_tv, "field 'referencePriceTv'", TextView.class);
    target.recentPriceTv = Utils.findRequiredViewAsType(source, R.id.recent_price_tv, "field 'recentPriceTv'", TextView.class);
    target.transactionFeedbackTv = Utils.findRequiredViewAsType(source, R.id.transaction_feedback_tv, "field 'transactionFeedbackTv'", TextView.class);
    target.scrapWikiContentLl = Utils.findRequiredViewAsType(source, R.id.scrap_wiki_content_ll, "field 'scrapWikiContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrapWikiView.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrapWikiTitleTv = null;
    target.referencePriceTv = null;
    target.recentPriceTv = null;
    target.transactionFeedbackTv = null;
    target.scrapWikiContentLl = null;
  }
}
