/*
 * Screen that lets the user pick one of several accounts during password recovery. initData reads
 * the AccountListRes list and the verification code from the launching intent, and the adapter
 * created in initView shows the list. Tapping an account stores it and sends it to the presenter
 * together with the code. On success, onVerifyCodeSuccess opens ResetPasswordActivity with the
 * chosen account and the returned sign. selectedAccount is the state that links the click to the
 * success callback.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.activity.ResetPasswordActivity;

public class AccountChoseActivity extends BaseMvpActivity<VerifyCodePresenter> implements VerifyCodeView {

    @Override
    public void onVerifyCodeSuccess(String sign) {
        // selectedAccount was set by the click just before the request, so the reset screen
        // receives the account the user tapped.
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("account", selectedAccount);
        intent.putExtra("sign", sign);
        startActivity(intent);
    }

    @BindView(R.id.recycler_account)
    XRecyclerView recyclerAccount;

    @Override
    protected void injectDependencies() {
        DaggerActivityComponent.builder().setBaseComponent(BaseApplication.getBaseComponent())
                               .setBaseModule(new ActivityModule(this))
                               .build().inject(this);
    }

    private AccountAdapter accountAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_chose_account;
    }

    @Override
    protected void initView() {
        accountAdapter = new AccountAdapter(context);
        recyclerAccount.setAdapter(accountAdapter);

        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved in a field because the presenter's success callback only receives the
                // sign, not the account.
                selectedAccount = (String) accountAdapter.getItem(position);
                presenter.verifyCode(selectedAccount, verifyCode);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // initData depends on accountAdapter already existing, so initView has to run first.
            AccountListRes accountList = (AccountListRes) bundle.getSerializable("account");
            accountAdapter.setNewData(accountList.getUserAccounts());
        }
        // verifyCode is null when the launching intent has no "code" extra, and that null is
        // passed on to the presenter when an item is tapped.
        verifyCode = getIntent().getStringExtra("code");
        // The same "account" extra is read a second time, here into a field.
        accountList = (AccountListRes) getIntent().getSerializableExtra("account");
    }

    private String selectedAccount;
    private AccountListRes accountList;//返回的accountList
    private String verifyCode;
}
