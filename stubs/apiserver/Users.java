// Stands in for the app's server: accounts, SMS codes, profiles, follows, coins, system messages and addresses.
package apiserver;

import com.dorriza.symelia.model.Address;
import com.dorriza.symelia.model.SymeliaBI;
import com.dorriza.symelia.model.SystemMessage;
import com.dorriza.symelia.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer.Req;
import apiserver.Store.Acct;

import static apiserver.ApiServer.empty;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;

class Users {
    private final ApiServer s;

    Users(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.on("GET", "users/smscode", false, this::smsCode);
        s.on("GET", "users/change_phone_sms", true, this::changePhoneSms);
        s.on("POST", "users/register", false, this::register);
        s.on("POST", "users/login", false, this::login);
        s.on("POST", "users/login_with_password", false, this::loginPwd);
        s.on("PUT", "users/reset_password", false, this::resetPwd);
        s.on("PUT", "users/change_phone", true, this::changePhone);
        s.on("PUT", "users/update", true, this::update);
        s.on("POST", "users/verify", true, this::verify);
        s.on("POST", "users/bandcard", true, this::bankCard);
        s.on("GET", "users/{id}", false, r -> ok(view(acct(r.id()), r.uid)));
        s.on("POST", "users/{id}/follow", true, r -> follow(r, true));
        s.on("POST", "users/{id}/unfollow", true, r -> follow(r, false));
        s.on("GET", "users/my_follow", true, r -> page(views(following(r.uid), r.uid), r, 10));
        s.on("GET", "users/fans", true, r -> page(views(fans(r.uid), r.uid), r, 10));
        s.on("GET", "users/filter", false, this::search);
        s.on("GET", "users/symelia_currency", true, this::coins);
        s.on("GET", "users/currency_trade", true, this::coinTrades);
        s.on("GET", "message/messages", true, this::messages);
        s.on("GET", "addresses", true, this::addresses);
        s.on("DELETE", "addresses/{id}", true, this::deleteAddress);
    }

    Acct acct(long id) {
        Acct a = s.st.users.get(id);
        if (a == null) throw fail("用户不存在");
        return a;
    }

