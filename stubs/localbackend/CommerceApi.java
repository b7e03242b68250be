// Part of the backend stand-in (see BackendServer): addresses, orders and invoices, the shop (store details, confirm, create and pay orders) and the wallet.
package localbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holds per-user addresses, orders, invoices, appointments and wallet transactions in memory,
 * seeding each user with two addresses, two paid orders and six transactions on first use. It
 * serves the backend's order, shop and wallet routes through on(), which runs every handler under
 * this object's lock. Nothing is persisted, and every store, doctor, bank, region and parcel it
 * returns comes from fixed tables or is made up.
 */
public class CommerceApi {
    final BackendServer server;
    private final Random random = new Random();
    private final Map<String, Data> users = new HashMap<>();
    /** Every user's orders by code, oldest first. */
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Withdrawal SMS codes by mobile; kits' parcels by sample id; staff evaluations by sampling number. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Object> sampleParcels = new HashMap<>();
    private final Map<String, JsonObject> evaluations = new HashMap<>();
    private int seq = 100000;

    static final class Goods {
        final String code, name, delivery, channel;
        final BigDecimal price, post, discount;
        final boolean needStore;
        final String[] services; // name, price, ...

        Goods(String code, String name, String price, String delivery, String post, String discount, String channel, boolean needStore, String... services) {
            this.code = code;
            this.name = name;
            this.price = new BigDecimal(price);
            this.delivery = delivery;
            this.post = new BigDecimal(post);
            this.discount = new BigDecimal(discount);
            this.channel = channel;
            this.needStore = needStore;
            this.services = services;
        }

        String img() {
            return HomeApi.IMG + code + ".png";
        }

        String page() {
            return HomeApi.WEB + "goods/" + code;
        }
    }

    /**
     * The goods the shop's web pages sell (goods_code in ShopRealNameVO): G1-G5 are the home area's goods (same codes,
     * names and prices), G6 is a check-up sold by the stores.
     */
    static final List<Goods> GOODS = Arrays.asList(
            new Goods("G1", "Gut flora test kit", "299.00", "SELF_DELIVERY", "0.00", "20.00", "weltatra_weixin", false,
                    "Lab analysis", "0.00", "Report interpretation", "0.00"),
            new Goods("G2", "Blood sugar meter", "168.00", "LOGISTICS", "10.00", "0.00", "weltatra_weixin", false),
            new Goods("G3", "Probiotic drink pack", "89.00", "LOGISTICS", "8.00", "0.00", "weltatra_weixin", false),
            new Goods("G4", "Fibre breakfast box", "59.90", "LOGISTICS", "8.00", "5.00", "weltatra_weixin", false),
            new Goods("G5", "Sleep tea set", "45.00", "LOGISTICS", "0.00", "0.00", "weltatra_weixin", false),
            new Goods("G6", "Clinic health check", "499.00", "STORE_SERVICE", "0.00", "50.00", "yeepay", true,
                    "Blood test", "199.00", "Doctor consultation", "300.00"));

    static final String[][] DOCTORS = {{"Dr. Chen Ming", "Dr. Zhou Lan"}, {"Nurse Liu Yang", "Nurse Sun Li"}};
    /** Bank regions: province code, province, then city code and city pairs. */
    static final String[][] REGIONS = {
            {"110000", "Beijing", "110100", "Beijing"},
            {"310000", "Shanghai", "310100", "Shanghai"},
            {"440000", "Guangdong", "440100", "Guangzhou", "440300", "Shenzhen"},
            {"330000", "Zhejiang", "330100", "Hangzhou", "330200", "Ningbo"}};
    static final String[] BANKS = {"Bank of China", "China Construction Bank", "China Merchants Bank",
            "Industrial and Commercial Bank of China", "Agricultural Bank of China"};
    static final String[] WALLETS = {"WELTATRA", "CLINIC"};

    /** One user's stored data. */
    static final class Data {
        final List<Address> addresses = new ArrayList<>();
        final List<Tx> txs = new ArrayList<>();
        final List<Map<String, Object>> appointments = new ArrayList<>();
        /** The real-name authentication as sent (aC), or null. */
        JsonObject auth;
    }

