package mallserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.isMobile;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.page;

/**
 * Stand-in mall server: the merchant's side. The application (入驻: the top-level classes are the business
 * types, their sub-classes the goods types) and, for a merchant's token (the user's shopId), the shop home,
 * the shop's order lines and shipping, its goods (shelf, add, edit, spec table; the specs offered for a class
 * are those its goods use), the shop page's name, logo, cover and three banners, the ledger (the paid order
 * lines as income) and the shop's own addresses.
 */
final class MerchantApi {

    static void register(MallServer s) {
        s.onList("Shop/getRegisterClass", MerchantApi::registerClass);
        s.on("Merchant/MerchantRegister", MerchantApi::apply);
        s.on("Shop/getShopHomePage", MerchantApi::home);
        s.on("Shop/getShopOrder", MerchantApi::orders);
        s.on("Shop/getShopOrderDetails", MerchantApi::orderDetails);
        s.onList("Express/getExpressCompany", r -> r.db.expressCompanies.stream()
                .map(e -> map("company_name", e.name, "company_code", e.code)).collect(Collectors.toList()));
        s.on("Shop/shopShipments", MerchantApi::ship);
        s.onList("Shop/shopGoodsManage", MerchantApi::goodsList);
        s.on("Shop/saveShopGoodsStatus", MerchantApi::goodsStatus);
        s.on("Shop/getShopGoodsInfo", MerchantApi::goodsInfo);
        s.on("Shop/getShopGoodsClassify", MerchantApi::classes);
        s.on("Shop/getGoodsSpec", MerchantApi::classSpecs);
        s.on("Shop/getShopBrand", r -> {
            shop(r);
            return map("brand_list", r.db.brands);
        });
        s.on("Shop/shopAddGoods", r -> saveGoods(r, null));
        s.on("Shop/updateShopGoods", r -> saveGoods(r, goods(r, r.p("goods_id"))));
        s.on("Shop/getShopSpecGoods", MerchantApi::specTable);
        s.on("Shop/saveShopMessage", MerchantApi::saveShop);
        s.onList("Shop/getShopChooseGoods", MerchantApi::chooseGoods);
        s.onList("User/getShopAccountDetail", MerchantApi::ledger);
        s.onList("User/getShopAddress", MerchantApi::addresses);
        s.on("User/ModifyShopAddress", MerchantApi::modifyAddress);
        s.on("User/delShopAddress", r -> {
            r.db.shopAddresses.remove(address(r));
            return ok("删除成功");
        });
    }

    /** The token's shop. */
    static Store.Shop shop(Req r) {
        Store.Shop s = r.db.shop(r.user().shopId);
        if (s == null) throw fail("您还不是商家,请先申请入驻");
        return s;
    }

    /** type 商家分类: the top-level classes; 商品分类: the classes under classId. */
    static Object registerClass(Req r) {
        int parent = r.p("type", "").equals("商品分类") ? r.i("classId", -1) : 0;
        if (parent < 0) throw fail("请选择商户类型");
        return r.db.children(parent).stream().map(c -> map("classId", String.valueOf(c.id), "className", c.name))
                .collect(Collectors.toList());
    }

    static Object apply(Req r) {
        Store.User u = r.user();
        if (u.shopId != 0) throw fail("您已是商家");
        if (Store.find(r.db.applications, x -> x.userId == u.id && x.status.equals("待审核")) != null)
            throw fail("您的申请正在审核中");
        Store.Application a = new Store.Application();
        a.brand = r.need("brand", "请填写品牌名称");
        a.sex = r.need("sex", "请选择性别");
        a.companyName = r.need("companyName", "请填写公司名称");
        a.legalPerson = r.need("legalPerson", "请填写公司法人代表");
        a.mobile = r.need("mobile", "请填写公司法人联系方式");
        a.province = r.need("province", "请选择所在地区");
        a.city = r.need("city", "请选择所在地区");
        a.county = r.need("county", "请选择所在地区");
        a.address = r.need("address", "请填写详细地址");
        a.intro = r.need("intro", "请填写品牌介绍");
        Store.Category type = r.db.category(r.i("classId", 0)), goods = r.db.category(r.i("goodsClassId", 0));
        if (type == null || type.parent != 0) throw fail("请选择商家类型");
        if (goods == null || goods.parent != type.id) throw fail("请选择商品类型");
        a.classId = String.valueOf(type.id);
        a.goodsClassId = String.valueOf(goods.id);
        a.longitude = coordinate(r, "longitude", 180);
        a.latitude = coordinate(r, "latitude", 90);
        a.logo = image(r, "logo", "请选择头像");
        a.cardImg1 = image(r, "cardImg1", "请上传身份证图片");
        a.cardImg2 = image(r, "cardImg2", "请上传身份证图片");
        a.licence = image(r, "businesslicense", "请上传企业执照");
        a.id = r.db.newId();
        a.userId = u.id;
        r.db.applications.add(a);
        return ok("提交成功,请等待审核");
    }

