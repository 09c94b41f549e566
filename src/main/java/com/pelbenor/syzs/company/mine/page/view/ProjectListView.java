/*
 * Single callback that hands a screen the list of project entries from a project list response.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.ProjectListRes;

import java.util.List;

public interface ProjectListView extends BaseView {

    void showProjectList(List<ProjectListRes.ProjectListBean> list);
}