    static final class Address {
        String code, name, mobile, province, city, district, detail;
        boolean isDefault;
        List<String> area = new ArrayList<>();

        Map<String, Object> vo() {
            return m("address_code", code, "name", name, "mobile", mobile, "is_default", isDefault ? "YES" : "NO",
                    "address_info", m("address", parts(), "area_code", area));
        }

        Map<String, Object> parts() {
            return m("province", province, "city", city, "district", district, "detail", detail);
        }
    }

    /** A wallet transaction; type INCOME, OUTLAY, WITHDRAW, or ESTIMATE (revenue not yet settled). */
    static final class Tx {
        String wallet, type, name, at, code, status, card;
        BigDecimal amount;
    }

    /** An order, serialized as OrderDetailVO; the transient fields are the stand-in's own. */
    static final class Order {
        String order_code, status, status_text, delivery_type, payment_at, payment_fee, payment_platform_text,
                post_fee, discount_money, total_amount, total_quantity, remark;
        boolean is_invoiced;
        Map<String, Object> goods_info, consignee_info, policy_holder_info;
        List<String> sampling_nos = new ArrayList<>();
        List<Map<String, Object>> services = new ArrayList<>(), recommend_goods = new ArrayList<>();
        transient Data owner;
        transient Goods goods;
        transient String storeCode;
        transient Map<String, Object> invoice, express;
        transient List<Map<String, Object>> track = new ArrayList<>();
    }

    CommerceApi(BackendServer server) {
        this.server = server;
    }

    // ---- used by tests and the other areas ----

    /** Marks an order paid, as the pay channel's notice would. Only tests call this: the stand-in's pay channels never pay. */
    public synchronized void markPaid(String orderCode) {
        Order o = orders.get(orderCode);
        if (o != null && "UNPAID".equals(o.status)) {
            status(o, "PAID");
            o.payment_at = time(0);
            o.payment_fee = o.total_amount;
        }
    }

    /** Binds a test kit to an order (the health area's addSamplingItems); ignored for an unknown or full order. */
    public synchronized void addSamplingNo(String orderCode, String samplingNo) {
        Order o = orders.get(orderCode);
        if (o != null && !o.sampling_nos.contains(samplingNo) && o.sampling_nos.size() < Integer.parseInt(o.total_quantity))
            o.sampling_nos.add(samplingNo);
    }

    /** The last withdrawal SMS code sent to a mobile number. */
    public synchronized String withdrawCodeSentTo(String mobile) {
        return codes.get(mobile);
    }

    /** A user's wallet overview (WalletOverviewVO): both wallets, their total and whether real-name authentication is done. */
    public synchronized Map<String, Object> walletOverview(Accounts.User user) {
        Data d = data(user);
        Map<String, Object> w = wallet(d, "WELTATRA"), c = wallet(d, "CLINIC");
        BigDecimal total = new BigDecimal((String) w.get("total_balance")).add(new BigDecimal((String) c.get("total_balance")));
        return m("totalBalance", money(total), "clinic_wallet", c, "weltatra_wallet", w, "is_auth", d.auth != null);
    }

    void register() {
        // ---- addresses ----
        on("order/getAddressList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Address a : data(c).addresses) list.add(a.vo());
            return page(c, list);
        });
        on("order/createAddress", c -> {
            Data d = data(c);
            Address a = new Address();
            a.code = "AD" + (++seq);
            fill(a, c);
            d.addresses.add(0, a);
            setDefault(d, a, a.isDefault || d.addresses.size() == 1);
            return null;
        });
        on("order/updateAddress", c -> {
            Data d = data(c);
            Address a = address(d, c.required("address_code"));
            fill(a, c);
            setDefault(d, a, a.isDefault);
            return null;
        });
        on("order/deleteAddress", c -> {
            Data d = data(c);
            Address a = address(d, c.required("address_code"));
            d.addresses.remove(a);
            if (a.isDefault && !d.addresses.isEmpty()) d.addresses.get(0).isDefault = true;
            return null;
        });

