package mallserver;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.now;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.page;
import static mallserver.Store.all;
import static mallserver.Store.find;

/**
 * Stand-in mall server: the wallet (balances, recharge orders and their payment, withdrawal, bank cards, the
 * Alipay account, pay password, transfers, spending and bonus records), the points mall (coupons, points goods:
 * goods of the store with a points class, which checkout takes by their id; points record), the member club, the
 * team and the rule texts. The balance (购物币) is User.money; spending is the user's paid order lines; growth
 * value and a member's sales (业绩) are sums over them.
 */
final class WalletApi {


    static void register(MallServer s) {
        s.on("User/getAccountInfo", WalletApi::accountInfo);
        s.on("Order/createRechargeOrder", WalletApi::createRecharge);
        s.onList("User/getRechargeRecord", WalletApi::recharges);
        s.on("User/getUSerWithdrawPage", WalletApi::withdrawPage);
        s.on("User/withdraw", WalletApi::withdraw);
        s.onList("User/getUserBankCard", WalletApi::bankCards);
        s.on("User/addBankCard", WalletApi::addBankCard);
        s.on("User/delUserBankCard", WalletApi::delBankCard);
        s.onList("User/getUserAliAccount", r -> {
            Store.User u = r.user();
            return all(r.db.aliAccounts, a -> a.userId == u.id).stream()
                    .map(a -> map("user_account_id", String.valueOf(a.id))).collect(Collectors.toList());
        });
        s.on("User/addAliAccount", WalletApi::addAliAccount);
        s.on("User/savePayPass", WalletApi::savePayPass);
        s.on("User/giveMoney", WalletApi::giveMoney);
        s.onList("User/getUserConsumeRecord", r -> page(spent(r.db, r.user().id), r).stream()
                .map(o -> map("goods_name", r.db.goods(o.goodsId) == null ? "" : r.db.goods(o.goodsId).name,
                        "money", money(OrderApi.total(o)), "add_time", o.time)).collect(Collectors.toList()));
        s.on("User/getUserBonusRecord", WalletApi::bonusRecord);
        s.on("User/getUserMsg", r -> map("us_integral", String.valueOf(r.user().integral)));
        s.onList("Coupon/getCoupon", WalletApi::coupons);
        s.on("Coupon/gainCoupon", WalletApi::gainCoupon);
        s.onList("Integral/getIntegralClass", r -> {
            List<Map<String, Object>> l = r.db.integralClasses.stream()
                    .map(c -> map("className", c.name, "classId", String.valueOf(c.id))).collect(Collectors.toList());
            l.add(0, map("className", "全部", "classId", "0"));
            return l;
        });
        s.onList("Integral/getSortType", r -> List.of(map("sortName", "默认排序", "sortType", "0"),
                map("sortName", "销量优先", "sortType", "1"), map("sortName", "积分从低到高", "sortType", "2"),
                map("sortName", "积分从高到低", "sortType", "3")));
        s.onList("Integral/getIntegralGoods", WalletApi::integralGoods);
        s.on("Integral/integralGoodsInfo", WalletApi::integralGoodsInfo);
        s.on("User/integralRecord", WalletApi::integralRecord);
        s.on("Request/MemberClub", WalletApi::memberClub);
        s.on("User/userTeam", WalletApi::userTeam);
        s.on("User/teamUserInfo", WalletApi::teamUserInfo);
    }

    /** The field money as a positive amount. */
    static double amount(Req r) {
        try {
            double m = Double.parseDouble(r.p("money", ""));
            if (m > 0) return m;
        } catch (NumberFormatException ignored) {
        }
        throw fail("请输入正确的金额");
    }

    static <T> List<T> newest(List<T> l, Function<T, String> time) {
        l.sort(Comparator.comparing(time).reversed());
        return l;
    }

    /** The user's paid order lines, newest first. */
    static List<Store.Order> spent(Store db, int userId) {
        return newest(all(db.orders, o -> o.userId == userId && !o.status.equals("待付款")), o -> o.time);
    }

    /** The user's sales (业绩) in the orders whose time starts with prefix ("" = all). */
    static double sales(Store db, int userId, String prefix) {
        return spent(db, userId).stream().filter(o -> o.time.startsWith(prefix)).mapToDouble(OrderApi::total).sum();
    }

    static double sum(List<Store.Record> l) {
        return l.stream().mapToDouble(x -> x.amount).sum();
    }

