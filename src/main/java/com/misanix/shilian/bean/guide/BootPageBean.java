package com.misanix.shilian.bean.guide;

/**
 * 启动页: the image shown on the splash screen (Index/getBootPage).
 */
public class BootPageBean {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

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
