/*
 * Connects SponsorBonusActivity's six view fields to its layout. Clicks on the back button and the
 * bonus button go to onClickView through debouncing listeners. The constructor looks up each view
 * by id and casts it to the field's type. unbind nulls the fields, removes both listeners and
 * drops the stored views.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class SponsorBonusActivity_ViewBinding<T extends SponsorBonusActivity> implements Unbinder {
  protected T target;

  private View leftBtnView;

  /**
   * The bonus button has no field in the activity; this reference exists only so unbind can remove
   * its listener.
   */
  private View bounsBtnView;

  public SponsorBonusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button serves both as the leftBtn field and as a click source, so one lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'leftBtn' and method 'onClickView'");
    target.leftBtn = Utils.castView(view, R.id.btn_left, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.bonusCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.bonus_company_name_tv, "field 'bonusCompanyNameTv'", TextView.class);
    target.bounsCompanyBalanceTv = Utils.findRequiredViewAsType(source, R.id.bonus_company_balance_content_tv, "field 'bounsCompanyBalanceTv'", TextView.class);
    target.bounsMondyEd = Utils.findRequiredViewAsType(source, R.id.bouns_money_ed, "field 'bounsMondyEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bouns_btn, "method 'onClickView'");
    bounsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if called a second time, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBtn = null;
    target.titleTv = null;
    target.rightTv = null;
    target.bonusCompanyNameTv = null;
    target.bounsCompanyBalanceTv = null;
    target.bounsMondyEd = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    bounsBtnView.setOnClickListener(null);
    bounsBtnView = null;

    this.target = null;
  }
}
