// Part of the backend stand-in (see BackendServer): sample kits and tested persons (api/bindnumber), blood sugar,
// medication, health goal, feedback and check-ins (api/health), and the user's profile, phone and account (api/setup).
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class HealthApi {

    /** A sample kit: free until a user binds it; status CHOOSE → INFO → EXPRESS, express_status INIT until the sample is sent. */
    public static class Kit {
        public String sampling_no, detect_item_name, status = "CHOOSE", express_status = "INIT", order_code;
        public int sampling_order_id, detector_id;
        public transient Accounts.User owner;
        transient JsonArray answers;
        transient JsonObject express;
    }

    /** A tested person of a user (the app's DetectorVO). */
    static class Detector {
        int id, consumer_id, age;
        String realname, gender, gender_text, birthday, birthday_text, mobile, wechat_no, relation = "", remark = "";
        boolean is_checked;
    }

    static class Glucose {
        String code, date, slot, time;
        double value;
    }

    static class Medication {
        String code, time, remark;
        JsonArray drugs;
        List<String> pictures;
    }

    /** One user's stored data. */
    static class Store {
        final List<Detector> detectors = new ArrayList<>();
        final List<Glucose> glucose = new ArrayList<>();
        final List<Medication> medications = new ArrayList<>();
        final List<Map<String, Object>> drugs = new ArrayList<>();
        final List<String> goals = new ArrayList<>();
        final Map<String, Object> effect = map("id", 0);
        final TreeMap<String, Map<String, Object>> checkIns = new TreeMap<>();
        final Map<String, Object> profile = map("sex", "", "birthday", "", "ethnic", "", "real_name", "", "card_id", "", "introduce_name", "");
        final Map<String, Object> bmi = map("height", "0", "hips", "0", "waistline", "0", "weight", "0");
    }

    static final String MOBILE = "1[3-9]\\d{9}";
    static final String[] SLOTS = {"Night", "Fasting", "After breakfast", "Before lunch", "After lunch", "Before dinner", "After dinner", "Bedtime"};
    static final String[] SLOT_TIMES = {"03:00:00", "07:00:00", "09:00:00", "11:30:00", "13:30:00", "17:30:00", "19:30:00", "22:00:00"};
    /** Glucose thresholds in mmol/L: less, min, max, higher, danger. */
    static final double[] RANGE = {2.8, 3.9, 7.8, 11.1, 16.7};
    static final List<String> EFFECTS = Arrays.asList("weight_effect", "feces_shape", "sleep_state", "skin_state", "blood_sugar", "blood_pressure");
    static final List<String> ANSWERS = Arrays.asList("GOOD", "BAD", "UNCHANGING", "UNKNOWN");
    static final List<Map<String, Object>> GOALS = Arrays.asList(map("tag_code", "LOSE_WEIGHT", "title", "Lose weight"),
            map("tag_code", "CONTROL_SUGAR", "title", "Control blood sugar"), map("tag_code", "BETTER_SLEEP", "title", "Sleep better"),
            map("tag_code", "GUT_HEALTH", "title", "Improve gut health"), map("tag_code", "MORE_ENERGY", "title", "Have more energy"));
    /** The kit questionnaire template (lenient JSON): radio, checkbox, block and text questions. */
    static final String QUESTIONS = "[{type:radio,title:'How often do you have a bowel movement?',options:["
            + "{title:'Once a day',value:DAILY},{title:'Several times a day',value:SEVERAL},{title:'Every two or three days',value:RARE}]},"
            + "{type:checkbox,title:'What do you eat most days?',options:[{title:Vegetables,value:VEG,content:'leafy greens, roots'},"
            + "{title:Meat,value:MEAT},{title:'Milk and yoghurt',value:DAIRY},{title:Other,value:OTHER,extend_field:{placeholder:'Please describe'}}]},"
            + "{type:block,title:'About you',children:[{title:'Do you smoke?',type:radio,options:[{title:Yes,value:YES},{title:No,value:NO}]},"
            + "{title:'Do you drink alcohol?',type:radio,options:[{title:Never,value:NEVER},{title:Sometimes,value:SOMETIMES},{title:Often,value:OFTEN}]}]},"
            + "{type:text,title:'Have you taken antibiotics in the last month?',attr:{data_remark:'Which ones, and when'}}]";

    final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Kit> kits = new LinkedHashMap<>();
    private final Map<Accounts.User, Store> stores = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private int ids = 100;
    private int uploads;

    HealthApi(BackendServer server) {
        this.server = server;
        for (int i = 1; i <= 6; i++) {
            Kit k = new Kit();
            k.sampling_no = "WT000" + i;
            k.detect_item_name = i <= 3 ? "Gut flora test" : "Blood glucose panel";
            k.sampling_order_id = ++ids;
            kits.put(k.sampling_no, k);
        }
        kits.get("WT0006").owner = server.accounts.usersByMobile.get("13900139000");
    }

    /** Whether the user has checked in today (home's config shows it). */
    public boolean checkedInToday(Accounts.User user) {
        return store(user).checkIns.containsKey(LocalDate.now().toString());
    }

    /** The kits a user has bound, in the order they were made. */
    public List<Kit> kitsOf(Accounts.User user) {
        List<Kit> out = new ArrayList<>();
        for (Kit k : kits.values()) if (k.owner == user) out.add(k);
        return out;
    }

    private void route(String path, BackendServer.Handler h) {
        server.route("api/" + path, h);
    }

    void register() {
        // ---- sample kits
        route("bindnumber/getNotCompleteList", c -> {
            List<Object> out = new ArrayList<>();
            for (Kit k : kitsOf(c.user())) {
                if (!incomplete(k)) continue;
                Detector d = detector(k);
                out.add(map("status_text", k.status.equals("CHOOSE") ? "Choose the tested person" : k.status.equals("EXPRESS")
                                ? "Send the sample" : "Fill in the questionnaire", "sampling_no", k.sampling_no,
                        "name", d == null ? "" : d.realname, "mobile", d == null ? "" : d.mobile, "status", k.status,
                        "sampling_order_id", k.sampling_order_id, "consumer_id", d == null ? 0 : d.consumer_id,
                        "detect_item_name", k.detect_item_name));
            }
            return out;
        });
        route("bindnumber/deleteNotComplete", c -> {
            Kit k = mine(c);
            if (!incomplete(k)) throw ApiError.bad("This sample is already on its way");
            reset(k);
            return null;
        });
        route("bindnumber/createBind", c -> {
            Accounts.User u = c.user();
            Kit k = kit(c.required("sampling_no"));
            if (k.owner != null && k.owner != u) {
                return map("type", "EXISTS", "sampling_order_id", 0, "consumer_id", 0, "detect_item_name", null,
                        "sampling_order_status", null, "express_status", null);
            }
            String type = k.owner == null ? "OK" : "BIND";
            k.owner = u;
            Detector d = detector(k);
            return map("type", type, "sampling_order_id", k.sampling_order_id, "consumer_id", d == null ? 0 : d.consumer_id,
                    "detect_item_name", k.detect_item_name, "sampling_order_status", k.status, "express_status", k.express_status);
        });
        route("bindnumber/addSamplingItems", c -> {
            Accounts.User u = c.user();
            String order = c.required("order_code");
            List<String> nos = new ArrayList<>();
            JsonElement items = c.body.get("sampling_no_items");
            if (items != null && items.isJsonArray()) for (JsonElement e : items.getAsJsonArray()) nos.add(e.getAsString());
            if (c.str("sampling_no") != null) nos.add(c.str("sampling_no"));
            if (nos.isEmpty()) throw ApiError.bad("sampling_no is required");
            List<Kit> list = new ArrayList<>();
            for (String no : nos) {
                Kit k = kit(no);
                if (k.owner != null && k.owner != u || k.order_code != null) {
                    throw new ApiError("40901", "Sample kit " + k.sampling_no + " is already bound");
                }
                list.add(k);
            }
            for (Kit k : list) {
                server.commerce.addSamplingNo(order, k.sampling_no);
                k.owner = u;
                k.order_code = order;
            }
            return null;
        });
        route("bindnumber/getDetectorList", c -> {
            Store s = store(c.user());
            Kit k = find(c);
            for (Detector d : s.detectors) d.is_checked = k != null && k.detector_id == d.id;
            return s.detectors;
        });
        route("bindnumber/addDetector", c -> {
            Detector d = new Detector();
            fill(d, c);
            d.id = d.consumer_id = ++ids;
            store(c.user()).detectors.add(d);
            return null;
        });
        route("bindnumber/updateDetector", c -> {
            fill(detectorOf(store(c.user()), c.integer("id", 0)), c);
            return null;
        });
        route("bindnumber/deleteDetector", c -> {
            Store s = store(c.user());
            Detector d = detectorOf(s, c.integer("id", 0));
            for (Kit k : kitsOf(c.user())) {
                if (k.detector_id == d.id) throw ApiError.bad("This person is bound to sample kit " + k.sampling_no);
            }
            s.detectors.remove(d);
            return null;
        });
        route("bindnumber/bindDetector", c -> {
            Kit k = mine(c);
            if (!incomplete(k)) throw ApiError.bad("This sample is already on its way");
            k.detector_id = detectorOf(store(c.user()), c.integer("detector_id", 0)).id;
            if (k.status.equals("CHOOSE")) k.status = "INFO";
            return null;
        });
        route("bindnumber/getQuestionnaire", c -> {
            Kit k = mine(c);
            return k.answers != null ? k.answers : JsonParser.parseString(QUESTIONS);
        });
        route("bindnumber/submitQuestionnaire", c -> {
            Kit k = mine(c);
            if (k.status.equals("CHOOSE")) throw ApiError.bad("Please choose the tested person first");
            if (!incomplete(k)) throw ApiError.bad("This sample is already on its way");
            JsonElement content = c.body.get("content");
            if (content == null || !content.isJsonArray() || content.getAsJsonArray().size() == 0) throw ApiError.bad("content is required");
            for (JsonElement e : content.getAsJsonArray()) {
                JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                boolean answered = !blank(str(f, "value"));
                if ("block".equals(str(f, "type")) && f.get("children") instanceof JsonArray) {
                    answered = true;
                    for (JsonElement ch : f.getAsJsonArray("children")) {
                        answered &= ch.isJsonObject() && !blank(str(ch.getAsJsonObject(), "value"));
                    }
                }
                if (!answered) throw ApiError.bad("Please answer every question");
            }
            k.answers = content.getAsJsonArray();
            k.status = "EXPRESS";
            return null;
        });
        route("bindnumber/getTargetInfo", c -> {
            mine(c);
            return map("address", "Weltatra Laboratory, 88 Science Park Road, Suzhou, Jiangsu", "userInfo", "Sample Reception 13700137000");
        });
        route("bindnumber/submitExpress", c -> {
            Kit k = mine(c);
            if (!k.status.equals("EXPRESS")) throw ApiError.bad("Please fill in the questionnaire first");
            if (!incomplete(k)) throw ApiError.bad("This sample is already on its way");
            String type = c.required("type");
            JsonObject e = c.object("express");
            if (e == null) throw ApiError.bad("express is required");
            List<String> needed = type.equals("DELIVER") ? Arrays.asList("sampling_at_text", "express_company_text", "express_no")
                    : type.equals("PICK_UP") ? Arrays.asList("pick_up_name", "pick_up_mobile", "pick_up_address") : null;
            if (needed == null) throw ApiError.bad("type must be DELIVER or PICK_UP");
            for (String n : needed) if (blank(str(e, n))) throw ApiError.bad("Please fill in the delivery information");
            if (type.equals("PICK_UP") && blank(c.str("pick_up_start_time"))) throw ApiError.bad("Please choose a pick-up time");
            e.addProperty("type", type);
            e.addProperty("pick_up_start_time", c.str("pick_up_start_time"));
            e.addProperty("pick_up_end_time", c.str("pick_up_end_time"));
            k.express = e;
            k.express_status = type.equals("DELIVER") ? "SENT" : "PICK_UP";
            return null;
        });

        // ---- blood sugar and medication
        route("health/getBloodSugarList", c -> {
            Store s = store(c.user());
            TreeSet<String> days = new TreeSet<>(Collections.reverseOrder());
            for (Glucose g : s.glucose) days.add(g.date);
            for (Medication m : s.medications) days.add(m.time.substring(0, 10));
            List<Object> out = new ArrayList<>();
            for (String day : page(c, new ArrayList<>(days), 20)) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Glucose g : s.glucose) {
                    if (!g.date.equals(day)) continue;
                    String state = state(g.value);
                    items.add(map("info_type", "BLOOD_SUGAR", "notice", g.value + " mmol/L", "record_date", day, "record_name", g.slot,
                            "record_code", g.code, "record_time", g.time, "state_text", state.charAt(0) + state.substring(1).toLowerCase(),
                            "state", state));
                }
                for (Medication m : s.medications) {
                    if (!m.time.startsWith(day)) continue;
                    List<String> names = new ArrayList<>();
                    for (JsonElement d : m.drugs) names.add(str(d.getAsJsonObject(), "medicine_name"));
                    items.add(map("info_type", "MEDICINE", "notice", String.join(", ", names), "record_date", day, "record_name",
                            "Medication", "record_code", m.code, "record_time", m.time + ":00", "state_text", "", "state", ""));
                }
                items.sort((a, b) -> ((String) b.get("record_time")).compareTo((String) a.get("record_time")));
                out.add(map("bs_code", bs(day), "record_time", day, "item", items));
            }
            return map("extends", map("router", "blood_glucose_data", "transfer_url", "https://app.example/bloodGlucoseData"), "data", out);
        });
        route("health/deleteBloodSugarRecord", c -> {
            Store s = store(c.user());
            String code = c.required("record_code");
            if (!s.glucose.removeIf(g -> g.code.equals(code)) && !s.medications.removeIf(m -> m.code.equals(code))) {
                throw new ApiError("40400", "Record not found");
            }
            return null;
        });
        route("health/getBloodGlucoseDay", c -> {
            Store s = store(c.user());
            String date = blank(c.str("record_date")) ? null : day(c.str("record_date")).toString();
            if (date == null) {
                Glucose g = blank(c.str("record_code")) ? null : glucoseOf(s, c.str("record_code"));
                date = g != null ? g.date : LocalDate.now().toString();
            }
            List<Object> list = new ArrayList<>();
            for (String slot : SLOTS) {
                Glucose g = slot(s, date, slot);
                list.add(map("record_name", slot, "record_code", g == null ? null : g.code, "blood_sugar", g == null ? null : g.value));
            }
            Map<String, Object> range = new LinkedHashMap<>();
            String[] names = {"less", "min", "max", "higher", "danger"};
            for (int i = 0; i < names.length; i++) range.put(names[i], String.valueOf(RANGE[i]));
            return map("bs_code", bs(date), "range", range, "unit", "mmol/L", "list", list,
                    "tip", "Measure fasting blood sugar before breakfast, and after-meal values two hours after eating.");
        });
        route("health/saveBloodGlucose", c -> {
            Store s = store(c.user());
            LocalDate date = day(c.required("record_date"));
            if (date.isAfter(LocalDate.now())) throw ApiError.bad("The date cannot be in the future");
            int slot = Arrays.asList(SLOTS).indexOf(c.required("record_name"));
            if (slot < 0) throw ApiError.bad("Unknown time slot: " + c.str("record_name"));
            double v = number(c, "blood_sugar");
            if (!(v > 0 && v <= 33.3)) throw ApiError.bad("Please enter a value between 0.1 and 33.3");
            String code = c.str("record_code");
            Glucose g = blank(code) ? slot(s, date.toString(), SLOTS[slot]) : glucoseOf(s, code);
            if (g == null && !blank(code)) throw new ApiError("40400", "Record not found");
            if (g == null) s.glucose.add(g = new Glucose());
            if (g.code == null) g.code = "G" + ++ids;
            g.date = date.toString();
            g.slot = SLOTS[slot];
            g.time = g.date + " " + SLOT_TIMES[slot];
            g.value = v;
            return null;
        });
        route("health/getBloodGlucoseForm", c -> {
            Store s = store(c.user());
            TreeSet<String> days = new TreeSet<>(Collections.reverseOrder());
            for (Glucose g : s.glucose) days.add(g.date);
            List<Object> out = new ArrayList<>();
            for (String day : page(c, new ArrayList<>(days), 31)) {
                List<String> values = new ArrayList<>();
                for (String slot : SLOTS) {
                    Glucose g = slot(s, day, slot);
                    values.add(g == null ? "" : String.valueOf(g.value));
                }
                out.add(map("record_date", day, "values", values));
            }
            return out;
        });
        route("health/getMedicationRecord", c -> {
            Medication m = medicationOf(store(c.user()), c.required("record_code"));
            return map("bs_code", bs(m.time.substring(0, 10)), "record_code", m.code, "record_time", m.time, "drugs", m.drugs,
                    "pictures", m.pictures, "remark", m.remark);
        });
        route("health/saveMedicationRecord", c -> {
            Store s = store(c.user());
            String time = c.required("record_time");
            try {
                LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            } catch (RuntimeException e) {
                throw ApiError.bad("record_time must be yyyy-MM-dd HH:mm");
            }
            JsonElement drugs = c.body.get("drugs");
            if (drugs == null || !drugs.isJsonArray() || drugs.getAsJsonArray().size() == 0) throw ApiError.bad("Please add at least one drug");
            List<String> pictures = new ArrayList<>();
            JsonElement p = c.body.get("pictures");
            if (p != null && p.isJsonArray()) for (JsonElement e : p.getAsJsonArray()) pictures.add(e.getAsString());
            Medication m = blank(c.str("record_code")) ? null : medicationOf(s, c.str("record_code"));
            if (m == null) {
                s.medications.add(m = new Medication());
                m.code = "M" + ++ids;
            }
            m.time = time;
            m.drugs = drugs.getAsJsonArray();
            m.pictures = pictures;
            m.remark = c.str("remark") == null ? "" : c.str("remark");
            return null;
        });
        route("health/uploadMedicationPicture", this::upload);
        route("health/getDrugList", c -> map("data", page(c, store(c.user()).drugs, 20)));
        route("health/addStoreRecord", c -> {
            Store s = store(c.user());
            String name = c.required("name");
            for (Map<String, Object> d : s.drugs) {
                if (name.equalsIgnoreCase((String) d.get("medicine_name"))) throw ApiError.bad("This drug is already in your list");
            }
            s.drugs.add(0, map("id", ++ids, "medicine_name", name));
            return null;
        });
        route("health/delStoreRecord", c -> {
            Integer id = c.integer("id", 0);
            if (!store(c.user()).drugs.removeIf(d -> d.get("id").equals(id))) throw new ApiError("40400", "Drug not found");
            return null;
        });

        // ---- health goal, use feedback, check-ins
        route("health/getHealthGoal", c -> {
            Store s = store(c.user());
            List<Object> selected = new ArrayList<>();
            for (Map<String, Object> g : GOALS) if (s.goals.contains((String) g.get("tag_code"))) selected.add(g);
            return map("selected", selected, "options", GOALS);
        });
        route("health/saveHealthGoal", c -> {
            JsonElement tags = c.body.get("tags");
            List<String> chosen = new ArrayList<>();
            if (tags != null && tags.isJsonArray()) for (JsonElement e : tags.getAsJsonArray()) if (!e.isJsonNull()) chosen.add(e.getAsString());
            if (chosen.isEmpty()) throw ApiError.bad("Please choose a goal");
            for (String t : chosen) {
                boolean known = false;
                for (Map<String, Object> g : GOALS) known |= g.get("tag_code").equals(t);
                if (!known) throw ApiError.bad("Unknown goal: " + t);
            }
            List<String> goals = store(c.user()).goals;
            goals.clear();
            goals.addAll(chosen);
            return null;
        });
        route("health/getCurrentEffect", c -> store(c.user()).effect);
        route("health/setCurrentEffect", c -> {
            JsonObject content = c.object("content");
            if (content == null) throw ApiError.bad("content is required");
            for (String k : EFFECTS) if (!ANSWERS.contains(str(content, k))) throw ApiError.bad("Please answer every question");
            Map<String, Object> effect = store(c.user()).effect;
            for (String k : EFFECTS) effect.put(k, str(content, k));
            if ((Integer) effect.get("id") == 0) effect.put("id", ++ids);
            return null;
        });
        route("health/healthCheckIn", c -> {
            String sport = nz(c.str("sport")), stool = nz(c.str("stool")), diet = nz(c.str("diet"));
            if ((sport + stool + diet).trim().isEmpty()) throw ApiError.bad("Please choose at least one item");
            store(c.user()).checkIns.put(LocalDate.now().toString(),
                    map("time", LocalTime.now().toString().substring(0, 5), "sport", sport, "stool", stool, "diet", diet));
            return null;
        });
        route("health/getCheckInMonth", c -> {
            String month = c.required("month");
            if (!month.matches("\\d{4}-\\d{2}")) throw ApiError.bad("month must be yyyy-MM");
            List<String> days = new ArrayList<>();
            for (String d : store(c.user()).checkIns.keySet()) if (d.startsWith(month + "-")) days.add(d);
            return map("days", days);
        });
        route("health/getCheckInDay", c -> store(c.user()).checkIns.get(day(c.required("date")).toString()));

        // ---- profile, phone and account
        route("setup/getUserInfo", c -> {
            Accounts.User u = c.user();
            Store s = store(u);
            Map<String, Object> out = new LinkedHashMap<>(s.profile);
            out.put("avatar", nz(u.avatar));
            out.put("nickname", nz(u.nickname));
            out.put("mobile", nz(u.mobile));
            out.put("bmi", s.bmi);
            return out;
        });
        route("setup/editUserInfo", c -> {
            Accounts.User u = c.user();
            Store s = store(u);
            String name = c.required("user_name"), sex = nz(c.str("sex")), birthday = nz(c.str("birthday"));
            if (!sex.isEmpty() && !sex.equals("MALE") && !sex.equals("FEMALE")) throw ApiError.bad("sex must be MALE or FEMALE");
            if (!birthday.isEmpty()) {
                LocalDate b = day(birthday);
                if (b.isAfter(LocalDate.now())) throw ApiError.bad("The birthday cannot be in the future");
                birthday = b.toString();
            }
            Map<String, Object> bmi = new LinkedHashMap<>(s.bmi);
            for (String k : bmi.keySet()) {
                if (c.str(k) == null) continue;
                double v = number(c, k);
                if (v < 0 || v > 500) throw ApiError.bad(k + " is out of range");
                bmi.put(k, v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
            }
            s.bmi.putAll(bmi);
            u.nickname = name;
            if (c.str("avatar") != null) u.avatar = c.str("avatar");
            s.profile.put("real_name", nz(c.str("real_name")));
            s.profile.put("sex", sex);
            s.profile.put("birthday", birthday);
            s.profile.put("ethnic", nz(c.str("ethnic")));
            return null;
        });
        route("setup/uploadPictures", c -> map("cloud", upload(c)));
        route("setup/sendVerifyCode", c -> {
            c.user();
            String mobile = mobile(c);
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            server.log.println("[backend] SMS code for " + mobile + ": " + code);
            return null;
        });
        route("setup/changePhone", c -> {
            Accounts.User u = c.user();
            String mobile = mobile(c);
            if (mobile.equals(u.mobile)) throw ApiError.bad("This is already your mobile number");
            Map<String, Accounts.User> users = server.accounts.usersByMobile;
            if (users.containsKey(mobile)) throw new ApiError("40002", "This mobile number is used by another account");
            checkCode(mobile, c.str("auth_code"));
            users.remove(u.mobile);
            u.mobile = mobile;
            users.put(mobile, u);
            return null;
        });
        route("setup/cancelAccount", c -> {
            Accounts.User u = c.user();
            String mobile = mobile(c);
            if (!mobile.equals(u.mobile)) throw ApiError.bad("Please use the mobile number of this account");
            checkCode(mobile, c.str("auth_code"));
            server.accounts.usersByMobile.remove(mobile);
            for (Kit k : kitsOf(u)) if (incomplete(k)) reset(k);
            stores.remove(u);
            return null;
        });
    }

    // ---- stores and seed data

    /** The user's store, seeded the first time it is asked for. */
    private Store store(Accounts.User u) {
        Store s = stores.get(u);
        if (s != null) return s;
        stores.put(u, s = new Store());
        LocalDate today = LocalDate.now();
        s.detectors.add(person("Zhang Wei", "MALE", LocalDate.of(1985, 6, 12), u.mobile));
        s.detectors.add(person("Liu Yang", "FEMALE", LocalDate.of(1990, 9, 30), "13700137001"));
        for (String name : new String[]{"Glipizide", "Acarbose", "Metformin"}) s.drugs.add(map("id", ++ids, "medicine_name", name));
        double[][] seed = {{1, 1, 5.6}, {1, 2, 7.2}, {2, 1, 6.4}, {2, 4, 8.9}, {3, 1, 5.1}};
        for (double[] r : seed) {
            Glucose g = new Glucose();
            g.code = "G" + ++ids;
            g.date = today.minusDays((long) r[0]).toString();
            g.slot = SLOTS[(int) r[1]];
            g.time = g.date + " " + SLOT_TIMES[(int) r[1]];
            g.value = r[2];
            s.glucose.add(g);
        }
        Medication m = new Medication();
        m.code = "M" + ++ids;
        m.time = today.minusDays(1) + " 08:10";
        m.drugs = new JsonArray();
        m.drugs.add(BackendServer.GSON.toJsonTree(s.drugs.get(2)));
        m.pictures = new ArrayList<>();
        m.remark = "With breakfast";
        s.medications.add(m);
        for (String k : EFFECTS) s.effect.put(k, null);
        String[][] checkIns = {{"1", "Walking、Cycling", "Normal", "Breakfast：Balanced；Lunch：Vegetables；Dinner：Rice, noodles"},
                {"2", "Running", "Slightly soft", "Breakfast：Balanced；Dinner：Meat"}, {"4", "Yoga", "Normal", "Lunch：Balanced"}};
        for (String[] r : checkIns) {
            s.checkIns.put(today.minusDays(Long.parseLong(r[0])).toString(), map("time", "21:0" + r[0], "sport", r[1], "stool", r[2], "diet", r[3]));
        }
        return s;
    }

    private Detector person(String name, String gender, LocalDate birthday, String mobile) {
        Detector d = new Detector();
        d.id = d.consumer_id = ++ids;
        set(d, name, gender, birthday, mobile, "");
        return d;
    }

    private static void set(Detector d, String name, String gender, LocalDate birthday, String mobile, String wechat) {
        d.realname = name;
        d.gender = gender;
        d.gender_text = gender.equals("MALE") ? "Male" : "Female";
        d.birthday = birthday + "T00:00:00Z";
        d.birthday_text = birthday.toString();
        d.age = Period.between(birthday, LocalDate.now()).getYears();
        d.mobile = mobile;
        d.wechat_no = wechat;
    }

    /** Sets a tested person from the body (realname, mobile, gender, birthday, wechat_no). */
    private static void fill(Detector d, Call c) throws ApiError {
        String name = c.required("realname"), gender = c.required("gender");
        if (!gender.equals("MALE") && !gender.equals("FEMALE")) throw ApiError.bad("Please choose a gender");
        LocalDate birthday = day(c.required("birthday"));
        if (birthday.isAfter(LocalDate.now())) throw ApiError.bad("The birthday cannot be in the future");
        set(d, name, gender, birthday, mobile(c), nz(c.str("wechat_no")).trim());
    }

    private static Detector detectorOf(Store s, int id) throws ApiError {
        for (Detector d : s.detectors) if (d.id == id) return d;
        throw new ApiError("40400", "Tested person not found");
    }

    private Detector detector(Kit k) {
        if (k.owner == null || k.detector_id == 0) return null;
        for (Detector d : store(k.owner).detectors) if (d.id == k.detector_id) return d;
        return null;
    }

    private Kit kit(String no) throws ApiError {
        Kit k = kits.get(no.trim().toUpperCase());
        if (k == null) throw new ApiError("40400", "There is no sample kit with the number " + no.trim());
        return k;
    }

    /** The caller's kit the body names (sampling_order_id, else sampling_no), or null. */
    private Kit find(Call c) throws ApiError {
        Accounts.User u = c.user();
        int id = c.integer("sampling_order_id", 0);
        String no = nz(c.str("sampling_no")).trim();
        for (Kit k : kitsOf(u)) if (id > 0 ? k.sampling_order_id == id : k.sampling_no.equalsIgnoreCase(no)) return k;
        return null;
    }

    private Kit mine(Call c) throws ApiError {
        Kit k = find(c);
        if (k == null) throw new ApiError("40400", "Sample kit not found");
        return k;
    }

    private static boolean incomplete(Kit k) {
        return !k.status.equals("EXPRESS") || k.express_status.equals("INIT");
    }

    /** Frees a kit, so it can be bound again. */
    private static void reset(Kit k) {
        k.owner = null;
        k.status = "CHOOSE";
        k.express_status = "INIT";
        k.detector_id = 0;
        k.answers = null;
        k.express = null;
    }

    private static Glucose slot(Store s, String date, String slot) {
        for (Glucose g : s.glucose) if (g.date.equals(date) && g.slot.equals(slot)) return g;
        return null;
    }

    private static Glucose glucoseOf(Store s, String code) {
        for (Glucose g : s.glucose) if (g.code.equals(code)) return g;
        return null;
    }

    private static Medication medicationOf(Store s, String code) throws ApiError {
        for (Medication m : s.medications) if (m.code.equals(code)) return m;
        throw new ApiError("40400", "Record not found");
    }

    private static String state(double v) {
        return v <= RANGE[0] || v > RANGE[4] ? "DANGER" : v < RANGE[1] ? "LOW" : v <= RANGE[2] ? "NORMAL" : "HIGH";
    }

    private static String bs(String day) {
        return "BS" + day.replace("-", "");
    }

    /** A multipart upload: stores nothing of the bytes, answers with the new file's URL. */
    private Object upload(Call c) throws ApiError {
        c.user();
        if (!c.body.has("multipart_size")) throw ApiError.bad("A file is required");
        return "http://127.0.0.1/upload/" + ++uploads + ".png";
    }

    private void checkCode(String mobile, String code) throws ApiError {
        if (blank(code)) throw ApiError.bad("Please enter the verification code");
        if (!code.equals(codes.get(mobile))) throw new ApiError("40001", "The verification code is wrong or has expired");
        codes.remove(mobile);
    }

    // ---- small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The page (page, page_size; 1-based) of a list. */
    private static <T> List<T> page(Call c, List<T> all, int size) {
        int n = Math.max(1, c.integer("page_size", size)), from = (Math.max(1, c.integer("page", 1)) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    /** The date at the start of a text such as "2024-05-01 00:00:00" or "2024-05-01T00:00:00Z". */
    private static LocalDate day(String s) throws ApiError {
        try {
            return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())));
        } catch (RuntimeException e) {
            throw ApiError.bad("Not a date: " + s);
        }
    }

    private static double number(Call c, String name) throws ApiError {
        try {
            return Double.parseDouble(c.required(name));
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + " must be a number");
        }
    }

    private static String mobile(Call c) throws ApiError {
        String mobile = c.required("mobile").replace(" ", "");
        if (!mobile.matches(MOBILE)) throw ApiError.bad("Please enter a valid mobile number");
        return mobile;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
