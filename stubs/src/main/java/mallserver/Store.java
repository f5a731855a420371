package mallserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in mall server's state (see {@link MallServer}). Seeded from data.json beside this class
 * (classpath mallserver/data.json), whose keys are the field names below; everything is in memory and
 * changes as the requests ask. Image fields hold server paths such as "/img/g1.png" that replies turn into
 * URLs on the server itself. New rows take their id from {@link #newId()} (seeded ids stay below 1000).
 */
public final class Store {

    public static final class User {
        public int id;
        public String mobile = "", password = "", nickname = "", headimg = "";
        public String qqOpenid = "", wxOpenid = "";
        public String grade = "普通会员", gradeImg = "/img/grade1.png";
        /** The shop this user runs; 0 = not a merchant. */
        public int shopId;
        public double money;
        public int integral;
        public List<Integer> collectGoods = new ArrayList<>(), collectShops = new ArrayList<>(),
                footprints = new ArrayList<>();
    }

    public static final class Shop {
        public int id, ownerId;
        public String name = "", logo = "", tel = "", intro = "", address = "";
        public double freight;
        /** The shop page's cover, banners (as the merchant sets them: saveShopMessage) and opening date. */
        public String cover = "", openTime = "";
        public List<ShopBanner> banners = new ArrayList<>();
    }

    /** A goods category; parent 0 = a top-level class (the sort tab's left list). */
    public static final class Category {
        public int id, parent;
        public String name = "", img = "";
    }

    public static final class Spec {
        public String name = "";
        public List<String> options = new ArrayList<>();
    }

    public static final class Goods {
        public int id, shopId, classId, stock, sales;
        public String name = "", intro = "", cover = "", details = "";
        public double price, oldPrice;
        public boolean onSale = true;
        public List<Spec> specs = new ArrayList<>();
        /** Home blocks the goods appears in, by the name the app asks with: 特价专区, 限购专区, 为您推荐. */
        public List<String> tags = new ArrayList<>();
        public List<String> images = new ArrayList<>();
        /** What the merchant's goods form keeps: brand, cost, commission (margin amount or percent), detail pictures. */
        public String brand = "", commissionMode = "proportion";
        public double costPrice, commission = 10;
        public List<String> detailsImages = new ArrayList<>();
        /** The points mall's class of a goods sold there (priced in points); 0 = not in the points mall. */
        public int integralClass;
    }

    /** One of the home tab's eight icons; the app picks the screen by its name. */
    public static final class Icon {
        public int id;
        public String name = "", img = "";
    }

    /** A banner (classId 0 = the home carousel) or an ad strip. */
    public static final class Banner {
        public int id, classId;
        public String img = "", link = "";
    }

    /** A cart row; the app knows it by its id (sent as goods_id). */
    public static final class CartRow {
        public int id, userId, goodsId, number;
        public List<String> spec = new ArrayList<>();
    }

    public static final class Address {
        public int id, userId;
        public String name = "", mobile = "", province = "", city = "", county = "", address = "";
        public boolean isDefault;
    }

    public static final class Coupon {
        public int id, shopId;
        public String name = "", startTime = "", endTime = "";
        public double full, minus;
        /** How many can be claimed in the points mall. */
        public int total = 100;
    }

    public static final class UserCoupon {
        public int id, userId, couponId;
        /** unused, used or expired. */
        public String status = "unused";
    }

    /**
     * One goods line of an order; the app knows it by its id (order_detail_id). The lines of one checkout
     * share orderNo. status is the word the app shows and compares: 待付款, 待发货, 已发货, 待评价, 已完成.
     */
    public static final class Order {
        public int id, userId, shopId, goodsId, number, addressId;
        public String orderNo = "", status = "待付款", time = "", payType = "", message = "",
                expressCompany = "", expressNo = "";
        public double price, freight;
        public List<String> spec = new ArrayList<>();
        /** The buyer's review (null until evaluateOrder); refund state ("" or 退款中, after applyRefund). */
        public Review review;
        public String refundStatus = "";
        /** The coupon's discount, on the first line of its shop. */
        public double discount;
    }

    /** A province (parent 0), city or county, for the three-level region picker. */
    public static final class Region {
        public int id, parent;
        public String name = "";
    }

    // AccountApi: state classes
    /** What a user keeps beside the nickname and avatar: the profile, the real-name ID images, the push setting. */
    public static final class Profile {
        public int userId;
        public String sex = "", age = "", province = "", city = "", county = "", address = "",
                idCardFront = "", idCardBack = "";
        public boolean newsPush = true;
    }

    public static final class Feedback {
        public int id, userId;
        public String content = "", time = "";
    }

    /** A message type of the message list (MsgActivity), by name. */
    public static final class NewsType {
        public String name = "", cover = "", describe = "";
    }

    /** A message of a type; userId 0 = to every user. */
    public static final class News {
        public int id, userId;
        public String type = "", title = "", content = "", time = "";
    }

    // GoodsApi: state classes

    /** A keyword that a user searched; hot keywords are those most users searched. */
    public static final class SearchRecord {
        public int userId;
        public String key = "";
    }

    /** A goods review (also Order.review of the line it reviews); spec and time as the reviews list shows them. */
    public static final class Review {
        public int id, userId, goodsId;
        public float score;
        public boolean anonymous;
        public String time = "", msg = "";
        public List<String> spec = new ArrayList<>(), images = new ArrayList<>();
    }

    /** A goods with its chosen spec, made by 立即购买 (Goods/getNewGoodsId); checkout source "shop" knows it by id. */
    public static final class BuyNow {
        public int id, userId, goodsId;
        public List<String> spec = new ArrayList<>();
    }

    /** A limited-purchase time slot with its goods; running: on sale now, else coming. */
    public static final class LimitTime {
        public int id;
        public String startTime = "";
        public boolean running;
        public List<Integer> goods = new ArrayList<>();
    }

    /** A user's reminder for a coming limited-purchase goods. */
    public static final class Remind {
        public int userId, goodsId;
    }

    /** A charity project; raised grows only by paid donations. */
    public static final class Project {
        public int id;
        public String name = "", cover = "";
        public double target, raised;
    }

    /** A donation order (PublicBenefit/donatePay); Pay/pay gives its Alipay order string. */
    public static final class Donation {
        public int id, userId, projectId;
        public String payType = "", invoice = "";
        public double money;
    }

    /** A shop's place in an alliance: 网上联盟, 星级酒店, or 地商联盟 (a physical shop at lng/lat). */
    public static final class Alliance {
        public int shopId, classId;
        public String kind = "";
        public double lng, lat, averagePrice;
    }

    // CheckoutApi: state classes

    // ShopApi: state classes

    /** A goods that its shop lists under 新品, since date (yyyy-MM-dd). */
    public static final class NewArrival {
        public int goodsId;
        public String date = "";
    }

    // OrderApi: state classes

    // WalletApi: state classes

    /** A recharge order (createRechargeOrder); paid once the payment comes back paid. */
    public static final class Recharge {
        public int id, userId;
        public String orderNo = "", payType = "", time = "";
        public double money;
        public boolean paid;
    }

    public static final class BankCard {
        public int id, userId;
        public String name = "", idCard = "", bank = "", number = "";
    }

    public static final class AliAccount {
        public int id, userId;
        public String name = "", account = "";
    }

    /** A bonus (红利, amount in yuan) or points record (amount in points, spending negative); time "yyyy-MM-dd HH:mm:ss". */
    public static final class Record {
        public int userId;
        public String name = "", time = "";
        public double amount;
    }

    public static final class IntegralClass {
        public int id;
        public String name = "";
    }

    /** A member level by growth value (min..max). */
    public static final class Grade {
        public String name = "", img = "";
        public int min, max;
    }

    /** userId joined the team of superiorId. */
    public static final class TeamMember {
        public int userId, superiorId;
        public String joinDate = "";
    }

    // MerchantApi: state classes

    /** A banner of a shop page: its picture and the goods it links to (0 = none). */
    public static final class ShopBanner {
        public String img = "";
        public int goodsId;
    }

    public static final class ExpressCompany {
        public String code = "", name = "";
    }

    /** An address of a merchant's own (地址管理), not a buyer's delivery address. */
    public static final class ShopAddress {
        public int id, shopId;
        public String name = "", mobile = "", address = "";
    }

    /** A merchant application (入驻商家), kept for review; the images are server paths. */
    public static final class Application {
        public int id, userId;
        public String logo = "", brand = "", sex = "", companyName = "", legalPerson = "", mobile = "",
                cardImg1 = "", cardImg2 = "", licence = "", province = "", city = "", county = "", address = "",
                intro = "", classId = "", goodsClassId = "", longitude = "", latitude = "", status = "待审核";
    }

    public String bootImage = "", companyMobile = "";
    public List<User> users = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Icon> icons = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>(), adverts = new ArrayList<>();
    public List<CartRow> cart = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<UserCoupon> userCoupons = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();

    // AccountApi: state fields
    /** Rule and notice texts (HTML) by the name the app asks with (Index/getRuleExplain). */
    public Map<String, String> rules = new HashMap<>();
    public List<Profile> profiles = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<NewsType> newsTypes = new ArrayList<>();
    public List<News> news = new ArrayList<>();

    // GoodsApi: state fields
    public String limitBanner = "";
    public List<SearchRecord> searches = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<BuyNow> buyNows = new ArrayList<>();
    public List<LimitTime> limitTimes = new ArrayList<>();
    public List<Remind> reminds = new ArrayList<>();
    public List<Project> projects = new ArrayList<>();
    public List<Donation> donations = new ArrayList<>();
    public List<Alliance> alliances = new ArrayList<>();

    // CheckoutApi: state fields

    // ShopApi: state fields
    public List<NewArrival> newArrivals = new ArrayList<>();

    // OrderApi: state fields

    // WalletApi: state fields
    public List<Recharge> recharges = new ArrayList<>();
    public List<BankCard> bankCards = new ArrayList<>();
    public List<AliAccount> aliAccounts = new ArrayList<>();
    public List<Record> bonuses = new ArrayList<>(), integralRecords = new ArrayList<>();
    public List<IntegralClass> integralClasses = new ArrayList<>();
    public List<Grade> grades = new ArrayList<>();
    public List<TeamMember> team = new ArrayList<>();
    /** user id -> pay password. */
    public Map<Integer, String> payPasswords = new HashMap<>();

    // MerchantApi: state fields
    public List<String> brands = new ArrayList<>();
    public List<ExpressCompany> expressCompanies = new ArrayList<>();
    public List<ShopAddress> shopAddresses = new ArrayList<>();
    public List<Application> applications = new ArrayList<>();


    /** Runtime only: access_token -> user id, mobile -> SMS code sent, mobiles whose code was checked. */
    public final transient Map<String, Integer> tokens = new HashMap<>();
    public final transient Map<String, String> smsCodes = new HashMap<>();
    public final transient Set<String> verifiedMobiles = new HashSet<>();
    private transient int seq = 1000;

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("mallserver/data.json is missing or unreadable", e);
        }
    }

    public int newId() {
        return ++seq;
    }

    /** Hands out a fresh access_token for the user. */
    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    public static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    public static <T> List<T> all(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    public User user(int id) { return find(users, u -> u.id == id); }
    public User userByMobile(String mobile) { return find(users, u -> !u.mobile.isEmpty() && u.mobile.equals(mobile)); }
    public Shop shop(int id) { return find(shops, s -> s.id == id); }
    public Goods goods(int id) { return find(goods, g -> g.id == id); }
    public Order order(int id) { return find(orders, o -> o.id == id); }
    public Category category(int id) { return find(categories, c -> c.id == id); }
    public List<Category> children(int parent) { return all(categories, c -> c.parent == parent); }

    /** The user's buy-now of the goods with this spec, made on first use. */
    public BuyNow buyNow(int userId, int goodsId, List<String> spec) {
        BuyNow b = find(buyNows, x -> x.userId == userId && x.goodsId == goodsId && x.spec.equals(spec));
        if (b == null) {
            b = new BuyNow();
            b.id = newId();
            b.userId = userId;
            b.goodsId = goodsId;
            b.spec = new ArrayList<>(spec);
            buyNows.add(b);
        }
        return b;
    }

    /** Whether class id lies in the tree below (or at) root. */
    public boolean under(int id, int root) {
        for (Category c = category(id); c != null; c = c.parent == 0 ? null : category(c.parent))
            if (c.id == root) return true;
        return false;
    }

    /** The goods on sale in a class and its sub-classes (root 0 = all). */
    public List<Goods> goodsUnder(int root) {
        return all(goods, g -> g.onSale && (root == 0 || under(g.classId, root)));
    }
}
