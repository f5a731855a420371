/*
 * Holds a two-level set of option strings: result carries its own option list plus goods_list, and
 * each GoodsListBean carries one more option list of its own. The getters and setters pass the
 * list references through unchanged, with null for anything absent.
 */
package com.misanix.shilian.bean.merchant;

import com.misanix.shilian.bean.CodeBean;

import java.util.List;

/**
 * 赠品/规格商品
 */
public class ShopSpecGoodsBean extends CodeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<String> option;
        private List<GoodsListBean> goods_list;

        public List<String> getOption() {
            return option;
        }

        public void setOption(List<String> option) {
            this.option = option;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {

            /**
             * Has the same field name as the outer option, but belongs to a single entry of
             * goods_list.
             */
            private List<String> option;

            public List<String> getOption() {
                return option;
            }

            public void setOption(List<String> option) {
                this.option = option;
            }
        }
    }
}
