/*
 * Describes one team member. Its user_info adds user_name to the three profit getters inherited
 * from UserTeamsBean.ProfitBean, and its team_list entries reuse UserTeamsBean's member shape
 * unchanged.
 */
package com.misanix.shilian.bean.me;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 团队成员详情
 */
public class TeamUserInfoBean extends CodeBean {

    /**
     * There is no setter, so result is written only when something sets the private field
     * directly; a new instance returns null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private UserInfoBean user_info;
        private List<TeamListBean> team_list;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        public static class UserInfoBean extends UserTeamsBean.ProfitBean {

            private String user_name;

            public String getUser_name() {
                return user_name;
            }
        }

        /** A member, as in 我的团队. */
        public static class TeamListBean extends UserTeamsBean.ResultBean.UserTeamBean {}
    }
}
