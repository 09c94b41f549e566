/*
 * The outer class has no fields or methods of its own and only namespaces ListBean, which pairs a
 * store name with a count.
 */
package com.pelbenor.syzs.company.mine.bean.response;

public class DelegateCountResponse {

    public static class ListBean {

        /**
         * Held as a String, so parse it before any arithmetic.
         */
        private String addDelegateNum;
        private String storeName;

        public String getAddDelegateNum() {
            return addDelegateNum;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddDelegateNum(String addDelegateNum) {
            this.addDelegateNum = addDelegateNum;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
