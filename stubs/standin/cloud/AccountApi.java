// Stands in for the app's cloud: accounts (sign-up, activation, oauth2/token, password, profile),
// notifications, announcements, subscriptions (never granted here) and the AI assistant.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import standin.cloud.CloudServer.Reply;
import standin.cloud.CloudServer.Req;
import standin.cloud.CloudServer.Router;
import standin.cloud.Store.Account;
import standin.cloud.Store.Place;

import static standin.cloud.CloudServer.bool;
import static standin.cloud.CloudServer.date;
import static standin.cloud.CloudServer.err;
import static standin.cloud.CloudServer.now;
import static standin.cloud.CloudServer.o;
import static standin.cloud.CloudServer.store;
import static standin.cloud.CloudServer.str;
import static standin.cloud.CloudServer.tr;

final class AccountApi {
    /** Announcements the cloud publishes: id, en, fr. */
    static final Object[][] ANNOUNCEMENTS = {{1, "What's new: water balance, AI assistant and Hub plannings.",
            "Nouveautés : équilibre de l'eau, assistant IA et programmations du Hub."}};
    static final int AI_CREDITS = 20, AI_LIMIT_CHARACTERS = 200;

    private AccountApi() {}

    static void routes(Router r) {
        r.open("POST", "accounts/new", AccountApi::signUpWithEmail);
        r.open("POST", "accounts", AccountApi::signUp);
        r.open("GET", "accounts/isActivated", AccountApi::isActivated);
        r.open("GET", "accounts/activate", AccountApi::activateLink);
        r.open("POST", "oauth2/token", AccountApi::token);
        r.open("POST", "pwd", AccountApi::forgotPassword);
        r.open("GET", "pwd/reset", AccountApi::resetLink);
        r.add("PUT", "pwd", AccountApi::changePassword);
        r.add("GET", "accounts", q -> user(q.me));
        r.add("PUT", "accounts/All", AccountApi::completeAccount);
        r.add("PUT", "accounts", AccountApi::updateAccount);
        r.add("DELETE", "accounts", AccountApi::deleteAccount);
        r.add("PUT", "accounts/UpdateTokenDevice", q -> {
            q.me.pushToken = q.q("Token");
            return ok("Token saved.");
        });
        r.add("GET", "accounts/notifications", q -> o("Value", q.me.notifications));
        r.add("PUT", "accounts/notifications", q -> {
            Boolean v = bool(q.obj(), "Value");
            if (v == null) throw err(400, "Value is required.");
            q.me.notifications = v;
            return o("Value", v);
        });
        r.add("PUT", "accounts/ReactivateNotifications", q -> {
            q.me.notifications = !"false".equalsIgnoreCase(q.q("notification"));
            q.me.notificationReportDate = 0;
            return null;
        });
        r.add("GET", "accounts/controls/announcement/check", q -> {
            for (Object[] a : ANNOUNCEMENTS) if (!q.me.seenAnnouncements.contains((Integer) a[0])) return new JsonPrimitive(true);
            return new JsonPrimitive(false);
        });
        r.add("PUT", "accounts/controls/announcement/{id}", q -> {
            int id = q.vi("id");
            if (Store.rowOf(ANNOUNCEMENTS, id) == null) throw err(404, "Announcement " + id + " not found.");
            q.me.seenAnnouncements.add(id);
            return null;
        });
        r.add("GET", "accounts/subscription/service/user", q -> {
            JsonArray a = new JsonArray();
            a.add(o("HasTheSub", false, "SubscriptionId", null, "ExpirationDate", null));
            return a;
        });
        r.add("POST", "accounts/subscription/Android", AccountApi::purchase);
        r.add("GET", "fliprAI", q -> ai(q.me, q.lang(), null));
        r.add("POST", "fliprAi/conditions", q -> {
            q.me.aiAccepted = true;
            return ai(q.me, q.lang(), null);
        });
        r.add("PUT", "fliprAI/tchat", AccountApi::chat);
        r.add("DELETE", "fliprAI/tchat", q -> {
            q.me.aiDialog.clear();
            return ai(q.me, q.lang(), null);
        });
        r.add("POST", "fliprAi/{placeId}/analyse", AccountApi::analyse);
    }

