package com.misanix.shilian.bean.shapping;

import com.misanix.shilian.bean.StatusBean;

import java.util.List;

/**
 * 省/市/区 (Index/getAddress): the regions of one level under a parent id.
 */
public class CityProvinceBean extends StatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
