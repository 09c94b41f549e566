/*
 * Declares the list screen's injection graph, which draws on the shared BaseComponent plus the
 * activity and list modules to fill in ListExampleActivity.
 */
package com.pelbenor.agent.di.component;

import com.pelbenor.agent.page.activity.ListExampleActivity;
import com.pelbenor.agent.di.module.ListExampleModule;
import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.ActivityModule;

import dagger.Component;

@Component(dependencies = {
        BaseComponent.class},modules = {
        ActivityModule.class,
        ListExampleModule.class})
public interface ListExampleComponent {

     void inject(ListExampleActivity activity);
}
