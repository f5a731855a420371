package com.misanix.shilian.bean.me;

import java.util.List;

/**
 * 团队成员详情
 */
public class TeamUserInfoBean {

    private String status;
    private int errorCode;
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

        private UserInfoBean user_info;
        private List<TeamListBean> team_list;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        public void setTeam_list(List<TeamListBean> team_list) {
            this.team_list = team_list;
        }

        public static class UserInfoBean {

            private String user_name;
            private String total_profit;
            private String this_month_profit;
            private String can_withdraw_profit;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }

            public String getThis_month_profit() {
                return this_month_profit;
            }

            public void setThis_month_profit(String this_month_profit) {
                this.this_month_profit = this_month_profit;
            }

            public String getCan_withdraw_profit() {
                return can_withdraw_profit;
            }

            public void setCan_withdraw_profit(String can_withdraw_profit) {
                this.can_withdraw_profit = can_withdraw_profit;
            }
        }

        public static class TeamListBean {
            private String user_id;
            private String user_name;
            private String user_headimg;
            private String join_date;
            private String deal_times;
            private String total_profit;
            private String this_month_profit;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_headimg() {
                return user_headimg;
            }

            public String getJoin_date() {
                return join_date;
            }

            public String getDeal_times() {
                return deal_times;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public String getThis_month_profit() {
                return this_month_profit;
            }
        }
    }
}
