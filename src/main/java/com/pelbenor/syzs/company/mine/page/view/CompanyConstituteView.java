package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;

import java.util.List;

/**
 * Receives the flattened constituent list, and separately an empty result instead of data.
 */
public interface CompanyConstituteView extends BaseView {

    void showConstituteList(List<CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean> list);

    void showEmptyList();
}
