/*
 * Declares the component that fills the presenters of the mine-page activities: one named method
 * per activity, plus typed inject overloads for four of them that only forward to those methods.
 */
package com.pelbenor.syzs.company.mine.di;

import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.syzs.company.mine.di.module.MineModule;
import com.pelbenor.syzs.company.mine.page.activity.AgentReviewDetailsActivity;
import com.pelbenor.syzs.company.mine.page.activity.BonusRecordsActivity;
import com.pelbenor.syzs.company.mine.page.activity.BusinessInfoActivity;
import com.pelbenor.syzs.company.mine.page.activity.CompanyCompositionActivity;
import com.pelbenor.syzs.company.mine.page.activity.CompanyStandingActivity;
import com.pelbenor.syzs.company.mine.page.activity.MineIncomeActivity;
import com.pelbenor.syzs.company.mine.page.activity.NotificationsActivity;
import com.pelbenor.syzs.company.mine.page.activity.ProjectBillActivity;
import com.pelbenor.syzs.company.mine.page.activity.ProjectIntroActivity;
import com.pelbenor.syzs.company.mine.page.activity.SelectCompanyActivity;
import com.pelbenor.syzs.company.mine.page.activity.SettingActivity;
import com.pelbenor.syzs.company.mine.page.activity.SponsorBonusActivity;
import com.pelbenor.syzs.company.mine.page.activity.VersionUpdateActivity;

import dagger.Component;

/**
 * ActivityModule and MineModule supply bindings. BaseComponent is a component dependency, so its
 * instance must be given to the builder, and its presenterDependency and serviceFactory methods
 * feed every injection.
 */
@Component(modules = {ActivityModule.class,
        MineModule.class}, dependencies = {BaseComponent.class})
public interface MineActivityComponent {

    // Each method takes the activity to fill; the implementation changes it in place and returns
    // nothing.
    void injectSelectCompanyActivity(SelectCompanyActivity activity);

    void injectProjectIntroActivity(ProjectIntroActivity activity);

    void injectProjectBillActivity(ProjectBillActivity activity);

    void injectMineIncomeActivity(MineIncomeActivity activity);

    void injectCompanyStandingActivity(CompanyStandingActivity activity);

    void injectVersionUpdateActivity(VersionUpdateActivity activity);

    void injectAgentReviewDetailsActivity(AgentReviewDetailsActivity activity);

    void injectBonusRecordsActivity(BonusRecordsActivity activity);

    void injectSponsorBonusActivity(SponsorBonusActivity activity);

    void injectBusinessInfoActivity(BusinessInfoActivity activity);

    void injectCompanyCompositionActivity(CompanyCompositionActivity activity);

    void injectSettingActivity(SettingActivity activity);

    void injectNotificationsActivity(NotificationsActivity activity);

    // Default overloads exist for only four activity types, and Java picks one by the argument's
    // static type, so any other activity must call its named method. Example:
    // inject(settingActivity) runs injectSettingActivity.
    default void inject(SelectCompanyActivity activity) { injectSelectCompanyActivity(activity); }

    default void inject(ProjectIntroActivity activity) { injectProjectIntroActivity(activity); }

    default void inject(SettingActivity activity) { injectSettingActivity(activity); }

    default void inject(SponsorBonusActivity activity) { injectSponsorBonusActivity(activity); }

}