    static String coordinate(Req r, String name, double max) {
        String v = r.p(name, "");
        try {
            if (Math.abs(Double.parseDouble(v)) <= max) return v;
        } catch (NumberFormatException e) {
            // below
        }
        throw fail("店铺经纬度有误");
    }

    static String image(Req r, String part, String msg) {
        String path = r.saveUpload(part);
        if (path == null) throw fail(msg);
        return path;
    }

    /** The shop's order lines that were paid and not returned. */
    static List<Store.Order> paid(Req r, Store.Shop s) {
        return Store.all(r.db.orders, o -> o.shopId == s.id && !o.status.equals("待付款") && o.refundStatus.isEmpty());
    }

    /** shop_bonus: the owner's withdrawable balance. */
    static Object home(Req r) {
        Store.Shop s = shop(r);
        return map("shop_id", String.valueOf(s.id), "shop_name", s.name, "shop_logo", r.img(s.logo),
                "shop_cover", r.img(s.cover), "shop_intro", s.intro,
                "shop_turnover", money(paid(r, s).stream().mapToDouble(o -> o.price * o.number).sum()),
                "shop_bonus", money(r.user().money));
    }

    /** order_type: a status word, or 退货 for the lines whose buyer applied for a refund. */
    static Object orders(Req r) {
        Store.Shop s = shop(r);
        String type = r.need("order_type", "参数错误");
        List<Store.Order> lines = Store.all(r.db.orders, o -> o.shopId == s.id
                && (type.equals("退货") ? !o.refundStatus.isEmpty() : o.refundStatus.isEmpty() && o.status.equals(type)));
        lines.sort(Comparator.comparingInt((Store.Order o) -> o.id).reversed());
        return map("order_list", page(lines, r).stream().map(o -> line(r, o)).collect(Collectors.toList()));
    }

    static Store.Address delivery(Req r, Store.Order o) {
        return Store.find(r.db.addresses, a -> a.id == o.addressId);
    }

    static Map<String, Object> line(Req r, Store.Order o) {
        Store.Goods g = r.db.goods(o.goodsId);
        Store.Address a = delivery(r, o);
        return map("order_detail_id", String.valueOf(o.id), "user_name", a != null ? a.name : r.db.user(o.userId).nickname,
                "goods_name", g.name, "goods_cover", r.img(g.cover), "goods_spec", o.spec,
                "goods_price", money(o.price), "buy_num", String.valueOf(o.number));
    }

    static Store.Order order(Req r, String field) {
        Store.Shop s = shop(r);
        Store.Order o = r.db.order(r.i(field, 0));
        if (o == null || o.shopId != s.id) throw fail("订单不存在");
        return o;
    }

    static Object orderDetails(Req r) {
        Store.Order o = order(r, "order_detail_id");
        Store.Address a = delivery(r, o);
        Map<String, Object> m = line(r, o);
        m.put("user_mobile", a != null ? a.mobile : r.db.user(o.userId).mobile);
        m.put("user_address", a != null ? a.province + a.city + a.county + a.address : "");
        m.put("order_freight", money(o.freight));
        m.put("user_message", o.message);
        m.put("coupon_message", o.discount > 0 ? "优惠券抵扣" + money(o.discount) + "元" : "");
        m.put("total_price", Math.round(OrderApi.total(o)));
        return m;
    }