    private Acct byPhone(String phone) {
        for (Acct a : s.st.users.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    /** The user as the app shows it to viewer (may be null). */
    User view(Acct a, Long viewer) {
        User u = new User();
        u.id = a.id;
        u.createTime = a.createTime;
        u.updateTime = a.updateTime;
        u.phone = a.phone;
        u.nickname = a.nickname;
        u.avatar = a.avatar;
        u.email = a.email;
        u.region = a.region;
        u.whatisup = a.whatisup;
        u.sex = a.sex;
        u.realName = a.realName;
        u.idCard = a.idCard;
        u.verify = a.verify;
        u.bank = a.bank;
        u.cardNo = a.cardNo;
        u.branch = a.branch;
        u.symeliaNo = a.symeliaNo;
        u.credit = a.credit;
        u.pictures = new ArrayList<>(a.pictures);
        u.rongToken = String.valueOf(a.id);
        u.followCount = following(a.id).size();
        u.fansCount = fans(a.id).size();
        u.isFollow = viewer != null && following(viewer).contains(a.id) ? 1 : 0;
        for (Store.Ord o : s.st.orders.values()) {
            if (o.status == 0) continue;
            if (o.ownerId == a.id) u.lendCount++;
            if (o.borrowerId == a.id) u.debitCount++;
        }
        for (Store.Item it : s.st.items.values()) if (it.userId == a.id && !it.deleted && it.isOffer == 1) u.rentalCount++;
        return u;
    }

    private List<User> views(List<Long> ids, Long viewer) {
        List<User> out = new ArrayList<>();
        for (long id : ids) out.add(view(acct(id), viewer));
        return out;
    }

    // ---------------------------------------------------------------- accounts

    private Object smsCode(Req r) {
        String phone = r.str("phone");
        if (empty(phone)) throw fail("请输入手机号");
        if (r.num("type", 1) == 2 && byPhone(phone) == null) throw fail("该手机号未注册");
        return send(phone);
    }

    private Object changePhoneSms(Req r) {
        String phone = r.str("phone");
        if (empty(phone)) throw fail("请输入手机号");
        if (byPhone(phone) != null) throw fail("该手机号已被注册");
        return send(phone);
    }

    private Object send(String phone) {
        String code = String.valueOf(100000 + s.random.nextInt(900000));
        s.st.sms.put(phone, code);
        // Unlike a real SMS gateway, this stub sends no message: the code only goes to standard
        // output and into the sms map, so a tester must read it from the console.
        System.out.println("[sms] " + phone + " 验证码 " + code);
        return ok(null, "验证码已发送");
    }

    private void checkCode(String phone, String code) {
        if (empty(code) || !code.equals(s.st.sms.get(phone))) throw fail("验证码错误");
        s.st.sms.remove(phone);
    }

    private Object register(Req r) {
        String phone = r.str("phone"), password = r.str("password"), invite = r.str("invite_code");
        if (empty(phone)) throw fail("请输入手机号");
        if (byPhone(phone) != null) throw fail("该手机号已注册");
        if (empty(password)) throw fail("密码不能为空");
        Acct inviter = null;
        if (!empty(invite)) {
            for (Acct a : s.st.users.values()) {
                if (invite.equals(String.valueOf(a.id)) || invite.equals(a.phone) || invite.equals(a.symeliaNo)) inviter = a;
            }
            if (inviter == null) throw fail("邀请码无效");
        }
        checkCode(phone, r.str("code"));
        Acct a = new Acct();
        a.id = s.st.id();
        a.createTime = a.updateTime = Store.now();
        a.phone = phone;
        a.password = password.toLowerCase();
        a.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        s.st.users.put(a.id, a);
        coin(a, 10, "注册奖励");
        if (inviter != null) coin(inviter, 10, "邀请好友注册");
        s.login(r, a.id);
        return ok(view(a, a.id), "注册成功");
    }

    private Object login(Req r) {
        Acct a = byPhone(ApiServer.nz(r.str("phone")));
        if (a == null) throw new ApiServer.Fail(1001, "该手机号未注册");
        checkCode(a.phone, r.str("code"));
        s.login(r, a.id);
        return ok(view(a, a.id), "登录成功");
    }

    private Object loginPwd(Req r) {
        Acct a = byPhone(ApiServer.nz(r.str("phone")));
        if (a == null) throw new ApiServer.Fail(1001, "该手机号未注册");
        if (!a.password.equalsIgnoreCase(ApiServer.nz(r.str("password")))) throw fail("密码错误");
        s.login(r, a.id);
        return ok(view(a, a.id), "登录成功");
    }

    private Object resetPwd(Req r) {
        Acct a = byPhone(ApiServer.nz(r.str("phone")));
        if (a == null) throw fail("该手机号未注册");
        if (empty(r.str("password"))) throw fail("密码不能为空");
        checkCode(a.phone, r.str("code"));
        a.password = r.str("password").toLowerCase();
        return ok(view(a, a.id), "密码修改成功");
    }

    private Object changePhone(Req r) {
        String phone = r.str("phone");
        if (empty(phone)) throw fail("请输入手机号");
        if (byPhone(phone) != null) throw fail("该手机号已被注册");
        checkCode(phone, r.str("code"));
        acct(r.uid()).phone = phone;
        return ok(null, "手机号修改成功");
    }

    // ---------------------------------------------------------------- profile

    private Object update(Req r) {
        User u = s.gson.fromJson(r.body, User.class);
        Acct a = acct(r.uid());
        if (u.nickname != null) a.nickname = u.nickname;
        if (u.email != null) a.email = u.email;
        if (u.region != null) a.region = u.region;
        if (u.whatisup != null) a.whatisup = u.whatisup;
        if (u.pictures != null) a.pictures = new ArrayList<>(u.pictures);
        a.sex = u.sex;
        // The first photo is the avatar.
        a.avatar = !a.pictures.isEmpty() ? a.pictures.get(0) : ApiServer.nz(u.avatar);
        if (a.symeliaNo == null && a.verify == 1 && !empty(u.symeliaNo)) {
            for (Acct o : s.st.users.values()) if (u.symeliaNo.equals(o.symeliaNo)) throw fail("该敢敢号已被使用");
            a.symeliaNo = u.symeliaNo;
        }
        a.updateTime = Store.now();
        return ok(null, "保存成功");
    }

    private Object verify(Req r) {
        String idCard = r.str("id_card"), name = r.str("real_name");
        if (empty(idCard) || empty(name)) throw fail("请填写姓名和身份证号");
        if (idCard.length() != 18 && idCard.length() != 15) throw fail("身份证号码格式不正确");
        Acct a = acct(r.uid());
        a.idCard = idCard;
        a.realName = name;
        a.verify = 1;
        return ok(null, "认证成功");
    }

    private Object bankCard(Req r) {
        if (empty(r.str("real_name")) || empty(r.str("card_no")) || empty(r.str("bank"))) throw fail("请填写完整的银行卡信息");
        Acct a = acct(r.uid());
        a.realName = r.str("real_name");
        a.idCard = r.str("id_card");
        a.cardNo = r.str("card_no");
        a.bank = r.str("bank");
        a.branch = r.str("branch");
        return ok(null, "绑定成功");
    }

    // ---------------------------------------------------------------- follows and search

    List<Long> following(long uid) {
        List<Long> l = s.st.follows.get(uid);
        return l == null ? new ArrayList<Long>() : l;
    }

    private List<Long> fans(long uid) {
        List<Long> out = new ArrayList<>();
        for (Long f : s.st.follows.keySet()) if (s.st.follows.get(f).contains(uid)) out.add(f);
        return out;
    }

    private Object follow(Req r, boolean on) {
        long me = r.uid(), id = acct(r.id()).id;
        List<Long> l = following(me);
        if (on) {
            if (id == me) throw fail("不能关注自己");
            if (l.contains(id)) throw fail("已经关注过了");
            l.add(id);
            s.st.follows.put(me, l);
            return ok(null, "关注成功");
        }
        if (!l.remove(id)) throw fail("还没有关注该用户");
        return ok(null, "已取消关注");
    }

    private Object search(Req r) {
        String k = ApiServer.nz(r.str("keyword"));
        List<User> out = new ArrayList<>();
        for (Acct a : s.st.users.values()) {
            if (a.nickname.contains(k) || a.phone.contains(k) || (a.symeliaNo != null && a.symeliaNo.contains(k))) out.add(view(a, r.uid));
        }
        return page(out, r, 10);
    }

    // ---------------------------------------------------------------- coins, messages, addresses

    void coin(Acct a, int amount, String desc) {
        a.coins += amount;
        Store.Trade t = new Store.Trade();
        t.id = s.st.id();
        t.userId = a.id;
        t.amount = amount;
        t.balance = a.coins;
        t.desc = desc;
        t.no = "C" + t.id;
        t.createTime = Store.now();
        s.st.coins.add(t);
    }

    private Object coins(Req r) {
        SymeliaBI b = new SymeliaBI();
        b.userId = (int) r.uid();
        b.symeliaCurrency = acct(r.uid()).coins;
        return ok(b);
    }

    private Object coinTrades(Req r) {
        List<SymeliaBI> out = new ArrayList<>();
        for (Store.Trade t : s.st.coins) {
            if (t.userId != r.uid()) continue;
            SymeliaBI b = new SymeliaBI();
            b.id = t.id;
            b.createTime = t.createTime;
            b.userId = (int) t.userId;
            b.amount = t.amount;
            b.symeliaCurrency = t.balance;
            b.desc = t.desc;
            b.tradeNo = t.no;
            out.add(b);
        }
        Collections.reverse(out);
        return page(out, r, 10);
    }

    /** A system message of type 2 about order orderId. */
    void message(long uid, long orderId, String title, String content) {
        Store.Msg m = new Store.Msg();
        m.id = s.st.id();
        m.userId = uid;
        m.type = 2;
        m.attach = (int) orderId;
        m.title = title;
        m.content = content;
        m.createTime = Store.now();
        s.st.messages.add(m);
    }

    private Object messages(Req r) {
        List<SystemMessage> out = new ArrayList<>();
        for (Store.Msg m : s.st.messages) {
            if (m.userId != r.uid()) continue;
            SystemMessage v = new SystemMessage();
            v.id = m.id;
            v.createTime = m.createTime;
            v.userId = (int) m.userId;
            v.type = m.type;
            v.attach = m.attach;
            v.title = m.title;
            v.content = m.content;
            out.add(v);
        }
        Collections.reverse(out);
        return page(out, r, 10);
    }

    /** Keeps an item's address ("name/detail") among the user's addresses. */
    void remember(long uid, String address, double lat, double lng) {
        if (empty(address)) return;
        int i = address.indexOf('/');
        String name = i < 0 ? address : address.substring(0, i), detail = i < 0 ? "" : address.substring(i + 1);
        for (Store.Addr a : s.st.addresses.values()) {
            if (a.userId == uid && a.name.equals(name) && a.detail.equals(detail)) return;
        }
        Store.Addr a = new Store.Addr();
        a.id = s.st.id();
        a.userId = uid;
        a.name = name;
        a.detail = detail;
        a.lat = lat;
        a.lng = lng;
        s.st.addresses.put(a.id, a);
    }

    private Object addresses(Req r) {
        ArrayList<Address> out = new ArrayList<>();
        for (Store.Addr a : s.st.addresses.values()) {
            if (a.userId != r.uid()) continue;
            Address v = new Address();
            v.id = a.id;
            v.name = a.name;
            v.detail = a.detail;
            v.lat = a.lat;
            v.lng = a.lng;
            out.add(v);
        }
        return ok(out);
    }

    private Object deleteAddress(Req r) {
        Store.Addr a = s.st.addresses.get(r.id());
        if (a == null || a.userId != r.uid()) throw fail("地址不存在");
        s.st.addresses.remove(a.id);
        return ok(null, "删除成功");
    }
}
