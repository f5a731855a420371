package com.misanix.shilian.bean.shapping;

import java.util.List;

/**
 * 省/市/区 (Index/getAddress): the regions of one level under a parent id.
 */
public class CityProvinceBean {

    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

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