    /** Ships a line waiting to ship: the buyer's logistics then show the company's name and the number. */
    static Object ship(Req r) {
        Store.Order o = order(r, "orderid");
        if (!o.status.equals("待发货")) throw fail("该订单不是待发货状态");
        Store.ExpressCompany e = Store.find(r.db.expressCompanies, x -> x.code.equals(r.p("express_code", "")));
        if (e == null) throw fail("请选择快递公司");
        o.expressNo = r.need("express_number", "请填写快递单号");
        o.expressCompany = e.name;
        o.status = "已发货";
        return ok("发货成功");
    }

    /** type 出售中 or 已下架, newest first. */
    static Object goodsList(Req r) {
        Store.Shop s = shop(r);
        boolean onSale = !r.p("type", "").equals("已下架");
        List<Store.Goods> list = Store.all(r.db.goods, g -> g.shopId == s.id && g.onSale == onSale);
        list.sort(Comparator.comparingInt((Store.Goods g) -> g.id).reversed());
        return page(list, r).stream().map(g -> map("goods_id", String.valueOf(g.id), "goods_name", g.name,
                "goods_cover", r.img(g.cover), "goods_price", money(g.price), "goods_stock", String.valueOf(g.stock),
                "class_name", r.db.category(g.classId) == null ? "" : r.db.category(g.classId).name))
                .collect(Collectors.toList());
    }

    /** A goods of the token's shop. */
    static Store.Goods goods(Req r, String id) {
        Store.Shop s = shop(r);
        Store.Goods g = id == null || !id.matches("\\d+") ? null : r.db.goods(Integer.parseInt(id));
        if (g == null || g.shopId != s.id) throw fail("商品不存在");
        return g;
    }

    /** status 上架, 下架 or 删除 (only off the shelf and never ordered). */
    static Object goodsStatus(Req r) {
        Store.Goods g = goods(r, r.p("goodsId"));
        switch (r.p("status", "")) {
            case "上架":
                g.onSale = true;
                return ok("上架成功");
            case "下架":
                g.onSale = false;
                return ok("下架成功");
            case "删除":
                if (g.onSale) throw fail("请先下架该商品");
                if (Store.find(r.db.orders, o -> o.goodsId == g.id) != null) throw fail("该商品已有订单,不能删除");
                r.db.goods.remove(g);
                r.db.cart.removeIf(c -> c.goodsId == g.id);
                for (Store.User u : r.db.users) {
                    u.collectGoods.remove(Integer.valueOf(g.id));
                    u.footprints.remove(Integer.valueOf(g.id));
                }
                return ok("删除成功");
            default:
                throw fail("参数错误");
        }
    }

    static List<String> imgs(Req r, List<String> paths) {
        return paths.stream().map(r::img).collect(Collectors.toList());
    }

    /** The goods form's values, in the words that the edit screen compares (差额, 上架, 是). */
    static Object goodsInfo(Req r) {
        Store.Goods g = goods(r, r.p("goods_id"));
        Store.Category c = r.db.category(g.classId);
        boolean margin = g.commissionMode.equals("margin");
        return map("this_goods_id", String.valueOf(g.id), "goods_info", map("go_id", String.valueOf(g.id),
                "go_cover", r.img(g.cover), "go_name", g.name, "go_brand", g.brand,
                "class_name", c == null ? "" : c.name, "class_id", String.valueOf(g.classId), "go_intro", g.intro,
                "commission_mode", margin ? "差额" : "比例", "commission_price", margin ? money(g.commission) : "",
                "commission_proportion", margin ? 0 : (int) g.commission, "go_status", g.onSale ? "上架" : "下架",
                "go_recommend", g.tags.contains("为您推荐") ? "是" : "否", "go_details", g.details,
                "go_images", imgs(r, g.images), "details_images", imgs(r, g.detailsImages)));
    }

    /** The specs that the goods of the class (and its sub-classes) use, their options merged. */
    static List<Store.Spec> specs(Store db, int classId) {
        List<Store.Spec> specs = new ArrayList<>();
        for (Store.Goods g : Store.all(db.goods, x -> db.under(x.classId, classId)))
            for (Store.Spec sp : g.specs) {
                Store.Spec m = Store.find(specs, x -> x.name.equals(sp.name));
                if (m == null) {
                    m = new Store.Spec();
                    m.name = sp.name;
                    specs.add(m);
                }
                for (String o : sp.options) if (!m.options.contains(o)) m.options.add(o);
            }
        return specs;
    }

