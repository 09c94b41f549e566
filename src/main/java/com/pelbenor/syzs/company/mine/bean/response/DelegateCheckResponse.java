/*
 * Holds a list of ListBean account entries, each carrying account and store strings, a pass flag
 * and a checkbox flag that callers can toggle through setChecked.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class DelegateCheckResponse {

    /**
     * Null until setList is called; getList returns this same list, so toggling isChecked on an
     * element changes the entry held here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String accountid;
        private String accountinfo;
        private String accountname;
        /**
         * Read through isIspass, following the bean rule of "is" plus the capitalised field name
         * for booleans.
         */
        private boolean ispass;
        private String storename;

        /**
         * Bean tools see this as a property named checked, because the accessors are isChecked and
         * setChecked rather than names built from isChecked.
         */
        private boolean isChecked;//多选框是否被选中

        public String getAccountid() {
            return accountid;
        }

        public String getAccountinfo() {
            return accountinfo;
        }

        public String getAccountname() {
            return accountname;
        }

        public String getStorename() {
            return storename;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isIspass() {
            return ispass;
        }

        public void setAccountid(String accountid) {
            this.accountid = accountid;
        }

        public void setAccountinfo(String accountinfo) {
            this.accountinfo = accountinfo;
        }

        public void setAccountname(String accountname) {
            this.accountname = accountname;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setIspass(boolean ispass) {
            this.ispass = ispass;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}
