/*
 * Binds BusinessInfoActivity's annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in the source view and assigns the result to the
 * matching package-visible field on the target. unbind nulls the same fields and drops the target,
 * so the activity must not touch these views after unbinding. The quoted field names are used only
 * to describe a failed lookup.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each of the twelve lookups is required: if an id is missing from the layout or the view has
    // a different type, the lookup throws. The activity's layout must therefore contain all twelve
    // ids.
    target.businessCreditCodeIv = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'businessCreditCodeIv'", TextView.class);
    target.businessStoreNameIv = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'businessStoreNameIv'", TextView.class);
    target.businessTypeIv = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'businessTypeIv'", TextView.class);
    target.businessRepresentIv = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'businessRepresentIv'", TextView.class);
    target.businessLicenseIv = Utils.findRequiredViewAsType(source, R.id.img_business_license, "field 'businessLicenseIv'", ImageView.class);
    target.tvSwitchCompaName = Utils.findRequiredViewAsType(source, R.id.tv_switch_company_name, "field 'tvSwitchCompaName'", TextView.class);
    target.tv_comany_head = Utils.findRequiredViewAsType(source, R.id.tv_comany_head, "field 'tv_comany_head'", TextView.class);
    target.tv_comany_name = Utils.findRequiredViewAsType(source, R.id.tv_comany_name, "field 'tv_comany_name'", TextView.class);
    target.tv_comany_identity = Utils.findRequiredViewAsType(source, R.id.tv_comany_identity, "field 'tv_comany_identity'", TextView.class);
    target.tv_comany_share = Utils.findRequiredViewAsType(source, R.id.tv_comany_share, "field 'tv_comany_share'", TextView.class);
    target.rel_switch_company = Utils.findRequiredViewAsType(source, R.id.rel_switch_company, "field 'rel_switch_company'", RelativeLayout.class);
    target.rel_switch = Utils.findRequiredViewAsType(source, R.id.rel_switch, "field 'rel_switch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of nulling fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessCreditCodeIv = null;
    target.businessStoreNameIv = null;
    target.businessTypeIv = null;
    target.businessRepresentIv = null;
    target.businessLicenseIv = null;
    target.tvSwitchCompaName = null;
    target.tv_comany_head = null;
    target.tv_comany_name = null;
    target.tv_comany_identity = null;
    target.tv_comany_share = null;
    target.rel_switch_company = null;
    target.rel_switch = null;

    // Clearing the target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