    /** The classes a goods can be put in: those with no sub-classes. */
    static Object classes(Req r) {
        shop(r);
        return map("class_list", Store.all(r.db.categories, c -> c.parent != 0 && r.db.children(c.id).isEmpty()).stream()
                .map(c -> map("class_id", String.valueOf(c.id), "class_name", c.name)).collect(Collectors.toList()));
    }

    static Object classSpecs(Req r) {
        shop(r);
        Store.Category c = r.db.category(r.i("goodsClassId", 0));
        if (c == null) throw fail("请选择商品分类");
        return map("spec", specs(r.db, c.id).stream().map(sp -> map("spec_name", sp.name, "spec_option", sp.options))
                .collect(Collectors.toList()));
    }

    static double number(Req r, String name, String msg) {
        try {
            double v = Double.parseDouble(r.p(name, ""));
            if (v >= 0) return v;
        } catch (NumberFormatException e) {
            // below
        }
        throw fail(msg);
    }

    static List<String> uploads(Req r, String prefix) {
        List<String> paths = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            String path = r.saveUpload(prefix + i);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    /**
     * shopAddGoods (old null: also price, cost, stock, brand and the chosen option of the class's first two
     * specs) or updateShopGoods (the pictures left out stay). recommend 是 puts the goods in 为您推荐.
     */
    static Object saveGoods(Req r, Store.Goods old) {
        Store.Shop s = shop(r);
        Store.Goods g = old != null ? old : new Store.Goods();
        String name = r.need("goods_name", "请填写商品名称");
        Store.Category c = r.db.category(r.i("class_id", 0));
        if (c == null) throw fail("请选择商品分类");
        String mode = r.p("commission_mode", "");
        if (!mode.equals("margin") && !mode.equals("proportion")) throw fail("请选择佣金模式");
        double commission = number(r, mode.equals("margin") ? "commission_price" : "commission_proportion", "佣金有误");
        if (old == null) {
            g.price = number(r, "goods_price", "请填写商品价格");
            g.costPrice = number(r, "goods_open_price", "请填写商品进货价");
            g.stock = (int) number(r, "goods_stock", "请填写商品库存");
            g.brand = r.p("goods_brand", "");
            if (!r.db.brands.contains(g.brand)) throw fail("请选择商品品牌");
            List<Store.Spec> specs = specs(r.db, c.id);
            for (int i = 0; i < 2 && i < specs.size(); i++) {
                String v = r.p("goods_spec_" + (i + 1), "");
                if (!specs.get(i).options.contains(v)) throw fail("请选择商品规格");
                Store.Spec sp = new Store.Spec();
                sp.name = specs.get(i).name;
                sp.options.add(v);
                g.specs.add(sp);
            }
        }
        String cover = r.saveUpload("goods_cover");
        List<String> images = uploads(r, "goods_images_"), details = uploads(r, "details_images_");
        if (old == null && (cover == null || images.isEmpty())) throw fail("请选择商品封面和轮播图片");
        g.name = name;
        g.classId = c.id;
        if (old != null) g.brand = r.p("goods_brand", g.brand);
        g.intro = r.p("goods_intro", "");
        g.details = r.p("goods_details", "");
        g.commissionMode = mode;
        g.commission = commission;
        g.onSale = r.p("goods_status", "是").equals("是");
        g.tags.remove("为您推荐");
        if (r.p("recommend", "").equals("是")) g.tags.add("为您推荐");
        if (cover != null) g.cover = cover;
        if (!images.isEmpty()) g.images = images;
        if (!details.isEmpty()) g.detailsImages = details;
        if (old != null) return ok("修改成功");
        g.id = r.db.newId();
        g.shopId = s.id;
        g.oldPrice = g.price;
        r.db.goods.add(g);
        return ok("添加成功");
    }

    /** The spec table: a row per combination of options, with the price and stock. */
    static Object specTable(Req r) {
        Store.Goods g = goods(r, r.p("goodsId"));
        List<String> option = g.specs.stream().map(sp -> sp.name).collect(Collectors.toList());
        option.add("价格");
        option.add("库存");
        List<List<String>> rows = new ArrayList<>();
        rows.add(new ArrayList<>());
        for (Store.Spec sp : g.specs) {
            List<List<String>> next = new ArrayList<>();
            for (List<String> row : rows)
                for (String o : sp.options) {
                    List<String> n = new ArrayList<>(row);
                    n.add(o);
                    next.add(n);
                }
            rows = next;
        }
        for (List<String> row : rows) {
            row.add(money(g.price));
            row.add(String.valueOf(g.stock));
        }
        return map("option", option, "goods_list", rows.stream().map(row -> map("option", row)).collect(Collectors.toList()));
    }

    /** Name, logo, cover and three banners (each a picture and a goods of the shop); a part left out stays. */
    static Object saveShop(Req r) {
        Store.Shop s = shop(r);
        if (r.i("shopId", 0) != s.id) throw fail("店铺不存在");
        String name = r.need("shopName", "请输入店铺名称");
        int[] goodsIds = new int[3];
        for (int i = 0; i < 3; i++) {
            String id = r.p("goodsId" + (i + 1), "");
            if (!id.isEmpty()) goodsIds[i] = goods(r, id).id;
        }
        s.name = name;
        String logo = r.saveUpload("shopLogo"), cover = r.saveUpload("shopCover");
        if (logo != null) s.logo = logo;
        if (cover != null) s.cover = cover;
        while (s.banners.size() < 3) s.banners.add(new Store.ShopBanner());
        for (int i = 0; i < 3; i++) {
            String img = r.saveUpload("shopImage" + (i + 1));
            if (img != null) s.banners.get(i).img = img;
            if (goodsIds[i] != 0) s.banners.get(i).goodsId = goodsIds[i];
        }
        return ok("保存成功");
    }

    /** The goods on sale of shopId, for a banner's link. */
    static Object chooseGoods(Req r) {
        Store.Shop s = r.db.shop(r.i("shopId", 0));
        if (s == null) throw fail("店铺不存在");
        return page(Store.all(r.db.goods, g -> g.shopId == s.id && g.onSale), r).stream()
                .map(g -> map("goods_id", String.valueOf(g.id), "goods_name", g.name, "goods_cover", r.img(g.cover),
                        "goods_price", money(g.price))).collect(Collectors.toList());
    }

    /** The paid order lines as income, newest first; date "2024-6" keeps that month, "" all. */
    static Object ledger(Req r) {
        Store.Shop s = shop(r);
        String date = r.p("date", "");
        if (!date.isEmpty() && !date.matches("\\d{4}-\\d{1,2}")) throw fail("日期格式错误");
        String month = date.isEmpty() ? "" : String.format("%s-%02d", date.substring(0, 4), Integer.parseInt(date.substring(5)));
        return paid(r, s).stream().filter(o -> o.time.startsWith(month))
                .sorted(Comparator.comparing((Store.Order o) -> o.time).reversed())
                .map(o -> map("name", "订单收入 " + o.orderNo, "money", "+" + money(o.price * o.number), "add_time", o.time))
                .collect(Collectors.toList());
    }

    /** 10 a page, page from 1. */
    static Object addresses(Req r) {
        Store.Shop s = shop(r);
        List<Store.ShopAddress> all = Store.all(r.db.shopAddresses, a -> a.shopId == s.id);
        int from = Math.min(Math.max(r.i("page", 1) - 1, 0) * 10, all.size());
        return all.subList(from, Math.min(from + 10, all.size())).stream()
                .map(a -> map("id", String.valueOf(a.id), "name", a.name, "mobile", a.mobile, "address", a.address))
                .collect(Collectors.toList());
    }

    static Store.ShopAddress address(Req r) {
        Store.Shop s = shop(r);
        Store.ShopAddress a = Store.find(r.db.shopAddresses, x -> x.id == r.i("id", 0) && x.shopId == s.id);
        if (a == null) throw fail("地址不存在");
        return a;
    }

    static Object modifyAddress(Req r) {
        Store.ShopAddress a = address(r);
        String name = r.need("name", "请填写联系人"), address = r.need("address", "请填写地址"), mobile = r.p("mobile", "");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        a.name = name;
        a.mobile = mobile;
        a.address = address;
        return ok("修改成功");
    }
}
