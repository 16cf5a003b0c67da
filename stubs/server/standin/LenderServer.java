// Stand-in for the lender's servers and the other hosts the app calls (OTP/SMS gateway, mail, payment
// initiation, partner APIs): an in-process HTTPS server for the tests and the start, never in the app.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The lender's API host and the others the app's clients name (2factor OTP gateway, the vouchers
 * host, the partner and payment-initiation hosts) in one: it answers every path of unnamed.LoanApiService ("api/" + method name, plus
 * api/checkUserType, api/checkCred and api/loginWithPassword for the login view models) over HTTPS
 * on a free loopback port, and the files it hands out under "files/". Its state lives in memory,
 * seeded from seed.json beside this class; each answer is computed from the request and that state.
 * It plays the SMS and mail gateways by printing every OTP it sends (and keeping it for lastOtp).
 * <p>
 * {@link #start()} sets the app's setting {@code homeloan.server} to its base URL, and
 * {@code homeloan.crypto.key} (the key of the encrypted payloads, see unnamed.CryptoUtil) when unset.
 * Tests steer and read it through the public methods, which take and give JDK types only.
 */
public final class LenderServer {

    private static final long MINUTE = 60_000L;
    private static final long OTP_LIFE = 10 * MINUTE, PROOF_LIFE = 30 * MINUTE, TOKEN_LIFE = 24 * 60 * MINUTE;
    private static final int OTPS_PER_HOUR = 10;
    /** The lender's web host, which the seed's links and pictures name. */
    private static final String WEB_HOST = "https://www.lender.example/";
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Pattern PHONE = Pattern.compile("[6-9]\\d{9}"), PIN = Pattern.compile("\\d{6}"),
            EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}"), NAME = Pattern.compile("[\\p{L} .']+");
    /** Answers whose model has resultmsg as a plain text, not a list. */
    private static final Set<String> TEXT_MSG = Set.of("getMixpanelKey", "getChargesDocuments",
            "getGamificationLeadDetails", "saveGemification", "submitChangeMobileRequest");
    private static final List<String> PROFILE_FIELDS = List.of("whatsappNumber", "alternetPhoneNumber", "anniversaryDate",
            "spouseName", "spouseMobileNumber", "spouseDateOfBirth", "profileImageLink", "socialMedia", "child");

    private static LenderServer running;

    private enum Access { OPEN, TOKEN, TOKEN_HTTP, SETUP, PARTNER }

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(Access access, Handler handler) { }
    private record Session(String phone, boolean full, long expires) { }
    private record Otp(String target, String code, long expires) { }
    private record Reply(int status, String type, byte[] body) { }

    /** One request as the handlers see it; s and c are the caller's session and customer. */
    private static final class Req {
        final Map<String, String> q;
        final Headers h;
        final byte[] body;
        Session s;
        JsonObject c;

        Req(Map<String, String> q, Headers h, byte[] body) {
            this.q = q;
            this.h = h;
            this.body = body;
        }

        String q(String key) { return q.get(key); }

        JsonElement json() { return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, UTF_8)); }

        JsonObject obj() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpsServer server;
    private final String url;
    private volatile boolean unreachable;
    /** Requests being answered, and when one last came or ended (see quietFor). */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastActivity;
    private final Set<String> held = new HashSet<>(); // guarded by itself

    private JsonObject seed;
    private final Map<String, JsonObject> customers = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), pdCases = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, List<Long>> otpTimes = new HashMap<>();
    private final Map<String, Long> proved = new HashMap<>();
    private final Map<String, Reply> files = new HashMap<>();
    private final Set<String> smsArrived = new HashSet<>(), whatsApp = new HashSet<>(), fcmTokens = new HashSet<>();
    private final List<JsonObject> leads = new ArrayList<>(), complaints = new ArrayList<>(), cases = new ArrayList<>(),
            ratings = new ArrayList<>(), payments = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private int seq;

    private LenderServer() throws Exception {
        routes();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ServerTls.context()));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "lender-standin");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so the server's own dispatcher thread is a daemon as well
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        url = "https://localhost:" + server.getAddress().getPort() + "/";
        reset();
        ServerTls.warmUp(url);
        requests.clear();
    }

    /** Starts the server once (later calls return the running one) and points the app's setting at it. */
    public static synchronized LenderServer start() {
        if (running == null) {
            if (System.getProperty("homeloan.crypto.key") == null) {
                byte[] key = new byte[16];
                new SecureRandom().nextBytes(key);
                System.setProperty("homeloan.crypto.key", HexFormat.of().formatHex(key));
            }
            try {
                running = new LenderServer();
            } catch (Exception e) {
                throw new IllegalStateException("The lender stand-in server did not start", e);
            }
            System.setProperty("homeloan.server", running.url);
            System.out.println("[lender stand-in] serving " + running.url);
        }
        return running;
    }

    // ---------------------------------------------------------------- the API for tests

    public String url() { return url; }

    /** Reloads the seed and forgets everything the calls made (sessions, OTPs, leads, cases, payments ...). */
    public synchronized void reset() {
        try (InputStream in = LenderServer.class.getResourceAsStream("seed.json")) {
            // The lender's web host serves the pictures: here this server does
            seed = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace(WEB_HOST + "img/", url + "img/")).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("standin/seed.json could not be read", e);
        }
        for (Map<?, ?> m : List.of(customers, orders, pdCases, sessions, otps, lastOtp, otpTimes, proved, files)) m.clear();
        for (Collection<?> c : List.of(smsArrived, whatsApp, fcmTokens, leads, complaints, cases, ratings, payments, requests)) c.clear();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            String password = str(c, "password");
            c.remove("password");
            if (password != null) c.addProperty("passwordHash", hash(str(c, "phone"), password));
            for (JsonElement l : c.getAsJsonArray("loans")) l.getAsJsonObject().addProperty("phone", str(c, "phone"));
            customers.put(str(c, "phone"), c);
        }
        seq = 1000;
        unreachable = false;
        release(null);
    }

    /** The last OTP sent to a phone (10 digits, with or without 91) or an e-mail address; null if none. */
    public synchronized String lastOtp(String phoneOrEmail) {
        String phone = phone(phoneOrEmail);
        return lastOtp.get(phone != null ? phone : phoneOrEmail);
    }

    /** The SIM-binding SMS carrying this code has reached the lender's number from "91" + phone. */
    public synchronized void smsArrived(String phoneWith91, String code) { smsArrived.add(phone(phoneWith91) + "|" + code); }

    /** While true every call is answered by closing the connection, so the app sees a failed call. */
    public void setUnreachable(boolean unreachable) { this.unreachable = unreachable; }

    /** True once no request is being answered and none came or ended for the given time. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    /** Calls to this path (e.g. "getLeadStatus") wait unanswered until it is released, so another reply comes first. */
    public void hold(String name) {
        synchronized (held) { held.add(name); }
    }

    /** Answers the held calls to this path (null: to every path). */
    public void release(String name) {
        synchronized (held) {
            if (name == null) held.clear(); else held.remove(name);
            held.notifyAll();
        }
    }

    /** Sets a field of the system configuration, e.g. ("customer_app_version", "99"). */
    public synchronized void setSystemConfig(String key, String value) { seed.getAsJsonObject("systemConfig").addProperty(key, value); }

    /** Sets a top-level field of a seeded customer (see seed.json), e.g. ("userType", 3). */
    public synchronized void updateCustomer(String phone, String field, Object value) {
        customers.get(phone(phone)).add(field, gson.toJsonTree(value));
    }

    /** A top-level field of a customer as text, e.g. "acceptedTermVersion"; null if unset. */
    public synchronized String customerField(String phone, String field) { return str(customers.get(phone(phone)), field); }

    /** Sets a top-level field of a loan found by loan or account number, e.g. ("dpd", 0). */
    public synchronized void updateLoan(String loanOrAccountNo, String field, Object value) {
        findLoan(loanOrAccountNo).add(field, gson.toJsonTree(value));
    }

    /** Logs a customer in as checkCred does after a proved phone: returns a fresh access token. */
    public synchronized String login(String phone) {
        return tokens(200, phone(phone), true).getAsJsonObject("result").get("access_token").getAsString();
    }

    public synchronized boolean checkPassword(String phone, String password) {
        JsonObject c = customers.get(phone(phone));
        return c != null && hash(str(c, "phone"), password).equals(str(c, "passwordHash"));
    }

    /** The payment gateway reports the order (Razorpay order id or Easebuzz access key) as paid. */
    public synchronized boolean payOrder(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o != null) o.addProperty("paid", true);
        return o != null;
    }

    public synchronized List<Map<String, Object>> leads() { return plainList(leads); }
    public synchronized List<Map<String, Object>> complaints() { return plainList(complaints); }

    /** Service requests, document and insurance requests, address and mobile/e-mail changes. */
    public synchronized List<Map<String, Object>> cases() { return plainList(cases); }
    public synchronized List<Map<String, Object>> ratings() { return plainList(ratings); }
    public synchronized List<Map<String, Object>> orders() { return plainList(new ArrayList<>(orders.values())); }
    public synchronized List<Map<String, Object>> payments() { return plainList(payments); }
    public synchronized Set<String> fcmTokens() { return new HashSet<>(fcmTokens); }

    /** "METHOD path?query" of every call so far. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange x) {
        answering.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            if (unreachable) {
                return; // closed below before any answer
            }
            // The request target is a path: one such as "//files/x.pdf" is not read as host "files"
            String path = x.getRequestURI().getSchemeSpecificPart().replaceFirst("\\?.*", "").replaceFirst("^/+", "");
            String query = x.getRequestURI().getRawQuery();
            synchronized (held) {
                while (held.contains(path.replaceFirst("^api/", ""))) held.wait();
            }
            Req r = new Req(params(query), x.getRequestHeaders(), x.getRequestBody().readAllBytes());
            Reply reply;
            synchronized (this) {
                requests.add(x.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
                reply = dispatch(path, r);
            }
            x.getResponseHeaders().set("Content-Type", reply.type());
            x.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            x.getResponseBody().write(reply.body());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            x.close();
            lastActivity = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private Reply dispatch(String path, Req r) {
        try {
            if (path.startsWith("files/")) {
                Reply file = files.get(path.substring(6));
                return file != null ? file : json(404, fail(404, "No such file"));
            }
            if (path.startsWith("img/")) {
                // A plain picture of one colour for each kind, named by the file's first word (slider1.jpg: slider)
                try (InputStream in = LenderServer.class.getResourceAsStream(path.replaceFirst("^(img/[a-z]+).*", "$1.png"))) {
                    return in == null ? json(404, fail(404, "No such picture")) : new Reply(200, "image/png", in.readAllBytes());
                }
            }
            // This page only reports the order and whether it is paid, and nothing can be paid on
            // it; a gateway's payment page takes the payment itself.
            if (path.startsWith("pay/")) {
                JsonObject o = orders.get(path.substring(4));
                return o == null ? json(404, fail(404, "No such payment")) : new Reply(200, "text/plain; charset=utf-8",
                        ("Payment " + str(o, "id") + " of INR " + str(o, "amount") + " for loan " + str(o, "loanNo") + ": "
                                + (o.get("paid").getAsBoolean() ? "paid" : "awaiting payment")).getBytes(UTF_8));
            }
            String name = path.startsWith("api/") ? path.substring(4) : path;
            Route route = routes.get(name);
            if (route == null) return json(404, fail(404, "No such path: " + path));
            Object out = authorize(route.access(), r);
            if (out == null) out = route.handler().handle(r);
            if (out instanceof Reply reply) return reply;
            JsonElement e = tree(out);
            if (TEXT_MSG.contains(name) && e.isJsonObject() && e.getAsJsonObject().get("resultmsg") instanceof JsonArray a) {
                e.getAsJsonObject().addProperty("resultmsg", a.isEmpty() ? "" : str(a.get(0).getAsJsonObject(), "msgdescription"));
            }
            return json(200, e);
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, fail(500, "Server error: " + e));
        }
    }

    /** Null when the call may go on, else the answer to a missing or wrong credential. */
    private Object authorize(Access access, Req r) {
        switch (access) {
            case OPEN:
                return null;
            case PARTNER:
                // Only presence is checked: any non-blank X-Client-Id passes when it comes with a
                // non-blank X-Client-Secret or X-Api-Key, whereas a partner host accepts only
                // credentials it issued.
                boolean known = !blank(r.h.getFirst("X-Client-Id"))
                        && !(blank(r.h.getFirst("X-Client-Secret")) && blank(r.h.getFirst("X-Api-Key")));
                return known ? null : json(401, fail(401, "Invalid client credentials"));
            default:
                String auth = r.h.getFirst("Authorization");
                r.s = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer\\s+", "").trim());
                if (r.s == null || r.s.expires() < System.currentTimeMillis() || !r.s.full() && access != Access.SETUP) {
                    return access == Access.TOKEN_HTTP ? json(401, fail(401, "Unauthorized")) : fail(405, "Session expired, please log in again");
                }
                r.c = customers.get(r.s.phone());
                return null;
        }
    }

    private void on(Access access, String names, Handler handler) {
        for (String name : names.split(" ")) routes.put(name, new Route(access, handler));
    }

    // ---------------------------------------------------------------- the dispatch table

    private void routes() {
        Access open = Access.OPEN, token = Access.TOKEN, partner = Access.PARTNER;
        // Start-up, landing screen, configuration
        on(open, "getMixpanelKey", r -> ok(seed.get("mixpanelKey")));
        on(open, "getSystemConfig", r -> ok(seed.get("systemConfig")));
        on(open, "checkAppVersion", this::checkAppVersion);
        on(open, "getBotConfig", r -> ok(seed.get("botConfig")));
        on(open, "getBanners", r -> banners());
        on(open, "getVideos", r -> ok(seed.get("videos")));
        on(token, "getVideoLinkDetails", r -> ok(seed.get("videos")));
        on(token, "getOfferBanners", r -> ok(banners()));
        on(token, "getCustomerSliders", r -> ok(obj("sliderList", seed.get("customerSliders"), "slider", seed.get("customerSliders"))));
        on(open, "getInnerSliders", r -> innerSliders());
        on(open, "registerFcmToken", this::registerFcmToken);
        on(open, "getTermsAndConditions", r -> ok(seed.getAsJsonObject("terms").has(String.valueOf(r.q("type")))
                ? seed.getAsJsonObject("terms").get(r.q("type")) : seed.getAsJsonObject("terms").get("default")));
        on(token, "acceptTermsCondition", this::acceptTerms);
        on(token, "updateCustomerDetails", this::updateCustomerDetails);
        on(open, "getRating", this::getRating);
        on(open, "saveRating", this::saveRating);
        on(open, "getWhatsAppStatus", r -> ok(String.valueOf(whatsApp.contains(phone(r.q("mobile"))))));
        on(open, "whatsAppOptIn", this::whatsAppOptIn);
        // OTP gateways, SIM binding, login and passwords
        on(open, "sendOtp getOtpDetailForTemplate", this::otpSend);
        // Any non-blank X-Api-Key passes, here and at verifyOtpSms; the OTP gateway accepts only a
        // key it issued.
        on(open, "sendAutoGenOtp", r -> blank(r.h.getFirst("X-Api-Key")) ? otpAnswer(false, "Invalid API key") : otpSend(r));
        on(open, "verifyOtp verifyOtpDetail", this::otpVerify);
        on(open, "verifyOtpSms", r -> blank(r.h.getFirst("X-Api-Key")) ? otpAnswer(false, "Invalid API key") : otpVerify(r));
        on(open, "checkSms", this::checkSms);
        on(open, "checkUserType", this::checkUserType);
        on(open, "checkCred", this::checkCred);
        on(open, "loginWithPassword", this::loginWithPassword);
        on(open, "loginSignUp", this::loginSignUp);
        on(Access.SETUP, "setUpPassword", this::setUpPassword);
        on(token, "changePassword", this::changePassword);
        // Leads and applications
        on(open, "applyNow", r -> lead(r, "Self", false));
        on(token, "applyNowWithToken", r -> lead(r, "Self", false));
        on(token, "submitReferralLead", r -> lead(r, "Referral", false));
        on(token, "createLoanTopUp", r -> lead(r, "Top Up", true));
        on(token, "checkNumber", this::checkNumber);
        on(open, "getLocalityByPinCode", this::localities);
        on(open, "validCrifData", this::creditReport);
        on(open, "getLocations", this::locations);
        on(open, "getLeadStatus", r -> ok(seed.get("leadStatusMap")));
        on(partner, "getLeadsByApplication", this::leadsByApplication);
        on(token, "getReferralList", this::referrals);
        on(partner, "getPeltadorPlusLead", this::topUpOffers);
        on(partner, "updatePeltadorPlusLead", this::updateTopUpOffers);
        on(partner, "createSolarTopUpLead", this::solarLeads);
        on(partner, "createTranche", this::createTranche);
        // Customer, loans, documents
        on(token, "getCustomerDetails", r -> ok(userDetail(r.c)));
        on(token, "getLoanList", this::loanList);
        on(token, "getLoanDetails", r -> withLoan(r, r.q("accountNo"), l -> ok(encrypt(longLoan(l)))));
        on(token, "getProfile", this::getProfile);
        on(token, "updateProfile", this::updateProfile);
        on(token, "uploadImage", this::uploadImage);
        on(token, "sendEmailOtp", this::sendEmailOtp);
        on(token, "submitEmailOtp", this::submitEmailOtp);
        on(token, "changeLoanId", r -> selectLoan(r, r.q("loanId")));
        on(token, "changeLoanAccount", r -> selectLoan(r, r.q("loanAccountId")));
        on(token, "submitChangeMobileRequest", this::changeMobileOrEmail);
        on(open, "fetchLeadOtp", this::fetchLeadOtp);
        on(open, "verifyLeadOtp", this::verifyLeadOtp);
        on(token, "registerComplaint", this::registerComplaint);
        on(token, "createLoanCase", this::createLoanCase);
        on(token, "getLoanCases", this::loanCases);
        on(partner, "submitCaseRequest", this::addressCases);
        on(partner, "getRekycUrl", this::rekycDetails);
        on(partner, "saveReKyc", this::saveReKyc);
        on(token, "getChargesDocuments", r -> ok(seed.get("chargesDocuments")));
        on(token, "downloadDocument", this::downloadDocument);
        on(token, "downloadInterestCertificate", r -> certificate(r, false));
        on(token, "downloadProvisionalInterestCertificate", r -> certificate(r, true));
        on(token, "requestInsurancePolicy", this::insurance);
        on(Access.TOKEN_HTTP, "getEmiDues", this::emiDues);
        on(token, "getEmiOutstanding", r -> withLoan(r, r.q("loanNo"), l -> ok(loanDpd(l))));
        on(token, "getUnreleasedCheques", r -> withLoan(r, r.q("loanNo"), this::cheques));
        on(partner, "getTrancheDetails", this::trancheDetails);
        on(token, "getDisbursalTranches", r -> withLoan(r, r.q("loanNo"), this::disbursals));
        on(token, "getDocumentPending", r -> withLoan(r, r.q("loanNo"), this::documentsPending));
        // PD automation
        on(token, "getPendingDocuments", r -> withLoan(r, r.q("loanId"), this::pendingDocuments));
        on(token, "getBankDetail", r -> withLoan(r, r.q("loanId"), this::bankDetail));
        on(token, "getImageLatLong", this::pdPartialDetails);
        on(token, "getPdCaseDetail", r -> pdCases.containsKey(r.q("caseId"))
                ? ok(obj("response", "true", "case_status", str(pdCases.get(r.q("caseId")), "status"))) : fail(404, "No such PD case"));
        on(token, "savePdData", r -> savePd(r, true));
        on(token, "uploadNirmanImage", r -> savePd(r, false));
        on(token, "uploadNotifyFile", r -> ok(storeUpload(r, "pd")));
        // Branches
        on(open, "getBranchLocator", r -> ok(seed.get("branches")));
        on(open, "getNearestBranch", this::nearestBranch);
        // Gamification
        on(token, "getGamificationPoints", this::points);
        on(token, "getGamificationLeadDetails", r -> ok(pointsOf(r.c, r.q("leadId"))));
        on(token, "getFaqAndTips", r -> ok(obj("faqUrl", seed.get("faqUrl"), "tncUrl", seed.get("tipsUrl"))));
        on(token, "saveGemification", this::spin);
        // Payments
        on(token, "getEnabledPaymentGateways", this::gateways);
        on(Access.TOKEN_HTTP, "createRazorPayOrder", r -> order(r, "Razorpay"));
        on(Access.TOKEN_HTTP, "confirmRazorPaySuccess", this::confirmRazorpay);
        on(Access.TOKEN_HTTP, "initiatePayment", r -> order(r, "Easebuzz"));
        on(token, "confirmEasebuzzPayment", this::confirmEasebuzz);
        on(token, "getPropertyPaper", this::propertyPaper);
    }

    // ---------------------------------------------------------------- landing content and settings

    private JsonArray banners() {
        JsonArray out = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "validFrom").compareTo(today) <= 0 && str(b, "validTo").compareTo(today) >= 0) out.add(b);
        }
        return out;
    }

    private JsonObject innerSliders() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            out.add(obj("id", e.getAsJsonObject().get("id"), "bannerUrl", e.getAsJsonObject().get("bannerUrl")));
        }
        return ok(out);
    }

    private JsonObject registerFcmToken(Req r) {
        if (blank(r.q("fcmToken"))) return fail(400, "fcmToken is required");
        fcmTokens.add(r.q("fcmToken"));
        return ok(new JsonObject());
    }

    private JsonObject acceptTerms(Req r) {
        r.c.addProperty("acceptedTerms_" + r.q("type"), LocalDate.now().toString());
        return ok("Terms and conditions accepted");
    }

    private JsonObject updateCustomerDetails(Req r) {
        JsonObject b = r.obj(), terms = seed.getAsJsonObject("customerTerms");
        String version = str(b, "customer_term_version") != null ? str(b, "customer_term_version") : str(terms, "term_version");
        r.c.addProperty("acceptedTermVersion", version);
        if (str(b, "emailId") != null && EMAIL.matcher(str(b, "emailId")).matches()) r.c.addProperty("email", str(b, "emailId"));
        return ok(obj("code", 200, "user", userDetail(r.c), "term_info", version.equals(str(terms, "term_version")),
                "term_link", terms.get("term_link"), "term_version", terms.get("term_version"), "personal_info", true,
                "business_info", false, "business_photo", false));
    }

    private JsonObject getRating(Req r) {
        String phone = phone(r.q("mobile"));
        String flag = "";
        for (JsonObject rating : ratings) {
            if (str(rating, "phoneNumber").equals(phone)) flag = str(rating, "flag");
        }
        return ok(obj("flag", flag));
    }

    private JsonObject saveRating(Req r) {
        JsonObject b = r.obj();
        // Before login the app sends the rating type in place of a phone number
        String phone = "rating".equals(str(b, "phoneNumber")) ? str(b, "phoneNumber") : phone(str(b, "phoneNumber"));
        if (phone == null || blank(str(b, "flag"))) return fail(400, "Phone number and rating are required");
        ratings.add(obj("phoneNumber", phone, "flag", str(b, "flag"), "feedback", str(b, "feedback"), "date", LocalDate.now().toString()));
        return ok(obj("feedback", str(b, "feedback"), "flag", str(b, "flag")));
    }

    private JsonObject whatsAppOptIn(Req r) {
        String phone = phone(r.q("mobile"));
        if (phone == null || !"OPT_IN".equals(r.q("action")) && !"OPT_OUT".equals(r.q("action"))) {
            return fail(400, "A valid mobile and action OPT_IN or OPT_OUT are required");
        }
        if ("OPT_IN".equals(r.q("action"))) whatsApp.add(phone);
        else whatsApp.remove(phone);
        return ok(String.valueOf(whatsApp.contains(phone)));
    }

    // ---------------------------------------------------------------- OTPs, SIM binding, login, passwords

    /** Sends an OTP as the SMS or mail gateway: prints and keeps it. Null when over the hourly limit. */
    private String sendOtp(String target, String purpose) {
        long now = System.currentTimeMillis();
        List<Long> times = otpTimes.computeIfAbsent(target, k -> new ArrayList<>());
        times.removeIf(t -> t < now - 60 * MINUTE);
        if (times.size() >= OTPS_PER_HOUR) return null;
        times.add(now);
        String code = String.format("%06d", random.nextInt(1_000_000)), session = hex(16);
        otps.put(session, new Otp(target, code, now + OTP_LIFE));
        lastOtp.put(target, code);
        System.out.println("[lender stand-in] OTP to " + target + " (" + purpose + "): " + code);
        return session;
    }

    /** Null when the code matches (the OTP is used up and its phone or e-mail counts as proved), else why not. */
    private String checkOtp(String session, String code) {
        Otp otp = session == null ? null : otps.get(session);
        if (otp == null) return "Invalid OTP session";
        if (otp.expires() < System.currentTimeMillis()) {
            otps.remove(session);
            return "OTP Expired";
        }
        if (!otp.code().equals(code == null ? "" : code.trim())) return "OTP Mismatch";
        otps.remove(session);
        proved.put(otp.target(), System.currentTimeMillis());
        return null;
    }

    private boolean isProved(String target) {
        Long at = proved.get(target);
        return at != null && at > System.currentTimeMillis() - PROOF_LIFE;
    }

    private JsonObject otpAnswer(boolean success, String details) { return obj("Status", success ? "Success" : "Error", "Details", details); }

    private JsonObject otpSend(Req r) {
        String phone = phone(r.q("mobile"));
        if (phone == null) return otpAnswer(false, "Invalid phone number");
        String session = sendOtp(phone, r.q("template"));
        return session == null ? otpAnswer(false, "OTP limit reached, try again later") : otpAnswer(true, session);
    }

    private JsonObject otpVerify(Req r) {
        String why = checkOtp(r.q("sessionId"), r.q("otp"));
        return otpAnswer(why == null, why == null ? "OTP Matched" : why);
    }

    private JsonObject checkSms(Req r) {
        String phone = phone(r.q("mobile"));
        if (phone == null || !smsArrived.contains(phone + "|" + r.q("uniqueCode"))) return fail(404, "SMS not received yet");
        proved.put(phone, System.currentTimeMillis());
        return ok(obj("phoneNumber", phone, "uniqueCode", r.q("uniqueCode"), "verified", 1));
    }

    /** The app's version code against the lowest the lender still serves (customer_app_version). */
    private JsonObject checkAppVersion(Req r) {
        int current = Integer.parseInt(seed.getAsJsonObject("systemConfig").get("customer_app_version").getAsString());
        return r.q("versionCode") != null && Integer.parseInt(r.q("versionCode")) >= current
                ? ok("Version supported") : fail(426, "Update required");
    }

    /** The credit bureau: a report for a phone proved by OTP, its score worked out from the PAN and date of birth. */
    private JsonObject creditReport(Req r) throws Exception {
        JsonObject b = r.obj();
        String phone = phone(str(b, "phoneNumber"));
        if (phone == null || !isProved(phone)) return fail(401, "Verify the phone number first");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((str(b, "panNumber") + "|" + str(b, "dob")).getBytes(UTF_8));
        // The score depends only on the PAN and the date of birth. Their SHA-256 is read as a
        // signed int from the first four bytes, taken floorMod 601 and raised by 300, so each pair
        // always gives the same score in 300..900 (an int of -5 gives 596, so the score is 896). A
        // credit bureau scores the person's repayment history instead.
        int score = 300 + Math.floorMod(ByteBuffer.wrap(digest).getInt(), 601);
        return ok(gson.toJson(obj("crifScore", String.valueOf(score), "name", str(b, "name"), "dob", str(b, "dob"),
                "reportId", "CR" + (++seq))));
    }

    private JsonObject checkUserType(Req r) {
        JsonObject c = customers.get(String.valueOf(phone(r.q("mobile"))));
        return ok(c == null ? 3 : c.get("userType").getAsInt());
    }

    /** Login after the phone was proved (OTP or SIM SMS): 402 first login, 425 enter password, 200 known SIM. */
    private JsonObject checkCred(Req r) {
        JsonObject b = r.obj(), c = customer(str(b, "phoneNumber"));
        if (c == null) return fail(411, "No loan exists for this number");
        if (!isProved(str(c, "phone"))) return fail(407, "Verify this number by OTP first");
        if (str(c, "passwordHash") == null) return tokens(402, str(c, "phone"), false);
        String sim = str(b, "simId");
        return !blank(sim) && sim.equals(str(c, "simId")) ? tokens(200, str(c, "phone"), true) : fail(425, "Enter your password");
    }

    private JsonObject loginWithPassword(Req r) {
        JsonObject b = r.obj(), c = customer(str(b, "username"));
        if (c == null) return fail(411, "No loan exists for this number");
        if (str(c, "passwordHash") == null) return tokens(402, str(c, "phone"), false);
        if (!hash(str(c, "phone"), String.valueOf(str(b, "password"))).equals(str(c, "passwordHash"))) return fail(409, "Invalid credentials");
        if (!blank(str(b, "simId"))) c.addProperty("simId", str(b, "simId"));
        return tokens(200, str(c, "phone"), true);
    }

    /** Forgotten password: a proved phone gets a token that only sets a new password. */
    private JsonObject loginSignUp(Req r) {
        JsonObject c = customer(str(r.obj(), "phoneNumber"));
        if (c == null) return fail(411, "No loan exists for this number");
        return isProved(str(c, "phone")) ? tokens(200, str(c, "phone"), false) : fail(407, "Verify this number by OTP first");
    }

    private JsonObject setUpPassword(Req r) {
        JsonObject b = r.obj();
        String password = str(b, "password"), why = passwordProblem(password, str(b, "confirmPassword"));
        if (why != null) return fail(400, why);
        r.c.addProperty("passwordHash", hash(r.s.phone(), password));
        if (!blank(str(b, "simId"))) r.c.addProperty("simId", str(b, "simId"));
        sessions.values().removeIf(s -> s.phone().equals(r.s.phone()) && !s.full());
        return tokens(200, r.s.phone(), true);
    }

    private JsonObject changePassword(Req r) {
        JsonObject b = r.obj();
        if (!hash(r.s.phone(), String.valueOf(str(b, "currentPassword"))).equals(str(r.c, "passwordHash"))) {
            return fail(412, "Current password is incorrect");
        }
        String password = str(b, "password"), why = passwordProblem(password, str(b, "confirmPassword"));
        if (why == null && password.equals(str(b, "currentPassword"))) why = "The new password must differ from the current one";
        if (why != null) return fail(400, why);
        r.c.addProperty("passwordHash", hash(r.s.phone(), password));
        return ok(new JsonObject());
    }

    private static String passwordProblem(String password, String confirm) {
        if (password == null || !password.equals(confirm)) return "Passwords do not match";
        return password.matches(".{6,15}") ? null : "The password must have 6 to 15 characters";
    }

    private JsonObject tokens(int code, String phone, boolean full) {
        String token = hex(24);
        long expires = System.currentTimeMillis() + TOKEN_LIFE;
        sessions.put(token, new Session(phone, full, expires));
        if (full) customers.get(phone).addProperty("lastLogin", System.currentTimeMillis());
        JsonObject answer = ok(obj("access_token", token, "refresh_token", hex(24), "expires_on", expires / 1000));
        answer.addProperty("code", code);
        return answer;
    }

    // ---------------------------------------------------------------- leads

    private JsonObject lead(Req r, String channel, boolean topUp) {
        JsonObject b = r.obj(), c = r.c;
        String name = firstNonBlank(str(b, "full_name"), join(" ", str(b, "firstName"), str(b, "lastName")), topUp && c != null ? fullName(c) : null);
        String phone = phone(firstNonBlank(str(b, "phone_number"), topUp && c != null ? str(c, "phone") : null));
        String city = firstNonBlank(str(b, "city"), topUp && c != null ? str(c, "city") : null);
        String state = firstNonBlank(str(b, "state"), topUp && c != null ? str(c, "state") : null);
        String pin = firstNonBlank(str(b, "pin_code"), topUp && c != null ? str(c, "pincode") : null);
        double amount = parse(str(b, "loanAmount"));
        if (blank(name) || !NAME.matcher(name).matches()) return fail(419, "Enter a valid name");
        if (phone == null) return fail(420, "Enter a valid mobile number");
        if (blank(city)) return fail(421, "Enter the city");
        if (blank(state)) return fail(422, "Enter the state");
        if (pin == null || !PIN.matcher(pin).matches()) return fail(423, "Enter a valid PIN code");
        if (!(amount > 0)) return fail(400, "Enter a valid loan amount");
        JsonObject branch = branchIn(state);
        if (branch == null) return fail(413, "No branch serves " + state + " yet");
        String product = firstNonBlank(str(b, "product"), str(b, "loan_type"), str(b, "loanType"));
        for (JsonObject old : leads) {
            if (phone.equals(str(old, "phone")) && channel.equals(str(old, "channel")) && String.valueOf(product).equals(str(old, "product"))
                    && "Open".equals(str(old, "status"))) {
                return fail(415, "An application for this number is already in process");
            }
        }
        int id = ++seq;
        JsonObject lead = b.deepCopy();
        String referBy = r.s != null ? r.s.phone() : null;
        merge(lead, obj("leadId", id, "leadNumber", "LD" + id, "name", name, "phone", phone, "city", city, "state", state, "pincode", pin,
                "product", product, "channel", channel, "referBy", referBy, "status", "Open", "stage", "Lead Created",
                "branchName", str(branch, "branchName"), "createdDate", LocalDate.now().toString()));
        leads.add(lead);
        if (c != null && "Referral".equals(channel)) {
            addPoints(c, obj("name", "Lead", "points", seed.get("referralPoints").getAsInt(), "leadNumber", "LD" + id,
                    "leadName", name, "leadAmount", str(b, "loanAmount")));
        }
        JsonObject answer = ok(obj("lead_id", id));
        answer.addProperty("code", 201);
        return answer;
    }

    private JsonObject checkNumber(Req r) {
        JsonObject c = customers.get(String.valueOf(phone(str(r.obj(), "number"))));
        JsonObject answer = ok(null);
        answer.addProperty("result", c != null && !c.getAsJsonArray("loans").isEmpty());
        return answer;
    }

    private JsonObject localities(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("localities")) {
            if (str(e.getAsJsonObject(), "pincode").equals(r.q("pinCode"))) out.add(e);
        }
        return ok(out);
    }

    private JsonObject locations(Req r) {
        Set<String> cities = new java.util.TreeSet<>();
        String query = String.valueOf(r.q("query")).toLowerCase();
        for (JsonElement e : seed.getAsJsonArray("localities")) {
            String district = str(e.getAsJsonObject(), "district");
            if (district.toLowerCase().contains(query)) cities.add(district);
        }
        JsonArray out = new JsonArray();
        cities.forEach(city -> out.add(obj("city", city)));
        return ok(out);
    }

    private JsonArray leadsByApplication(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject l : leads) {
            if (str(l, "phone").equals(phone(r.q("applicationNumber")))) {
                out.add(obj("leadId", str(l, "leadId"), "leadNumber", str(l, "leadNumber"), "leadStage", str(l, "stage"), "status", str(l, "status"),
                        "loanStage", str(l, "stage"), "loanStatus", str(l, "status"),
                        "firstName", str(l, "name"), "lastName", "", "mobileNumber", str(l, "phone"), "createdDate", str(l, "createdDate"),
                        "city", str(l, "city"), "state", str(l, "state"), "pincode", str(l, "pincode"), "product", str(l, "product"),
                        "loanType", str(l, "product"), "channel", str(l, "channel"), "branchName", str(l, "branchName")));
            }
        }
        return out;
    }

    private JsonObject referrals(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject l : leads) {
            if ("Referral".equals(str(l, "channel")) && r.s.phone().equals(str(l, "referBy"))) {
                out.add(obj("id", l.get("leadId").getAsLong(), "lead_number", str(l, "leadNumber"), "name", str(l, "name"),
                        "phone_number", str(l, "phone"), "city", str(l, "city"), "state", str(l, "state"), "pin_code", str(l, "pincode"),
                        "lead_status", str(l, "status"), "lead_progress", str(l, "stage"), "lead_generation_date", str(l, "createdDate"),
                        "reward", String.valueOf(seed.get("referralPoints").getAsInt()), "role_type", "Customer",
                        "partner_source_id", str(r.c, "customerId")));
            }
        }
        return ok(out);
    }

    private JsonArray topUpOffers(Req r) {
        JsonObject l = findLoan(r.q("loanNumber")), offer = l == null ? null : l.getAsJsonObject("topUpOffer");
        JsonArray out = new JsonArray();
        if (offer != null) {
            JsonObject c = customers.get(str(l, "phone"));
            out.add(obj("lmsLoanNumber", str(l, "loanNo"), "loanApplicationId", str(l, "accountNo"), "loanApplicationName", fullName(c),
                    "leadId", "PPL" + loanId(l), "leadName", fullName(c), "peltadorPlusROI", str(offer, "roi"),
                    "peltadorPlusAmount", str(offer, "amount"), "peltadorPlusTenure", str(offer, "tenure"),
                    "customerInterest", str(offer, "customerInterest"), "requestedLoanAmount", str(offer, "requestedLoanAmount")));
        }
        return out;
    }

    private JsonObject updateTopUpOffers(Req r) {
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject(), l = findLoan(str(u, "lmsLoanNumber"));
            JsonObject offer = l == null ? null : l.getAsJsonObject("topUpOffer");
            if (offer == null) return obj("Message", "No top-up offer for loan " + str(u, "lmsLoanNumber"));
            if (parse(str(u, "requestedLoanAmount")) > parse(str(offer, "amount"))) {
                return obj("Message", "The requested amount is above the offer of " + str(offer, "amount"));
            }
            offer.addProperty("customerInterest", str(u, "customerInterest"));
            offer.addProperty("requestedLoanAmount", str(u, "requestedLoanAmount"));
        }
        return obj("Message", "Lead Updated Successfully.");
    }

    private JsonArray solarLeads(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            String phone = phone(str(b, "mobileNumber")), status = "In progress";
            if (phone == null || !b.has("otpVerifiedFlag") || !b.get("otpVerifiedFlag").getAsBoolean() || !isProved(phone)) status = "Rejected";
            for (JsonObject old : leads) {
                if (status.equals("In progress") && phone.equals(str(old, "phone")) && "Solar Top Up".equals(str(old, "channel"))) {
                    status = "Duplicate";
                }
            }
            int id = ++seq;
            if (status.equals("In progress")) {
                JsonObject lead = b.deepCopy();
                merge(lead, obj("leadId", id, "leadNumber", "LD" + id, "name", join(" ", str(b, "firstName"), str(b, "lastName")), "phone", phone,
                        "product", str(b, "product"), "channel", "Solar Top Up", "status", "Open", "stage", "Lead Created",
                        "createdDate", LocalDate.now().toString()));
                leads.add(lead);
            }
            out.add(obj("id", String.valueOf(id), "type", "Lead", "leadId", "LD" + id, "loanType", str(b, "loanType"), "leadStatus", status));
        }
        return out;
    }

    private Object createTranche(Req r) {
        JsonObject b = r.obj(), l = findLoan(str(b, "loanNo"));
        if (l == null) return json(404, fail(404, "No such loan"));
        if (!l.has("tranches")) l.add("tranches", new JsonArray());
        JsonArray tranches = l.getAsJsonArray("tranches");
        String id = "TR-" + (++seq), name = firstNonBlank(str(b, "trancheName"), "Tranche " + (tranches.size() + 1));
        boolean pd = Boolean.parseBoolean(r.q("isPd"));
        JsonArray images = new JsonArray();
        if (b.has("images")) {
            for (JsonElement e : b.getAsJsonArray("images")) {
                JsonObject i = e.getAsJsonObject();
                images.add(obj("name", str(i, "name"), "latitude", str(i, "latitude"), "longitude", str(i, "longitude"),
                        "accuracy", str(i, "accuracy"), "url", url + "files/" + id + "-" + str(i, "name")));
            }
        }
        tranches.add(obj("trancheId", id, "trancheName", name, "trancheStatus", "Submitted",
                "recordTypeName", pd ? "PD Request" : "Subsequent Disbursement Request", "source", str(b, "source"),
                "phoneModel", str(b, "phoneModel"), "phoneBrand", str(b, "phoneBrand"), "osVersion", str(b, "osVersion"),
                "ipAddress", str(b, "ipAddress"), "otpVerifyTime", str(b, "otpVerifyTime"), "images", images));
        return obj("trancheId", obj("trancheId", id), "trancheName", name);
    }

    private JsonArray trancheDetails(Req r) {
        JsonObject l = findLoan(r.q("accountNo"));
        JsonArray out = new JsonArray();
        if (l != null && l.has("tranches")) {
            for (JsonElement e : l.getAsJsonArray("tranches")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("loanApplicationId", str(l, "loanNo"));
                out.add(t);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
        return newestFirst;
    }

    // ---------------------------------------------------------------- customer and loans

    private JsonObject loanList(Req r) throws Exception {
        if (r.q("mobile") != null && !r.s.phone().equals(phone(r.q("mobile")))) return fail(401, "This number is not the logged-in customer's");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.c.getAsJsonArray("loans")) {
            JsonObject l = e.getAsJsonObject();
            // The home reads the disbursal status here as "Partially Disbursed"; getLoanDetails gives it in capitals
            out.add(obj("loanNo", str(l, "loanNo"), "accountNo", str(l, "accountNo"), "customerId", str(r.c, "customerId"),
                    "emailId", str(r.c, "email"), "mobileNo", str(r.c, "phone"), "customerName", fullName(r.c),
                    "disbursalStatus", Pattern.compile("\\b(\\w)(\\w*)").matcher(str(l, "disbursalStatus")).replaceAll(m -> m.group(1) + m.group(2).toLowerCase())));
        }
        return ok(encrypt(out));
    }

    private JsonObject userDetail(JsonObject c) {
        JsonObject terms = seed.getAsJsonObject("customerTerms");
        int type = c.get("userType").getAsInt();
        return obj("id", Long.parseLong(str(c, "customerId").replaceAll("\\D", "")), "firstName", str(c, "firstName"),
                "lastName", str(c, "lastName"), "phoneNumber", str(c, "phone"), "emailId", str(c, "email"), "dob", str(c, "dob"),
                "roleType", type == 2 ? "Saathi" : "Customer", "customerType", type == 1 ? "loan" : "deal", "status", "Active",
                "referCode", str(c, "customerId"), "profile_img", str(c, "profileImageLink"), "simId", str(c, "simId"),
                "lastLogin", c.has("lastLogin") ? c.get("lastLogin").getAsLong() : null,
                "term_condition", str(terms, "term_version"), "customer_term_version", str(c, "acceptedTermVersion"),
                "term_link", str(terms, "term_link"), "term_info", str(terms, "term_version").equals(str(c, "acceptedTermVersion")));
    }

    private JsonObject getProfile(Req r) throws Exception {
        JsonObject l = ownLoan(r, firstNonBlank(r.q("accountNo"), r.q("loanId")));
        if (l == null && !r.c.getAsJsonArray("loans").isEmpty()) l = r.c.getAsJsonArray("loans").get(0).getAsJsonObject();
        JsonObject c = r.c, pr = l == null ? new JsonObject() : l.getAsJsonObject("property");
        JsonArray address = c.getAsJsonArray("address");
        JsonObject p = obj("phoneNumber", str(c, "phone"), "emailId", str(c, "email"), "dateOfBirth", LocalDate.parse(str(c, "dob")).format(DMY), "name", fullName(c),
                "customerId", str(c, "customerId"), "aadhar", str(c, "aadhar"), "pan", str(c, "pan"), "cKYCId", str(c, "ckycId"),
                "status", "Active", "tnCAccepted", str(seed.getAsJsonObject("customerTerms"), "term_version").equals(str(c, "acceptedTermVersion")),
                "currentAddressLine1", address.get(0), "currentAddressLine2", address.get(1), "currentAddressLine3", address.get(2),
                "currentPincode", str(c, "pincode"), "mortgagePropertyAddress", str(pr, "line1"), "mortgageAddressLine2", str(pr, "line2"),
                "mortgageAddressLine3", str(pr, "line3"), "mortgageDistrict", str(pr, "district"), "mortgageState", str(pr, "state"),
                "mortgagePincode", str(pr, "zip"), "coApplicant", new JsonArray(), "socialMedia", new JsonArray(), "child", new JsonArray());
        for (String field : PROFILE_FIELDS) {
            if (c.has(field)) p.add(field, c.get(field));
        }
        int filled = 0;
        for (String field : List.of("emailId", "dateOfBirth", "whatsappNumber", "alternetPhoneNumber", "anniversaryDate", "spouseName",
                "currentAddressLine1", "profileImageLink", "pan", "aadhar")) {
            filled += p.has(field) && !blank(p.get(field).getAsString()) ? 1 : 0;
        }
        p.addProperty("progressBar", filled * 10);
        return ok(encrypt(p));
    }

    private JsonObject updateProfile(Req r) {
        JsonObject b = r.obj();
        for (String field : List.of("whatsappNumber", "alternetPhoneNumber", "spouseMobileNumber")) {
            if (!blank(str(b, field)) && phone(str(b, field)) == null) return fail(400, "Enter a valid " + field);
        }
        if (!blank(str(b, "currentPincode")) && !PIN.matcher(str(b, "currentPincode")).matches()) return fail(400, "Enter a valid PIN code");
        for (String field : PROFILE_FIELDS) {
            if (b.has(field) && !b.get(field).isJsonNull() && !field.equals("profileImageLink")) r.c.add(field, b.get(field));
        }
        if (!blank(str(b, "currentAddress"))) {
            r.c.add("address", arr(str(b, "currentAddress"), Objects.toString(str(b, "currentCity"), ""), Objects.toString(str(b, "currentState"), "")));
            r.c.addProperty("pincode", firstNonBlank(str(b, "currentPincode"), str(r.c, "pincode")));
        }
        return ok("Profile updated");
    }

    private JsonObject uploadImage(Req r) {
        String link = storeUpload(r, str(r.c, "customerId") + "-photo");
        if (link == null) return fail(400, "The image file is missing");
        r.c.addProperty("profileImageLink", link);
        return ok(link);
    }

    private JsonObject sendEmailOtp(Req r) {
        String email = r.q("email");
        if (email == null || !EMAIL.matcher(email).matches()) return fail(400, "Enter a valid e-mail address");
        String session = sendOtp(email, "e-mail of " + r.s.phone());
        if (session == null) return fail(400, "OTP limit reached, try again later");
        r.c.addProperty("emailOtpSession", session);
        return ok("OTP sent to " + email);
    }

    private JsonObject submitEmailOtp(Req r) {
        Otp otp = otps.get(str(r.c, "emailOtpSession"));
        if (otp == null || !otp.target().equals(r.q("email"))) return fail(400, "Request a new OTP for this e-mail address");
        String why = checkOtp(str(r.c, "emailOtpSession"), r.q("otp"));
        return why == null ? ok("E-mail verified") : fail(400, why);
    }

    private JsonObject selectLoan(Req r, String key) {
        JsonObject l = ownLoan(r, key);
        if (l == null) return fail(404, "No such loan for this customer");
        r.c.addProperty("selectedLoan", str(l, "loanNo"));
        return ok("Loan " + str(l, "loanNo") + " selected");
    }

    private JsonObject changeMobileOrEmail(Req r) {
        JsonObject b = r.obj();
        String value = str(b, "newValue");
        boolean email = "Email".equalsIgnoreCase(str(b, "caseSubType"));
        String target = email ? value : phone(value);
        if (target == null || !isProved(target)) return fail(400, "Verify the new " + (email ? "e-mail address" : "mobile number") + " by OTP first");
        JsonObject c = newCase(r.s.phone(), "Change request", str(b, "caseSubType"), str(b, "loanApplicationId"), b);
        return obj("code", 200, "resultmsg", "", "result", "Your request has been submitted. Case number " + str(c, "caseNumber"));
    }

    private JsonObject fetchLeadOtp(Req r) {
        String phone = phone(r.q("mobile"));
        if (phone == null) return fail(400, "Enter a valid mobile number");
        if (customers.containsKey(phone)) return fail(400, "This number is already registered");
        String session = sendOtp(phone, r.q("type"));
        return session == null ? fail(400, "OTP limit reached, try again later") : ok(obj("Details", session, "Status", "Success"));
    }

    private JsonObject verifyLeadOtp(Req r) {
        String otp;
        try {
            otp = decrypt(r.q("otp"));
        } catch (Exception e) {
            return fail(400, "Invalid OTP");
        }
        String why = checkOtp(r.q("leadDetails"), otp);
        return why == null ? ok(obj("Details", "OTP Matched", "Status", "Success")) : fail(400, why);
    }

    private JsonObject registerComplaint(Req r) {
        JsonObject b = r.obj();
        if (blank(str(b, "caseDescription"))) return fail(400, "Describe the complaint");
        JsonObject complaint = b.deepCopy();
        merge(complaint, obj("reference", "CMP" + (++seq), "phone", r.s.phone(), "status", "Open", "date", LocalDate.now().toString()));
        complaints.add(complaint);
        return ok("Your complaint is registered. Reference number " + str(complaint, "reference"));
    }

    private JsonObject createLoanCase(Req r) {
        JsonObject b = r.obj(), l = ownLoan(r, str(b, "loan"));
        if (l == null) return fail(404, "No such loan for this customer");
        JsonObject old = openCase(str(l, "loanNo"), str(b, "type"));
        if (old != null) return ok(obj("response", "false", "case_number", str(old, "caseNumber"), "message", "Duplicate Case"));
        JsonObject c = newCase(r.s.phone(), str(b, "category"), str(b, "type"), str(l, "loanNo"), b);
        return ok(obj("response", "true", "case_number", str(c, "caseNumber"), "message", "Case created"));
    }

    /** The requests raised on one of the caller's loans, under the names CaseRequestResponse reads. */
    private Object loanCases(Req r) {
        JsonObject l = ownLoan(r, r.q("loanNo"));
        if (l == null) return fail(404, "No such loan for this customer");
        JsonArray out = new JsonArray();
        for (JsonObject c : cases) {
            if (str(l, "loanNo").equals(str(c, "loanNo"))) out.add(obj("caseNumber", str(c, "caseNumber"), "caseId", str(c, "id"),
                    "caseCategory", str(c, "category"), "caseType", str(c, "type"), "status", str(c, "status"), "mobileNumber", str(c, "phone"),
                    "createdDate", str(c, "date"), "caseDescription", str(c, "remarks")));
        }
        return out;
    }

    private JsonArray addressCases(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject(), c = newCase(phone(str(b, "mobileNumber")), str(b, "caseType"), str(b, "caseSubType"),
                    str(b, "loanApplicationId"), b);
            out.add(obj("caseNumber", str(c, "caseNumber"), "id", str(c, "id"), "type", "Case", "caseType", str(b, "caseType"),
                    "documentChecklistId", "DC-" + str(c, "id")));
        }
        return out;
    }

    private JsonArray rekycDetails(Req r) {
        JsonObject c = customers.get(String.valueOf(phone(r.q("mobile"))));
        JsonArray out = new JsonArray();
        if (c != null && !c.getAsJsonArray("loans").isEmpty()) {
            JsonArray a = c.getAsJsonArray("address");
            JsonObject address = obj("addressId", "A-" + str(c, "customerId"), "addressType", "Current", "flatNumber", a.get(0),
                    "landmark", a.get(1), "city", str(c, "city"), "state", str(c, "state"), "pincode", str(c, "pincode"), "distric", str(c, "city"));
            out.add(obj("accountId", str(c.getAsJsonArray("loans").get(0).getAsJsonObject(), "accountNo"), "customerId", str(c, "customerId"),
                    "firstName", str(c, "firstName"), "middleName", "", "lastName", str(c, "lastName"), "fullName", fullName(c), "dob", str(c, "dob"),
                    "reKycCustomerAppStatus", firstNonBlank(str(c, "reKycStatus"), "Pending"), "reKycStatus", "Due",
                    "currentAddress", address, "permanentAddress", address));
        }
        return out;
    }

    private JsonArray saveReKyc(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject(), l = findLoan(str(b, "requestId")), found = l == null ? null : customers.get(str(l, "phone"));
            for (JsonObject c : customers.values()) found = String.valueOf(str(b, "requestId")).equals(str(c, "customerId")) ? c : found;
            if (found != null) found.addProperty("reKycStatus", str(b, "customerAppstatus"));
            out.add(obj("requestId", str(b, "requestId"), "status", found != null ? "Updated" : "Not found"));
        }
        return out;
    }

    // ---------------------------------------------------------------- documents, dues, tranches

    private JsonObject downloadDocument(Req r) {
        JsonObject l = ownLoan(r, firstNonBlank(r.q("accountNo"), r.q("loanId")));
        if (l == null) return fail(404, "No such loan for this customer");
        String type = String.valueOf(r.q("type"));
        List<String> lines = new ArrayList<>(List.of(fullName(r.c), "Loan number " + str(l, "loanNo"), "Account number " + str(l, "accountNo")));
        if (type.startsWith("welcomeletter")) {
            if (!"FULLY DISBURSED".equals(str(l, "disbursalStatus"))) {
                if (openCase(str(l, "loanNo"), "Welcome letter") == null) newCase(r.s.phone(), "Document request", "Welcome letter", str(l, "loanNo"), new JsonObject());
                return ok(obj("result1", "create case", "result2", ""));
            }
            lines.addAll(0, List.of("WELCOME LETTER", ""));
            lines.add("Sanctioned amount INR " + (long) num(l, "sanctionAmount") + " at " + num(l, "roi") + "% for " + (long) num(l, "tenure") + " months");
            lines.add("EMI INR " + (long) emi(l) + " from " + str(l, "emiStartDate"));
        } else if (type.equals("ministatement")) {
            double[] a = amort(l, LocalDate.now());
            lines.addAll(0, List.of("LOAN STATEMENT as on " + LocalDate.now(), ""));
            lines.add("Disbursed INR " + (long) disbursed(l) + ", EMIs paid " + (long) a[0]);
            lines.add("Principal repaid INR " + round2(a[2]) + ", interest paid INR " + round2(a[3]));
            lines.add("Principal outstanding INR " + round2(a[1]) + ", overdue INR " + dueSum(l));
            for (JsonObject p : payments) {
                if (str(l, "accountNo").equals(str(p, "accountNo"))) {
                    lines.add("Payment " + str(p, "date") + " INR " + str(p, "amount") + " (" + str(p, "gateway") + ")");
                }
            }
        } else {
            return fail(400, "Unknown document type " + type);
        }
        return ok(obj("result1", storeFile(type + "-" + str(l, "accountNo") + ".pdf", "application/pdf", pdf(lines)), "result2", ""));
    }

    private JsonObject certificate(Req r, boolean provisional) {
        JsonObject l = ownLoan(r, firstNonBlank(r.q("accountNo"), r.q("loanId")));
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.q("fromDate"), DMY);
            to = LocalDate.parse(r.q("toDate"), DMY);
        } catch (Exception e) {
            return fail(500, "Dates must be dd-MM-yyyy");
        }
        if (l == null || from.isAfter(to)) return fail(500, l == null ? "No such loan for this customer" : "The start date is after the end date");
        double[] before = amort(l, from.minusDays(1)), upTo = amort(l, to);
        String title = (provisional ? "PROVISIONAL " : "") + "INTEREST CERTIFICATE";
        List<String> lines = List.of(title, "", fullName(r.c), "Loan number " + str(l, "loanNo"), "Period " + from.format(DMY) + " to " + to.format(DMY),
                "Principal repaid INR " + round2(upTo[2] - before[2]), "Interest paid INR " + round2(upTo[3] - before[3]),
                "Principal outstanding on " + to.format(DMY) + " INR " + round2(upTo[1]));
        String name = (provisional ? "provisional-" : "interest-") + str(l, "accountNo") + "-" + from + "-" + to + ".pdf";
        return ok(obj("result1", storeFile(name, "application/pdf", pdf(lines)), "result2", ""));
    }

    private JsonObject insurance(Req r) {
        JsonObject l = ownLoan(r, r.q("loanNo"));
        if (l == null) return fail(404, "No such loan for this customer");
        String type = "Insurance policy " + r.q("type");
        if (openCase(str(l, "loanNo"), type) != null) return ok("duplicate");
        newCase(r.s.phone(), "Document request", type, str(l, "loanNo"), new JsonObject());
        return ok("create case");
    }

    private JsonObject emiDues(Req r) {
        JsonObject l = ownLoan(r, r.q("accountNo"));
        if (l == null) return obj("status", 404, "data", null);
        JsonObject d = l.getAsJsonObject("dues");
        return obj("status", 200, "data", obj("loanNo", str(l, "loanNo"), "accountNo", str(l, "accountNo"), "cust_name", fullName(r.c),
                "mobile_number", str(r.c, "phone"), "totalDue", num(d, "totalDue"), "lpp", num(d, "lpp"), "cbcDue", num(d, "cbcDue"),
                "otherDue", num(d, "otherDue"), "preEmi", num(d, "preEmiDue"), "legalCaseFiledCharges", num(d, "legalCharges"),
                "totalOutstanding", dueSum(l)));
    }

    private JsonObject loanDpd(JsonObject l) {
        JsonObject d = l.getAsJsonObject("dues"), c = customers.get(str(l, "phone"));
        String last = null;
        for (JsonObject p : payments) last = str(l, "accountNo").equals(str(p, "accountNo")) ? str(p, "date") : last;
        return obj("loanNo", str(l, "loanNo"), "loan_id", Long.parseLong(loanId(l)), "loan_branch", str(l, "branch"), "cust_name", fullName(c),
                "mobile_number", str(c, "phone"), "loan_amount", String.valueOf((long) num(l, "sanctionAmount")), "dpd", String.valueOf((int) num(l, "dpd")),
                "lastReceive", last, "totalDue", num(d, "totalDue"), "lpp", num(d, "lpp"), "cbcDue", num(d, "cbcDue"), "otherDue", num(d, "otherDue"),
                "preEmi", num(d, "preEmiDue"), "current_month_instalment", emi(l), "totalOutstanding", dueSum(l));
    }

    private JsonObject cheques(JsonObject l) {
        JsonArray out = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("cheques")) {
            JsonObject ch = e.getAsJsonObject().deepCopy();
            merge(ch, obj("loanNumber", str(l, "loanNo"), "customerName", fullName(customers.get(str(l, "phone")))));
            out.add(ch);
        }
        return ok(out);
    }

    private JsonObject disbursals(JsonObject l) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : l.getAsJsonArray("disbursals")) {
            JsonObject d = e.getAsJsonObject();
            n++;
            out.add(obj("loanNo", str(l, "loanNo"), "loanDisbursalId", str(l, "loanNo") + "-" + n, "customerName", fullName(customers.get(str(l, "phone"))),
                    "disbursalNo", String.valueOf(n), "disbursalDate", str(d, "date"), "disbursalAmount", String.valueOf((long) num(d, "amount")),
                    "disbursalStatus", "DISBURSED"));
        }
        return ok(out);
    }

    private JsonObject documentsPending(JsonObject l) {
        JsonArray msgs = new JsonArray();
        if (l.has("pendingDocuments")) {
            for (JsonElement e : l.getAsJsonArray("pendingDocuments")) {
                msgs.add(obj("msgcode", "DOCUMENT_PENDING", "msgdescription", e.getAsString()));
            }
        }
        return obj("code", 200, "resultmsg", msgs);
    }

    private JsonObject pendingDocuments(JsonObject l) {
        JsonObject m = l.getAsJsonObject("mandate");
        int pending = l.has("pendingDocuments") ? l.getAsJsonArray("pendingDocuments").size() : 0;
        return ok(obj("AchStatus", Integer.parseInt(str(m, "status")), "Dataone", obj("data", pending, "status", pending == 0 ? 200 : 204),
                "bankDetails", obj("bankName", str(m, "bankName"), "accountHolderName", str(m, "holder"), "accountNumber", str(m, "acctNum"),
                        "ifscCode", str(m, "ifsc"))));
    }

    private JsonObject bankDetail(JsonObject l) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : l.getAsJsonArray("disbursals")) {
            JsonObject d = e.getAsJsonObject();
            list.add(obj("disbursalNo", String.valueOf(++n), "disbursalDate", str(d, "date"), "disbursalAmount", String.valueOf((long) num(d, "amount")),
                    "disbursalBankAccount", str(d, "account")));
        }
        JsonObject p = l.getAsJsonObject("property");
        return ok(arr(obj("loanId", loanId(l), "loanType", str(l, "loanType"), "totalDisbursal", String.valueOf((long) disbursed(l)),
                "propertyAddress", join(", ", str(p, "line1"), str(p, "line2"), str(p, "line3"), str(p, "zip")), "bankDetail1", list)));
    }

    // ---------------------------------------------------------------- PD automation

    private JsonObject savePd(Req r, boolean create) {
        JsonObject b = r.obj(), pd = pdCases.get(str(b, "case_id"));
        if (pd == null && !create) return fail(404, "No such PD case");
        if (pd == null) {
            JsonObject l = ownLoan(r, str(b, "loanNo"));
            if (l == null) return fail(404, "No such loan for this customer");
            pd = obj("case_id", "PD" + (++seq), "loanNo", str(l, "loanNo"), "status", "Submitted", "phone", r.s.phone());
            pdCases.put(str(pd, "case_id"), pd);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getKey().equals("case_id") && !e.getKey().equals("loanNo")) pd.add(e.getKey(), e.getValue());
        }
        pd.addProperty("status", create ? "Submitted" : "Updated");
        JsonObject saved = pd.deepCopy();
        saved.remove("status");
        saved.remove("phone");
        return ok(saved);
    }

    private JsonObject pdPartialDetails(Req r) {
        JsonObject pd = pdCases.get(r.q("caseId"));
        if (pd == null) return fail(404, "No such PD case");
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            if (!blank(str(pd, "img" + i))) {
                photos.add(obj("id", i, "parentId", 0, "name", firstNonBlank(str(pd, "img" + i + "name"), "img" + i), "url", str(pd, "img" + i), "status", 1));
            }
        }
        return ok(obj("caseNo", str(pd, "case_id"), "loanNo", str(pd, "loanNo"), "latitude", str(pd, "latitude"), "longitude", str(pd, "longitude"),
                "editedLatitude", str(pd, "edited_latitude"), "editedLongitude", str(pd, "edited_longitude"),
                "source", firstNonBlank(str(pd, "source"), r.q("type")), "id", Integer.parseInt(str(pd, "case_id").substring(2)), "photos", photos));
    }

    // ---------------------------------------------------------------- branches

    private JsonObject nearestBranch(Req r) {
        double lat = parse(r.q("latitude")), lon = parse(r.q("longitude"));
        if (Double.isNaN(lat + lon)) return fail(400, "latitude and longitude are required");
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : seed.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            double p1 = Math.toRadians(lat), p2 = Math.toRadians(num(b, "latitude")), dp = p2 - p1, dl = Math.toRadians(num(b, "longitude") - lon);
            double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            double km = 12742 * Math.asin(Math.sqrt(h));
            if (km < bestKm) {
                bestKm = km;
                best = b;
            }
        }
        return ok(str(best, "branchId"));
    }

    private JsonObject branchIn(String state) {
        for (JsonElement e : seed.getAsJsonArray("branches")) {
            if (str(e.getAsJsonObject().getAsJsonObject("branchState"), "stateName").equalsIgnoreCase(state.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- gamification

    private void addPoints(JsonObject c, JsonObject entry) {
        entry.addProperty("insertDate", LocalDate.now().toString());
        c.getAsJsonArray("points").add(entry);
    }

    private JsonArray pointsOf(JsonObject c, String leadNumber) {
        JsonArray out = new JsonArray();
        long id = 0;
        for (JsonElement e : c.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            id++;
            if (leadNumber == null || leadNumber.equals(str(p, "leadNumber"))) {
                out.add(obj("id", id, "userId", str(c, "customerId"), "name", str(p, "name"), "description", str(p, "name"),
                        "points", String.valueOf(p.get("points").getAsInt()), "frequency", "Once", "active", "Y",
                        "insertDate", str(p, "insertDate"), "leadNumber", str(p, "leadNumber"), "leadName", str(p, "leadName"),
                        "leadAmount", str(p, "leadAmount"), "isExpired", "N"));
            }
        }
        return out;
    }

    private JsonObject points(Req r) {
        int total = 0, thisYear = 0;
        long disbursed = 0;
        LocalDate today = LocalDate.now(), yearStart = LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
        for (JsonElement e : r.c.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            boolean handedOver = "Cheque handover".equals(str(p, "name"));
            total += p.get("points").getAsInt();
            // The app reads pointsCurrentFY as the referrals disbursed this financial year
            thisYear += handedOver && !LocalDate.parse(str(p, "insertDate")).isBefore(yearStart) ? 1 : 0;
            disbursed += handedOver ? (long) parse(str(p, "leadAmount")) : 0;
        }
        return ok(obj("userDetails", pointsOf(r.c, null), "totalPoints", String.valueOf(total), "redeemedPoints", "0",
                "availablePoints", String.valueOf(total), "inactivatedPoints", "0", "pointsCurrentFY", String.valueOf(thisYear),
                "disbursalAmount", String.valueOf(disbursed), "wheel", !LocalDate.now().toString().equals(str(r.c, "lastSpin"))));
    }

    private JsonObject spin(Req r) {
        int points = (int) parse(r.q("points"));
        if (LocalDate.now().toString().equals(str(r.c, "lastSpin"))) return fail(400, "The wheel can be spun once a day");
        if (!seed.getAsJsonArray("wheelPrizes").contains(new JsonPrimitive(points))) return fail(400, "The wheel has no prize of " + points);
        r.c.addProperty("lastSpin", LocalDate.now().toString());
        addPoints(r.c, obj("name", firstNonBlank(r.q("activity"), "Spin the wheel"), "points", points));
        return ok("You won " + points + " points");
    }

    // ---------------------------------------------------------------- payments

    private JsonObject gateways(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("paymentGateways")) {
            if (e.getAsJsonObject().get("enable").getAsBoolean()) out.add(e);
        }
        return ok(out);
    }

    /** A Razorpay order or an Easebuzz payment link; only payOrder (the gateway) marks it paid. */
    private Object order(Req r, String gateway) {
        JsonObject b = r.obj(), l = ownLoan(r, str(b, "loanNo"));
        double amount = parse(str(b, "amount"));
        // Any amount above zero makes an order, whereas Razorpay refuses one under INR 1 (100
        // paise); a missing or unreadable amount parses to NaN and fails the !(amount > 0) test.
        if (l == null || !(amount > 0)) return json(400, fail(400, l == null ? "No such loan for this customer" : "Enter a valid amount"));
        String id = gateway.equals("Razorpay") ? "order_" + hex(7) : "EBZ" + hex(10), receipt = "rcpt_" + (++seq);
        JsonObject o = obj("id", id, "gateway", gateway, "loanNo", str(l, "loanNo"), "accountNo", str(l, "accountNo"), "amount", amount,
                "receipt", receipt, "product", firstNonBlank(str(b, "productInfo"), "PayDues"), "phone", r.s.phone(), "paid", false, "confirmed", false);
        orders.put(id, o);
        // Easebuzz answers with its own payment page link and an access key; here the link is this
        // server's pay/ page, and appLink is just the order id (EBZ followed by 20 hex digits).
        if (gateway.equals("Easebuzz")) return obj("Link", url + "pay/" + id, "appLink", id);
        return ok(obj("id", id, "entity", "order", "amount", (long) (amount * 100), "amount_paid", 0, "amount_due", (long) (amount * 100),
                "currency", "INR", "receipt", receipt, "status", "created", "attempts", 0, "created_at", System.currentTimeMillis() / 1000));
    }

    /** Books a paid order against its loan's dues once; null when booked, else why not (with its code). */
    private JsonObject confirm(Req r, String orderId, double amount) {
        JsonObject o = orders.get(orderId);
        if (o == null || !r.s.phone().equals(str(o, "phone"))) return fail(404, "No such order");
        if (!o.get("paid").getAsBoolean()) return fail(402, "The gateway has not reported this payment");
        // The app's Razorpay confirmation carries the amount in whole rupees (FinalRazor's int)
        double ordered = num(o, "amount");
        if (amount != ordered && amount != Math.round(ordered)) return fail(400, "The amount differs from the order's");
        if (!o.get("confirmed").getAsBoolean()) {
            o.addProperty("confirmed", true);
            double left = ordered;
            JsonObject d = findLoan(str(o, "accountNo")).getAsJsonObject("dues");
            for (String due : List.of("lpp", "cbcDue", "otherDue", "preEmiDue", "totalDue")) {
                double pay = Math.min(left, num(d, due));
                d.addProperty(due, round2(num(d, due) - pay));
                left -= pay;
            }
            payments.add(obj("orderId", orderId, "gateway", str(o, "gateway"), "accountNo", str(o, "accountNo"), "loanNo", str(o, "loanNo"),
                    "amount", ordered, "receipt", str(o, "receipt"), "date", LocalDate.now().toString()));
        }
        return null;
    }

    /**
     * Razorpay's checkout hands back a payment id and a signature with each success; this check
     * reads neither and relies on the paid flag.
     */
    private Object confirmRazorpay(Req r) {
        JsonObject b = r.obj(), why = confirm(r, str(b, "orderId"), num(b, "amount"));
        return why != null ? json(why.get("code").getAsInt(), why)
                : ok(obj("result1", "success", "result2", str(orders.get(str(b, "orderId")), "receipt")));
    }

    private JsonObject confirmEasebuzz(Req r) {
        JsonObject b = r.obj(), why = confirm(r, str(b, "orderId"), num(b, "amount"));
        return why != null ? why : ok("success");
    }

    private JsonObject propertyPaper(Req r) {
        JsonObject l = ownLoan(r, r.q("loanNo")), o = orders.get(String.valueOf(r.q("orderId")));
        if (l == null) return fail(404, "No such loan for this customer");
        if (o == null || !o.get("paid").getAsBoolean() || !str(l, "loanNo").equals(str(o, "loanNo"))) {
            JsonObject answer = ok(arr(obj("caseNumber", "", "message", "The payment for this request was not received")));
            answer.addProperty("code", 402);
            return answer;
        }
        JsonObject old = openCase(str(l, "loanNo"), "Property papers");
        JsonObject c = old != null ? old : newCase(r.s.phone(), "Document request", "Property papers", str(l, "loanNo"),
                obj("type", r.q("type"), "code", r.q("code"), "paymentDate", r.q("paymentDate"), "orderId", r.q("orderId")));
        return ok(arr(obj("caseNumber", str(c, "caseNumber"), "id", str(c, "id"), "type", "Case", "caseType", r.q("type"),
                "message", old != null ? "A request for the property papers is already open" : "")));
    }

    // ---------------------------------------------------------------- cases, loans, files

    private JsonObject newCase(String phone, String category, String type, String loanNo, JsonObject details) {
        int id = ++seq;
        JsonObject c = details.deepCopy();
        merge(c, obj("id", String.valueOf(id), "caseNumber", "CS" + id, "phone", phone, "category", category, "type", type, "loanNo", loanNo,
                "status", "Open", "date", LocalDate.now().toString()));
        cases.add(c);
        return c;
    }

    private JsonObject openCase(String loanNo, String type) {
        for (JsonObject c : cases) {
            if (String.valueOf(loanNo).equals(str(c, "loanNo")) && String.valueOf(type).equals(str(c, "type")) && "Open".equals(str(c, "status"))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject customer(String phone) {
        JsonObject c = customers.get(String.valueOf(phone(phone)));
        return c == null || c.get("userType").getAsInt() == 3 ? null : c;
    }

    private static String loanId(JsonObject l) {
        String no = str(l, "loanNo");
        return no.substring(no.length() - 6);
    }

    private static boolean matches(JsonObject l, String key) {
        return key != null && (key.equals(str(l, "loanNo")) || key.equals(str(l, "accountNo")) || key.equals(loanId(l))
                || key.matches("\\d+") && Long.parseLong(key) == Long.parseLong(loanId(l)));
    }

    private JsonObject findLoan(String key) {
        for (JsonObject c : customers.values()) {
            for (JsonElement e : c.getAsJsonArray("loans")) {
                if (matches(e.getAsJsonObject(), key)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject ownLoan(Req r, String key) {
        JsonObject l = findLoan(key);
        return l != null && r.s.phone().equals(str(l, "phone")) ? l : null;
    }

    private interface LoanHandler {
        Object handle(JsonObject loan) throws Exception;
    }

    private Object withLoan(Req r, String key, LoanHandler handler) throws Exception {
        JsonObject l = ownLoan(r, key);
        return l == null ? fail(404, "No such loan for this customer") : handler.handle(l);
    }

    private static double disbursed(JsonObject l) {
        double sum = 0;
        for (JsonElement e : l.getAsJsonArray("disbursals")) sum += num(e.getAsJsonObject(), "amount");
        return sum;
    }

    private static double emi(JsonObject l) {
        double rate = num(l, "roi") / 1200, f = Math.pow(1 + rate, num(l, "tenure"));
        return Math.round(disbursed(l) * rate * f / (f - 1));
    }

    /** {EMIs paid, principal outstanding, principal repaid, interest paid} by the end of the given day. */
    private static double[] amort(JsonObject l, LocalDate day) {
        LocalDate start = LocalDate.parse(str(l, "emiStartDate"));
        long k = day.isBefore(start) ? 0 : Math.min((long) num(l, "tenure"), ChronoUnit.MONTHS.between(start, day) + 1);
        double p = disbursed(l), rate = num(l, "roi") / 1200, f = Math.pow(1 + rate, k), emi = emi(l);
        double balance = Math.max(0, p * f - emi * (f - 1) / rate);
        return new double[]{k, balance, p - balance, k * emi - (p - balance)};
    }

    private static double dueSum(JsonObject l) {
        JsonObject d = l.getAsJsonObject("dues");
        return round2(num(d, "totalDue") + num(d, "lpp") + num(d, "cbcDue") + num(d, "otherDue") + num(d, "preEmiDue") + num(d, "legalCharges"));
    }

    /** The loan as the lender's core system describes it (model LongLoan), computed for today. */
    private JsonObject longLoan(JsonObject l) {
        JsonObject c = customers.get(str(l, "phone")), d = l.getAsJsonObject("dues"), m = l.getAsJsonObject("mandate"), p = l.getAsJsonObject("property");
        LocalDate today = LocalDate.now(), start = LocalDate.parse(str(l, "emiStartDate"));
        double[] a = amort(l, today);
        double emi = emi(l), value = num(p, "value"), tenure = num(l, "tenure");
        JsonArray bank1 = new JsonArray(), bank2 = new JsonArray();
        int n = 0;
        for (JsonElement e : l.getAsJsonArray("disbursals")) {
            JsonObject x = e.getAsJsonObject();
            String day = ymd(LocalDate.parse(str(x, "date")));
            n++;
            bank1.add(obj("disbBankAcct", str(x, "account"), "disbSrlNo", n, "disbursementNo", n, "paymentAmt", num(x, "amount"), "paymentDate", day));
            bank2.add(obj("disbNo", n, "disbursalAmt", num(x, "amount"), "disbursalDate", day));
        }
        LocalDate next = start.plusMonths(Math.max(0, ChronoUnit.MONTHS.between(start, today)));
        next = next.isBefore(today) ? next.plusMonths(1) : next;
        JsonArray address = c.getAsJsonArray("address");
        String first = str(bank2.get(0).getAsJsonObject(), "disbursalDate"), propertyId = "PR-" + loanId(l);
        return obj("loanNo", str(l, "loanNo"), "loanProductName", str(l, "productName"), "loanType", str(l, "loanType"),
                "loanScheme", str(l, "scheme"), "loanVertical", str(l, "vertical"), "loanStatus", str(l, "status"),
                "disbursalStatus", str(l, "disbursalStatus"), "sanctionAmount", String.valueOf((long) num(l, "sanctionAmount")),
                "disbursalAmount", disbursed(l), "noOfDisbursements", n, "firstDisbursementDate", first, "acctOpenDate", first, "acctCloseDate", "",
                "bankDtlsDTO", obj("bankDtls1DTO", bank1, "bankDtls2DTO", bank2), "currentRoi", num(l, "roi"), "rateMethod", "Floating",
                "loanTenure", (int) tenure, "remainingLoanTenure", (int) (tenure - a[0]), "emiAmount", emi, "installmentDue", emi,
                "emiStartDate", ymd(start), "emiEndDate", ymd(start.plusMonths((long) tenure - 1)), "upcomingEmiDate", ymd(next),
                "principalOutstandingBal", round2(a[1]), "currentDpd", (int) num(l, "dpd"), "maxDpd", (int) num(l, "dpd"),
                "bounceCount", num(l, "dpd") > 0 ? 1 : 0, "lastBounceDate", "", "lastPartPaymentDate", "", "npaStatus", num(l, "dpd") > 90 ? "NPA" : "STD",
                "ltv", round2(disbursed(l) * 100 / value), "combinedLtv", round2(disbursed(l) * 100 / value), "foir", 0, "otherCharges", num(d, "otherDue"),
                "outstandingDtlsDTO", obj("totalDue", num(d, "totalDue"), "lpp", num(d, "lpp"), "cbcDue", num(d, "cbcDue"), "otherDue", num(d, "otherDue"),
                        "preEmiDue", num(d, "preEmiDue"), "totalOutstanding", dueSum(l), "receivedPrincipal", round2(a[2]),
                        "receivedPrincipalTillDate", round2(a[2]), "receivedInterest", round2(a[3]), "receivedInterestTillDate", round2(a[3])),
                "mandateDtlsDTO", arr(obj("acctHolderName", str(m, "holder"), "acctNum", str(m, "acctNum"), "bankName", str(m, "bankName"),
                        "ifscCode", str(m, "ifsc"), "mandateAmt", (int) emi, "mandateStatus", str(m, "status"))),
                "custAddrLine1", address.get(0), "custAddrLine2", address.get(1), "custAddrLine3", address.get(2), "custPinCode", str(c, "pincode"),
                "custHomeBrn", 1, "customerRoleTypeDTO", arr(obj("custId", Integer.parseInt(str(c, "customerId").replaceAll("\\D", "")), "custRoleType", "Applicant")),
                "propertyIdentifier", propertyId, "dealAssetDetailDTO", arr(obj("assetId", propertyId, "collateralDesc", str(p, "line1"), "propertyValue", value)),
                "primaryAssetDtlsDTO", arr(obj("propAddrLine1", str(p, "line1"), "propAddrLine2", str(p, "line2"), "propAddrLine3", str(p, "line3"),
                        "district", str(p, "district"), "state", str(p, "state"), "zip", str(p, "zip"), "floor", "", "landmark", "", "plot", "",
                        "marketVal", value, "originalVal", value, "lastVal", value)),
                "repaymentDtlsDTO", arr(obj("branchName", str(l, "branch"), "repaymentMode", "NACH")), "otherBankDtlsDTO", new JsonArray(),
                "sanctionDtlsDTO", new JsonArray(), "serfasaiFlag", "N", "subsidyStatus", "Not Applicable", "endUseMsme", "", "oldLoanAcctNo", "",
                "postingDate", ymd(today), "txnExecMode", "ONLINE", "transactionStatus", obj("replyCode", 0, "spReturnValue", 0, "errorCode", "0",
                        "externalReferenceNo", "", "isOverriden", false, "isServiceChargeApplied", false, "FCYHangeHandlingApplied", false));
    }

    /** Keeps a file for files/ and gives the base-relative path the app appends to its base URL. */
    private String storeFile(String name, String type, byte[] bytes) {
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(safe, new Reply(200, type, bytes));
        return "/files/" + safe;
    }

    /** The multipart part "file" of the request kept as a file; its full URL, or null without one. */
    private String storeUpload(Req r, String prefix) {
        String type = String.valueOf(r.h.getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) return null;
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            Matcher partType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(part.substring(0, split));
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
            String name = prefix + "-" + (++seq) + "-" + (file.find() ? file.group(1) : "upload");
            return url + storeFile(name, partType.find() ? partType.group(1) : "application/octet-stream", content).substring(1);
        }
        return null;
    }

    /** A one-page PDF of plain text lines (ASCII). */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length " + text.length() + ">>stream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> out.append(String.format("%010d 00000 n \n", o)));
        out.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(ISO_8859_1);
    }

    // ---------------------------------------------------------------- encryption (same cipher as unnamed.CryptoUtil)

    private static SecretKeySpec key() throws Exception {
        String setting = System.getProperty("homeloan.crypto.key");
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(setting.getBytes(UTF_8)), "AES");
    }

    private String encrypt(JsonElement payload) throws Exception {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(gson.toJson(payload).getBytes(UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(iv).put(sealed).array());
    }

    private static String decrypt(String text) throws Exception {
        byte[] in = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), UTF_8);
    }

    // ---------------------------------------------------------------- JSON and text helpers

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(UTF_8));
    }

    private JsonElement tree(Object value) { return value instanceof JsonElement e ? e : gson.toJsonTree(value); }

    /** A JSON object from key/value pairs; null values are left out. */
    private JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    private JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    private static void merge(JsonObject into, JsonObject from) { from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue())); }

    /** The answer envelope of most calls: {code, resultmsg, result}. */
    private JsonObject ok(Object result) {
        JsonObject o = obj("code", 200, "resultmsg", new JsonArray());
        if (result != null) o.add("result", tree(result));
        return o;
    }

    private JsonObject fail(int code, String message) {
        return obj("code", code, "resultmsg", arr(obj("msgcode", String.valueOf(code), "msgdescription", message)));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A number field; 0 when absent. */
    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? 0 : parse(s);
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    private static double round2(double value) { return Math.round(value * 100) / 100.0; }

    private static String ymd(LocalDate day) { return day.format(DateTimeFormatter.BASIC_ISO_DATE); }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static String firstNonBlank(String... values) {
        for (String v : values) {
            if (!blank(v)) return v.trim();
        }
        return null;
    }

    private static String join(String separator, String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (!blank(part)) out.append(out.length() == 0 ? "" : separator).append(part.trim());
        }
        return out.length() == 0 ? null : out.toString();
    }

    private static String fullName(JsonObject c) { return str(c, "firstName") + " " + str(c, "lastName"); }

    /** The 10-digit Indian mobile number in a text ("+91 98...", "9198...", "98..."), or null. */
    private static String phone(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        digits = digits.length() == 12 && digits.startsWith("91") ? digits.substring(2) : digits;
        return PHONE.matcher(digits).matches() ? digits : null;
    }

    private static String hash(String phone, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((phone + ":" + password).getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return out;
    }

    /** Stored JSON as plain JDK values (maps, lists, strings, numbers, booleans) for the tests. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> out.put(x.getKey(), plain(x.getValue())));
            return out;
        }
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> out.add(plain(x)));
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? (Object) p.getAsDouble() : p.getAsString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> plainList(List<JsonObject> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        items.forEach(item -> out.add((Map<String, Object>) plain(item)));
        return out;
    }
}
