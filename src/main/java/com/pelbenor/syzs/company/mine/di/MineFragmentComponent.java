/*
 * Dagger component for the mine module's fragments. It combines FragmentModule and MineModule with
 * the bindings that BaseComponent exposes, and it offers one members-injection method per fragment
 * type. The builder Dagger generates must be given both the BaseComponent and a FragmentModule
 * before build.
 */
package com.pelbenor.syzs.company.mine.di;

import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.syzs.company.mine.di.module.MineModule;
import com.pelbenor.syzs.company.mine.page.activity.AgentReviewTabFragment;
import com.pelbenor.syzs.company.mine.page.activity.AgentStatisticTabFragment;
import com.pelbenor.syzs.company.mine.page.activity.BusinessInfoFragment;
import com.pelbenor.syzs.company.mine.page.activity.CompanyStructFragment;
import com.pelbenor.syzs.company.mine.page.activity.EquityStructFragment;
import com.pelbenor.syzs.company.mine.page.activity.HomeFragment;
import com.pelbenor.syzs.company.mine.page.activity.MineFragmentMine;
import com.pelbenor.syzs.company.mine.page.activity.MineUserInfoFragment;
import com.pelbenor.syzs.company.mine.page.activity.ProjectsFragment;

import dagger.Component;

/**
 *mine 模块中 fragment 依赖注入
 */
@Component(dependencies = BaseComponent.class, modules = {FragmentModule.class, MineModule.class})
public interface MineFragmentComponent {

    // Each inject method fills the @Inject members of the fragment passed in. A fragment type not
    // listed here cannot be injected by this component. Any binding that FragmentModule and
    // MineModule do not provide must come from the BaseComponent dependency given when the
    // component is built.
    void injectHome(HomeFragment fragment);

    void injectBusinessInfo(BusinessInfoFragment fragment);

    void injectMineFragment(MineFragmentMine fragment);

    void injectAgentReviewTab(AgentReviewTabFragment fragment);

    void injectAgentStatisticTab(AgentStatisticTabFragment fragment);

    void injectCompanyStruct(CompanyStructFragment fragment);

    void injectProjects(ProjectsFragment fragment);

    // A default method rather than an abstract one, so Dagger generates nothing for it. It only
    // forwards to injectProjects, letting callers write inject(fragment) for a ProjectsFragment
    // and no other type.
    default void inject(ProjectsFragment fragment) { injectProjects(fragment); }

    void injectMineUserInfo(MineUserInfoFragment fragment);

    void injectEquityStruct(EquityStructFragment fragment);

}
