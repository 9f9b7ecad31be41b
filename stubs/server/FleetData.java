/*
 * Stand-in for the driver app's backend (see StubServer): the in-memory state, seeded from
 * seed.json, and the logic of each fms-api/driver/... endpoint the app calls: SMS codes, login
 * sessions, driver and vehicle data, orders (accept/reject/receipt), transport bills and their
 * expense lines, uploads, service stations by distance, and the date-range analyses computed from
 * the stored daily records, charging records and refuel events.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class FleetData {
    static final String API = "fms-api/driver/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PHONE = Pattern.compile("^1[1-9]\\d{9}$");
    private static final Pattern TODAY = Pattern.compile("^@today([+-]\\d+)?(.*)$");
    private static final long SMS_VALID_MS = 5 * 60 * 1000L;
    private static final double PLANNED_SPEED_KMH = 60;
    private static final Map<Integer, String> ORDER_STATUS = Map.of(5, "待接单", 20, "运输中", 39, "已到达", 50, "已完成", -1, "已取消");
    private static final Map<Integer, String> BILL_STATUS = Map.of(0, "待提交", 3, "审核中", 6, "已驳回", 9, "已通过", -9, "已作废");
    private static final String[] LINE_TYPES = {"加油费", "路桥费", "停车费", "其他"};
    private static final Set<String> DRIVER_EDITABLE = Set.of("name", "sex", "birthday", "identityNumber", "marriageStatus",
            "idFrontPicture", "photo", "faceRecognition", "drivingType", "dlNo", "issuingAuthority", "usefulPeriod",
            "drivingExperience", "dlAttachment", "qcNo", "qcLicensingOffice", "qcExpiry", "qcAttachment", "address", "nativePlace");
    private static final Set<String> DRIVER_INTS = Set.of("sex", "marriageStatus", "drivingType", "drivingExperience");

    /** A refused request: answered with success false, this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final StubServer server;
    private final JsonObject company, monitor;
    private final JsonArray drivingTypes, drivers, cars, orders, bills, lines, stations, daily, charges, traces, versions;
    private final JsonArray events = new JsonArray();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final LinkedHashMap<String, Integer> sessions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10000;

    FleetData(StubServer server, JsonObject seed) {
        this.server = server;
        resolve(seed);
        company = seed.getAsJsonObject("company");
        monitor = seed.getAsJsonObject("monitor");
        drivingTypes = seed.getAsJsonArray("drivingTypes");
        drivers = seed.getAsJsonArray("drivers");
        cars = seed.getAsJsonArray("cars");
        orders = seed.getAsJsonArray("orders");
        bills = seed.getAsJsonArray("transportBills");
        lines = seed.getAsJsonArray("tripDetails");
        stations = seed.getAsJsonArray("stations");
        daily = seed.getAsJsonArray("daily");
        charges = seed.getAsJsonArray("charges");
        traces = seed.getAsJsonArray("fuelTraces");
        versions = seed.getAsJsonArray("appVersions");
        for (JsonObject v : rows(versions, x -> str(x, "filePath") != null)) {
            // The package built for each seeded version is only a zip holding a manifest and the
            // version record, with no AndroidManifest.xml and no code, so Android's package
            // installer will not install it, unlike a real app build; the md5 stored beside it is
            // the digest of this zip, so it matches the bytes this server hands out.
            byte[] apk = apk(v);
            v.addProperty("md5", md5(apk));
            server.files.put(str(v, "filePath"), apk);
        }
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    List<String> userEventOperations() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : events) out.add(str(e.getAsJsonObject(), "operation"));
        return out;
    }

    JsonObject answer(StubServer.Request r) {
        try {
            return route(r.path.substring(API.length()), r);
        } catch (Fail f) {
            return envelope(false, f.code, f.getMessage(), null, null);
        }
    }

    private JsonObject route(String endpoint, StubServer.Request r) {
        switch (endpoint) {
            case "security/sendSmsCode.json": return sendSmsCode(r);
            case "security/loginByMobile.json": return loginByMobile(r);
            case "security/logout.json": return logout(r);
            case "security/logoff.json": return logoff(r);
            case "security/updateMobile.json": return updateMobile(r);
            case "app-version/upgradeVersion.json": return upgradeVersion(r);
            case "user-event/add.json": return addUserEvent(r);
            case "dict/drivingType.json": return ok(drivingTypes.deepCopy());
            case "file/ajaxUpload.json": return upload(r);
            case "driver/get.json": me(r); return ok(driverOut(need(drivers, r.intParam("id"), "司机")));
            case "driver/save.json": return saveDriver(r);
            case "driver/listBindCar.json": return listBindCar(r);
            case "driver/listAllCertificate.json": return ok(certificates(me(r)));
            case "driver/updateCertificate.json": return updateCertificate(r);
            case "car/get.json": return carOut(r);
            case "monitor/carLocationDetail.json": return carLocationDetail(r);
            case "order/list.json": return orderList(r);
            case "order/accept.json": return moveOrder(r, Set.of(5), 20, "接单");
            case "order/reject.json": return moveOrder(r, Set.of(5), -1, "拒绝");
            case "order/receipt.json": return receipt(r);
            case "order/getSurplusMileage.json": return surplusMileage(r);
            case "transport-bill/list.json": return billList(r);
            case "transport-bill/get.json": return ok(billOut(myBill(me(r), r.intParam("id"))));
            case "transport-bill/save.json": return saveBill(r);
            case "transport-bill/submit.json": return submitBills(r);
            case "transport-bill/remove.json": return removeBill(r);
            case "transport-bill/discard.json": return discardBill(r);
            case "trip-detail/list.json": return lineList(r);
            case "trip-detail/get.json": return ok(lineOut(myLine(me(r), r.intParam("id"))));
            case "trip-detail/batchSave.json": return batchSaveLines(r);
            case "trip-detail/delete.json": return deleteLine(r);
            case "trip-detail/mergeSubmit.json": return mergeSubmit(r);
            case "services-station/listByLatAndLon.json": return stationsNear(r);
            case "driving-analysis/summaryDrivingData.json": return summaryDrivingData(r);
            case "car-operation/avgSummaryByDay.json": return avgSummaryByDay(r);
            case "driving-analysis/findGradeAndSuggest.json": return gradeAndSuggest(r);
            case "operation-analysis/listByCar.json": return operationByCar(r);
            case "fuel-trace/list.json": return fuelTraces(r);
            case "new_energy/list.json": return chargeList(r);
            default: throw new Fail(404, "接口不存在: " + endpoint);
        }
    }

    // ---- security -------------------------------------------------------------------------

    private JsonObject sendSmsCode(StubServer.Request r) {
        String phone = phone(r);
        // In this stub the six-digit code is only printed to standard output and kept for
        // lastSmsCode; unlike a real SMS send, nothing reaches the phone.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSms.put(phone, code);
        System.out.println("[StubServer] SMS to " + phone + ": 您的验证码是 " + code + "，5分钟内有效");
        return ok(new JsonPrimitive(true));
    }

    private void checkCode(String phone, String code) {
        String[] issued = smsCodes.get(phone);
        if (code == null || code.trim().isEmpty()) throw new Fail(400, "请输入验证码");
        if (issued == null || !issued[0].equals(code.trim())) throw new Fail(400, "验证码错误");
        smsCodes.remove(phone);
        if (System.currentTimeMillis() - Long.parseLong(issued[1]) > SMS_VALID_MS) throw new Fail(400, "验证码已过期，请重新获取");
    }

    private JsonObject loginByMobile(StubServer.Request r) {
        String phone = phone(r);
        checkCode(phone, r.param("checkcode"));
        JsonObject d = first(drivers, x -> phone.equals(str(x, "phone")));
        if (d == null) throw new Fail(404, "该手机号未注册司机账号");
        if (d.has("cancelledAt")) {
            // 注销以后，90天内再次登录，注销取消
            if (LocalDateTime.parse(str(d, "cancelledAt"), TIME).plusDays(90).isBefore(LocalDateTime.now())) {
                throw new Fail(403, "该账号已注销");
            }
            d.remove("cancelledAt");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, id(d));
        d.addProperty("loginTime", now());
        JsonObject account = d.getAsJsonObject("account");
        JsonObject user = obj("accountNonExpired", true, "accountNonLocked", true, "authorities", new JsonArray(),
                "credentialsNonExpired", true, "enabled", true, "fullName", str(d, "name"), "ipWhiteList", new JsonArray(),
                "mobile", phone, "properties", company.deepCopy(), "roleType", account.get("roleType"), "token", token,
                "userId", id(d), "userType", account.get("userType"), "username", str(d, "name"));
        return ok(obj("token", token, "user", user));
    }

    private JsonObject logout(StubServer.Request r) {
        String token = r.token() != null ? r.token() : lastSessionToken();
        if (token != null) sessions.remove(token);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject logoff(StubServer.Request r) {
        JsonObject d = me(r);
        d.addProperty("cancelledAt", now());
        sessions.values().removeIf(v -> v == id(d));
        return ok(new JsonPrimitive(true));
    }

    private JsonObject updateMobile(StubServer.Request r) {
        JsonObject d = me(r);
        String phone = phone(r);
        if (phone.equals(str(d, "phone"))) throw new Fail(400, "新手机号不能与原手机号相同");
        if (first(drivers, x -> phone.equals(str(x, "phone"))) != null) throw new Fail(409, "该手机号已被其他账号使用");
        checkCode(phone, r.param("checkcode"));
        d.addProperty("phone", phone);
        d.addProperty("modified", now());
        return ok(new JsonPrimitive(true));
    }

    private String phone(StubServer.Request r) {
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        if (!PHONE.matcher(phone).matches()) throw new Fail(400, "手机号格式不正确");
        return phone;
    }

    private String lastSessionToken() {
        String last = null;
        for (String t : sessions.keySet()) last = t;
        return last;
    }

    /** The logged-in driver: by the token sent, or (no token sent) by the latest live session. */
    private JsonObject me(StubServer.Request r) {
        String token = r.token() != null ? r.token() : lastSessionToken();
        if (token == null) throw new Fail(401, "请先登录");
        Integer id = sessions.get(token);
        if (id == null) throw new Fail(401, "登录已失效，请重新登录");
        return byId(drivers, id);
    }

    // ---- app, events, files ---------------------------------------------------------------

    private JsonObject upgradeVersion(StubServer.Request r) {
        String shortName = r.param("shortName");
        Integer osType = r.intParam("osType");
        JsonObject best = null;
        for (JsonObject v : rows(versions, x -> intOf(x, "status") == 1 && String.valueOf(shortName).equals(str(x, "shortName"))
                && (osType == null || osType == intOf(x, "osType")))) {
            if (best == null || compareVersions(str(v, "versions"), str(best, "versions")) > 0) best = v;
        }
        return best == null ? envelope(true, 200, "已是最新版本", null, null) : ok(best.deepCopy());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject addUserEvent(StubServer.Request r) {
        JsonObject event = bodyObject(r);
        if (str(event, "operation") == null) throw new Fail(400, "operation 不能为空");
        event.addProperty("created", now());
        events.add(event);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject upload(StubServer.Request r) {
        me(r);
        Map<String, Object[]> parts = r.multipart();
        Object[] file = parts.get("file");
        if (file == null || ((byte[]) file[1]).length == 0) throw new Fail(400, "请选择要上传的文件");
        String type = parts.containsKey("type") ? new String((byte[]) parts.get("type")[1], StandardCharsets.UTF_8) : "";
        type = type.replaceAll("[^A-Za-z0-9_-]", "");
        Matcher ext = Pattern.compile("(\\.[A-Za-z0-9]{1,8})$").matcher(file[0] == null ? "" : (String) file[0]);
        String path = "upload/" + (type.isEmpty() ? "file" : type) + "/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
                + "/" + UUID.randomUUID().toString().replace("-", "") + (ext.find() ? ext.group(1).toLowerCase() : "");
        // Uploaded bytes are kept only in server.files in memory under a fresh random name, so
        // they are gone when this process ends, and a second upload of the same file gets a
        // different path.
        server.files.put(path, (byte[]) file[1]);
        return ok(new JsonPrimitive(path));
    }

    // ---- driver, cars, certificates ---------------------------------------------------------

    private JsonObject driverOut(JsonObject d) {
        JsonObject out = strip(d, "account", "cancelledAt");
        JsonObject type = first(drivingTypes, t -> intOf(t, "key") == intOf(d, "drivingType"));
        out.addProperty("drivingTypeName", type == null ? null : str(type, "value"));
        return out;
    }

    private JsonObject saveDriver(StubServer.Request r) {
        JsonObject d = me(r);
        JsonObject body = bodyObject(r);
        Integer id = optInt(body.get("id"), "id");
        if (id != null && id != id(d)) throw new Fail(403, "只能修改本人的资料");
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!DRIVER_EDITABLE.contains(e.getKey())) continue;
            JsonElement v = e.getValue();
            if (DRIVER_INTS.contains(e.getKey())) {
                Integer n = optInt(v, e.getKey());
                v = n == null ? JsonNull.INSTANCE : new JsonPrimitive(n);
            }
            changes.add(e.getKey(), v);
        }
        if (changes.has("name") && (str(changes, "name") == null || str(changes, "name").trim().isEmpty())) {
            throw new Fail(400, "姓名不能为空");
        }
        if (changes.has("drivingType") && !changes.get("drivingType").isJsonNull()
                && first(drivingTypes, t -> intOf(t, "key") == intOf(changes, "drivingType")) == null) {
            throw new Fail(400, "准驾车型不存在");
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) d.add(e.getKey(), e.getValue());
        d.addProperty("modified", now());
        return ok(driverOut(d));
    }

    private List<JsonObject> myCars(JsonObject d) {
        return rows(cars, c -> intOf(c, "driverId") == id(d));
    }

    private JsonObject myCar(JsonObject d, Predicate<JsonObject> which) {
        JsonObject car = first(cars, c -> intOf(c, "driverId") == id(d) && which.test(c));
        if (car == null) throw new Fail(404, "车辆不存在或未绑定");
        return car;
    }

    private JsonObject myCarByVin(JsonObject d, String vin) {
        if (vin == null || vin.trim().isEmpty()) throw new Fail(400, "缺少车架号 vin");
        return myCar(d, c -> vin.trim().equals(str(c, "vin")));
    }

    /** The order the car is on now (accepted or arrived), or null. */
    private JsonObject activeOrder(JsonObject car) {
        return first(orders, o -> intOf(o, "carId") == id(car) && (intOf(o, "status") == 20 || intOf(o, "status") == 39));
    }

    private JsonObject listBindCar(StubServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject car : myCars(me(r))) {
            JsonObject order = activeOrder(car);
            out.add(obj("id", id(car), "lpn", str(car, "lpn"), "orderId", order == null ? null : id(order),
                    "orderName", order == null ? null : str(order, "lineDesc"), "vin", str(car, "vin"),
                    "energyType", str(car, "energyType"), "serviceStatus", car.get("serviceStatus"), "energyMode", car.get("energyMode")));
        }
        return ok(out);
    }

    private JsonObject carOut(StubServer.Request r) {
        JsonObject d = me(r);
        Integer id = r.intParam("id");
        JsonObject out = strip(myCar(d, c -> id != null && id(c) == id), "driverId");
        out.add("mainDriver", obj("id", id(d), "name", str(d, "name"), "phone", str(d, "phone")));
        return ok(out);
    }

    private JsonObject carLocationDetail(StubServer.Request r) {
        JsonObject car = myCarByVin(me(r), r.param("vin"));
        JsonObject data = monitor.getAsJsonObject(str(car, "vin"));
        if (data == null) throw new Fail(404, "暂无该车辆的监控数据");
        JsonObject carOut = obj("location", data.get("location").deepCopy());
        for (String k : new String[]{"id", "vin", "lpn", "energyMode", "energyModeName", "energyType", "energyTypeName", "carBrandName",
                "carTypeName", "serviceStatus", "workingStatus", "companyId", "fleet", "travelTypeName", "ratedLoad", "tireAmt", "dids"}) {
            if (car.has(k)) carOut.add(k, car.get(k).deepCopy());
        }
        JsonObject realTime = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("signals").entrySet()) {
            realTime.add(e.getKey(), obj("value", e.getValue().getAsString()));
        }
        return ok(obj("fleetId", car.getAsJsonObject("fleet").get("id"), "car", carOut, "realTimeInfoVo", realTime));
    }

    /** Certificates of the driver (1 driving licence, 2 qualification) and of each bound car (3 vehicle licence, 4 operation). */
    private JsonArray certificates(JsonObject d) {
        JsonArray out = new JsonArray();
        out.add(certificate(str(d, "name"), str(d, "dlNo"), str(d, "dlAttachment"), str(d, "usefulPeriod"), 1, null));
        out.add(certificate(str(d, "name"), str(d, "qcNo"), str(d, "qcAttachment"), str(d, "qcExpiry"), 2, null));
        for (JsonObject car : myCars(d)) {
            out.add(certificate(str(car, "lpn"), str(car, "drivingLicenseNumber"), str(car, "drivingLicensePath"),
                    str(car, "drivingLicenseYearValidityDate"), 3, str(car, "vin")));
            out.add(certificate(str(car, "lpn"), str(car, "operationCertNumber"), str(car, "operationCertPath"),
                    str(car, "operationCertValidityDate"), 4, str(car, "vin")));
        }
        return out;
    }

    private static JsonObject certificate(String name, String number, String path, String period, int type, String vin) {
        String status = "有效期内";
        if (path == null || path.isEmpty()) {
            status = "未上传";
        } else if (period != null && !period.isEmpty()) {
            String[] range = period.split(",");
            long days = ChronoUnit.DAYS.between(LocalDate.now(), day(range[range.length - 1]));
            status = days < 0 ? "逾期" : days <= 30 ? "预警" : "有效期内";
        }
        return obj("name", name, "number", number, "path", path, "period", period, "type", type, "vin", vin, "status", status);
    }

    private JsonObject updateCertificate(StubServer.Request r) {
        JsonObject d = me(r);
        Integer type = r.intParam("type");
        String path = r.param("filePath"), date = r.param("expirationDate"), vin = r.param("vin");
        if (path == null || path.trim().isEmpty()) throw new Fail(400, "请上传证件照片");
        if (date == null || date.trim().isEmpty()) throw new Fail(400, "请选择有效期");
        day(date);
        if (type == null || type < 1 || type > 4) throw new Fail(400, "证件类型错误");
        if (type <= 2) {
            d.addProperty(type == 1 ? "dlAttachment" : "qcAttachment", path);
            d.addProperty(type == 1 ? "usefulPeriod" : "qcExpiry", date);
            d.addProperty("modified", now());
        } else {
            // Without a vin (only the vehicle-licence OCR reads one) it is the car of the current order, else the first bound car.
            JsonObject car = vin != null && !vin.trim().isEmpty() ? myCarByVin(d, vin) : currentCar(d);
            car.addProperty(type == 3 ? "drivingLicensePath" : "operationCertPath", path);
            car.addProperty(type == 3 ? "drivingLicenseYearValidityDate" : "operationCertValidityDate", date);
            car.addProperty("modified", now());
        }
        return ok(new JsonPrimitive(true));
    }

    private JsonObject currentCar(JsonObject d) {
        for (JsonObject car : myCars(d)) if (activeOrder(car) != null) return car;
        List<JsonObject> mine = myCars(d);
        if (mine.isEmpty()) throw new Fail(404, "您当前没有车辆");
        return mine.get(0);
    }

    // ---- orders ---------------------------------------------------------------------------

    private JsonObject orderOut(JsonObject o) {
        JsonObject out = strip(o, "driverId", "carId");
        JsonObject car = byId(cars, intOf(o, "carId"));
        out.add("car", car == null ? JsonNull.INSTANCE : obj("id", id(car), "lpn", str(car, "lpn"), "vin", str(car, "vin"),
                "carBrandName", str(car, "carBrandName"), "carTypeName", str(car, "carTypeName")));
        out.addProperty("statusName", ORDER_STATUS.get(intOf(o, "status")));
        return out;
    }

    private JsonObject myOrder(JsonObject d, Integer id) {
        JsonObject o = first(orders, x -> id != null && id(x) == id && intOf(x, "driverId") == id(d));
        if (o == null) throw new Fail(404, "任务不存在");
        return o;
    }

    private JsonObject orderList(StubServer.Request r) {
        JsonObject d = me(r);
        Set<Integer> wanted = ints(r.params("status"));
        return page(rows(orders, o -> intOf(o, "driverId") == id(d) && (wanted.isEmpty() || wanted.contains(intOf(o, "status")))),
                this::orderOut, r);
    }

    private JsonObject moveOrder(StubServer.Request r, Set<Integer> from, int to, String action) {
        JsonObject o = myOrder(me(r), r.intParam("id"));
        if (!from.contains(intOf(o, "status"))) {
            throw new Fail(409, "任务当前状态为「" + ORDER_STATUS.get(intOf(o, "status")) + "」，不能" + action);
        }
        if (intOf(o, "status") != to) {
            o.addProperty("status", to);
            o.addProperty("statusTime", now());
        }
        return ok(orderOut(o));
    }

    private JsonObject receipt(StubServer.Request r) {
        String filePath = r.param("filePath");
        if (filePath == null || filePath.trim().isEmpty()) throw new Fail(400, "请上传回单照片");
        moveOrder(r, Set.of(20, 39, 50), 50, "上传回单");
        JsonObject o = myOrder(me(r), r.intParam("id"));
        o.addProperty("receipt", filePath);
        if (str(o, "arriveTime") == null) o.addProperty("arriveTime", now());
        return ok(orderOut(o));
    }

    /** Straight-line distance (m) from the car's last position to the last point, and the time at the planned speed. */
    private JsonObject surplusMileage(StubServer.Request r) {
        JsonObject o = myOrder(me(r), r.intParam("id"));
        if (intOf(o, "status") != 20 && intOf(o, "status") != 39) throw new Fail(409, "任务不在运输中");
        JsonObject car = byId(cars, intOf(o, "carId"));
        JsonObject data = car == null ? null : monitor.getAsJsonObject(str(car, "vin"));
        JsonArray points = o.getAsJsonArray("points");
        if (data == null || points == null || points.size() == 0) throw new Fail(404, "暂无车辆位置或目的地");
        JsonObject loc = data.getAsJsonObject("location"), end = points.get(points.size() - 1).getAsJsonObject();
        double metres = distance(num(loc, "latitude"), num(loc, "longitude"), num(end, "lat"), num(end, "lng"));
        long minutes = Math.round(metres / 1000 / PLANNED_SPEED_KMH * 60);
        return ok(obj("key", (double) Math.round(metres), "value", (minutes / 60) + "小时" + (minutes % 60) + "分钟"));
    }

    // ---- transport bills and their expense lines ------------------------------------------

    private JsonObject myBill(JsonObject d, Integer id) {
        JsonObject b = first(bills, x -> id != null && id(x) == id && intOf(x, "driverId") == id(d));
        if (b == null) throw new Fail(404, "运输单不存在");
        return b;
    }

    private JsonObject myLine(JsonObject d, Integer id) {
        JsonObject l = first(lines, x -> id != null && id(x) == id && intOf(x, "driverId") == id(d));
        if (l == null) throw new Fail(404, "票据不存在");
        return l;
    }

    private JsonObject billOfTrip(Integer tripId) {
        if (tripId == null) return null;
        return first(bills, b -> first(b.getAsJsonArray("trips"), t -> id(t) == tripId) != null);
    }

    private JsonObject billOut(JsonObject b) {
        JsonObject car = byId(cars, intOf(b, "carId")), d = byId(drivers, intOf(b, "driverId"));
        JsonArray trips = new JsonArray();
        double cost = 0;
        String name = null;
        for (JsonElement e : b.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject(), o = byId(orders, intOf(t, "orderId"));
            JsonArray details = new JsonArray();
            for (JsonObject l : rows(lines, x -> intOf(x, "tripId") == id(t))) {
                details.add(lineOut(l));
                cost += num(l, "cost");
            }
            JsonArray points = o == null ? null : o.getAsJsonArray("points");
            boolean hasPoints = points != null && points.size() > 0;
            if (name == null && o != null) name = str(o, "lineDesc") + "运输单";
            trips.add(obj("id", id(t), "bill", obj("id", id(b)), "companyId", company.get("companyId"), "created", str(t, "created"),
                    "creatorType", b.get("creatorType"), "isDelete", 0, "modified", str(t, str(t, "modified") != null ? "modified" : "created"), "userId", id(d),
                    "fleet", car == null ? null : obj("id", car.getAsJsonObject("fleet").get("id")),
                    "order", o == null ? null : obj("id", id(o), "lineDesc", str(o, "lineDesc"), "standardMileage",
                            Math.round(num(o, "standardMileage")), "mileage", o.get("mileage"), "startTime", str(o, "startTime"),
                            "endTime", str(o, "endTime"), "departTime", str(o, "departTime"), "arriveTime", str(o, "arriveTime")),
                    "startPoint", hasPoints ? str(points.get(0).getAsJsonObject(), "address") : null,
                    "endPoint", hasPoints ? str(points.get(points.size() - 1).getAsJsonObject(), "address") : null,
                    "startTime", o == null ? null : str(o, "startTime"), "endTime", o == null ? null : str(o, "endTime"),
                    "detailList", details));
        }
        return obj("id", id(b), "name", name, "status", intOf(b, "status"), "statusName", BILL_STATUS.get(intOf(b, "status")),
                "cost", Math.round(cost * 100) / 100.0, "created", str(b, "created"), "modified", str(b, "modified"),
                "creatorType", b.get("creatorType"), "companyId", company.get("companyId"), "isDelete", 0, "userId", id(d),
                "car", car == null ? null : obj("id", id(car), "lpn", str(car, "lpn")), "fleet", car == null ? null : car.get("fleet"),
                "mainDriver", obj("id", id(d), "name", str(d, "name"), "phone", str(d, "phone")), "tripList", trips);
    }

    private JsonObject lineOut(JsonObject l) {
        JsonObject out = strip(l, "driverId", "tripId");
        int type = intOf(l, "type");
        out.addProperty("typeName", type >= 0 && type < LINE_TYPES.length ? LINE_TYPES[type] : null);
        out.add("trip", l.has("tripId") && !l.get("tripId").isJsonNull() ? obj("id", l.get("tripId")) : JsonNull.INSTANCE);
        out.add("companyId", company.get("companyId"));
        out.add("userId", l.get("driverId"));
        out.addProperty("creatorType", 2);
        out.addProperty("isDelete", 0);
        return out;
    }

    private JsonObject billList(StubServer.Request r) {
        JsonObject d = me(r);
        Set<Integer> wanted = ints(r.params("status"));
        List<JsonObject> mine = rows(bills, b -> intOf(b, "driverId") == id(d) && (wanted.isEmpty() || wanted.contains(intOf(b, "status"))));
        mine.sort(Comparator.comparingInt(FleetData::id).reversed());
        return page(mine, this::billOut, r);
    }

    /** A copy of line (or a new line) with the fields of the posted map; numbers may arrive as text. */
    private JsonObject stagedLine(JsonObject d, JsonObject posted) {
        Integer id = optInt(posted.get("id"), "id");
        JsonObject l;
        if (id != null) {
            l = myLine(d, id).deepCopy();
            JsonObject bill = billOf(l);
            if (bill != null && intOf(bill, "status") != 0 && intOf(bill, "status") != 6) throw new Fail(409, "该票据所在运输单已提交，不能修改");
        } else {
            l = obj("id", nextId++, "driverId", id(d), "tripId", null, "created", now());
        }
        Integer type = optInt(posted.get("type"), "type");
        if (type == null || type < 0 || type >= LINE_TYPES.length) throw new Fail(400, "票据类型错误");
        Double cost = optDouble(posted.get("cost"), "金额");
        if (cost == null || cost < 0) throw new Fail(400, "请填写正确的金额");
        l.addProperty("type", type);
        l.addProperty("cost", cost);
        if (type == 0) {
            String oilTime = str(posted, "oilTime");
            try {
                LocalDateTime.parse(String.valueOf(oilTime), TIME);
            } catch (DateTimeParseException e) {
                throw new Fail(400, "请选择加油时间");
            }
            l.addProperty("oilTime", oilTime);
            l.addProperty("oilQuantity", optDouble(posted.get("oilQuantity"), "加油量"));
            l.addProperty("oilType", optInt(posted.get("oilType"), "oilType"));
        } else {
            for (String k : new String[]{"oilTime", "oilQuantity", "oilType"}) l.remove(k);
        }
        for (String k : new String[]{"picture", "remark", "otherExplain"}) {
            if (posted.has(k)) l.add(k, posted.get(k));
        }
        l.addProperty("modified", now());
        return l;
    }

    private JsonObject billOf(JsonObject line) {
        return billOfTrip(line.has("tripId") && !line.get("tripId").isJsonNull() ? intOf(line, "tripId") : null);
    }

    private void putLine(JsonObject staged) {
        JsonObject old = byId(lines, id(staged));
        if (old != null) lines.remove(old);
        lines.add(staged);
    }

    private JsonObject saveBill(StubServer.Request r) {
        JsonObject d = me(r);
        JsonObject body = bodyObject(r);
        Integer billId = optInt(body.get("id"), "id");
        JsonObject bill = billId == null ? null : myBill(d, billId);
        if (bill != null && intOf(bill, "status") != 0 && intOf(bill, "status") != 6) throw new Fail(409, "运输单已提交，不能修改");
        JsonArray postedTrips = body.has("tripList") && body.get("tripList").isJsonArray() ? body.getAsJsonArray("tripList") : new JsonArray();
        if (postedTrips.size() == 0) throw new Fail(400, "行程不能为空");
        // Check and stage everything first, then commit, so a refused request changes nothing.
        JsonArray trips = new JsonArray();
        List<JsonObject> staged = new ArrayList<>();
        JsonObject firstOrder = null;
        for (JsonElement e : postedTrips) {
            JsonObject posted = e.getAsJsonObject();
            Integer orderId = optInt(posted.has("order") && posted.get("order").isJsonObject()
                    ? posted.getAsJsonObject("order").get("id") : null, "order.id");
            if (orderId == null) throw new Fail(400, "请选择关联任务");
            JsonObject order = myOrder(d, orderId);
            if (firstOrder == null) firstOrder = order;
            Integer tripId = optInt(posted.get("id"), "id");
            JsonObject trip;
            if (tripId != null) {
                JsonObject found = bill == null ? null : first(bill.getAsJsonArray("trips"), t -> id(t) == tripId);
                if (found == null) throw new Fail(404, "行程不存在");
                trip = found.deepCopy();
            } else {
                trip = obj("id", nextId++, "created", now());
            }
            trip.addProperty("orderId", id(order));
            trip.addProperty("modified", now());
            JsonArray details = posted.has("detailList") && posted.get("detailList").isJsonArray() ? posted.getAsJsonArray("detailList") : new JsonArray();
            if (details.size() == 0) throw new Fail(400, "费用明细不能为空");
            for (JsonElement line : details) {
                JsonObject l = stagedLine(d, line.getAsJsonObject());
                l.addProperty("tripId", id(trip));
                staged.add(l);
            }
            trips.add(trip);
        }
        Integer carId = body.has("car") && body.get("car").isJsonObject() ? optInt(body.getAsJsonObject("car").get("id"), "car.id") : null;
        JsonObject car = carId != null ? myCar(d, c -> id(c) == carId) : byId(cars, intOf(firstOrder, "carId"));
        if (bill == null) {
            bill = obj("id", nextId++, "driverId", id(d), "creatorType", 2, "created", now());
            bills.add(bill);
        }
        Set<Integer> keptLines = new HashSet<>();
        for (JsonObject l : staged) keptLines.add(id(l));
        for (JsonElement t : bill.getAsJsonArray("trips") == null ? new JsonArray() : bill.getAsJsonArray("trips")) {
            for (JsonObject l : rows(lines, x -> intOf(x, "tripId") == id(t.getAsJsonObject()) && !keptLines.contains(id(x)))) lines.remove(l);
        }
        for (JsonObject l : staged) putLine(l);
        bill.add("trips", trips);
        bill.addProperty("carId", car == null ? null : id(car));
        bill.addProperty("status", 0);
        bill.addProperty("modified", now());
        return ok(billOut(bill));
    }

    private JsonObject submitBills(StubServer.Request r) {
        JsonObject d = me(r);
        List<JsonObject> chosen = new ArrayList<>();
        for (int id : ints(r.params("ids"))) chosen.add(myBill(d, id));
        if (chosen.isEmpty()) throw new Fail(400, "请选择要提交的运输单");
        for (JsonObject b : chosen) if (intOf(b, "status") != 0) throw new Fail(409, "只有待提交的运输单可以提交");
        for (JsonObject b : chosen) {
            b.addProperty("status", 3);
            b.addProperty("modified", now());
        }
        return ok(new JsonPrimitive(true));
    }

    private JsonObject removeBill(StubServer.Request r) {
        JsonObject b = myBill(me(r), r.intParam("id"));
        if (intOf(b, "status") != 0) throw new Fail(409, "只有待提交的运输单可以删除");
        for (JsonElement t : b.getAsJsonArray("trips")) {
            for (JsonObject l : rows(lines, x -> intOf(x, "tripId") == id(t.getAsJsonObject()))) lines.remove(l);
        }
        bills.remove(b);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject discardBill(StubServer.Request r) {
        JsonObject b = myBill(me(r), r.intParam("id"));
        if (intOf(b, "status") != 6) throw new Fail(409, "只有已驳回的运输单可以作废");
        b.addProperty("status", -9);
        b.addProperty("modified", now());
        return ok(new JsonPrimitive(true));
    }

    /** Q_t.trip.id_NULL=0: lines not linked to a trip (general receipts); =1: linked ones; absent: all. */
    private JsonObject lineList(StubServer.Request r) {
        JsonObject d = me(r);
        String unlinked = r.param("Q_t.trip.id_NULL");
        List<JsonObject> mine = rows(lines, l -> intOf(l, "driverId") == id(d) && (unlinked == null
                || ("1".equals(unlinked.trim()) == (l.has("tripId") && !l.get("tripId").isJsonNull()))));
        mine.sort(Comparator.comparingInt(FleetData::id).reversed());
        return page(mine, this::lineOut, r);
    }

    private JsonObject batchSaveLines(StubServer.Request r) {
        JsonObject d = me(r);
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new Fail(400, "请填写票据");
        List<JsonObject> staged = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) staged.add(stagedLine(d, e.getAsJsonObject()));
        JsonArray out = new JsonArray();
        for (JsonObject l : staged) {
            putLine(l);
            out.add(lineOut(l));
        }
        return ok(out);
    }

    private JsonObject deleteLine(StubServer.Request r) {
        JsonObject l = myLine(me(r), r.intParam("id"));
        if (billOf(l) != null) throw new Fail(409, "已关联运输单的票据不能删除");
        lines.remove(l);
        return ok(new JsonPrimitive(true));
    }

    /** Links general lines to the order's draft bill (a new bill when there is none) and submits that bill. */
    private JsonObject mergeSubmit(StubServer.Request r) {
        JsonObject d = me(r);
        JsonObject order = myOrder(d, r.intParam("orderId"));
        List<JsonObject> chosen = new ArrayList<>();
        for (int id : ints(r.params("ids"))) chosen.add(myLine(d, id));
        if (chosen.isEmpty()) throw new Fail(400, "请选择票据");
        for (JsonObject l : chosen) if (billOf(l) != null) throw new Fail(409, "票据已关联运输单");
        JsonObject bill = first(bills, b -> intOf(b, "driverId") == id(d) && intOf(b, "status") == 0
                && first(b.getAsJsonArray("trips"), t -> intOf(t, "orderId") == id(order)) != null);
        if (bill == null) {
            bill = obj("id", nextId++, "driverId", id(d), "carId", order.get("carId"), "creatorType", 2, "created", now(),
                    "trips", new JsonArray());
            bill.getAsJsonArray("trips").add(obj("id", nextId++, "orderId", id(order), "created", now(), "modified", now()));
            bills.add(bill);
        }
        JsonObject trip = first(bill.getAsJsonArray("trips"), t -> intOf(t, "orderId") == id(order));
        for (JsonObject l : chosen) {
            l.addProperty("tripId", id(trip));
            l.addProperty("modified", now());
        }
        bill.addProperty("status", 3);
        bill.addProperty("modified", now());
        return ok(billOut(bill));
    }

    // ---- service stations -----------------------------------------------------------------

    private JsonObject stationsNear(StubServer.Request r) {
        me(r);
        Double lat = optDouble(r.param("lat") == null ? null : new JsonPrimitive(r.param("lat")), "lat");
        Double lon = optDouble(r.param("lon") == null ? null : new JsonPrimitive(r.param("lon")), "lon");
        if (lat == null || lon == null) throw new Fail(400, "缺少当前位置 lat/lon");
        Double radius = optDouble(r.param("radius") == null ? null : new JsonPrimitive(r.param("radius")), "radius");
        Integer max = r.intParam("servicerNum");
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject s : rows(stations, x -> true)) {
            double metres = distance(lat, lon, Double.parseDouble(str(s, "latitude")), Double.parseDouble(str(s, "longitude")));
            if (radius != null && metres > radius) continue;
            JsonObject out = s.deepCopy();
            out.addProperty("distance", Math.round(metres * 10) / 10.0);
            near.add(out);
        }
        near.sort(Comparator.comparingDouble(s -> num(s, "distance")));
        JsonArray out = new JsonArray();
        for (JsonObject s : near.subList(0, max == null || max < 0 ? near.size() : Math.min(max, near.size()))) out.add(s);
        return envelope(true, 200, "操作成功", out, out.size());
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---- analyses over a date range -------------------------------------------------------

    private LocalDate[] range(StubServer.Request r, String startKey, String endKey) {
        String start = r.param(startKey), end = r.param(endKey);
        if (start == null || start.trim().isEmpty() || end == null || end.trim().isEmpty()) throw new Fail(400, "请选择开始和结束日期");
        LocalDate[] range = {day(start), day(end)};
        if (range[0].isAfter(range[1])) throw new Fail(400, "开始日期不能晚于结束日期");
        return range;
    }

    private static List<JsonObject> inRange(JsonArray records, String vin, String dayKey, LocalDate[] range) {
        return rows(records, x -> vin.equals(str(x, "vin")) && str(x, dayKey) != null
                && !day(str(x, dayKey)).isBefore(range[0]) && !day(str(x, dayKey)).isAfter(range[1]));
    }

    private static double sum(List<JsonObject> records, String key) {
        double total = 0;
        for (JsonObject x : records) total += num(x, key);
        return total;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double per100(double amount, double metres) {
        return metres > 0 ? round2(amount / (metres / 1000) * 100) : 0;
    }

    private JsonObject summaryDrivingData(StubServer.Request r) {
        JsonObject car = myCarByVin(me(r), r.param("vin"));
        LocalDate[] range = range(r, "startDate", "endDate");
        List<JsonObject> days = inRange(daily, str(car, "vin"), "day", range);
        double metres = sum(days, "mileage"), run = sum(days, "runSeconds"), fuel = sum(days, "fuel"), idleFuel = sum(days, "idleFuel");
        double energy = sum(days, "energy");
        long runDays = days.stream().filter(x -> num(x, "mileage") > 0).count();
        long allDays = ChronoUnit.DAYS.between(range[0], range[1]) + 1;
        return ok(obj("runmilage", round2(metres), "runtimesum", (long) run, "speedPer", run > 0 ? round2(metres / run) : 0,
                "oilsum", round2(fuel), "oilidle", round2(idleFuel), "oilrun", round2(fuel - idleFuel),
                "perFuelConsumption", per100(fuel, metres), "runningPerFuelConsumption", per100(fuel - idleFuel, metres),
                "idleTime", sum(days, "idleSeconds"), "unchargeEnergy", round2(energy), "perUnchargeEnergy", per100(energy, metres),
                "chargeCount", inRange(charges, str(car, "vin"), "startTime", range).size(), "rundays", runDays,
                "attendanceRate", round2(runDays * 100.0 / allDays)));
    }

    /** One row per day of the range (zeros on days without a record); consumption per 100 km in L, or kWh when electric. */
    private JsonObject avgSummaryByDay(StubServer.Request r) {
        JsonObject car = myCarByVin(me(r), r.param("vin"));
        LocalDate[] range = range(r, "startDate", "endDate");
        Integer mode = r.intParam("energyMode");
        String amountKey = (mode != null ? mode : intOf(car, "energyMode")) == 1 ? "energy" : "fuel";
        JsonArray out = new JsonArray();
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
            List<JsonObject> rec = inRange(daily, str(car, "vin"), "day", new LocalDate[]{day, day});
            double metres = sum(rec, "mileage"), amount = sum(rec, amountKey), run = sum(rec, "runSeconds");
            out.add(obj("dataDay", day.format(DAY), "fuelConsumption", per100(amount, metres), "avgCarConsumption", per100(amount, metres),
                    "mileage", round2(metres / 1000), "totalMileage", round2(metres / 1000), "totalFuelConsumption", round2(amount),
                    "totalIdleFuelConsumption", round2(sum(rec, "idleFuel")), "runTimeInSeconds", (long) run,
                    "totalIdleTime", sum(rec, "idleSeconds"), "workTime", round2(run / 3600), "totalWorkTime", round2(run / 3600),
                    "unchargeEnergy", round2(sum(rec, "energy")), "carCount", rec.isEmpty() ? 0 : 1));
        }
        return ok(out);
    }

    /** Counts of each driving behaviour in the range, and per thousand km. */
    private JsonObject gradeAndSuggest(StubServer.Request r) {
        JsonObject car = myCarByVin(me(r), r.param("vin"));
        List<JsonObject> days = inRange(daily, str(car, "vin"), "day", range(r, "startDate", "endDate"));
        double km = sum(days, "mileage") / 1000;
        JsonArray details = new JsonArray();
        String[][] behaviours = {{"rapidAcceleration", "急加速"}, {"sharpBrake", "急刹车"}, {"sharpTurn", "急转弯"}, {"overSpeed", "超速"}};
        for (String[] b : behaviours) {
            int count = (int) sum(days, b[0]);
            details.add(obj("behaviorCount", count, "drivingBehaviorName", b[1], "perThousand", km > 0 ? round2(count * 1000 / km) : 0));
        }
        return ok(obj("drivingBehaviorDetails", details));
    }

    private JsonObject operationByCar(StubServer.Request r) {
        JsonObject d = me(r);
        String vin = r.param("vin");
        LocalDate[] range = range(r, "startDate", "endDate");
        Integer mode = r.intParam("energyMode");
        List<JsonObject> chosen = vin == null || vin.trim().isEmpty() ? myCars(d) : List.of(myCarByVin(d, vin));
        chosen = rows(toArray(chosen), c -> mode == null || intOf(c, "energyMode") == mode);
        return page(chosen, car -> {
            List<JsonObject> days = inRange(daily, str(car, "vin"), "day", range);
            return obj("lpn", str(car, "lpn"), "mileage", sum(days, "mileage"), "rapidAcceleration", (int) sum(days, "rapidAcceleration"),
                    "sharpBrake", (int) sum(days, "sharpBrake"));
        }, r);
    }

    /** Refuel events of the vin in the range whose rise (accOnValue - accOffValue) meets condition/value. */
    private JsonObject fuelTraces(StubServer.Request r) {
        JsonObject car = myCarByVin(me(r), r.param("vin"));
        LocalDate[] range = range(r, "startTime", "endTime");
        String code = r.param("code"), condition = r.param("condition");
        Double value = optDouble(r.param("value") == null ? null : new JsonPrimitive(r.param("value")), "value");
        if (condition != null && !Set.of("greater", "less", "equal").contains(condition)) throw new Fail(400, "不支持的条件: " + condition);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : inRange(traces, str(car, "vin"), "accOffValueTime", range)) {
            double rise = round2(num(t, "accOnValue") - num(t, "accOffValue"));
            if (code != null && !code.equals(str(t, "code"))) continue;
            if (value != null && condition != null && !(condition.equals("greater") ? rise > value
                    : condition.equals("less") ? rise < value : rise == value)) continue;
            JsonObject out = t.deepCopy();
            out.addProperty("value", rise);
            out.addProperty("dataDay", str(t, "accOffValueTime").substring(0, 10));
            for (String k : new String[]{"lpn", "carBrandName", "carTypeName", "energyMode", "energyModeName"}) out.add(k, car.get(k));
            found.add(out);
        }
        found.sort(Comparator.comparing((JsonObject t) -> str(t, "accOffValueTime")).reversed());
        return page(found, t -> t, r);
    }

    /** Charging records of the vin in the range; times as epoch ms. */
    private JsonObject chargeList(StubServer.Request r) {
        JsonObject car = myCarByVin(me(r), r.param("vin"));
        List<JsonObject> found = inRange(charges, str(car, "vin"), "startTime", range(r, "startTime", "endTime"));
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "startTime")).reversed());
        return page(found, c -> obj("startTime", epochMs(str(c, "startTime")), "endTime", epochMs(str(c, "endTime")),
                "startSoc", c.get("startSoc"), "endSoc", c.get("endSoc"), "soc", c.get("soc"), "address", str(c, "address")), r);
    }

    private static long epochMs(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- envelope, paging and JSON helpers ------------------------------------------------

    static JsonObject envelope(boolean success, int code, String message, JsonElement data, Integer total) {
        JsonObject e = new JsonObject();
        e.addProperty("success", success);
        e.addProperty("code", code);
        e.add("type", JsonNull.INSTANCE);
        e.addProperty("message", message);
        e.add("data", data == null ? JsonNull.INSTANCE : data);
        e.add("page", JsonNull.INSTANCE);
        e.addProperty("totalElements", total);
        return e;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(true, 200, "操作成功", data, null);
    }

    /** pager.pageNo (from 1) and pager.pageSize; either of them -1 (or both absent) gives all rows. */
    private static JsonObject page(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> out, StubServer.Request r) {
        Integer no = r.intParam("pager.pageNo"), size = r.intParam("pager.pageSize");
        int from = 0, to = rows.size();
        if ((no != null || size != null) && (no == null || no > 0) && (size == null || size > 0)) {
            int n = no == null ? 1 : no, s = size == null ? 10 : size;
            from = Math.min((n - 1) * s, rows.size());
            to = Math.min(from + s, rows.size());
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(from, to)) data.add(out.apply(row));
        return envelope(true, 200, "操作成功", data, rows.size());
    }

    private static JsonObject bodyObject(StubServer.Request r) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonObject()) throw new Fail(400, "请求体应为 JSON 对象");
        return body.getAsJsonObject();
    }

    /** Integers from repeated values and comma-joined ones ("5, 20,39"). */
    private static Set<Integer> ints(List<String> values) {
        Set<Integer> out = new HashSet<>();
        for (String v : values) {
            for (String part : v.split(",")) {
                if (part.trim().isEmpty()) continue;
                try {
                    out.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    throw new Fail(400, "参数不是整数: " + part.trim());
                }
            }
        }
        return out;
    }

    private static Integer optInt(JsonElement v, String name) {
        Double d = optDouble(v, name);
        if (d != null && d != Math.rint(d)) throw new Fail(400, name + "应为整数");
        return d == null ? null : d.intValue();
    }

    private static Double optDouble(JsonElement v, String name) {
        if (v == null || v.isJsonNull()) return null;
        String s = v.getAsString().trim();
        if (s.isEmpty() || s.equals("null")) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, name + "格式不正确: " + s);
        }
    }

    private static LocalDate day(String s) {
        String t = s.trim();
        try {
            if (t.matches("\\d{11,}")) return LocalDate.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(t)), ZoneId.systemDefault());
            return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t, DAY);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式不正确: " + s);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? Integer.MIN_VALUE : v.getAsInt();
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static List<JsonObject> rows(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static JsonObject first(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> found = rows(array, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject byId(JsonArray array, Integer id) {
        return id == null ? null : first(array, x -> id(x) == id);
    }

    private static JsonObject need(JsonArray array, Integer id, String what) {
        JsonObject found = byId(array, id);
        if (found == null) throw new Fail(404, what + "不存在");
        return found;
    }

    private static JsonObject strip(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) copy.remove(k);
        return copy;
    }

    /** A JSON object from key/value pairs (String, Number, Boolean, JsonElement or null values). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            o.add((String) pairs[i], e);
        }
        return o;
    }

    // ---- seed preparation -----------------------------------------------------------------

    /** Turns "@today±N[ time]" strings into dates and makes a picture for each seeded "upload/..." path. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = TODAY.matcher(s);
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).format(DAY) + m.group(2));
            }
            // Every seeded string that starts with upload/ is served as a generated 480x300 PNG, a
            // tinted background picked from the path's hash with a white rounded panel, rather
            // than a stored photo; a path ending in .jpg therefore still returns PNG bytes.
            if (s.startsWith("upload/")) server.files.put(s, picture(s));
        }
        return e;
    }

    private static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(480, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 480, 300);
        g.setColor(Color.WHITE);
        g.fillRoundRect(30, 30, 420, 240, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The package behind a version's filePath: a zip holding the version record. */
    private static byte[] apk(JsonObject version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\r\nCreated-By: StubServer\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/version.json"));
            zip.write(StubServer.GSON.toJson(version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
