/*
 * Carries the accounts bound to one phone number from the server reply to the account chooser.
 * Being Serializable lets it travel as an Intent extra.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import java.io.Serializable;
import java.util.List;

/**
 * 找回密码-手机号下的账户; passed on to AccountChoseActivity as the "account" extra.
 */
public class AccountListRes implements Serializable {
    private List<String> userAccounts;

    public List<String> getUserAccounts() {
        return userAccounts;
    }
}
