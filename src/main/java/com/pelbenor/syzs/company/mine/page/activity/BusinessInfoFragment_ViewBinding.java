/*
 * Binds BusinessInfoFragment's six annotated view fields to views in the fragment's layout and
 * clears them on unbind. The constructor performs required lookups by id and type. unbind nulls
 * each field and drops the target so that the binding cannot be cleared twice.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.widget.cardview.CardView;
import com.pelbenor.syzs.company.mine.R;

public class BusinessInfoFragment_ViewBinding<T extends BusinessInfoFragment> implements Unbinder {
  protected T target;

  public BusinessInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.businessCreditCodeIv = Utils.findRequiredViewAsType(source, R.id.business_credit_code_iv, "field 'businessCreditCodeIv'", TextView.class);
    target.businessStoreNameIv = Utils.findRequiredViewAsType(source, R.id.business_storename_iv, "field 'businessStoreNameIv'", TextView.class);
    target.businessTypeIv = Utils.findRequiredViewAsType(source, R.id.business_type_iv, "field 'businessTypeIv'", TextView.class);
    target.businessRepresentIv = Utils.findRequiredViewAsType(source, R.id.business_legal_representative_iv, "field 'businessRepresentIv'", TextView.class);
    target.businessLicenseIv = Utils.findRequiredViewAsType(source, R.id.company_license_iv, "field 'businessLicenseIv'", ImageView.class);
    // The card is the project's own CardView class, so the layout must declare that type under
    // this id or the required lookup throws.
    target.sCardView = Utils.findRequiredViewAsType(source, R.id.company_license_cardview, "field 'sCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessCreditCodeIv = null;
    target.businessStoreNameIv = null;
    target.businessTypeIv = null;
    target.businessRepresentIv = null;
    target.businessLicenseIv = null;
    target.sCardView = null;

    // Dropping the target makes any repeated unbind call throw at the guard above.
    this.target = null;
  }
}