        // ---- orders ----
        on("order/getOrderList", c -> {
            Data d = data(c);
            String status = c.str("status");
            List<Order> all = new ArrayList<>(orders.values());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                Order o = all.get(i);
                if (o.owner != d || status != null && !status.isEmpty() && !status.equals(o.status)) continue;
                list.add(m("order_code", o.order_code, "status", o.status, "status_text", o.status_text,
                        "goods_name", o.goods.name, "goods_price", money(o.goods.price), "goods_img_url", o.goods.img(),
                        "total_quantity", o.total_quantity, "total_amount", o.total_amount, "delivery_type", o.delivery_type,
                        "sampling_no_bind_status", !"SELF_DELIVERY".equals(o.delivery_type) ? null : o.sampling_nos.isEmpty() ? "NO_BIND"
                                : o.sampling_nos.size() < Integer.parseInt(o.total_quantity) ? "PART_BIND" : "ALL_BIND",
                        "recommend_goods", o.recommend_goods));
            }
            return m("list", page(c, list));
        });
        on("order/getOrderDetail", this::order);
        on("order/getInvoiceConfirm", c -> {
            Order o = paidOrder(c);
            Address a = null;
            for (Address x : o.owner.addresses) if (x.isDefault) a = x;
            return m("goods_info", m("img_url", o.goods.img(), "name", o.goods.name, "price", money(o.goods.price)),
                    "invoice_info", m("invoice_title_type_text", "Personal", "invoice_type_text", "Paper invoice", "money", o.total_amount),
                    "default_address", a == null ? null : a.vo());
        });
        on("order/postInvoiceApply", c -> {
            Order o = paidOrder(c);
            if (o.is_invoiced) throw new ApiError("40900", "An invoice has already been requested for this order");
            Address a = address(o.owner, c.required("address_code"));
            Map<String, Object> to = a.parts();
            to.put("name", a.name);
            to.put("mobile", a.mobile);
            o.invoice = m("amount", o.total_amount, "apply_at", time(0), "invoice_title_type_text", "Personal",
                    "invoice_type_text", "Paper invoice", "status_text", "Processing", "show_express_btn", false,
                    "consignee_info", to, "express_info", null, "express_track_info", new ArrayList<>());
            o.is_invoiced = true;
            return null;
        });
        on("order/getInvoiceDetail", c -> {
            Order o = order(c);
            if (o.invoice == null) throw new ApiError("40400", "No invoice has been requested for this order");
            return o.invoice;
        });
        on("order/expressTrack", c -> {
            Order o = order(c);
            return m("express_info", o.express != null ? o.express : parcel(null, null), "express_track_info", o.track);
        });
        on("order/sampleExpress", c -> {
            data(c);
            String id = c.required("samp_id");
            Object p = sampleParcels.get(id);
            if (p == null) {
                // a sample's parcel is recorded the first time it is asked for
                p = m("express_company_name", "SF Express", "express_no", "SF" + (7000000 + (id.hashCode() & 0xFFFFF)),
                        "route_info", Arrays.asList(m("route_at_text", time(2), "route_msg", "The lab has received the sample"),
                                m("route_at_text", time(26), "route_msg", "Picked up by the courier")));
                sampleParcels.put(id, p);
            }
            return p;
        });
        on("order/getEvaluateStaff", c -> {
            data(c);
            int n = c.required("sampling_no").hashCode() & 1;
            return m("doctor", staff(DOCTORS[0][n]), "nurse", staff(DOCTORS[1][n]));
        });
        on("order/submitEvaluate", c -> {
            String no = c.required("sampling_no");
            if (evaluations.containsKey(no)) throw new ApiError("40900", "This sample has already been evaluated");
            scores(c.object("doctor"), "doctor", "attitude", "professional", "interpret", "speed", "dress");
            scores(c.object("nurse"), "nurse", "attitude", "quantity", "careful", "speed", "dress");
            // the home area's report list shows the sample as evaluated
            if (!server.home.markEvaluated(c.user(), no)) throw new ApiError("40400", "Sample not found");
            evaluations.put(no, c.body.deepCopy());
            return null;
        });

        // ---- shop ----
        on("shop/getStoreDetail", c -> {
            Map<String, Object> s = store(c.required("store_code"));
            List<Map<String, Object>> services = new ArrayList<>();
            for (Goods g : GOODS)
                if (g.needStore) services.add(m("name", g.name, "price", money(g.price), "image_url", g.img(), "page_url", g.page() + "?store_code=" + s.get("store_code")));
            Object sold = s.get("goods_list");
            if (sold instanceof List) for (Object o : (List<?>) sold) {
                Map<?, ?> g = (Map<?, ?>) o;
                services.add(m("name", g.get("goods_name"), "price", g.get("price"), "image_url", g.get("cover_img_url"), "page_url", g.get("page_url")));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            for (String k : new String[]{"store_code", "name", "desc", "address", "mobile", "service_time", "images", "labels"}) r.put(k, s.get(k));
            r.put("services", services);
            return r;
        });
        on("shop/getOrderConfirm", c -> {
            Data d = data(c);
            Goods g = goods(c);
            Address a = null;
            for (Address x : d.addresses) if (x.isDefault) a = x;
            String last = null; // the store of the user's last order that had one
            for (Order o : orders.values()) if (o.owner == d && o.storeCode != null) last = o.storeCode;
            return m("default_address", a == null ? null : m("address_code", a.code, "name", a.name, "mobile", a.mobile,
                            "province", a.province, "city", a.city, "district", a.district, "detail", a.detail),
                    "goods_info", m("name", g.name, "price", money(g.price)),
                    "balance", wallet(d, "WELTATRA").get("balance"), "post_fee", money(g.post), "is_set_account_password", 0,
                    "pre_order_discount_money", money(g.discount), "need_service_store_code", g.needStore,
                    "service_store_info", storeVO(g.needStore && last != null ? store(last) : null), "payment_channel", g.channel);
        });
        on("shop/createOrder", c -> {
            Data d = data(c);
            Goods g = goods(c);
            int qty = c.integer("quantity", 1);
            if (qty < 1 || qty > 99) throw ApiError.bad("The quantity must be between 1 and 99");
            String code = c.str("address_code");
            if (code == null || code.isEmpty()) throw ApiError.bad("Please select a delivery address");
            Address a = address(d, code);
            String store = c.str("store_code");
            if (g.needStore && (store == null || store.isEmpty())) throw ApiError.bad("Please select a store");
            Order o = newOrder(d, g, qty, a, g.needStore ? store(store) : null);
            return m("order_code", o.order_code, "payment_channel", o.goods.channel, "total_amount", o.total_amount);
        });
        on("shop/getPayParams", c -> {
            Order o = order(c);
            if (!"UNPAID".equals(o.status)) throw new ApiError("40900", "This order has already been paid");
            String channel = c.required("platform_channel"), type = c.str("platform_type");
            if (!channel.equals(o.goods.channel)) throw ApiError.bad("This order is paid through " + o.goods.channel);
            Map<String, Object> p = m("wechat_pay_params", null, "yeepay_weapp_pay_params", null, "yeepay_ncpay_pay_params", null);
            if (channel.equals("weltatra_weixin")) {
                // The WeChat Pay parameters are fixed or random placeholders (app id, partner id,
                // prepay id, sign), so no real payment can start from them. In this stub an order
                // leaves UNPAID only through markPaid or the seeding in data.
                p.put("wechat_pay_params", m("appid", "wx-standin", "partnerid", "1900000001", "prepayid", "wx-prepay-" + o.order_code,
                        "noncestr", Long.toHexString(random.nextLong()), "timestamp", "" + System.currentTimeMillis() / 1000,
                        "package", "Sign=WXPay", "sign", "standin"));
            } else if ("ncpay".equals(type)) {
                p.put("yeepay_ncpay_pay_params", m("url", "https://pay.example/ncpay?order_code=" + o.order_code));
            } else {
                p.put("yeepay_weapp_pay_params", m("goods_name", o.goods.name, "order_code", o.order_code));
            }
            return p;
        });
        on("shop/getOrderStatus", c -> m("is_pay", !"UNPAID".equals(order(c).status)));
        on("shop/appointment", c -> {
            Data d = data(c);
            d.appointments.add(m("mobile", mobile(c.str("mobile")), "order_type", c.required("order_type"), "created_at", time(0)));
            return null;
        });

        // ---- wallet ----
        on("wallet/aq", c -> walletOverview(c.user()));
        on("wallet/ar", c -> wallet(data(c), walletType(c, "wallet_type")));
        on("wallet/as", c -> {
            Data d = data(c);
            String w = walletType(c, "wallet_type"), type = c.required("type");
            return page(c, txs(d, w, type));
        });
        on("wallet/at", c -> {
            Data d = data(c);
            String code = c.required("service_code");
            for (Tx t : d.txs)
                if (t.code.equals(code) && !t.type.equals("ESTIMATE"))
                    return m("action_name", t.name, "bank_card_desc", t.card, "created_at", t.at, "transaction_code", t.code,
                            "withdraw_status", t.status, "type", t.type);
            throw new ApiError("40400", "Transaction not found");
        });
        on("wallet/au", c -> {
            Data d = data(c);
            JsonObject a = auth(d);
            return m("bank_name", s(a, "bank_name"), "bank_card_desc", card(a),
                    "max_amount", wallet(d, walletType(c, "wallet_type")).get("balance"), "mobile", s(a, "bank_mobile"));
        });
        on("wallet/av", c -> {
            data(c);
            BigDecimal amount = amount(c), fee = fee(amount);
            return m("real_money", money(amount.subtract(fee)), "fee", money(fee));
        });
        on("wallet/ax", c -> {
            String mobile = s(auth(data(c)), "bank_mobile"), code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            // No SMS is sent here: the code is only written to the server log and kept for
            // withdrawCodeSentTo.
            server.log.println("[backend] withdrawal SMS code for " + mobile + ": " + code);
            return null;
        });
        on("wallet/aw", c -> {
            Data d = data(c);
            JsonObject a = auth(d);
            String w = walletType(c, "wallet_type");
            BigDecimal amount = amount(c);
            if (amount.compareTo(new BigDecimal((String) wallet(d, w).get("balance"))) > 0)
                throw ApiError.bad("The amount is larger than the balance");
            String code = c.str("auth_code");
            if (code == null || !code.equals(codes.get(s(a, "bank_mobile"))))
                throw new ApiError("40001", "The verification code is wrong or has expired");
            codes.remove(s(a, "bank_mobile"));
            Tx t = tx(d, w, "WITHDRAW", money(amount), "Withdrawal to " + s(a, "bank_name"), 0);
            t.status = "Processing";
            t.card = card(a);
            return null;
        });
        on("wallet/ay", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] r : REGIONS) {
                List<Map<String, Object>> cities = new ArrayList<>();
                for (int i = 2; i < r.length; i += 2) cities.add(m("value", r[i], "label", r[i + 1], "code", r[i]));
                list.add(m("value", r[0], "label", r[1], "code", r[0], "children", cities));
            }
            return list;
        });
        on("wallet/aA", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String b : BANKS) list.add(m("bank_name", b, "bank_icon", bankIcon(b)));
            return list;
        });
        on("wallet/aB", c -> {
            String city = city(c.required("city")), bank = c.required("bank");
            if (!Arrays.asList(BANKS).contains(bank)) throw new ApiError("40400", "Bank not found");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String b : new String[]{"Main Branch", "Central Sub-branch", "East Sub-branch"})
                list.add(m("type", 0, "branch_bank", bank + " " + city + " " + b, "bank_icon", bankIcon(bank)));
            return list;
        });
        on("wallet/aC", c -> {
            Data d = data(c);
            for (String f : new String[]{"real_name", "bank_card_no", "bank_prov", "bank_city", "bank_name", "bank_address",
                    "bank_id_card_no", "bank_mobile", "idcard_front", "idcard_back"}) c.required(f);
            if (!c.required("bank_card_no").matches("\\d{17}[\\dXx]")) throw ApiError.bad("Please enter a valid ID card number");
            if (!c.required("bank_id_card_no").matches("\\d{12,19}")) throw ApiError.bad("Please enter a valid bank card number");
            mobile(c.str("bank_mobile"));
            city(c.required("bank_city"));
            d.auth = c.body.deepCopy();
            return m("status", "SIGNED", "contract_sign_url", null);
        });
        on("wallet/aG", c -> m("data", page(c, txs(data(c), walletType(c, "account_type"), "ESTIMATE"))));
    }

    // ---- helpers ----

    /** Serves api/path; calls are taken one at a time, as tests call markPaid from their own thread. */
    private void on(String path, BackendServer.Handler h) {
        server.route("api/" + path, c -> {
            synchronized (this) {
                return h.handle(c);
            }
        });
    }

    private Data data(Call c) throws ApiError {
        return data(c.user());
    }

    /** A user's data, seeded the first time it is asked for. */
    private Data data(Accounts.User u) {
        Data d = users.get(u.user_code);
        if (d != null) return d;
        users.put(u.user_code, d = new Data());
        Address home = address(d, u, "Beijing", "Chaoyang District", "12 Garden Road, Building 3, Room 502", "110000", "110100", "110105");
        home.isDefault = true;
        address(d, u, "Shanghai", "Pudong New Area", "88 Century Avenue, Floor 9", "310000", "310100", "310115");

        Order kit = newOrder(d, GOODS.get(0), 2, home, null);
        markPaid(kit.order_code);
        kit.sampling_nos.add("FK" + kit.order_code.substring(2) + "1");
        Order meter = newOrder(d, GOODS.get(1), 1, home, null);
        markPaid(meter.order_code);
        status(meter, "SHIPPED");
        meter.express = parcel("SF Express", "SF" + meter.order_code.substring(2) + "8");
        meter.track.add(m("event_at", time(3), "event_msg", "Out for delivery in Chaoyang District"));
        meter.track.add(m("event_at", time(20), "event_msg", "Arrived at the Beijing sorting center"));
        meter.track.add(m("event_at", time(40), "event_msg", "Picked up by the courier"));
        meter.invoice = m("amount", meter.total_amount, "apply_at", time(30), "invoice_title_type_text", "Personal",
                "invoice_type_text", "Paper invoice", "status_text", "Sent", "show_express_btn", true,
                "consignee_info", m("name", home.name, "mobile", home.mobile, "province", home.province, "city", home.city,
                        "district", home.district, "detail", home.detail),
                "express_info", parcel("SF Express", "SF" + meter.order_code.substring(2) + "9"),
                "express_track_info", Arrays.asList(m("event_at", time(5), "event_msg", "Delivered"),
                        m("event_at", time(26), "event_msg", "Invoice mailed")));
        meter.is_invoiced = true;

        tx(d, "WELTATRA", "INCOME", "50.00", "Referral reward", 480);
        tx(d, "CLINIC", "INCOME", "200.00", "Clinic service income", 192);
        tx(d, "WELTATRA", "INCOME", "120.50", "Order commission", 240);
        tx(d, "WELTATRA", "OUTLAY", "10.00", "Service fee", 120);
        tx(d, "CLINIC", "ESTIMATE", "80.00", "Clinic income awaiting settlement", 48);
        tx(d, "WELTATRA", "ESTIMATE", "30.00", "Commission awaiting settlement", 24);
        return d;
    }

    /** A seed address in a city that is its own province. */
    private Address address(Data d, Accounts.User u, String city, String district, String detail, String... area) {
        Address a = new Address();
        a.code = "AD" + (++seq);
        a.name = u.nickname;
        a.mobile = u.mobile;
        a.province = a.city = city;
        a.district = district;
        a.detail = detail;
        a.area.addAll(Arrays.asList(area));
        d.addresses.add(a);
        return a;
    }

    private Order newOrder(Data d, Goods g, int qty, Address a, Map<String, Object> store) {
        Order o = new Order();
        o.owner = d;
        o.goods = g;
        o.order_code = "OD" + (++seq);
        o.delivery_type = g.delivery;
        o.total_quantity = "" + qty;
        o.post_fee = money(g.post);
        o.discount_money = money(g.discount);
        o.total_amount = money(g.price.multiply(new BigDecimal(qty)).add(g.post).subtract(g.discount).max(BigDecimal.ZERO));
        o.payment_platform_text = g.channel.equals("yeepay") ? "Yeepay" : "WeChat Pay";
        o.goods_info = m("goods_img_url", g.img(), "goods_name", g.name, "goods_price", money(g.price));
        o.consignee_info = m("name", a.name, "mobile", a.mobile, "address", a.province + " " + a.city + " " + a.district + " " + a.detail);
        for (int i = 0; i < g.services.length; i += 2) o.services.add(m("name", g.services[i], "price", g.services[i + 1]));
        for (Goods r : GOODS)
            if (r != g && o.recommend_goods.size() < 3) o.recommend_goods.add(m("goods_img_url", r.img(), "goods_name", r.name, "goods_price", money(r.price), "page_url", r.page()));
        if (store != null) {
            o.remark = "Service store: " + store.get("name");
            o.storeCode = (String) store.get("store_code");
        }
        if (g.needStore && d.auth != null)
            o.policy_holder_info = m("name", s(d.auth, "real_name"), "mobile", s(d.auth, "bank_mobile"), "idcard", s(d.auth, "bank_card_no"),
                    "idcard_expired_date", "", "contain_xnh", false);
        status(o, "UNPAID");
        orders.put(o.order_code, o);
        return o;
    }

    private static void status(Order o, String status) {
        o.status = status;
        o.status_text = status.equals("UNPAID") ? "Unpaid" : status.equals("PAID") ? "Paid" : "Shipped";
    }

    /** The caller's order named by order_code. */
    private Order order(Call c) throws ApiError {
        Data d = data(c);
        Order o = orders.get(c.required("order_code"));
        if (o == null || o.owner != d) throw new ApiError("40400", "Order not found");
        return o;
    }

    private Order paidOrder(Call c) throws ApiError {
        Order o = order(c);
        if ("UNPAID".equals(o.status)) throw ApiError.bad("This order has not been paid yet");
        return o;
    }

    private static Goods goods(Call c) throws ApiError {
        String code = c.required("goods_code");
        for (Goods g : GOODS) if (g.code.equals(code)) return g;
        throw new ApiError("40400", "This product is no longer available");
    }

    /** A store of the home area's store list. */
    private Map<String, Object> store(String code) throws ApiError {
        for (Map<String, Object> s : server.home.stores()) if (s.get("store_code").equals(code)) return s;
        throw new ApiError("40400", "Store not found");
    }

    /** Store (the confirm-order screen's service store); all null for none. */
    private static Map<String, Object> storeVO(Map<String, Object> s) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[]{"name", "address", "mobile", "head_image", "store_code"}) r.put(k, s == null ? null : s.get(k));
        return r;
    }

    private static Address address(Data d, String code) throws ApiError {
        for (Address a : d.addresses) if (a.code.equals(code)) return a;
        throw new ApiError("40400", "Address not found");
    }

    private static void fill(Address a, Call c) throws ApiError {
        a.name = c.required("name");
        a.mobile = mobile(c.str("mobile"));
        a.province = c.required("province");
        a.city = c.required("city");
        a.district = c.required("district");
        a.detail = c.required("detail");
        a.isDefault = "YES".equals(c.str("is_default"));
        JsonElement e = c.body.get("area_code");
        if (e != null && e.isJsonArray()) {
            a.area = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) a.area.add(x.isJsonNull() ? "" : x.getAsString());
        }
    }

    /** Keeps exactly one default address: a is made the default, or, when it gives the role up, the next one takes it. */
    private static void setDefault(Data d, Address a, boolean isDefault) {
        for (Address x : d.addresses) x.isDefault = isDefault ? x == a : x.isDefault && x != a;
        boolean any = false;
        for (Address x : d.addresses) any |= x.isDefault;
        if (!any) for (Address x : d.addresses) if (!any && (x != a || d.addresses.size() == 1)) any = x.isDefault = true;
    }

    private static String mobile(String mobile) throws ApiError {
        String m = mobile == null ? "" : mobile.replace(" ", "");
        if (!m.matches("1[3-9]\\d{9}")) throw ApiError.bad("Please enter a valid mobile number");
        return m;
    }

    private static void scores(JsonObject o, String who, String... keys) throws ApiError {
        for (String k : keys) {
            double v = 0;
            try {
                v = o.get(k).getAsDouble();
            } catch (RuntimeException e) {
                // missing or not a number: not rated
            }
            if (v < 1 || v > 5) throw ApiError.bad("Please rate the " + who + ": " + k);
        }
    }

    private static Map<String, Object> staff(String name) {
        return m("name", name, "avatar", HomeApi.IMG + name.replaceAll("\\W", "") + ".png");
    }

    private static Map<String, Object> parcel(String company, String no) {
        return m("express_company_name", company, "express_no", no);
    }

    // ---- wallet helpers ----

    private Tx tx(Data d, String wallet, String type, String amount, String name, int hoursAgo) {
        Tx t = new Tx();
        t.wallet = wallet;
        t.type = type;
        t.amount = new BigDecimal(amount);
        t.name = name;
        t.at = time(hoursAgo);
        t.code = "TX" + (++seq);
        if (type.equals("WITHDRAW")) t.status = "Paid out";
        d.txs.add(t);
        return t;
    }

    /** A wallet's transactions of a type, newest first, as TransactionVO. */
    private static List<Map<String, Object>> txs(Data d, String wallet, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = d.txs.size() - 1; i >= 0; i--) {
            Tx t = d.txs.get(i);
            if (t.wallet.equals(wallet) && t.type.equals(type))
                list.add(m("amount", money(t.amount), "action_name", t.name, "created_at", t.at, "service_code", t.code));
        }
        return list;
    }

    /** WalletVO: balance = income − outlay − withdrawals; estimate = unsettled revenue. */
    private static Map<String, Object> wallet(Data d, String wallet) {
        BigDecimal balance = BigDecimal.ZERO, estimate = BigDecimal.ZERO;
        for (Tx t : d.txs) {
            if (!t.wallet.equals(wallet)) continue;
            if (t.type.equals("INCOME")) balance = balance.add(t.amount);
            else if (t.type.equals("ESTIMATE")) estimate = estimate.add(t.amount);
            else balance = balance.subtract(t.amount);
        }
        return m("balance", money(balance), "estimate", money(estimate), "total_balance", money(balance.add(estimate)));
    }

    private static String walletType(Call c, String key) throws ApiError {
        String w = c.required(key);
        if (!Arrays.asList(WALLETS).contains(w)) throw ApiError.bad("Unknown wallet: " + w);
        return w;
    }

    private static JsonObject auth(Data d) throws ApiError {
        if (d.auth == null) throw new ApiError("40300", "Please complete real-name authentication first");
        return d.auth;
    }

    private static String card(JsonObject auth) {
        String no = s(auth, "bank_id_card_no");
        return s(auth, "bank_name") + " (" + no.substring(no.length() - 4) + ")";
    }

    private static BigDecimal amount(Call c) throws ApiError {
        try {
            BigDecimal a = new BigDecimal(c.required("amount"));
            if (a.signum() > 0 && a.scale() <= 2) return a;
        } catch (NumberFormatException e) {
            // falls through to the error
        }
        throw ApiError.bad("Please enter a valid amount");
    }

    /** The withdrawal fee: 0.6%, at least 1.00, never more than the amount. */
    private static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.006")).setScale(2, RoundingMode.HALF_UP).max(BigDecimal.ONE).min(amount);
    }

    /** A bank region's city name by its code. */
    private static String city(String code) throws ApiError {
        for (String[] r : REGIONS) for (int i = 2; i < r.length; i += 2) if (r[i].equals(code)) return r[i + 1];
        throw new ApiError("40400", "City not found");
    }

    private static String bankIcon(String bank) {
        return HomeApi.IMG + "bank-" + bank.replaceAll("\\W", "") + ".png";
    }

    // ---- plain helpers ----

    private static String s(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    private static <T> List<T> page(Call c, List<T> all) {
        int size = Math.max(1, c.integer("page_size", 20)), from = Math.max(0, (c.integer("page", 1) - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(int hoursAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
