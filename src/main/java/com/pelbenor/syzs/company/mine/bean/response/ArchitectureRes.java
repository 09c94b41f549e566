/*
 * Company ownership structure grouped by composition type. Each group carries a type code, its
 * name, a total share proportion and the list of its members with their own proportions. The outer
 * list and each inner list stay null until set, and the getters return them without copying.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class ArchitectureRes {

    private List<CompanyConstituteVOListBean> companyConstituteVOList;

    public List<CompanyConstituteVOListBean> getCompanyConstituteVOList() {
        return companyConstituteVOList;
    }

    public void setCompanyConstituteVOList(List<CompanyConstituteVOListBean> companyConstituteVOList) {
        this.companyConstituteVOList = companyConstituteVOList;
    }

    /**
     * One group of holders that share a composition type.
     */
    public static class CompanyConstituteVOListBean {

        private String companyConstituteTypeName;
        /**
         * Has the same field name as constituteType in CompanyCompositionReq.
         */
        private int constituteType;
        /**
         * Sent with the group, not summed here, so it may differ from the sum of the members'
         * sharesProportion values.
         */
        private double totalSharesProportion;
        private List<CompanyConstituteDOListBean> companyConstituteDOList;

        public List<CompanyConstituteDOListBean> getCompanyConstituteDOList() {
            return companyConstituteDOList;
        }

        public String getCompanyConstituteTypeName() {
            return companyConstituteTypeName;
        }

        public int getConstituteType() {
            return constituteType;
        }

        public double getTotalSharesProportion() {
            return totalSharesProportion;
        }

        public void setCompanyConstituteDOList(List<CompanyConstituteDOListBean> companyConstituteDOList) {
            this.companyConstituteDOList = companyConstituteDOList;
        }

        public void setCompanyConstituteTypeName(String companyConstituteTypeName) {
            this.companyConstituteTypeName = companyConstituteTypeName;
        }

        public void setConstituteType(int constituteType) {
            this.constituteType = constituteType;
        }

        public void setTotalSharesProportion(double totalSharesProportion) {
            this.totalSharesProportion = totalSharesProportion;
        }

        /**
         * One member of a group, with a name and its share proportion; it is nested, so outside
         * code refers to it through both outer classes.
         */
        public static class CompanyConstituteDOListBean {

            private String constituteName;
            /**
             * A double, and nothing here fixes whether it is a fraction or a percent.
             */
            private double sharesProportion;

            public String getConstituteName() {
                return constituteName;
            }

            public double getSharesProportion() {
                return sharesProportion;
            }

            public void setConstituteName(String constituteName) {
                this.constituteName = constituteName;
            }

            public void setSharesProportion(double sharesProportion) {
                this.sharesProportion = sharesProportion;
            }
        }
    }
}