    // ---------------------------------------------------------------- accounts

    static JsonObject user(Account a) {
        return o("Email", a.email, "FirstName", a.firstName, "LastName", a.lastName, "PhoneNumber", a.phone,
                "Karma", karma(a), "IsActivated", a.active, "Lang", a.lang);
    }

    /** Karma: what the account did for its places (strip tests, log entries, accepted guests). */
    static int karma(Account a) {
        int k = 0;
        for (Place p : store().places.values()) {
            if (p.owner != a) continue;
            k += p.strips.size();
            for (Store.Log l : p.logs) if (l.systemComment == null) k++; // written by hand
            for (Store.Share s : p.shares.values()) if (!s.pending) k++;
        }
        return k;
    }

    static JsonObject ok(String message) { return o("Success", true, "Message", message); }

    static String email(String raw) {
        String e = raw == null ? "" : raw.trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "The email address is not valid.");
        return e;
    }

    private static Account create(String email, String password, String lang) {
        Store s = store();
        if (s.account(email) != null) throw err(409, "An account already exists for " + email + ".");
        Account a = new Account();
        a.id = ++s.seq;
        a.email = email;
        a.password = password;
        a.lang = lang == null || lang.length() < 2 ? "en" : lang.substring(0, 2).toLowerCase(Locale.ROOT);
        a.created = now();
        a.activationKey = Store.token().substring(0, 16);
        s.accounts.put(email, a);
        String link = CloudServer.baseUrl() + "accounts/activate?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&key=" + a.activationKey;
        CloudServer.mail(email, tr(a.lang, "Activate your account", "Activez votre compte"),
                tr(a.lang, "Welcome! Follow this link to activate your account:", "Bienvenue ! Suivez ce lien pour activer votre compte :"), link);
        return a;
    }

    private static Object signUpWithEmail(Req q) {
        String email = email(q.q("email"));
        String temp = Store.tempPassword();
        create(email, temp, q.q("lang"));
        return o("Success", true, "Password", temp, "Message", "An activation link was sent to " + email + ".");
    }

    private static Object signUp(Req q) {
        com.google.gson.JsonObject b = q.obj();
        String email = email(str(b, "Email"));
        String pass = str(b, "Password");
        if (pass == null || pass.length() < 6) throw err(400, "The password must have at least 6 characters.");
        Account a = create(email, pass, str(b, "Lang"));
        a.firstName = str(b, "FirstName");
        a.lastName = str(b, "LastName");
        a.phone = str(b, "PhoneNumber");
        return ok("An activation link was sent to " + email + ".");
    }

    private static Object isActivated(Req q) {
        Account a = store().account(q.q("email"));
        boolean on = a != null && a.active;
        return o("Success", on, "Message", a == null ? "Unknown email." : null);
    }

    private static Object activateLink(Req q) {
        Account a = store().account(q.q("email"));
        if (a == null || a.activationKey == null || !a.activationKey.equals(q.q("key")))
            return new Reply(400, "text/html; charset=utf-8", "<html><body><p>This activation link is not valid.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        a.active = true;
        return Reply.html("Account activated: " + a.email);
    }

    private static Object token(Req q) {
        Map<String, String> f = q.form();
        if (!"password".equals(f.get("grant_type")))
            throw new CloudServer.Http(oauthError("unsupported_grant_type", "The grant type is not supported."));
        Account a = store().account(f.get("username"));
        if (a == null || a.password == null || !a.password.equals(f.get("password")))
            throw new CloudServer.Http(oauthError("invalid_grant", "The user name or password is incorrect."));
        String t = Store.token();
        store().tokens.put(t, a);
        store().tokenExpiry.put(t, now() + 1209599000L);
        return o("access_token", t, "token_type", "bearer", "expires_in", 1209599, "userName", a.email,
                ".issued", date(now()), ".expires", date(now() + 1209599000L));
    }

    private static Reply oauthError(String error, String description) {
        return Reply.json(400, o("error", error, "error_description", description, "Message", description));
    }

    private static Object forgotPassword(Req q) {
        Account a = store().account(str(q.obj(), "Email", "email", "mail"));
        if (a == null) throw err(404, "No account uses this email address.");
        a.resetKey = Store.token().substring(0, 16);
        String link = CloudServer.baseUrl() + "pwd/reset?email=" + URLEncoder.encode(a.email, StandardCharsets.UTF_8) + "&key=" + a.resetKey;
        CloudServer.mail(a.email, tr(a.lang, "Reset your password", "Réinitialisez votre mot de passe"),
                tr(a.lang, "Follow this link to receive a new password:", "Suivez ce lien pour recevoir un nouveau mot de passe :"), link);
        return null;
    }

    private static Object resetLink(Req q) {
        Account a = store().account(q.q("email"));
        if (a == null || a.resetKey == null || !a.resetKey.equals(q.q("key")))
            return new Reply(400, "text/html; charset=utf-8", "<html><body><p>This link is not valid any more.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        a.resetKey = null;
        a.password = Store.tempPassword();
        CloudServer.mail(a.email, tr(a.lang, "Your new password", "Votre nouveau mot de passe"),
                tr(a.lang, "Your new password is: ", "Votre nouveau mot de passe est : ") + a.password, null);
        return Reply.html("A new password was sent to " + a.email + ".");
    }

    private static Object changePassword(Req q) {
        JsonObject b = q.obj();
        String old = str(b, "OldPassword"), neu = str(b, "NewPassword");
        if (old == null || !old.equals(q.me.password))
            return o("Success", false, "Message", tr(q.lang(), "The current password is incorrect.", "Le mot de passe actuel est incorrect."));
        if (neu == null || neu.length() < 6)
            return o("Success", false, "Message", tr(q.lang(), "The new password must have at least 6 characters.", "Le nouveau mot de passe doit avoir au moins 6 caractères."));
        q.me.password = neu;
        return ok(tr(q.lang(), "Password updated.", "Mot de passe modifié."));
    }

    private static Object completeAccount(Req q) {
        JsonObject b = q.obj();
        String pass = q.q("NewPass");
        if (pass != null && !pass.isEmpty()) {
            if (pass.length() < 6) throw err(400, "The password must have at least 6 characters.");
            q.me.password = pass;
        }
        String f = str(b, "Firstname", "FirstName"), l = str(b, "Lastname", "LastName");
        if (f != null) q.me.firstName = f.trim();
        if (l != null) q.me.lastName = l.trim();
        return user(q.me);
    }

    /** Both updateAccount ({Firstname, Lastname}) and updateLang ({Lang}) come here. */
    private static Object updateAccount(Req q) {
        JsonObject b = q.obj();
        String f = str(b, "Firstname", "FirstName"), l = str(b, "Lastname", "LastName"), lang = str(b, "Lang");
        String phone = str(b, "PhoneNumber");
        if (f != null) q.me.firstName = f.trim();
        if (l != null) q.me.lastName = l.trim();
        if (phone != null) q.me.phone = phone;
        if (lang != null && lang.length() >= 2) q.me.lang = lang.substring(0, 2).toLowerCase(Locale.ROOT);
        JsonObject u = user(q.me);
        u.addProperty("Success", true);
        u.addProperty("Message", "Account updated.");
        return u;
    }

    private static Object deleteAccount(Req q) {
        Store s = store();
        Account me = q.me;
        s.tokens.values().removeIf(a -> a == me);
        for (Iterator<Place> it = s.places.values().iterator(); it.hasNext(); ) {
            Place p = it.next();
            p.shares.remove(me.email);
            if (p.owner == me) {
                PlaceApi.detachModules(p);
                it.remove();
            }
        }
        for (Store.Module m : new ArrayList<>(s.modules.values())) if (m.owner == me) ModuleApi.release(m);
        s.accounts.remove(me.email);
        return null;
    }

    private static Object purchase(Req q) {
        JsonObject b = q.obj();
        String token = str(b, "Token", "receipt", "PurchaseToken");
        if (token == null || token.isEmpty()) throw err(400, "The purchase token is missing.");
        // No store can be asked to confirm a purchase here: nothing is granted.
        throw err(402, "The purchase could not be verified with the store; no subscription was granted.");
    }

    // ---------------------------------------------------------------- AI assistant

    private static int creditsUsed(Account a) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now());
        long month = c.get(Calendar.YEAR) * 12L + c.get(Calendar.MONTH);
        if (a.aiMonth != month) { a.aiMonth = month; a.aiCreditsUsed = 0; }
        return a.aiCreditsUsed;
    }

    static JsonObject aiState(Account a) {
        return o("Id", a.id, "CreditUsed", creditsUsed(a), "CreditAllowed", AI_CREDITS,
                "DialogDatetime", a.aiDialog.isEmpty() ? null : str(a.aiDialog.get(a.aiDialog.size() - 1), "time"),
                "HasAccept", a.aiAccepted);
    }

    private static JsonObject ai(Account a, String lang, JsonObject message) {
        JsonArray d = new JsonArray();
        for (JsonObject m : a.aiDialog) d.add(o("role", m.get("role"), "content", m.get("content"), "isAiResponse", m.get("isAiResponse")));
        if (message == null) message = o("role", "assistant", "isAiResponse", true, "content",
                tr(lang, "Hello! Ask me about your water: pH, disinfection, temperature, filtration, algae...",
                        "Bonjour ! Posez-moi vos questions sur votre eau : pH, désinfection, température, filtration, algues..."));
        return o("Message", message, "FliprAI", aiState(a), "Dialog", d, "LimitCharact", AI_LIMIT_CHARACTERS);
    }

    private static Object chat(Req q) {
        Account me = q.me;
        if (!me.aiAccepted) throw err(403, "Accept the assistant's terms first.");
        JsonElement body;
        try { body = q.json(); } catch (CloudServer.Http e) { body = new JsonPrimitive(q.body); }
        String question = body.isJsonPrimitive() ? body.getAsString() : body.isJsonObject() ? str(body.getAsJsonObject(), "content", "message", "question") : null;
        if (question == null || question.isBlank()) throw err(400, "The message is empty.");
        if (question.length() > AI_LIMIT_CHARACTERS) throw err(400, "The message is longer than " + AI_LIMIT_CHARACTERS + " characters.");
        if (creditsUsed(me) >= AI_CREDITS) throw err(403, "You have used all your assistant credits for this month.");
        Place place = null;
        String pid = q.q("placeId");
        if (pid != null && !pid.equals("0")) place = store().place(me, pid, false);
        boolean previous = "true".equalsIgnoreCase(q.q("previousMes"));
        String prev = null;
        if (previous) for (int i = me.aiDialog.size() - 1; i >= 0 && prev == null; i--)
            if ("user".equals(str(me.aiDialog.get(i), "role"))) prev = str(me.aiDialog.get(i), "content");
        if (place == null) place = firstPlace(me);
        String lang = q.lang();
        String answer = Advice.answer(question, place, lang);
        if (prev != null) answer = tr(lang, "Following your question \"", "Pour faire suite à votre question « ") + prev
                + tr(lang, "\": ", " » : ") + answer;
        me.aiCreditsUsed++;
        String t = date(now());
        me.aiDialog.add(o("role", "user", "content", question.trim(), "isAiResponse", false, "time", t));
        JsonObject reply = o("role", "assistant", "content", answer, "isAiResponse", true, "time", t);
        me.aiDialog.add(reply);
        return ai(me, lang, o("role", "assistant", "content", answer, "isAiResponse", true));
    }

    static Place firstPlace(Account me) {
        for (Place p : store().places.values()) if (Store.level(me, p) != null) return p;
        return null;
    }

    /** The analysis of a place: for its administrators who accepted the terms and have credits left. */
    private static Object analyse(Req q) {
        Place p = store().place(q.me, q.vi("placeId"), true);
        if (!q.me.aiAccepted) throw err(403, "Accept the assistant's terms first.");
        if (creditsUsed(q.me) >= AI_CREDITS) throw err(403, "You have used all your assistant credits for this month.");
        if (Advice.last(p) == null && p.strips.isEmpty()) throw err(400, "There is no measure to analyse yet.");
        q.me.aiCreditsUsed++;
        p.aiAnalysis = Advice.answer("analysis ph chlorine temperature", p, q.lang());
        return null;
    }
}
