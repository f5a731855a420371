/*
 * Holds a member-club response: a status, an int error code, and one result carrying the current
 * user's info and the list of member grades. The nested types only store and return values and
 * compute nothing. Any comparison between the user's growth value and a grade's bounds is
 * therefore left to callers. Each field reads null, or 0 for the int ones, until its setter runs.
 */
package com.misanix.shilian.bean.me;

import java.util.List;

public class MemberClubBean {

    private String status;
    private int errorCode;
    /**
     * A single object here, not a list as in IntegralGoodsBean; it is null until setResult runs.
     */
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The user block and the grade list are stored separately, and nothing in these types
         * links the user's us_member to an entry of memberGrade.
         */
        private UsInfoBean us_info;
        private List<MemberGradeBean> memberGrade;

        public UsInfoBean getUs_info() {
            return us_info;
        }

        public void setUs_info(UsInfoBean us_info) {
            this.us_info = us_info;
        }

        public List<MemberGradeBean> getMemberGrade() {
            return memberGrade;
        }

        public void setMemberGrade(List<MemberGradeBean> memberGrade) {
            this.memberGrade = memberGrade;
        }

        public static class UsInfoBean {
            private String us_name;
            private String us_headimg;
            /**
             * Both growth values are strings, so comparing the current value with the upgrade
             * threshold needs parsing first.
             */
            private String us_growth_value;//成长值
            private String max_value;//升级所需成长值
            private String us_member;//会员等级
            private String us_member_img;//会员图片
            /**
             * The only numeric field of the user block; as a primitive it reads 0 when unset,
             * which cannot be told apart from a real 0.
             */
            private int difference;//差值

            public String getUs_name() {
                return us_name;
            }

            public void setUs_name(String us_name) {
                this.us_name = us_name;
            }

            public String getUs_headimg() {
                return us_headimg;
            }

            public void setUs_headimg(String us_headimg) {
                this.us_headimg = us_headimg;
            }

            public String getUs_growth_value() {
                return us_growth_value;
            }

            public void setUs_growth_value(String us_growth_value) {
                this.us_growth_value = us_growth_value;
            }

            public String getMax_value() {
                return max_value;
            }

            public void setMax_value(String max_value) {
                this.max_value = max_value;
            }

            public String getUs_member() {
                return us_member;
            }

            public void setUs_member(String us_member) {
                this.us_member = us_member;
            }

            public String getUs_member_img() {
                return us_member_img;
            }

            public void setUs_member_img(String us_member_img) {
                this.us_member_img = us_member_img;
            }

            public int getDifference() {
                return difference;
            }

            public void setDifference(int difference) {
                this.difference = difference;
            }
        }

        public static class MemberGradeBean {

            /**
             * Every grade field is a string, the bounds included, so a range check must parse them
             * first. Compared as strings, "150" ranks above "1000", because '5' is greater than
             * '0'.
             */
            private String mg_name;
            private String mg_img;//图片
            private String mg_minvalue;//最小属性值
            private String mg_maxvalue;//最大属性值
            /**
             * Stored and returned as given; it is not built from mg_minvalue and mg_maxvalue here.
             */
            private String section;

            public String getMg_name() {
                return mg_name;
            }

            public void setMg_name(String mg_name) {
                this.mg_name = mg_name;
            }

            public String getMg_img() {
                return mg_img;
            }

            public void setMg_img(String mg_img) {
                this.mg_img = mg_img;
            }

            public String getMg_minvalue() {
                return mg_minvalue;
            }

            public void setMg_minvalue(String mg_minvalue) {
                this.mg_minvalue = mg_minvalue;
            }

            public String getMg_maxvalue() {
                return mg_maxvalue;
            }

            public void setMg_maxvalue(String mg_maxvalue) {
                this.mg_maxvalue = mg_maxvalue;
            }

            public String getSection() {
                return  section;
            }

            public void setSection(String section) {
                this.section = section;
            }
        }
    }
}
