/*
 * Produces a fixed list of sample rows and passes it to the view; loadData simply calls
 * requestData with no parameter and request code zero.
 */
package com.pelbenor.agent.page.presenter;

import android.content.Context;

import com.pelbenor.agent.bean.ExampleData;
import com.pelbenor.agent.page.view.ListExampleView;
import com.pelbenor.base.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ListExamplePresenter extends BasePresenter<ListExampleView> {
    public ListExamplePresenter(Context context) {
        super(context);
    }


    public void loadData(){
        requestData(null, 0);
    }

    @Override
    public void requestData(Object param, int requestCode) {
        List<ExampleData> exampleData = new ArrayList<>();
        // Eighteen rows with ids 0 to 17; names append a trailing 1, so j = 3 gives Item31 and j =
        // 10 gives Item101.
        for (int j = 0; j < 18; j++) {
            ExampleData data = new ExampleData();
            data.setId(j);
            data.setName("Item"+j+"1");
            data.setImage("https://tva1.sinaimg.cn/crop.0.0.800.800.180/0060LZgfjw8fbus95bgx1j30m80m8whu.jpg");
            exampleData.add(data);
        }
        view.showList(exampleData);
    }
}
