/*
 * Contract the list presenter calls to deliver rows to the screen.
 */
package com.pelbenor.agent.page.view;

import com.pelbenor.agent.bean.ExampleData;
import com.pelbenor.base.base.BaseView;

import java.util.List;

public interface ListExampleView extends BaseView {
    void showList(List<ExampleData> exampleData);
}
