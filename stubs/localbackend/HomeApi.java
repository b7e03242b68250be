// Part of the backend stand-in (see BackendServer): the api/home paths (tabs, messages, assistant chat, reports, team, stores).
package localbackend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class HomeApi {
    static final String LATEST_VERSION = "1.1.0";
    static final String WEB = "http://127.0.0.1/h5/", IMG = "http://127.0.0.1/img/";
    static final List<String> SYSTEMS = Arrays.asList("NervousSystem", "CirculatorySystem", "ImmuneSystem",
            "RespiratorySystem", "DigestiveSystem", "EndocrineSystem", "LocomotorSystem");
    static final List<String> SEVERITY = Arrays.asList("WITHOUT", "HEALTH", "SUB_HEALTH", "DISEASE");
    /** Lab indicators: report type, name, system, unit, low, high, explanation. */
    static final String[][] IND = {
            {"SERUM", "ALT", "DigestiveSystem", "U/L", "9", "50", "A liver enzyme; high values can mean liver strain."},
            {"SERUM", "Fasting glucose", "EndocrineSystem", "mmol/L", "3.9", "6.1", "Blood sugar after 8 hours without food."},
            {"SERUM", "Total cholesterol", "CirculatorySystem", "mmol/L", "2.8", "5.2", "Fat in the blood that can narrow arteries."},
            {"SERUM", "Triglycerides", "CirculatorySystem", "mmol/L", "0.56", "1.7", "Blood fat that rises with sugar and alcohol."},
            {"SERUM", "Calcium", "LocomotorSystem", "mmol/L", "2.11", "2.52", "Needed for bones, muscles and nerves."},
            {"SERUM", "Uric acid", "LocomotorSystem", "umol/L", "208", "428", "High values can cause gout in the joints."},
            {"SERUM", "Vitamin B12", "NervousSystem", "pmol/L", "133", "675", "Keeps nerves and blood cells healthy."},
            {"BLOOD_ROUTINE", "White blood cells", "ImmuneSystem", "10^9/L", "3.5", "9.5", "Cells that fight infection."},
            {"BLOOD_ROUTINE", "Lymphocytes", "ImmuneSystem", "10^9/L", "1.1", "3.2", "White cells of the immune memory."},
            {"BLOOD_ROUTINE", "Hemoglobin", "CirculatorySystem", "g/L", "130", "175", "Carries oxygen in red blood cells."},
            {"BLOOD_ROUTINE", "Platelets", "CirculatorySystem", "10^9/L", "125", "350", "Help the blood clot."}};
    /** AI sub-health items: system, name, explanation. */
    static final String[][] SUB = {
            {"NervousSystem", "Sleep quality", "How deep and regular your sleep is."},
            {"NervousSystem", "Stress level", "How your body copes with pressure."},
            {"CirculatorySystem", "Heart rate variability", "How well the heart adapts to effort."},
            {"CirculatorySystem", "Peripheral circulation", "Blood flow to hands and feet."},
            {"ImmuneSystem", "Resistance", "How easily you catch colds."},
            {"ImmuneSystem", "Allergy tendency", "How strongly you react to allergens."},
            {"RespiratorySystem", "Lung capacity", "How much air your lungs move."},
            {"RespiratorySystem", "Airway sensitivity", "Coughing or wheezing from cold air or dust."},
            {"DigestiveSystem", "Gut motility", "How regularly food moves through the gut."},
            {"DigestiveSystem", "Stomach comfort", "Bloating or acid after meals."},
            {"EndocrineSystem", "Metabolic rate", "How fast you burn energy."},
            {"EndocrineSystem", "Hormone balance", "Mood, weight and energy swings."},
            {"LocomotorSystem", "Joint flexibility", "How freely your joints move."},
            {"LocomotorSystem", "Bone density", "How strong your bones are."}};
    static final String[] TIPS = {"Drink eight glasses of water today.", "Take a 30-minute walk after dinner.",
            "Add a portion of green vegetables to lunch.", "Go to bed before 11 pm.", "Swap one sweet snack for fruit.",
            "Stretch for ten minutes this morning.", "Measure your blood sugar before breakfast."};
    static final String[] GOALS = {"Keep fasting glucose under 6.1 mmol/L", "Walk 8,000 steps", "Eat less than 25 g of sugar"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final BackendServer server;
    /** The newest release: its version, whether it is forced, the apk that download path serves and the MD5 published with it. */
    public String releaseVersion = LATEST_VERSION, releaseMd5 = "";
    public boolean releaseForced;
    public byte[] releaseApk = new byte[0];
    private final List<Map<String, Object>> stores = new ArrayList<>(), goods = new ArrayList<>(),
            articles = new ArrayList<>(), banners = new ArrayList<>();
    private final Map<String, List<String>> cities = new LinkedHashMap<>();
    private final Map<Integer, List<String>> tools = new LinkedHashMap<>();
    /** Invitees by the inviter's user_code. */
    private final Map<String, List<Map<String, Object>>> teams = new LinkedHashMap<>();
    private final Map<Accounts.User, U> users = new IdentityHashMap<>();
    private int ids = 1000;

    static class Report {
        int id;
        String type, name, at;
        Map<String, String> values = new LinkedHashMap<>();
    }

    static class Sample {
        int id;
        String no, status, express, at, age = "34";
        int score, consumer = 1;
        boolean evaluated;
        HealthApi.Kit kit;
    }

    /** One user's stored data. */
    static class U {
        List<Report> reports = new ArrayList<>();
        Map<String, String> sub = new LinkedHashMap<>();
        List<Sample> samples = new ArrayList<>();
        List<Map<String, Object>> notices = new ArrayList<>(), chat = new ArrayList<>(), policies = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        int chatRead;
        String city = "", hms, clinic, gender = "Female";
        LocalDate planStart = LocalDate.now().minusDays(9), cardEnd = LocalDate.now().plusDays(200);
        Map<String, Object> selfTest;
    }

    HomeApi(BackendServer server) {
        this.server = server;
        String[][] s = {{"S001", "Green Valley Clinic", "18 Garden Road, Shanghai", "Shanghai", "021-5550101", "121.47", "31.23"},
                {"S002", "Riverside Health Centre", "7 River Street, Shanghai", "Shanghai", "021-5550102", "121.50", "31.20"},
                {"S003", "Sunrise Family Clinic", "66 Park Avenue, Beijing", "Beijing", "010-5550103", "116.40", "39.90"},
                {"S004", "Harbour Wellness Clinic", "3 Harbour Lane, Shenzhen", "Shenzhen", "0755-5550104", "114.06", "22.54"}};
        String[][] g = {{"Gut flora test kit", "299.00"}, {"Blood sugar meter", "168.00"}, {"Probiotic drink pack", "89.00"},
                {"Fibre breakfast box", "59.90"}, {"Sleep tea set", "45.00"}};
        for (String[] x : g) {
            String code = "G" + (goods.size() + 1);
            goods.add(m("goods_code", code, "goods_name", x[0], "price", x[1], "cover_img_url", IMG + code + ".png", "page_url", WEB + "goods/" + code));
        }
        for (String[] x : s) {
            List<String> tags = Arrays.asList("Blood tests", "Flora sampling", "Health advice");
            stores.add(m("store_code", x[0], "name", x[1], "address", x[2], "city", x[3], "mobile", x[4],
                    "head_image", IMG + x[0] + ".png", "desc", x[1] + " offers tests and advice for the whole family.",
                    "service_time", "Mon-Sat 08:30-17:30", "images", Arrays.asList(IMG + x[0] + "-1.png", IMG + x[0] + "-2.png"),
                    "service", tags, "labels", tags, "geo", Arrays.asList(x[5], x[6]),
                    "staff_list", Arrays.asList(m("real_name", "Dr. Chen", "title", "General practitioner", "avatar", IMG + "chen.png"),
                            m("real_name", "Nurse Zhou", "title", "Head nurse", "avatar", IMG + "zhou.png")),
                    "goods_list", goods.subList(0, 3)));
        }
        String[] a = {"Five habits for a healthy gut", "What your blood sugar numbers mean", "Sleep better in seven days",
                "Cholesterol: the good and the bad", "Why walking after meals helps", "Reading your blood test report"};
        for (int i = 0; i < a.length; i++) {
            articles.add(m("title", a[i], "paper", "A short guide from our doctors.", "read_count", 120 + 37 * i,
                    "main_image_url", IMG + "article" + (i + 1) + ".png", "information_url", WEB + "article/" + (i + 1)));
        }
        banners.add(m("image_url", IMG + "banner1.png", "link_url", WEB + "flora-test"));
        banners.add(m("image_url", IMG + "banner2.png", "link_url", WEB + "health-plan"));
        cities.put("B", Arrays.asList("Beijing"));
        cities.put("C", Arrays.asList("Chengdu", "Chongqing"));
        cities.put("G", Arrays.asList("Guangzhou"));
        cities.put("H", Arrays.asList("Hangzhou"));
        cities.put("S", Arrays.asList("Shanghai", "Shenzhen"));
        cities.put("W", Arrays.asList("Wuhan"));
        tools.put(0, Arrays.asList("My reports", "Blood sugar", "Health plan", "My clinic"));
        tools.put(1, Arrays.asList("Health plan", "My reports"));
    }

    /** The stored stores (store_code, name, address, city, mobile, head_image, desc, service_time, images, labels, geo, ...). */
    public List<Map<String, Object>> stores() {
        return stores;
    }

    /** Publishes a release: the version answer then offers it to older apps, with the apk's MD5 and its download path. */
    public void release(String version, boolean forced, byte[] apk) throws java.security.NoSuchAlgorithmException {
        releaseVersion = version;
        releaseForced = forced;
        releaseApk = apk;
        releaseMd5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk)));
        server.route("download/weltatra-" + version + ".apk", c -> releaseApk);
    }

    /** Marks the sample as evaluated (its row then shows HAS_EVALUATE); false when the user has no such sample. */
    public boolean markEvaluated(Accounts.User user, String samplingNo) {
        for (Sample s : data(user).samples) if (s.no.equals(samplingNo)) return s.evaluated = true;
        return false;
    }

    /** Adds a system message for the user; iftarget may be null. */
    public void addNotice(Accounts.User user, String title, String content, Map<String, Object> iftarget) {
        data(user).notices.add(0, m("id", ++ids, "title", title, "content", content, "created_at", now(),
                "iftarget", iftarget == null ? m("type", "index") : iftarget));
    }

    void register() {
        server.route("api/home/getVersionInfo", c -> m("need_update", c.appVersion != null && older(c.appVersion, releaseVersion),
                "is_force", releaseForced, "version", releaseVersion, "md5", releaseMd5,
                "url", server.baseUrl() + "download/weltatra-" + releaseVersion + ".apk", "desc", "Bug fixes and a faster home page."));
        server.route("api/home/getUserConfig", c -> m("is_clinic_user", u(c).clinic != null));
        server.route("api/home/getConfigInfo", c -> {
            return m("today_is_check_in", server.health.checkedInToday(c.user()));
        });
        server.route("api/home/getHmsToken", c -> {
            U u = u(c);
            if (u.hms == null) u.hms = "HMS" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            return m("hms_token", u.hms);
        });
        server.route("api/home/getCity", c -> {
            List<String> hot = Arrays.asList("Beijing", "Shanghai", "Guangzhou", "Shenzhen");
            return m("all_city_list", cities, "hot_city_list", hot, "pos_city", u(c).city);
        });
        server.route("api/home/setPosCity", c -> {
            U u = u(c);
            u.city = c.required("city");
            return null;
        });
        server.route("api/home/msgEventCheck", c -> {
            U u = u(c);
            String today = LocalDate.now().toString();
            for (Map<String, Object> x : u.chat) if ("Daily reminder".equals(x.get("title")) && ((String) x.get("time")).startsWith(today)) return null;
            u.chat.add(msg(2, "Daily reminder", tip(u, LocalDate.now()), now(), null));
            return null;
        });
        // messages
        server.route("api/home/getUserCenter", c -> {
            U u = u(c);
            return m("msg_unread_num", unreadNotices(u) + unreadChat(u));
        });
        server.route("api/home/getCenterPage", c -> {
            U u = u(c);
            Object lastNotice = u.notices.isEmpty() ? "" : u.notices.get(0).get("title");
            Object lastChat = u.chat.isEmpty() ? "" : u.chat.get(u.chat.size() - 1).get("title");
            return m("notify", m("last_msg", lastNotice, "num", unreadNotices(u)), "robot", m("last_msg", lastChat, "num", unreadChat(u)));
        });
        server.route("api/home/getSystemMessageList", c -> {
            U u = u(c);
            List<Map<String, Object>> page = page(c, u.notices);
            for (Map<String, Object> x : page) u.seen.add(x.get("id"));
            return page;
        });
        server.route("api/home/deleteMessage", c -> {
            U u = u(c);
            int id = c.integer("notify_id", -1);
            if (!u.notices.removeIf(x -> x.get("id").equals(id))) throw new ApiError("40400", "This message no longer exists");
            return null;
        });
        server.route("api/home/getUnreadMsg", c -> {
            U u = u(c);
            String text = "";
            for (int i = u.chat.size() - 1; i >= u.chatRead && text.isEmpty(); i--) {
                if (!Integer.valueOf(3).equals(u.chat.get(i).get("type"))) text = (String) u.chat.get(i).get("title");
            }
            return m("text", text);
        });
        server.route("api/home/setReadMsg", c -> {
            U u = u(c);
            u.chatRead = u.chat.size();
            return null;
        });
        server.route("api/home/getActionList", c -> {
            List<Object> list = new ArrayList<>();
            for (String t : tools(c.integer("type", 0))) list.add(m("name", t));
            return list;
        });
        server.route("api/home/getChatMessage", c -> {
            U u = u(c);
            int size = Math.max(1, c.integer("page_size", 20)), end = u.chat.size() - (Math.max(1, c.integer("page", 1)) - 1) * size;
            return end <= 0 ? new ArrayList<>() : new ArrayList<>(u.chat.subList(Math.max(0, end - size), end));
        });
        server.route("api/home/sendChatMessage", c -> {
            Accounts.User user = c.user();
            U u = data(user);
            String text = c.required("content");
            u.chat.add(msg(3, text, null, now(), null));
            Map<String, Object> reply = msg(2, "About: " + text, answer(user, u, text, c.integer("type", 0)), now(), null);
            u.chat.add(reply);
            u.chatRead = u.chat.size();
            return reply;
        });
        // tabs
        server.route("api/home/getHomePage", c -> homePage(c.user()));
        server.route("api/home/getHealthy", c -> {
            U u = u(c);
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> s : stores) if (s.get("city").equals(u.city)) near.add(s);
            for (Map<String, Object> s : stores) if (!near.contains(s)) near.add(s);
            return m("banner_list", banners, "goods_list", goods.subList(0, 4), "self_test_info", selfInfo(u),
                    "news_list", articles.subList(0, 3), "store_list", near.subList(0, 3));
        });
        server.route("api/home/getSelfTestDetail", c -> {
            U u = u(c);
            if (u.selfTest == null) throw new ApiError("40400", "You have not taken the health self-test yet");
            return u.selfTest;
        });
        server.route("api/home/getArticleList", c -> m("data", page(c, articles)));
        server.route("api/home/getGoodsList", c -> m("list", goods));
        server.route("api/home/getStoreList", c -> m("list", page(c, stores)));
        server.route("api/home/getUserStore", c -> {
            Map<String, Object> s = store(u(c).clinic);
            if (s == null) return m("store_info", null, "staff_list", new ArrayList<>(), "goods_list", new ArrayList<>());
            return m("store_info", pick(s, "name", "address", "mobile", "service_time", "service", "images", "geo"),
                    "staff_list", s.get("staff_list"), "goods_list", s.get("goods_list"));
        });
        // mine
        server.route("api/home/getUserCenterInfo", c -> {
            Accounts.User user = c.user();
            U u = data(user);
            List<Map<String, Object>> team = team(user.user_code);
            Map<String, Object> s = store(u.clinic);
            Map<String, Object> w = server.commerce.walletOverview(user);
            BigDecimal balance = BigDecimal.ZERO, estimate = BigDecimal.ZERO;
            for (String k : new String[]{"weltatra_wallet", "clinic_wallet"}) {
                Map<?, ?> x = (Map<?, ?>) w.get(k);
                balance = balance.add(new BigDecimal((String) x.get("balance")));
                estimate = estimate.add(new BigDecimal((String) x.get("estimate")));
            }
            Map<String, Object> card = s != null
                    ? m("card_status", "EFFECT", "card_no", "WT" + user.user_code.substring(1) + "0086",
                    "valid_date", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), u.cardEnd)), "valid_date_hint", "",
                    "if_target", m("type", "URL", "data", m("url", WEB + "member-card")))
                    : m("card_status", "RECOMMEND", "card_no", "", "valid_date", "", "valid_date_hint", "",
                    "if_target", m("type", "URL", "data", m("url", WEB + "member-upgrade")));
            return m("user_info", m("level", team.size() >= 3 ? "VIP" : "NORMAL", "level_number", String.valueOf(team.size()),
                    "show_store_info", s != null, "store_name", s == null ? "" : s.get("name"), "is_customer", false),
                    "member_card_info", card, "team_info", m("team_user_hint", team.size() + " friends have joined"),
                    "wallet", m("balance", balance.toPlainString(), "estimate_balance", estimate.toPlainString()));
        });
        server.route("api/home/getTeamInfo", c -> {
            Accounts.User user = c.user();
            data(user);
            String code = c.str("target_code");
            List<Map<String, Object>> team = team(code == null || code.isEmpty() ? user.user_code : code);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : page(c, team)) {
                int n = team((String) x.get("user_code")).size();
                Map<String, Object> row = new LinkedHashMap<>(x);
                row.put("level_type", n > 0 ? "VIP" : "NORMAL");
                row.put("level_number", n);
                list.add(row);
            }
            return m("total", team.size(), "list", list);
        });
        server.route("api/home/updateMyTeam", c -> {
            Accounts.User user = c.user();
            data(user);
            String code = c.required("user_code");
            for (Map<String, Object> x : team(user.user_code)) {
                if (x.get("user_code").equals(code)) {
                    x.put("is_customer", Boolean.parseBoolean(c.required("is_customer")));
                    return null;
                }
            }
            throw new ApiError("40400", "This user is not in your team");
        });
        server.route("api/home/getInvitedInfo", c -> {
            Accounts.User user = c.user();
            return m("banner_image", IMG + "invite-banner.png", "qr_url", WEB + "register?share_code=" + user.share_code,
                    "title", user.nickname + " invites you to Weltatra", "content", "Join with my code " + user.share_code + " and get a free health check-up.",
                    "head_image", user.avatar);
        });
        server.route("api/home/getPolicyList", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : u(c).policies) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                boolean valid = !LocalDate.now().isBefore(LocalDate.parse((String) p.get("from"))) && !LocalDate.now().isAfter(LocalDate.parse((String) p.get("to")));
                row.put("valid_date_range", p.get("from") + " to " + p.get("to"));
                row.put("status", valid ? "VALID" : "INVALID");
                list.add(row);
            }
            return m("list", list);
        });
        server.route("api/home/getReportDaily", c -> {
            U u = u(c);
            String d = c.str("date");
            LocalDate day;
            try {
                day = d == null || d.isEmpty() ? LocalDate.now() : LocalDate.parse(d.substring(0, Math.min(10, d.length())));
            } catch (RuntimeException e) {
                throw ApiError.bad("date must be yyyy-MM-dd");
            }
            long n = day.isBefore(u.planStart) ? 0 : ChronoUnit.DAYS.between(u.planStart, day) + 1;
            return m("start_date", u.planStart.toString(), "days", n, "sys_tips", m("title", tip(u, day), "content", "Small daily steps keep your plan on track."),
                    "user_tips", n == 0 ? null : m("title", "Day " + n + " goal", "content", GOALS[(int) (n % GOALS.length)]));
        });
        // reports
        server.route("api/home/getBioSystem", c -> {
            Accounts.User user = c.user();
            U u = data(user);
            String sys = c.required("system_name");
            List<Object> items = new ArrayList<>();
            for (String[] ind : IND) if (ind[2].equals(sys) && latest(u, ind[1]) != null) items.add(bioItem(u, ind, latest(u, ind[1])));
            return m("item", items, "system_text", label(sys), "system_name", sys,
                    "report_explain", items.isEmpty() ? "No indicator of this system has been tested yet." : "Taken from your latest lab reports; tap an indicator for details.");
        });
        server.route("api/home/getSubHealthSystem", c -> {
            U u = u(c);
            String sys = c.required("system_name");
            List<Object> items = new ArrayList<>();
            List<String> advice = new ArrayList<>(), info = new ArrayList<>();
            int healthy = 0;
            for (String[] x : SUB) {
                String st = x[0].equals(sys) ? u.sub.get(x[1]) : null;
                if (st == null) continue;
                if (st.equals("HEALTH")) healthy++;
                else advice.add("Improve your " + x[1].toLowerCase() + ": keep regular hours and move every day.");
                info.add(x[1] + ": " + x[2]);
                items.add(m("item_name", x[1], "item_status", st, "item_status_text", statusText(st), "item_info", m("info", x[2])));
            }
            return m("item", items, "beat", items.isEmpty() ? "" : "Better than " + (40 + 50 * healthy / items.size()) + "% of people your age",
                    "advice", advice, "info", info);
        });
        server.route("api/home/getReportInfo", c -> {
            U u = u(c);
            int id = c.integer("report_id", -1);
            for (Report r : u.reports) {
                if (r.id != id) continue;
                List<Object> items = new ArrayList<>();
                for (String[] ind : IND) if (r.values.containsKey(ind[1])) items.add(bioItem(u, ind, r));
                return m("report_name", r.name, "report_type", r.type, "report_at", r.at, "item", items,
                        "report_explain", outOfRange(r) + " of " + r.values.size() + " indicators are outside the normal range.",
                        "report_file_url", m("type", "URL", "data", m("url", WEB + "report/" + r.id + ".pdf")));
            }
            throw new ApiError("40400", "Report not found");
        });
        server.route("api/home/getSampList", c -> {
            Accounts.User user = c.user();
            U u = data(user);
            List<Object> list = new ArrayList<>();
            for (int i = u.reports.size() - 1; i >= 0; i--) {
                Report r = u.reports.get(i);
                list.add(m("report_id", String.valueOf(r.id), "sampling_id", 0, "report_type", r.type, "name", user.nickname,
                        "gender", u.gender, "report_name", r.name, "report_at", r.at));
            }
            for (Sample s : u.samples) {
                if (s.status.equals("COMPLETED")) list.add(m("report_id", "", "sampling_id", s.id, "report_type", "SAMPLING_REPORT",
                        "name", user.nickname, "gender", u.gender, "report_name", "Gut flora report", "report_at", s.at));
            }
            return list;
        });
        server.route("api/home/getSamplList", c -> {
            Accounts.User user = c.user();
            String type = c.str("type") == null ? "" : c.str("type");
            List<Object> list = new ArrayList<>();
            for (Sample s : samples(user)) {
                if (type.isEmpty() || s.status.equals(type.equals("SHIPPED") ? "EXPRESS" : type)) list.add(sampleVO(user, s));
            }
            return list;
        });
        server.route("api/home/cancelPickUp", c -> {
            Accounts.User user = c.user();
            U u = data(user);
            int id = c.integer("samp_id", -1);
            for (Sample s : samples(user)) {
                if (s.id != id) continue;
                if (!"PICK_UP".equals(s.express) || !s.status.equals("EXPRESS")) throw new ApiError("40901", "This sample has no pick-up to cancel");
                if (s.kit != null) s.kit.express_status = "INIT";
                else u.samples.remove(s);
                addNotice(user, "Pick-up cancelled", "The courier pick-up for sample " + s.no + " was cancelled. Book a new one under test kits.", null);
                return null;
            }
            throw new ApiError("40400", "Sample not found");
        });
        server.route("api/home/getReportDetail", c -> {
            Accounts.User user = c.user();
            Sample s = flora(samples(user), c.integer("sampling_id", 0));
            if (s == null) throw new ApiError("40400", "No flora report yet");
            boolean done = s.status.equals("COMPLETED");
            String url = done ? WEB + "flora-report/" + s.id : "";
            return m("name", user.nickname, "score", done ? String.valueOf(s.score) : "--", "percent", done ? String.valueOf(100 - s.score + 17) : "",
                    "summary", !done ? "" : s.score >= 80 ? "Your gut flora is well balanced." : "Your gut flora is out of balance.",
                    "nutrition_advice", "Eat more fibre, whole grains and fermented foods.", "sport_advice", "Walk or cycle for 30 minutes five days a week.",
                    "report_url", url, "status", done ? "HAS_REPORTED" : "PROCESSING", "is_view", done,
                    "share_info", m("title", "My gut flora report", "desc", "Score " + (done ? s.score : "--") + " - see the details", "url", url, "image", IMG + "flora.png"));
        });
    }

    // ---- shared helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String k : keys) map.put(k, from.get(k));
        return map;
    }

    static <T> List<T> page(Call c, List<T> all) {
        int size = Math.max(1, c.integer("page_size", 20)), from = (Math.max(1, c.integer("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean older(String v, String latest) {
        String[] a = v.split("\\."), b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String label(String system) {
        return system.replace("System", " system");
    }

    static String statusText(String status) {
        return status.equals("HEALTH") ? "Healthy" : status.equals("SUB_HEALTH") ? "Sub-healthy" : status.equals("DISEASE") ? "At risk" : "Not tested";
    }

    static String worse(String a, String b) {
        return SEVERITY.indexOf(a) >= SEVERITY.indexOf(b) ? a : b;
    }

    private U u(Call c) throws ApiError {
        return data(c.user());
    }

    /** The user's data, seeded the first time it is asked for. */
    private U data(Accounts.User user) {
        U u = users.get(user);
        if (u != null) return u;
        u = new U();
        users.put(user, u);
        if (user.mobile.equals("13800138000")) u.clinic = "S001";
        report(u, "SERUM", "Biochemistry panel", -120, "38", "5.4", "5.0", "1.5", "2.30", "390", "420");
        report(u, "SERUM", "Biochemistry panel", -20, "56", "6.6", "5.6", "2.4", "2.25", "455", "380");
        report(u, "BLOOD_ROUTINE", "Blood routine", -21, "6.2", "2.0", "142", "210");
        for (String[] x : SUB) {
            if (!x[0].equals("LocomotorSystem")) u.sub.put(x[1], Arrays.asList("Sleep quality", "Gut motility", "Metabolic rate").contains(x[1]) ? "SUB_HEALTH" : "HEALTH");
        }
        sample(u, "FL" + user.user_code.substring(1) + "01", "COMPLETED", "DELIVER", 82).at = LocalDate.now().minusDays(40).toString();
        sample(u, "FL" + user.user_code.substring(1) + "02", "TO_DETECT", "DELIVER", 0);
        sample(u, "FL" + user.user_code.substring(1) + "03", "EXPRESS", "PICK_UP", 0);
        sample(u, "FL" + user.user_code.substring(1) + "04", "EXPRESS", "SENT", 0);
        u.selfTest = m("img_url", IMG + "self-test-result.png", "resultDesc", "Your answers point to mild fatigue and irregular sleep.",
                "suggestDesc", "Keep a fixed bedtime, cut late caffeine and take a daily walk.",
                "result_desc", Arrays.asList("Mild fatigue", "Irregular sleep"));
        u.policies.add(m("policy_name", "Health check-up cover", "policy_holder_name", user.nickname,
                "from", LocalDate.now().minusMonths(3).toString(), "to", LocalDate.now().plusMonths(9).toString(), "policy_url", WEB + "policy/1"));
        u.policies.add(m("policy_name", "Travel accident cover", "policy_holder_name", user.nickname,
                "from", LocalDate.now().minusMonths(14).toString(), "to", LocalDate.now().minusMonths(2).toString(), "policy_url", WEB + "policy/2"));
        addNotice(user, "Welcome to Weltatra", "Your health space is ready. Start with the self-test.", m("type", "health_self_test_res"));
        addNotice(user, "Your health plan is set", "Day 1 of your plan started on " + u.planStart + ".", m("type", "health_plan"));
        addNotice(user, "Lab report ready", "Your blood routine report is ready.",
                m("type", "lib_bio_report", "data", m("report_id", String.valueOf(u.reports.get(2).id))));
        addNotice(user, "Flora report ready", "Your gut flora report is ready to read.", m("type", "samp_report_page"));
        for (int i = 0; i < u.notices.size(); i++) u.notices.get(i).put("created_at", LocalDateTime.now().minusDays(i + 1).format(TIME));
        List<Object> buttons = new ArrayList<>();
        for (String t : tools.get(0)) buttons.add(m("name", t));
        u.chat.add(msg(1, "Hi " + user.nickname + ", I'm your health assistant.", "Tap a topic or type a question.",
                LocalDateTime.now().minusDays(3).format(TIME), buttons));
        u.chat.add(msg(2, "Your lab reports are ready", "Ask me about \"My reports\" for a summary.", LocalDateTime.now().minusDays(2).format(TIME), null));
        List<Map<String, Object>> team = team(user.user_code);
        String[] names = {"Zhang Wei", "Liu Yang", "Chen Jing"};
        for (int i = 0; i < names.length; i++) team.add(member(user.user_code + "-" + (i + 1), names[i], -30 + 7 * i, i == 2));
        List<Map<String, Object>> sub = team(user.user_code + "-1");
        if (sub.isEmpty()) {
            sub.add(member(user.user_code + "-1-1", "Zhao Min", -12, false));
            sub.add(member(user.user_code + "-1-2", "Sun Li", -5, false));
        }
        return u;
    }

    private Report report(U u, String type, String name, int day, String... values) {
        Report r = new Report();
        r.id = ++ids;
        r.type = type;
        r.name = name;
        r.at = LocalDate.now().plusDays(day).toString();
        int i = 0;
        for (String[] ind : IND) if (ind[0].equals(type)) r.values.put(ind[1], values[i++]);
        u.reports.add(r);
        return r;
    }

    private Sample sample(U u, String no, String status, String express, int score) {
        Sample s = new Sample();
        s.id = ++ids;
        s.no = no;
        s.status = status;
        s.express = express;
        s.score = score;
        s.at = LocalDate.now().minusDays(3).toString();
        u.samples.add(s);
        return s;
    }

    private Map<String, Object> member(String code, String name, int day, boolean customer) {
        return m("user_code", code, "head_img", IMG + "avatar-" + code + ".png", "user_name", name, "level_type", "NORMAL",
                "level_number", 0, "created_at", LocalDate.now().plusDays(day) + "T10:00:00", "is_show_customer_trigger", true, "is_customer", customer);
    }

    private List<Map<String, Object>> team(String code) {
        return teams.computeIfAbsent(code, k -> new ArrayList<>());
    }

    private List<String> tools(int type) {
        return tools.containsKey(type) ? tools.get(type) : tools.get(0);
    }

    private Map<String, Object> store(String code) {
        for (Map<String, Object> s : stores) if (s.get("store_code").equals(code)) return s;
        return null;
    }

    static Map<String, Object> msg(int type, String title, String content, String time, List<Object> buttons) {
        return m("type", type, "title", title, "content", content, "time", time, "buttons", buttons);
    }

    private int unreadNotices(U u) {
        int n = 0;
        for (Map<String, Object> x : u.notices) if (!u.seen.contains(x.get("id"))) n++;
        return n;
    }

    private int unreadChat(U u) {
        int n = 0;
        for (int i = u.chatRead; i < u.chat.size(); i++) if (!Integer.valueOf(3).equals(u.chat.get(i).get("type"))) n++;
        return n;
    }

    private String tip(U u, LocalDate day) {
        return TIPS[(int) Math.floorMod(ChronoUnit.DAYS.between(u.planStart, day), (long) TIPS.length)];
    }

    /** The assistant's answer to what was sent, from the user's stored data. */
    private String answer(Accounts.User user, U u, String text, int type) {
        String t = text.toLowerCase();
        if (t.contains("report")) {
            if (u.reports.isEmpty()) return "You have no lab reports yet.";
            Report r = u.reports.get(u.reports.size() - 1);
            return "You have " + u.reports.size() + " lab reports. The latest, " + r.name + " from " + r.at + ", has "
                    + outOfRange(r) + " of " + r.values.size() + " indicators outside the normal range.";
        }
        if (t.contains("sugar") || t.contains("glucose")) {
            Report r = latest(u, "Fasting glucose");
            if (r == null) return "No fasting glucose result is stored yet.";
            String v = r.values.get("Fasting glucose");
            return "Your latest fasting glucose is " + v + " mmol/L (" + r.at + "; normal 3.9-6.1): " + flagText(flag(v, IND[1])) + ".";
        }
        if (t.contains("plan") || t.contains("remind")) {
            long n = ChronoUnit.DAYS.between(u.planStart, LocalDate.now()) + 1;
            return "Today is day " + n + " of your health plan. " + tip(u, LocalDate.now());
        }
        if (t.contains("clinic") || t.contains("store")) {
            Map<String, Object> s = store(u.clinic);
            return s == null ? "You have not joined a clinic yet; " + stores.size() + " clinics are listed in the store list."
                    : "Your clinic is " + s.get("name") + ", " + s.get("address") + ", open " + s.get("service_time") + ", phone " + s.get("mobile") + ".";
        }
        return "Thanks " + user.nickname + ", I noted your question about \"" + text + "\". A health adviser will reply soon. You can also ask about: "
                + String.join(", ", tools(type)) + ".";
    }

    private Map<String, Object> homePage(Accounts.User user) {
        U u = data(user);
        Map<String, Object> status = new LinkedHashMap<>();
        List<Object> bioInfo = new ArrayList<>(), subInfo = new ArrayList<>();
        String worst = "WITHOUT", worstSystem = SYSTEMS.get(0);
        for (String sys : SYSTEMS) {
            String bioSt = "WITHOUT", subSt = "WITHOUT";
            List<Object> bio = new ArrayList<>(), sub = new ArrayList<>();
            for (String[] ind : IND) {
                Report r = ind[2].equals(sys) ? latest(u, ind[1]) : null;
                if (r == null) continue;
                Map<String, Object> item = bioItem(u, ind, r);
                bioSt = worse(bioSt, (String) item.get("item_status"));
                bio.add(item);
            }
            for (String[] x : SUB) {
                String st = x[0].equals(sys) ? u.sub.get(x[1]) : null;
                if (st == null) continue;
                subSt = worse(subSt, st);
                sub.add(m("item_name", x[1], "item_status", st));
            }
            bioInfo.add(m("system_name", sys, "system_status", bioSt, "item", bio));
            subInfo.add(m("system_name", sys, "system_status", subSt, "item", sub));
            String st = worse(bioSt, subSt);
            status.put(sys.replace("System", "").toLowerCase() + "_system", st);
            if (SEVERITY.indexOf(st) > SEVERITY.indexOf(worst)) {
                worst = st;
                worstSystem = sys;
            }
        }
        int attention = 0;
        for (String[] ind : IND) {
            Report r = latest(u, ind[1]);
            if (r != null && !flag(r.values.get(ind[1]), ind).equals("N")) attention++;
        }
        Sample s = flora(samples(user), 0);
        Map<String, Object> samp = s == null ? null : m("status", s.status.equals("COMPLETED") ? "REPORTED" : "PROCESSING",
                "real_name", user.nickname, "score", s.score, "goods_url", WEB + "goods/G1");
        return m("report_info", m("check_status", worst.equals("WITHOUT") ? "UNCHECK" : "CHECKED",
                "sub_health_default_image", IMG + "sub-health-default.png", "bio_default_image", IMG + "bio-default.png",
                "report", m("system_name", worstSystem, "system_status", status, "check_info", m("sub_health_info", subInfo, "bio_info", bioInfo))),
                "tips", attention == 0 ? "All your indicators are in the normal range." : attention + " of your indicators need attention.",
                "samp_report", m("info", samp, "default_img", IMG + "flora-default.png"), "self_test_info", selfInfo(u));
    }

    private Map<String, Object> selfInfo(U u) {
        return u.selfTest == null ? m("default_img", IMG + "self-test-default.png", "result_img", null, "result_desc", new ArrayList<>())
                : m("default_img", null, "result_img", u.selfTest.get("img_url"), "result_desc", u.selfTest.get("result_desc"));
    }

    /** The newest report holding the indicator, or null. */
    private static Report latest(U u, String name) {
        Report best = null;
        for (Report r : u.reports) if (r.values.containsKey(name) && (best == null || r.at.compareTo(best.at) >= 0)) best = r;
        return best;
    }

    static String flag(String value, String[] ind) {
        double v = Double.parseDouble(value);
        return v < Double.parseDouble(ind[4]) ? "L" : v > Double.parseDouble(ind[5]) ? "H" : "N";
    }

    static String flagText(String flag) {
        return flag.equals("L") ? "Low" : flag.equals("H") ? "High" : "Normal";
    }

    static String status(String value, String[] ind) {
        double v = Double.parseDouble(value), low = Double.parseDouble(ind[4]), high = Double.parseDouble(ind[5]);
        double off = v < low ? (low - v) / low : v > high ? (v - high) / high : 0;
        return off == 0 ? "HEALTH" : off <= 0.2 ? "SUB_HEALTH" : "DISEASE";
    }

    private static int outOfRange(Report r) {
        int n = 0;
        for (String[] ind : IND) if (r.values.containsKey(ind[1]) && !flag(r.values.get(ind[1]), ind).equals("N")) n++;
        return n;
    }

    /** An indicator as Item/BioItem, its value from r and its history from all the user's reports, oldest first. */
    private static Map<String, Object> bioItem(U u, String[] ind, Report r) {
        String v = r.values.get(ind[1]), f = flag(v, ind), st = status(v, ind);
        List<Report> sorted = new ArrayList<>(u.reports);
        sorted.sort((a, b) -> a.at.compareTo(b.at));
        List<String> history = new ArrayList<>();
        for (Report x : sorted) if (x.values.containsKey(ind[1])) history.add(x.values.get(ind[1]));
        return m("item_name", ind[1], "item_status", st, "item_status_text", statusText(st),
                "item_info", m("value", v, "range", ind[4] + "-" + ind[5], "unit", ind[3], "metric", ind[3], "info", ind[6],
                        "value_flag", f, "value_flag_text", flagText(f), "final_value", v,
                        "reference", Collections.singletonList(ind[1] + " normal range: " + ind[4] + "-" + ind[5] + " " + ind[3] + "."),
                        "data_history", history),
                "item_from_report", r.name, "item_from_report_id", String.valueOf(r.id));
    }

    /** The flora sample with this id; id 0: the latest with a report, else the latest. */
    private static Sample flora(List<Sample> samples, int id) {
        Sample last = null;
        for (Sample s : samples) {
            if (id != 0 && s.id == id) return s;
            if (id == 0 && (last == null || s.status.equals("COMPLETED") || !last.status.equals("COMPLETED"))) last = s;
        }
        return id == 0 ? last : null;
    }

    /** The user's samples: the stored ones, then the health area's kits whose sample has been sent. */
    private List<Sample> samples(Accounts.User user) {
        List<Sample> list = new ArrayList<>(data(user).samples);
        for (HealthApi.Kit k : server.health.kitsOf(user)) {
            if (!k.status.equals("EXPRESS") || k.express_status.equals("INIT")) continue;
            Sample s = new Sample();
            s.id = k.sampling_order_id;
            s.no = k.sampling_no;
            s.status = "EXPRESS";
            s.express = k.express_status;
            s.at = LocalDate.now().toString();
            s.kit = k;
            s.consumer = k.detector_id;
            list.add(s);
        }
        return list;
    }

    private Map<String, Object> sampleVO(Accounts.User user, Sample s) {
        String text, desc;
        List<String> actions = new ArrayList<>();
        if (s.status.equals("COMPLETED")) {
            text = "Report ready";
            desc = "Your gut flora report is ready.";
            actions.add("GOTO_REPORT");
            actions.add(s.evaluated ? "HAS_EVALUATE" : "GOTO_EVALUATE");
        } else if (s.status.equals("TO_DETECT")) {
            text = "Being tested";
            desc = "The lab received your sample on " + s.at + ".";
        } else if ("PICK_UP".equals(s.express)) {
            text = "Waiting for pick-up";
            desc = "A courier will collect your sample soon.";
            actions.add("CANCEL_EXPRESS");
            actions.add("CALL_EXPRESS");
        } else {
            text = "On the way to the lab";
            desc = "Your sample is being delivered to the lab.";
            actions.add("GOTO_EXPRESS"); // the courier is done: the row's second button shows the logistics
        }
        return m("id", s.id, "consumer_id", s.consumer, "sampling_no", s.no, "name", user.nickname, "age", s.age, "status", s.status,
                "status_text", text, "status_desc", desc, "express_status", s.express, "express_mobile", "95338", "btn_action", actions);
    }
}
