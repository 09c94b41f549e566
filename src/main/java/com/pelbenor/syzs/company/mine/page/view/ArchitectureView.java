/*
 * Single callback handing a screen the CompanyConstituteVOListBean entries from an ArchitectureRes
 * response.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.ArchitectureRes;

import java.util.List;

public interface ArchitectureView extends BaseView {

    void showArchitectureList(List<ArchitectureRes.CompanyConstituteVOListBean> list);
}
