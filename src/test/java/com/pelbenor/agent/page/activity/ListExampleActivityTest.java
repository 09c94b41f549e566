/*
 * Robolectric test of the agent list screen. It opens the screen through its ARouter path, checks
 * the first page of items, then checks that a pull-to-refresh and a load-more at the list's end
 * each replace the adapter's data with a new list of the same size. The Backend class rule and the
 * settled rule from Host surround every test.
 */
package com.pelbenor.agent.page.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.agent.R;
import com.pelbenor.agent.bean.ExampleData;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agent list example, opened by its ARouter path. Its presenter makes its items itself (no request to the backend);
 * the rows' fixed image address goes to the closed loopback proxy of the test run, so nothing leaves this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListExampleActivityTest {

    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    @Test
    public void agentListShowsItsItemsAndReloadsThem() throws Exception {
        // Navigation only starts the activity, and Host.next hands back the screen it started.
        ARouter.getInstance().build("/agent/list").navigation();
        Activity screen = Host.next(5000);
        Host.run(500);
        Host.show(screen);
        assertEquals(ListExampleActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The presenter produces a fixed page of 18 items, and every reload must give the same
        // count.
        assertEquals(18, adapter.getData().size());
        assertEquals("Item31", ((ExampleData) adapter.getData().get(3)).getName());
        assertTrue(Host.texts(screen).contains("Item01"));

        // assertNotSame compares identity, so the check passes only when the adapter received a
        // new list, even with equal contents.
        List<?> first = adapter.getData();
        Host.pull(screen.findViewById(R.id.refresh_layout));
        assertNotSame("a pull reloads the items", first, adapter.getData());
        assertEquals(18, adapter.getData().size());

        // Every answer re-enables load-more, so while the list's end stays in view it asks again at each frame: the
        // user scrolls back up as soon as the items come again.
        List<?> second = adapter.getData();
        // Scrolling back to the top on every data change takes the list's end out of view, so
        // load-more is not asked for again frame after frame.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                list.scrollToPosition(0);
            }
        });
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Advancing the main looper 200 ms lets the load-more request, its answer and the
        // observer's scroll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotSame("load-more at the end reloads the same items", second, adapter.getData());
        assertEquals(18, adapter.getData().size());
    }
}
