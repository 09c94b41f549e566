/*
 * Checks the mine tab for two users of company 1. The profile fields and level icon follow the
 * logged-in account, each row starts its screen with the expected extras, and a logout or a
 * session deleted on the backend ends the login. Rows are tapped on the tab and read back through
 * started, so most screens are checked only as intents, never launched. Logout is checked both in
 * LoginSession and in the backend's sessions array.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pelbenor.project_base.base.WebViewActivity;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.auth.page.activity.LoginActivity;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelbenor.syzs.company.host.Host.icon;
import static com.pelbenor.syzs.company.host.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mine tab of the main screen after a login, and the screens its rows open. */
public class MineTabTest extends MineJobs {

    @Test
    public void mineTabShowsProfileRowsOpenTheirScreensAndLogoutEndsSession() throws Exception {
        // zhangsan01 in company 1 holds both posts 法人 and 高管 and has level 1, shown as
        // icon_level1.
        MainActivity main = mineTab("zhangsan01", 1);
        Host.show(main);
        assertEquals("张三", text(main, R.id.tv_head));
        assertEquals("zhangsan01", text(main, R.id.tv_nick_name));
        assertEquals("13800138000", text(main, R.id.tv_phone));
        assertEquals("示例科技有限公司 | 法人、高管", text(main, R.id.tv_company_post));
        assertEquals(R.drawable.icon_level1, icon(main, R.id.img_vip_grade));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_notice).getVisibility());

        // The company post row opens a web page with the company list; title and URL travel as
        // intent_parameter_2 and intent_parameter_1.
        main.findViewById(R.id.rel_company_post).performClick();
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("公司列表", page.getStringExtra("intent_parameter_2"));
        assertEquals("http://web.example/index.html#/views/CompanyList/index", page.getStringExtra("intent_parameter_1"));
        main.findViewById(R.id.rel_system_bulletin).performClick();
        assertEquals(NotificationsActivity.class.getName(), started().getComponent().getClassName());
        main.findViewById(R.id.rel_audit_notice).performClick();
        Intent audit = started();
        assertEquals(AgentReviewActivity.class.getName(), audit.getComponent().getClassName());
        // The audit screen receives the current company id, 1, as the extra companyId, read here
        // with 0 as the default.
        assertEquals(1, audit.getIntExtra("companyId", 0));
        main.findViewById(R.id.rel_setting).performClick();
        Intent settings = started();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen takes the number under "PhoneNumber" with a capital P, unlike the
        // "phoneNumber" the auth screens receive.
        assertEquals("13800138000", settings.getStringExtra("PhoneNumber"));
        main.findViewById(R.id.rel_version_update).performClick();
        assertEquals(VersionUpdateActivity.class.getName(), started().getComponent().getClassName());
        main.findViewById(R.id.rel_add_company_account).performClick();
        // The run of 50 lets the toast of this feature-not-available row be posted before it is
        // read.
        Host.run(50);
        assertEquals("暂未开通此功能", ShadowToast.getTextOfLatestToast());

        String token = LoginSession.getToken();
        main.findViewById(R.id.btn_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confim_btn).performClick();
        Activity login = Host.next(5000);
        assertEquals(LoginActivity.class, login.getClass());
        assertNull(LoginSession.getLoginRes());
        assertNull(LoginSession.getCompany());
        // Every stored session is scanned, so the old token must be gone from all of them, not
        // only from the first match.
        for (JsonElement s : backend.stub().array("sessions")) {
            assertTrue(!s.getAsJsonObject().get("token").getAsString().equals(token));
        }
    }

    @Test
    public void profileFollowsUserAndCompanyAuditNeedsLevelOneAndAnEndedSessionExpires() {
        // lisi000002 holds only the post 高管 in company 1 and has level 2, shown as icon_level2.
        MainActivity main = mineTab("lisi000002", 1);
        assertEquals("李四", text(main, R.id.tv_head));
        assertEquals("示例科技有限公司 | 高管", text(main, R.id.tv_company_post));
        assertEquals(R.drawable.icon_level2, icon(main, R.id.img_vip_grade));
        // The audit row needs level 1, so for this level-2 user nothing starts and a refusal toast
        // appears.
        main.findViewById(R.id.rel_audit_notice).performClick();
        assertNull(started());
        Host.run(50);
        assertEquals("您没有此项权限", ShadowToast.getTextOfLatestToast());

        // Deleting this user's session on the backend makes the next request with the same token
        // fail as an expired login.
        backend.stub().array("sessions").remove(backend.stub().find("sessions", "token", LoginSession.getToken()));
        // Going to the home tab and back makes the mine tab ask for the profile again, now with
        // the deleted token.
        main.findViewById(R.id.ll_home).performClick();
        Host.run(50);
        main.findViewById(R.id.ll_mine).performClick();
        Host.run(1000);
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        assertEquals("登录失效，请重新登录", ((TextView) expired.findViewById(R.id.content_tv)).getText().toString());
        // The expiry dialog comes with the session already cleared, before the user presses
        // anything.
        assertNull(LoginSession.getLoginRes());
    }
}
