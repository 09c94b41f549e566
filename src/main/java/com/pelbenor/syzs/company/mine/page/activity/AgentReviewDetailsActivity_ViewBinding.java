/*
 * Binds AgentReviewDetailsActivity's fields to views in the inflated layout and routes clicks on
 * the two buttons and four images to onViewClicked. Each clickable view is also kept in its own
 * field so unbind can detach its listener; the other views are only assigned. Every lookup is
 * required, so the constructor fails if any id is missing from source. unbind nulls the activity's
 * fields, removes the listeners and drops target, so later calls fail.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class AgentReviewDetailsActivity_ViewBinding<T extends AgentReviewDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the five view fields below serve
   * the same purpose.
   */
  private View rejectView;

  private View passView;

  private View licenseView;

  private View permitView;

  private View cardFrontView;

  private View cardBackView;

  /**
   * target is final because the anonymous click listeners created below capture it.
   */
  public AgentReviewDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    View view;
    // The lookup and the cast are split, so the untyped view can receive a listener while the
    // typed one goes into the field. The description names the field and method for the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.delegate_info_reject_btn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = Utils.castView(view, R.id.delegate_info_reject_btn, "field 'rejectBtn'", Button.class);
    rejectView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is forwarded, so onViewClicked tells the six views apart by
        // getId.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delegate_info_pasee_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.delegate_info_pasee_btn, "field 'passBtn'", Button.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAuthentAccountTv = Utils.findRequiredViewAsType(source, R.id.mine_account_tv, "field 'mAuthentAccountTv'", TextView.class);
    target.mAuthentStatusTv = Utils.findRequiredViewAsType(source, R.id.mine_authent_status_tv, "field 'mAuthentStatusTv'", TextView.class);
    target.mAuthentNameTv = Utils.findRequiredViewAsType(source, R.id.mine_authent_name_tv, "field 'mAuthentNameTv'", TextView.class);
    target.mAuthentOpratorTv = Utils.findRequiredViewAsType(source, R.id.mine_oprator_tv, "field 'mAuthentOpratorTv'", TextView.class);
    target.mAuthentTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_authent_type_tv, "field 'mAuthentTypeTv'", TextView.class);
    target.mRegistCodeTv = Utils.findRequiredViewAsType(source, R.id.mine_regist_code_tv, "field 'mRegistCodeTv'", TextView.class);
    target.mBankcardNumberTv = Utils.findRequiredViewAsType(source, R.id.mine_bankcard_number_tv, "field 'mBankcardNumberTv'", TextView.class);
    target.mBankcardAccountTv = Utils.findRequiredViewAsType(source, R.id.mine_bankcard_account_tv, "field 'mBankcardAccountTv'", TextView.class);
    target.mBankcardNameTv = Utils.findRequiredViewAsType(source, R.id.mine_bankcard_name_tv, "field 'mBankcardNameTv'", TextView.class);
    // The four image views use the same pattern as the buttons, so tapping any picture also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_license_iv, "field 'mLicenseIv' and method 'onViewClicked'");
    target.mLicenseIv = Utils.castView(view, R.id.mine_license_iv, "field 'mLicenseIv'", ImageView.class);
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_permit_iv, "field 'mPermitIv' and method 'onViewClicked'");
    target.mPermitIv = Utils.castView(view, R.id.mine_permit_iv, "field 'mPermitIv'", ImageView.class);
    permitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_card_front_iv, "field 'mCardFrontIv' and method 'onViewClicked'");
    target.mCardFrontIv = Utils.castView(view, R.id.mine_card_front_iv, "field 'mCardFrontIv'", ImageView.class);
    cardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_card_back_iv, "field 'mCardBackIv' and method 'onViewClicked'");
    target.mCardBackIv = Utils.castView(view, R.id.mine_card_back_iv, "field 'mCardBackIv'", ImageView.class);
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The button and remark containers are bound as plain View because the activity only toggles
    // their visibility.
    target.mButtonLayout = Utils.findRequiredView(source, R.id.mine_button_layout, "field 'mButtonLayout'");
    target.mAuthentRemarkLayout = Utils.findRequiredView(source, R.id.mine_authent_remark_layout, "field 'mAuthentRemarkLayout'");
    // The remark text view is not clickable, so it is assigned directly without a stored
    // reference.
    target.mAuthentRemarkTv = Utils.findRequiredViewAsType(source, R.id.mine_authent_remarks_tv, "field 'mAuthentRemarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.rejectBtn = null;
    target.passBtn = null;
    target.mAuthentAccountTv = null;
    target.mAuthentStatusTv = null;
    target.mAuthentNameTv = null;
    target.mAuthentOpratorTv = null;
    target.mAuthentTypeTv = null;
    target.mRegistCodeTv = null;
    target.mBankcardNumberTv = null;
    target.mBankcardAccountTv = null;
    target.mBankcardNameTv = null;
    target.mLicenseIv = null;
    target.mPermitIv = null;
    target.mCardFrontIv = null;
    target.mCardBackIv = null;
    target.mButtonLayout = null;
    target.mAuthentRemarkLayout = null;
    target.mAuthentRemarkTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reach the activity.
    rejectView.setOnClickListener(null);
    rejectView = null;
    passView.setOnClickListener(null);
    passView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    permitView.setOnClickListener(null);
    permitView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;

    // target is cleared last, after every field and listener, so the guard above rejects any later
    // call.
    this.target = null;
  }
}
