/*
 * Wraps the reply of getBonusTotal: one nested object holding the user's two bonus totals, read
 * through getUserTotalBonusVO(), which is null until set.
 */
package com.pelbenor.syzs.company.mine.bean;

public class MineBonusRes {

    private UserTotalBonusVOBean userTotalBonusVO;

    public UserTotalBonusVOBean getUserTotalBonusVO() {
        return userTotalBonusVO;
    }

    public void setUserTotalBonusVO(UserTotalBonusVOBean userTotalBonusVO) {
        this.userTotalBonusVO = userTotalBonusVO;
    }

    public static class UserTotalBonusVOBean {

        /**
         * Both totals are int, so they cannot store a fractional part and the largest total is
         * 2,147,483,647.
         */
        private int totalIncomeBonus;
        private int totalInvestBonus;

        public int getTotalIncomeBonus() {
            return totalIncomeBonus;
        }

        public void setTotalIncomeBonus(int totalIncomeBonus) {
            this.totalIncomeBonus = totalIncomeBonus;
        }

        public int getTotalInvestBonus() {
            return totalInvestBonus;
        }

        public void setTotalInvestBonus(int totalInvestBonus) {
            this.totalInvestBonus = totalInvestBonus;
        }
    }
}
