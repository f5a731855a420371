package mallserver;

import java.util.Random;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.isMobile;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.ok;

/** Stand-in mall server, User/*: login, text-message codes, register, passwords, the me tab's user centre. */
final class UserApi {

    private static final Random RANDOM = new Random();

    static void register(MallServer s) {
        s.on("User/login", UserApi::login);
        s.on("User/getCode", UserApi::sendCode);
        s.on("User/checkCode", UserApi::checkCode);
        s.on("User/register", UserApi::register);
        s.on("User/bindingMobile", UserApi::bindMobile);
        s.on("User/ResetPassword", UserApi::resetPassword);
        s.on("User/shopLoginCheck", UserApi::shopLoginCheck);
        s.on("User/UserCenter", UserApi::userCenter);
    }

    /** source "mobile" (mobile, pass) or "qq"/"wx" (openid, nickname, headimg; an unknown openid makes a user). */
    static Object login(Req r) {
        Store db = r.db;
        String source = r.p("source", "");
        Store.User u;
        if (source.equals("mobile")) {
            u = db.userByMobile(r.p("mobile", ""));
            if (u == null) throw fail("该手机号未注册");
            if (u.password.isEmpty() || !u.password.equals(r.p("pass", ""))) throw fail("密码错误");
        } else if (source.equals("qq") || source.equals("wx")) {
            String openid = r.need("openid", "缺少openid");
            boolean qq = source.equals("qq");
            u = Store.find(db.users, x -> openid.equals(qq ? x.qqOpenid : x.wxOpenid));
            if (u == null) {
                u = new Store.User();
                u.id = db.newId();
                if (qq) u.qqOpenid = openid;
                else u.wxOpenid = openid;
                u.nickname = r.p("nickname", "用户" + u.id);
                u.headimg = r.p("headimg", "");
                db.users.add(u);
            }
        } else {
            throw fail("不支持的登录方式");
        }
        return map("access_token", db.login(u), "binding_status", u.mobile.isEmpty() ? "false" : "true",
                "user_id", String.valueOf(u.id), "msg", "登录成功");
    }

    /** type "register" (the mobile must be new) or "retrieval"; the code is kept and printed, not sent. */
    static Object sendCode(Req r) {
        String mobile = r.p("mobile", "");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        String type = r.p("type", "");
        if (type.equals("register") && r.db.userByMobile(mobile) != null) throw fail("该手机号已注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.db.smsCodes.put(mobile, code);
        r.db.verifiedMobiles.remove(mobile);
        System.out.println("[mallserver] text message to " + mobile + " (" + type + "): code " + code);
        return ok("验证码已发送");
    }

    static Object checkCode(Req r) {
        String mobile = r.p("mobile", "");
        String code = r.db.smsCodes.get(mobile);
        if (code == null || !code.equals(r.p("code", ""))) throw fail("验证码错误");
        r.db.verifiedMobiles.add(mobile);
        return ok("验证成功");
    }

    static Object register(Req r) {
        Store db = r.db;
        String mobile = r.p("mobile", "");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        if (db.userByMobile(mobile) != null) throw fail("该手机号已注册");
        String code = db.smsCodes.get(mobile);
        if (code == null || !code.equals(r.p("code", ""))) throw fail("验证码错误");
        String pass = checkedPassword(r);
        Store.User u = new Store.User();
        u.id = db.newId();
        u.mobile = mobile;
        u.password = pass;
        u.nickname = "用户" + mobile.substring(7);
        db.users.add(u);
        db.smsCodes.remove(mobile);
        return ok("注册成功");
    }

    /** Binds a mobile (checked by checkCode first) to the logged-in user, e.g. one made by a QQ login. */
    static Object bindMobile(Req r) {
        Store.User u = r.user();
        String mobile = r.p("mobile", "");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        Store.User other = r.db.userByMobile(mobile);
        if (other != null && other != u) throw fail("该手机号已被其他账号绑定");
        if (!r.db.verifiedMobiles.remove(mobile)) throw fail("请先验证手机号");
        u.mobile = mobile;
        return ok("绑定成功");
    }

    /** With access_token and oldpass (change password), or with a mobile whose code was checked (forgot). */
    static Object resetPassword(Req r) {
        Store.User u;
        if (!r.p("access_token", "").isEmpty()) {
            u = r.user();
            if (!u.password.isEmpty() && !u.password.equals(r.p("oldpass", ""))) throw fail("原密码错误");
        } else {
            u = r.db.userByMobile(r.p("mobile", ""));
            if (u == null) throw fail("该手机号未注册");
            if (!r.db.verifiedMobiles.contains(u.mobile)) throw fail("请先验证手机号");
        }
        u.password = checkedPassword(r);
        r.db.verifiedMobiles.remove(u.mobile);
        return ok("密码修改成功");
    }

    private static String checkedPassword(Req r) {
        String pass = r.p("pass", "");
        if (pass.length() < 6) throw fail("密码不能少于6位");
        if (!pass.equals(r.p("passbak", ""))) throw fail("两次输入的密码不一致");
        return pass;
    }

    static Object shopLoginCheck(Req r) {
        Store.User u = r.user();
        Store.Shop shop = r.db.shop(u.shopId);
        if (shop == null) throw fail("您还不是商家,请先申请入驻");
        return map("shop_id", String.valueOf(shop.id), "shop_name", shop.name, "msg", "登录成功");
    }

    /** The me tab's header; shop_number is the count beside the goods and shop collections: the footprints. */
    static Object userCenter(Req r) {
        Store.User u = r.user();
        return map("user_headimg", r.img(u.headimg), "user_nickname", u.nickname, "user_mobile", u.mobile,
                "member_grade", u.grade, "member_img", r.img(u.gradeImg),
                "apply_company_mobile", r.db.companyMobile,
                "goods_collection", String.valueOf(u.collectGoods.size()),
                "shop_collection", String.valueOf(u.collectShops.size()),
                "shop_number", String.valueOf(u.footprints.size()),
                "integral", String.valueOf(u.integral), "money", money(u.money));
    }
}
