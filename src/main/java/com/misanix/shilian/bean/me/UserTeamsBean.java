/*
 * Describes the user's team. Its result holds user_info, a ProfitBean extended with team_size, and
 * user_team, a list of UserTeamBean members with user_id, user_name, user_headimg, join_date,
 * deal_times and two profit values. ProfitBean sits at the outer level, and TeamUserInfoBean
 * extends both it and UserTeamBean. Every accessor in this file is a getter with no setter, so
 * instances are filled only by writing the private fields directly.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 我的团队
 */
public class UserTeamsBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private UserInfoBean user_info;
        private List<UserTeamBean> user_team;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<UserTeamBean> getUser_team() {
            return user_team;
        }

        public static class UserInfoBean extends ProfitBean {

            private String team_size;

            public String getTeam_size() {
                return team_size;
            }
        }

        public static class UserTeamBean {

            private String user_id;
            private String user_name;
            private String user_headimg;
            private String join_date;
            private String deal_times;
            /**
             * total_profit and this_month_profit repeat ProfitBean's names, but UserTeamBean does
             * not extend ProfitBean and has no can_withdraw_profit. A member therefore cannot be
             * passed where a ProfitBean is expected.
             */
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

    /** The profits of a team, also in 团队成员详情. */
    public static class ProfitBean {

        private String total_profit;
        private String this_month_profit;
        private String can_withdraw_profit;

        public String getTotal_profit() {
            return total_profit;
        }

        public String getThis_month_profit() {
            return this_month_profit;
        }

        public String getCan_withdraw_profit() {
            return can_withdraw_profit;
        }
    }
}