    /** total = balance + bonuses. */
    static Object accountInfo(Req r) {
        Store.User u = r.user();
        List<Store.Record> bonus = all(r.db.bonuses, b -> b.userId == u.id);
        String yesterday = LocalDate.now().minusDays(1).toString();
        return map("total_money", money(u.money + sum(bonus)), "shop_money", money(u.money), "bonus_money", money(sum(bonus)),
                "integral", String.valueOf(u.integral),
                "yesterday_income", money(sum(all(bonus, b -> b.time.startsWith(yesterday)))));
    }

    /** account: the pay method's name. The order stays unpaid until the payment comes back paid. */
    static Object createRecharge(Req r) {
        Store.User u = r.user();
        Store.Recharge c = new Store.Recharge();
        c.money = amount(r);
        c.id = r.db.newId();
        c.userId = u.id;
        c.payType = r.p("account", "支付宝");
        c.time = now();
        c.orderNo = "CZ" + c.time.replaceAll("\\D", "") + c.id;
        r.db.recharges.add(c);
        return map("orderid", c.orderNo, "msg", "订单已创建");
    }

    /** A recharge order's payment: the order string that the Alipay SDK takes. */
    static Object pay(Req r) {
        Store.User u = r.user();
        String no = r.p("orderid", "");
        Store.Recharge c = find(r.db.recharges, x -> x.userId == u.id && x.orderNo.equals(no));
        if (c == null) throw fail("订单不存在");
        if (c.paid) throw fail("订单已支付");
        return map("pay_url", "out_trade_no=" + c.orderNo + "&total_amount=" + money(c.money) + "&subject=充值");
    }

    /** The paid recharges, newest first. */
    static Object recharges(Req r) {
        Store.User u = r.user();
        return page(newest(all(r.db.recharges, c -> c.userId == u.id && c.paid), c -> c.time), r).stream()
                .map(c -> map("money", money(c.money), "pay_type", c.payType, "add_time", c.time)).collect(Collectors.toList());
    }

    /** user_account_id: the id of the user's Alipay account or bank card. */
    static Object withdrawPage(Req r) {
        Store.User u = r.user();
        int id = r.i("user_account_id", 0);
        Store.AliAccount a = find(r.db.aliAccounts, x -> x.id == id && x.userId == u.id);
        Store.BankCard c = find(r.db.bankCards, x -> x.id == id && x.userId == u.id);
        if (a == null && c == null) throw fail("提现账号不存在");
        return map("user_account", a != null ? a.account : c.bank + " " + c.number, "user_money", money(u.money));
    }

    /** account: "支付宝" or "银联" (the method's name); the amount leaves the balance. */
    static Object withdraw(Req r) {
        Store.User u = r.user();
        double m = amount(r);
        String account = r.p("account", "");
        if (account.equals("支付宝") ? find(r.db.aliAccounts, a -> a.userId == u.id) == null
                : !account.equals("银联") || find(r.db.bankCards, c -> c.userId == u.id) == null)
            throw fail("请先绑定提现账号");
        if (m > u.money) throw fail("提现金额不能超过可提现余额");
        u.money -= m;
        return ok("提现申请已提交");
    }

    static Object bankCards(Req r) {
        Store.User u = r.user();
        return all(r.db.bankCards, c -> c.userId == u.id).stream().map(c -> map("card_id", String.valueOf(c.id),
                "user_name", c.name, "bank_name", c.bank, "user_bank_card", c.number)).collect(Collectors.toList());
    }

