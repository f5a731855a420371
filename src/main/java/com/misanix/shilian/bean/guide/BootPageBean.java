package com.misanix.shilian.bean.guide;

import com.misanix.shilian.bean.StatusBean;

/**
 * 启动页: the image shown on the splash screen (Index/getBootPage).
 */
public class BootPageBean extends StatusBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
