package mallserver;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.now;
import static mallserver.MallServer.ok;

/**
 * Stand-in mall server, the account: rule texts (Index/getRuleExplain), the push setting,
 * feedback, the profile and real-name ID images, the user's QR link and the messages. Register, password
 * and phone binding are in {@link UserApi}.
 */
final class AccountApi {

    static void register(MallServer s) {
        s.on("Index/getRuleExplain", AccountApi::rule);
        s.on("User/setUpNewsPush", AccountApi::newsPush);
        s.on("User/sendFeedback", AccountApi::feedback);
        s.on("User/saveUserInfo", AccountApi::saveUserInfo);
        s.on("User/addCertified", AccountApi::addCertified);
        s.onList("User/getNewsType", AccountApi::newsTypes);
        s.onList("User/getNews", AccountApi::news);
        s.on("User/getNewsDetails", AccountApi::newsDetails);
    }

    /** The text (HTML) named by type, e.g. 世联创客注册说明. */
    static Object rule(Req r) {
        String text = r.db.rules.get(r.p("type", ""));
        if (text == null) throw fail("没有该说明");
        return map("ar_content", text);
    }

    static Store.Profile profile(Store db, Store.User u) {
        Store.Profile p = Store.find(db.profiles, x -> x.userId == u.id);
        if (p == null) {
            p = new Store.Profile();
            p.userId = u.id;
            db.profiles.add(p);
        }
        return p;
    }

    /** result "1" turns message push on, "0" off. */
    static Object newsPush(Req r) {
        Store.Profile p = profile(r.db, r.user());
        String on = r.p("result", "");
        if (!on.equals("1") && !on.equals("0")) throw fail("参数错误");
        p.newsPush = on.equals("1");
        return ok(p.newsPush ? "已开启消息推送" : "已关闭消息推送");
    }

    static Object feedback(Req r) {
        Store.User u = r.user();
        Store.Feedback f = new Store.Feedback();
        f.id = r.db.newId();
        f.userId = u.id;
        f.content = r.need("content", "请输入反馈内容");
        f.time = now();
        r.db.feedbacks.add(f);
        return ok("反馈成功");
    }

    /** Multipart: headimg (file, optional), nickname, sex, age, province, city, county, address. */
    static Object saveUserInfo(Req r) {
        Store.User u = r.user();
        String nickname = r.need("nickname", "请填写姓名");
        String age = r.p("age", "");
        if (!age.matches("\\d{1,3}")) throw fail("年龄格式不正确");
        String head = r.saveUpload("headimg");
        if (head != null) u.headimg = head;
        u.nickname = nickname;
        Store.Profile p = profile(r.db, u);
        p.sex = r.p("sex", "");
        p.age = age;
        p.province = r.p("province", "");
        p.city = r.p("city", "");
        p.county = r.p("county", "");
        p.address = r.p("address", "");
        return ok("保存成功");
    }

    /** Multipart: the two ID card images id_card_front and id_card_back. */
    static Object addCertified(Req r) {
        Store.Profile p = profile(r.db, r.user());
        String front = r.saveUpload("id_card_front"), back = r.saveUpload("id_card_back");
        if (front == null || back == null) throw fail("请上传身份证正反面照片");
        p.idCardFront = front;
        p.idCardBack = back;
        return ok("上传成功");
    }

    /** The messages that the user sees (to all or to the user), newest first. */
    static List<Store.News> visible(Req r, Store.User u) {
        return r.db.news.stream().filter(n -> n.userId == 0 || n.userId == u.id)
                .sorted(Comparator.comparingInt((Store.News n) -> n.id).reversed()).collect(Collectors.toList());
    }

    /** Every type with the time of its newest message to the user ("" when none). */
    static Object newsTypes(Req r) {
        List<Store.News> mine = visible(r, r.user());
        return r.db.newsTypes.stream().map(t -> map("nt_name", t.name, "nt_cover", r.img(t.cover),
                "nt_describe", t.describe, "newestTime", mine.stream().filter(n -> n.type.equals(t.name))
                        .map(n -> n.time).max(String::compareTo).orElse(""))).collect(Collectors.toList());
    }

    /** The messages of newsType older than lastId ("0" = from the newest), limit at a time. */
    static Object news(Req r) {
        String type = r.p("newsType", "");
        int lastId = r.i("lastId", 0);
        return visible(r, r.user()).stream().filter(n -> n.type.equals(type) && (lastId <= 0 || n.id < lastId))
                .limit(Math.max(r.i("limit", 10), 0))
                .map(n -> map("id", String.valueOf(n.id), "title", n.title, "content", n.content, "add_time", n.time))
                .collect(Collectors.toList());
    }

    static Object newsDetails(Req r) {
        int id = r.i("id", 0);
        Store.News n = Store.find(visible(r, r.user()), x -> x.id == id);
        if (n == null) throw fail("消息不存在");
        return map("title", n.title, "content", n.content, "add_time", n.time);
    }
}
