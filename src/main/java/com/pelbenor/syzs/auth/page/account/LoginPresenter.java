/*
 * Logs in with an account and an encrypted password, then either hands the result to the view or
 * picks a company automatically. A successful login (101) stores the account under "login_key" and
 * saves the session. Unless getSimpleStatus returns 2, selectFirstCompany then sends a company
 * choice request (102). When that request succeeds, selectedCompany is stored in the session and
 * the main screen opens. loginResult and selectedCompany carry state between these two steps.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.base.utils.SpUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.LoginReq;
import com.pelbenor.syzs.auth.bean.request.SelectCompanyReq;
import com.pelbenor.syzs.auth.page.login.LoginView;
import com.pelbenor.syzs.auth.util.Validator;

public class LoginPresenter extends BasePresenter<LoginView> {

    AuthApi api;
    private
    LoginRes.companyListBean selectedCompany;
    /**
     * Filled from the 101 response; selectFirstCompany does nothing while it is null.
     */
    private LoginRes loginResult;

    public LoginPresenter(Context context) {
        super(context);
    }

    // 101: logged in, 102: company selected
    @Override
    public void onSuccess(Object data, int action) {
        if (action == 101) {
            loginResult = (LoginRes) data;
            // A null response is ignored: nothing is saved and no view method runs.
            if (loginResult != null) {
                SpUtils.getInstance().put("login_key", loginResult.getUserAccount());
                LoginSession.saveLogin(loginResult);
                // Status 2 leaves the company choice to the view; any other value picks the first
                // company in the list.
                if (loginResult.getSimpleStatus() == 2){
                    view.showLoginResult(loginResult);
                }else {
                    selectFirstCompany();
                }
            }

        } else if (action == 102) {
            LoginSession.setCompany(selectedCompany);
            view.openMainScreen();
        }
    }

    public void login(String account, String password) {
        if (!Validator.isAccountInvalid(account) && !Validator.isPasswordInvalid(password)) {
            LoginReq req = new LoginReq();
            req.setUserAccount(account);
            req.setPassword(CryptoUtils.encrypt(password));
            addSubscription(api.login(req), 101);
        }
    }

    public void selectFirstCompany() {
        LoginRes loginResult = this.loginResult;
        if (loginResult != null) {
            // A null or empty list shows a toast and sends no request.
            if (loginResult.getCompanyList() == null || loginResult.getCompanyList().isEmpty()) {
                ToastUtils.show("当前没有公司可供选择");
            } else {
                int companyId = loginResult.getCompanyList().get(0).getCompanyId();
                // Stored before the request is sent so that the 102 success handler can save this
                // company.
                selectedCompany = loginResult.getCompanyList().get(0);
                selectCompany(companyId);
            }
        }
    }

    public void selectCompany(int companyId) {
        SelectCompanyReq req = new SelectCompanyReq();
        req.setCompanyId(companyId);
        addSubscription(api.chooseCompany(req), 102);
    }
}
