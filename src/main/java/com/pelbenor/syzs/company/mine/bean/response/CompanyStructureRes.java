/*
 * Models a three-level tree: the root holds a list of UserCompanyVOListBean, each of those holds a
 * list of CompanyConstituteVOListBean, and each of those holds a list of
 * CompanyConstituteDOListBean. Every level implements Serializable and only stores what its
 * setters receive, with no totals computed and no checks across levels. Fields such as
 * constituteType, companyId and companyConstituteTypeName recur at more than one level, and
 * nothing here keeps the copies in agreement. CompanyCompositionRes reuses the innermost type, so
 * edits there reach it as well.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape; adding or removing a field changes it, and data serialized before such a change
 * will then fail to read back.
 */
public class CompanyStructureRes implements Serializable {


    /**
     * Null until setUserCompanyVOList is called; the getter returns the stored reference itself,
     * not a copy.
     */
    private List<UserCompanyVOListBean> userCompanyVOList;

    public List<UserCompanyVOListBean> getUserCompanyVOList() {
        return userCompanyVOList;
    }

    public void setUserCompanyVOList(List<UserCompanyVOListBean> userCompanyVOList) {
        this.userCompanyVOList = userCompanyVOList;
    }

    /**
     * Top entry of the tree: scalar company fields plus the list of constituent groups under it.
     */
    public static class UserCompanyVOListBean implements Serializable {

        private String companyConstituteTypeName;
        private int companyId;
        private String userCompanyName;
        /**
         * A double set as given; no range such as 0 to 1 or 0 to 100 is enforced, and it is not
         * computed from the nested groups.
         */
        private double userCompanyProportion;
        /**
         * An int code with no allowed values listed here; the nested groups carry their own
         * constituteType, which nothing here ties to this one.
         */
        private int constituteType;//企业权益


        /**
         * Children of this entry, null until set; code walking the tree must check for null here
         * before reaching the nested companyConstituteDOList.
         */
        private List<CompanyConstituteVOListBean> companyConstituteVOList;


        public String getCompanyConstituteTypeName() {
            return companyConstituteTypeName;
        }

        public List<CompanyConstituteVOListBean> getCompanyConstituteVOList() {
            return companyConstituteVOList;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getConstituteType() {
            return constituteType;
        }

        public String getUserCompanyName() {
            return userCompanyName;
        }

        public double getUserCompanyProportion() {
            return userCompanyProportion;
        }

        public void setCompanyConstituteTypeName(String companyConstituteTypeName) {
            this.companyConstituteTypeName = companyConstituteTypeName;
        }

        public void setCompanyConstituteVOList(List<CompanyConstituteVOListBean> companyConstituteVOList) {
            this.companyConstituteVOList = companyConstituteVOList;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setConstituteType(int constituteType) {
            this.constituteType = constituteType;
        }

        public void setUserCompanyName(String userCompanyName) {
            this.userCompanyName = userCompanyName;
        }

        public void setUserCompanyProportion(double userCompanyProportion) {
            this.userCompanyProportion = userCompanyProportion;
        }

        /**
         * Grouping level: holds a count and a summed share figure alongside the list of entries,
         * but both figures are stored as received rather than derived from that list.
         */
        public static class CompanyConstituteVOListBean implements Serializable {

            /**
             * Stored as received; for example entries with sharesProportion 0.2 and 0.3 do not
             * make this 0.5 unless the setter is called with 0.5.
             */
            private double totalSharesProportion;
            /**
             * Not tied to the list size; a group with three entries can still report any
             * totalCount it was given.
             */
            private int totalCount;
            private String companyConstituteTypeName;
            private int constituteType;

            /**
             * Innermost list; each element is a CompanyConstituteDOListBean, the same type
             * CompanyCompositionRes holds.
             */
            private List<CompanyConstituteDOListBean> companyConstituteDOList;




            public double getTotalSharesProportion() {
                return totalSharesProportion;
            }

            public List<CompanyConstituteDOListBean> getCompanyConstituteDOList() {
                return companyConstituteDOList;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public String getCompanyConstituteTypeName() {
                return companyConstituteTypeName;
            }

            public int getConstituteType() {
                return constituteType;
            }

            public void setTotalSharesProportion(double totalSharesProportion) {
                this.totalSharesProportion = totalSharesProportion;
            }

            public void setCompanyConstituteDOList(List<CompanyConstituteDOListBean> companyConstituteDOList) {
                this.companyConstituteDOList = companyConstituteDOList;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setCompanyConstituteTypeName(String companyConstituteTypeName) {
                this.companyConstituteTypeName = companyConstituteTypeName;
            }

            public void setConstituteType(int constituteType) {
                this.constituteType = constituteType;
            }

            /**
             * Leaf entry with account, name, id, time, proportion and type fields; it has no
             * children and no behaviour beyond its accessors.
             */
            public static class CompanyConstituteDOListBean implements Serializable {

                private String userAccount;
                private String constituteName;
                private int userId;
                private long addTime;
                private double sharesProportion;
                /**
                 * Typed as Object, so the getter returns whatever was stored and callers must
                 * check its runtime type before casting; null when unset.
                 */
                private Object remark;
                private int companyId;
                private String recommendCode;
                private int constituteType;
                private int constituteId;
                /**
                 * Also Object, unlike the int companyId above it; callers cannot assume it is
                 * numeric and must handle null.
                 */
                private Object constituteCompanyId;

                public String getUserAccount() {
                    return userAccount;
                }

                public String getConstituteName() {
                    return constituteName;
                }

                public int getUserId() {
                    return userId;
                }

                public long getAddTime() {
                    return addTime;
                }

                public double getSharesProportion() {
                    return sharesProportion;
                }

                public Object getRemark() {
                    return remark;
                }

                public int getCompanyId() {
                    return companyId;
                }

                public String getRecommendCode() {
                    return recommendCode;
                }

                public int getConstituteType() {
                    return constituteType;
                }

                public int getConstituteId() {
                    return constituteId;
                }

                public Object getConstituteCompanyId() {
                    return constituteCompanyId;
                }

                public void setUserAccount(String userAccount) {
                    this.userAccount = userAccount;
                }

                public void setConstituteName(String constituteName) {
                    this.constituteName = constituteName;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setAddTime(long addTime) {
                    this.addTime = addTime;
                }

                public void setSharesProportion(double sharesProportion) {
                    this.sharesProportion = sharesProportion;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setCompanyId(int companyId) {
                    this.companyId = companyId;
                }

                public void setRecommendCode(String recommendCode) {
                    this.recommendCode = recommendCode;
                }

                public void setConstituteType(int constituteType) {
                    this.constituteType = constituteType;
                }

                public void setConstituteId(int constituteId) {
                    this.constituteId = constituteId;
                }

                public void setConstituteCompanyId(Object constituteCompanyId) {
                    this.constituteCompanyId = constituteCompanyId;
                }
            }
        }
    }
}