    static Object addBankCard(Req r) {
        Store.User u = r.user();
        Store.BankCard c = new Store.BankCard();
        c.name = r.need("userName", "请输入持卡人姓名");
        c.idCard = r.need("idCard", "请输入身份证号");
        c.bank = r.need("bankName", "请输入开户银行");
        c.number = r.need("bankCard", "请输入银行卡号");
        if (!c.number.matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        if (find(r.db.bankCards, x -> x.userId == u.id && x.number.equals(c.number)) != null) throw fail("该银行卡已添加");
        c.id = r.db.newId();
        c.userId = u.id;
        r.db.bankCards.add(c);
        return ok("添加成功");
    }

    static Object delBankCard(Req r) {
        Store.User u = r.user();
        int id = r.i("card_id", 0);
        if (!r.db.bankCards.removeIf(c -> c.id == id && c.userId == u.id)) throw fail("银行卡不存在");
        return ok("删除成功");
    }

    /** One Alipay account per user: binding again changes it. */
    static Object addAliAccount(Req r) {
        Store.User u = r.user();
        String name = r.need("user_name", "请输入真实姓名"), account = r.need("user_ali_account", "请输入支付宝账号");
        Store.AliAccount a = find(r.db.aliAccounts, x -> x.userId == u.id);
        if (a == null) {
            a = new Store.AliAccount();
            a.id = r.db.newId();
            a.userId = u.id;
            r.db.aliAccounts.add(a);
        }
        a.name = name;
        a.account = account;
        return ok("绑定成功");
    }

    /** With the code sent to the account's own mobile (the app sends it as a number) and six digits twice. */
    static Object savePayPass(Req r) {
        Store.User u = r.user();
        String mobile = r.p("mobile", "");
        if (!mobile.equals(u.mobile)) throw fail("请输入本账号绑定的手机号");
        String code = r.db.smsCodes.get(mobile);
        if (code == null || Integer.parseInt(code) != r.i("code", -1)) throw fail("验证码错误");
        String pass = r.p("pass", "");
        if (!pass.matches("\\d{6}")) throw fail("支付密码须为6位数字");
        if (!pass.equals(r.p("passbak", ""))) throw fail("两次输入的密码不一致");
        r.db.payPasswords.put(u.id, pass);
        r.db.smsCodes.remove(mobile);
        return ok(r.i("type", 0) == 1 ? "支付密码重置成功" : "支付密码设置成功");
    }

    static Object giveMoney(Req r) {
        Store.User u = r.user();
        Store.User to = r.db.userByMobile(r.p("mobile", ""));
        if (to == null) throw fail("该手机号未注册");
        if (to == u) throw fail("不能转赠给自己");
        double m = amount(r);
        if (m > u.money) throw fail("购物币余额不足");
        u.money -= m;
        to.money += m;
        return ok("转赠成功");
    }

    /** total_money: all the user's bonuses; mr_list: those of limit_date's month ("yyyy-M"; empty = all). */
    static Object bonusRecord(Req r) {
        Store.User u = r.user();
        List<Store.Record> mine = all(r.db.bonuses, b -> b.userId == u.id);
        String date = r.p("limit_date", "");
        if (!date.isEmpty() && !date.matches("\\d{4}-\\d{1,2}")) throw fail("日期格式不正确");
        String month = date.isEmpty() ? "" : String.format("%s-%02d", date.substring(0, 4), Integer.parseInt(date.substring(5)));
        return map("total_money", money(sum(mine)), "mr_list", page(newest(all(mine, b -> b.time.startsWith(month)), b -> b.time), r)
                .stream().map(b -> map("mr_name", b.name, "mr_money", money(b.amount), "mr_time", b.time)).collect(Collectors.toList()));
    }

    static Object coupons(Req r) {
        return r.db.coupons.stream().map(c -> {
            long got = r.db.userCoupons.stream().filter(x -> x.couponId == c.id).count();
            return map("cr_id", String.valueOf(c.id), "cr_name", c.name, "cr_img", "", "cr_money", money(c.minus),
                    "cr_start_time", c.startTime, "cr_end_time", c.endTime, "cr_intro", "满" + money(c.full) + "元可用",
                    "total_number", c.total, "cr_receive_number", String.valueOf(got),
                    "percentage", got * 100 / Math.max(c.total, 1) + "%");
        }).collect(Collectors.toList());
    }

    /** The claimed coupon becomes the user's unused coupon. */
    static Object gainCoupon(Req r) {
        Store.User u = r.user();
        int id = r.i("id", 0);
        Store.Coupon c = find(r.db.coupons, x -> x.id == id);
        if (c == null) throw fail("优惠券不存在");
        if (find(r.db.userCoupons, x -> x.userId == u.id && x.couponId == id) != null) throw fail("您已领取过该优惠券");
        if (all(r.db.userCoupons, x -> x.couponId == id).size() >= c.total) throw fail("优惠券已领完");
        Store.UserCoupon uc = new Store.UserCoupon();
        uc.id = r.db.newId();
        uc.userId = u.id;
        uc.couponId = id;
        r.db.userCoupons.add(uc);
        return ok("领取成功");
    }

    /** The goods of the points mall; classId 0 = all; sortType 1 sales, 2 points ascending, 3 points descending. */
    static Object integralGoods(Req r) {
        int cls = r.i("classId", 0), sort = r.i("sortType", 0);
        List<Store.Goods> l = all(r.db.goods, g -> g.integralClass != 0 && (cls == 0 || g.integralClass == cls));
        if (sort == 1) l.sort(Comparator.comparingInt((Store.Goods g) -> g.sales).reversed());
        if (sort == 2) l.sort(Comparator.comparingDouble(g -> g.price));
        if (sort == 3) l.sort(Comparator.comparingDouble((Store.Goods g) -> g.price).reversed());
        return page(l, r).stream().map(g -> map("go_id", String.valueOf(g.id), "go_name", g.name, "go_cover", r.img(g.cover),
                "go_now_price", String.valueOf((int) g.price), "go_stock", String.valueOf(g.stock),
                "go_sale_volume", String.valueOf(g.sales), "total_number", g.stock + g.sales,
                "proportion", g.sales * 100 / Math.max(g.stock + g.sales, 1) + "%")).collect(Collectors.toList());
    }

    static Object integralGoodsInfo(Req r) {
        int id = r.i("goods_id", 0);
        Store.Goods g = find(r.db.goods, x -> x.id == id && x.integralClass != 0);
        if (g == null) throw fail("商品不存在");
        return map("go_id", String.valueOf(g.id), "go_name", g.name, "go_cover", r.img(g.cover),
                "go_old_price", String.valueOf((int) g.oldPrice), "go_now_price", String.valueOf((int) g.price), "go_intro", g.intro,
                "go_details", g.details);
    }

    /** type 全部, 收入 (amount > 0) or 支出 (amount < 0). */
    static Object integralRecord(Req r) {
        Store.User u = r.user();
        String type = r.p("type", "全部");
        List<Store.Record> l = all(r.db.integralRecords, x -> x.userId == u.id
                && (type.equals("收入") ? x.amount > 0 : !type.equals("支出") || x.amount < 0));
        return map("mr_list", page(newest(l, x -> x.time), r).stream().map(x -> map("mr_name", x.name,
                "mr_money", (x.amount > 0 ? "+" : "") + (long) x.amount, "mr_time", x.time)).collect(Collectors.toList()));
    }

    /** The user's level (User.grade) and growth value: the sum of the user's paid order lines. */
    static Object memberClub(Req r) {
        Store.User u = r.user();
        if (r.db.grades.isEmpty()) throw fail("暂无会员等级");
        int growth = (int) sales(r.db, u.id, "");
        Store.Grade g = find(r.db.grades, x -> x.name.equals(u.grade));
        if (g == null) g = r.db.grades.get(0);
        return map("us_info", map("us_name", u.nickname, "us_headimg", r.img(u.headimg), "us_growth_value", String.valueOf(growth),
                        "max_value", String.valueOf(g.max), "us_member", g.name, "us_member_img", r.img(g.img),
                        "difference", Math.max(g.max - growth, 0)),
                "memberGrade", r.db.grades.stream().map(x -> map("mg_name", x.name, "mg_img", r.img(x.img),
                        "mg_minvalue", String.valueOf(x.min), "mg_maxvalue", String.valueOf(x.max),
                        "section", x.min + "-" + x.max)).collect(Collectors.toList()));
    }

    static Map<String, Object> member(Req r, Store.TeamMember m) {
        Store.User x = r.db.user(m.userId);
        return map("user_id", String.valueOf(x.id), "user_name", x.nickname, "user_headimg", r.img(x.headimg),
                "join_date", m.joinDate, "deal_times", String.valueOf(spent(r.db, x.id).size()),
                "total_profit", money(sales(r.db, x.id, "")), "this_month_profit", money(sales(r.db, x.id, thisMonth())));
    }

    static String thisMonth() {
        return LocalDate.now().toString().substring(0, 7);
    }

    /** The members who joined the user's team, with their sales; the team's sales are theirs summed. */
    static Object userTeam(Req r) {
        Store.User u = r.user();
        List<Store.TeamMember> team = all(r.db.team, m -> m.superiorId == u.id);
        return map("user_info", map("team_size", String.valueOf(team.size()),
                        "total_profit", money(team.stream().mapToDouble(m -> sales(r.db, m.userId, "")).sum()),
                        "this_month_profit", money(team.stream().mapToDouble(m -> sales(r.db, m.userId, thisMonth())).sum()),
                        "can_withdraw_profit", money(u.money)),
                "user_team", team.stream().map(m -> member(r, m)).collect(Collectors.toList()));
    }

    /** One member of the user's team and that member's own team. */
    static Object teamUserInfo(Req r) {
        Store.User u = r.user();
        int id = r.i("userId", 0);
        if (find(r.db.team, m -> m.userId == id && m.superiorId == u.id) == null) throw fail("该用户不是您的团队成员");
        Store.User x = r.db.user(id);
        return map("user_info", map("user_name", x.nickname, "total_profit", money(sales(r.db, id, "")),
                        "this_month_profit", money(sales(r.db, id, thisMonth())), "can_withdraw_profit", money(x.money)),
                "team_list", all(r.db.team, m -> m.superiorId == id).stream().map(m -> member(r, m)).collect(Collectors.toList()));
    }
}
