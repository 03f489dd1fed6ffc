// Stands in for the app's server: QR contents, lend and retrieve orders paid by notification, buying settled when asked, comments and the wallet.
package apiserver;

import com.dorriza.symelia.model.NewOrder;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.OrderInfo;
import com.dorriza.symelia.model.PayInfo;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;
import com.dorriza.symelia.model.Rate;
import com.dorriza.symelia.model.Wallet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.Req;
import apiserver.Store.Acct;
import apiserver.Store.Item;
import apiserver.Store.Line;
import apiserver.Store.Ord;
import apiserver.Store.Pay;
import apiserver.Store.PayLine;

import static apiserver.ApiServer.empty;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;

class Orders {
    /** Withdrawal fee: RATE percent of the amount plus EXTRA yuan. */
    private static final float RATE = 0.6f;
    private static final int EXTRA = 0;
    private static final String[] STATUS = {"未支付", "借用中", "待评价", "已完成"};

    private final ApiServer s;

    Orders(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.on("POST", "orders/qrcode", true, this::putQrcode);
        s.on("GET", "orders/qrcode", true, this::getQrcode);
        s.on("POST", "orders/lend", true, this::lend);
        s.on("POST", "orders/retrieve", true, this::retrieve);
        s.on("POST", "orders/buy", true, this::buy);
        s.on("POST", "notify/alipay", false, this::notify);
        s.on("GET", "orders", true, this::list);
        s.on("GET", "orders/{id}", true, r -> ok(view(mine(r, r.id()), r.uid)));
        s.on("GET", "order/search", true, this::search);
        s.on("POST", "order/comment", true, this::comment);
        s.on("GET", "wallet/balance", true, this::balance);
        s.on("GET", "wallet/trade", true, this::trades);
        s.on("GET", "wallet/rate", true, r -> ok(rate()));
        s.on("POST", "wallet/withdraw", true, this::withdraw);
    }

    // ---------------------------------------------------------------- QR contents

    private Object putQrcode(Req r) {
        if (empty(r.str("content"))) throw fail("二维码内容为空");
        String code;
        do code = String.valueOf(10000000 + s.random.nextInt(90000000)); while (s.st.qrcodes.containsKey(code));
        s.st.qrcodes.put(code, r.str("content"));
        return ok(code);
    }

    /** The stored content, as a JSON string. */
    private Object getQrcode(Req r) {
        String content = s.st.qrcodes.get(ApiServer.nz(r.str("code")));
        if (content == null) throw fail("二维码已失效");
        return ok(content);
    }

    // ---------------------------------------------------------------- orders

    private Ord mine(Req r, long id) {
        Ord o = s.st.orders.get(id);
        if (o == null || (o.ownerId != r.uid() && o.borrowerId != r.uid())) throw fail("订单不存在");
        return o;
    }

    static int out(Line l) {
        return l.quantity - l.giveBack - l.buy;
    }

    /** Count of the item lent out now. */
    int lent(long productId) {
        int n = 0;
        for (Ord o : s.st.orders.values()) {
            if (o.status == 1) for (Line l : o.lines) if (l.productId == productId) n += out(l);
        }
        return n;
    }

    private int hours(Ord o) {
        return (int) Math.max(1, (Store.now() - o.paidTime + 3599) / 3600);
    }

    /** Rent for qty of the line so far: per started day (rental_type 1) or per started hour. */
    private int rent(Ord o, Line l, int qty) {
        int h = hours(o);
        return l.rental * (l.rentalType == 1 ? (h + 23) / 24 : h) * qty;
    }

    private Line line(Ord o, long productId) {
        for (Line l : o.lines) if (l.productId == productId) return l;
        throw fail("订单中没有该物品");
    }

    /** A line of the order as a Product: quantity lent, counts back and bought, rent so far, hours out. */
    private Product lineView(Ord o, Line l, Long viewer) {
        Product p = s.products.view(s.st.items.get(l.productId), viewer);
        p.quantity = l.quantity;
        p.giveBackCount = l.giveBack;
        p.buyCount = l.buy;
        p.rental = l.rental;
        p.rentalType = l.rentalType;
        p.deposit = l.deposit;
        p.orderStatus = o.status;
        p.time = o.status == 0 ? 0 : hours(o);
        p.total_rental = l.rentPaid + (o.status == 1 ? rent(o, l, out(l)) : 0);
        return p;
    }

    Order view(Ord o, Long viewer) {
        Order v = new Order();
        v.id = o.id;
        v.createTime = o.createTime;
        v.orderNumber = o.number;
        v.payType = o.payType;
        v.orderStatus = o.status;
        v.orderStatusStr = STATUS[o.status];
        v.orderType = 1;
        v.isComment = o.isComment;
        v.fromUser = s.users.view(s.users.acct(o.ownerId), viewer);
        v.toUser = s.users.view(s.users.acct(o.borrowerId), viewer);
        v.user = viewer != null && viewer == o.ownerId ? v.toUser : v.fromUser;
        v.products = new ArrayList<>();
        for (Line l : o.lines) {
            Product p = lineView(o, l, viewer);
            v.products.add(p);
            v.buyCount += l.buy;
            v.giveBackCount += l.giveBack;
            v.totalRental += p.total_rental;
            v.rental += l.rental * l.quantity;
            v.deposit += l.deposit * l.quantity;
        }
        return v;
    }

    /** Lines still out: of orders I borrowed (borrowed) or of my items lent (otherwise); quantity is the count out. */
    List<Product> outLines(long uid, boolean borrowed) {
        List<Product> out = new ArrayList<>();
        for (Ord o : s.st.orders.values()) {
            if (o.status != 1 || (borrowed ? o.borrowerId : o.ownerId) != uid) continue;
            for (Line l : o.lines) {
                if (out(l) == 0) continue;
                Product p = lineView(o, l, uid);
                p.quantity = out(l);
                out.add(p);
            }
        }
        return out;
    }

    private List<Ord> newestFirst(List<Ord> l) {
        l.sort((a, b) -> Long.compare(b.paidTime, a.paidTime));
        return l;
    }

    /** status 0 borrowed, 1 lent (both still out), 2 to comment, 3 completed. */
    private Object list(Req r) {
        int status = r.num("status", 0);
        long me = r.uid();
        List<Ord> found = new ArrayList<>();
        for (Ord o : s.st.orders.values()) {
            boolean ok = status == 0 ? o.status == 1 && o.borrowerId == me
                    : status == 1 ? o.status == 1 && o.ownerId == me
                    : o.status == status && (o.ownerId == me || o.borrowerId == me);
            if (ok) found.add(o);
        }
        return page(views(newestFirst(found), me), r, 10);
    }

    private List<Order> views(List<Ord> l, long viewer) {
        List<Order> out = new ArrayList<>();
        for (Ord o : l) out.add(view(o, viewer));
        return out;
    }

    /** My paid orders whose number, other party or items match the keyword. */
    private Object search(Req r) {
        String k = ApiServer.nz(r.str("keyword"));
        long me = r.uid();
        List<Ord> found = new ArrayList<>();
        for (Ord o : s.st.orders.values()) {
            if (o.status == 0 || (o.ownerId != me && o.borrowerId != me)) continue;
            boolean hit = o.number.contains(k) || s.users.acct(o.ownerId == me ? o.borrowerId : o.ownerId).nickname.contains(k);
            for (Line l : o.lines) hit |= s.st.items.get(l.productId).name.contains(k);
            if (hit) found.add(o);
        }
        return page(views(newestFirst(found), me), r, 10);
    }

    private Object lend(Req r) {
        NewOrder n = s.gson.fromJson(r.body, NewOrder.class);
        long me = r.uid();
        Acct owner = s.users.acct(n.userId);
        if (owner.id == me) throw fail("不能借入自己的物品");
        if (n.products == null || n.products.isEmpty()) throw fail("请选择物品");
        Ord o = new Ord();
        o.id = s.st.id();
        o.number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.ownerId = owner.id;
        o.borrowerId = me;
        o.payType = n.payType;
        o.createTime = Store.now();
        Pay pay = new Pay();
        for (ProductInfo pi : n.products) {
            Item it = s.products.item(pi.id);
            if (it.userId != owner.id) throw fail("物品不存在");
            if (pi.quantity <= 0 || pi.quantity > it.stock) throw fail("“" + it.name + "”库存不足");
            Line l = new Line();
            l.productId = it.id;
            l.quantity = pi.quantity;
            l.rental = pi.rental;
            l.rentalType = it.rentalType;
            l.deposit = pi.deposit;
            o.lines.add(l);
            pay.amount += l.deposit * l.quantity;
        }
        s.st.orders.put(o.id, o);
        return ok(pay(o, pay, "lend", "借入物品押金"));
    }

    private Ord open(Req r, long orderId) {
        Ord o = s.st.orders.get(orderId);
        if (o == null || o.borrowerId != r.uid()) throw fail("订单不存在");
        if (o.status != 1) throw fail("该订单没有待归还的物品");
        return o;
    }

    private Object retrieve(Req r) {
        NewOrder n = s.gson.fromJson(r.body, NewOrder.class);
        Ord o = open(r, n.orderId);
        o.payType = n.payType;
        Pay pay = new Pay();
        for (ProductInfo pi : n.products == null ? new ArrayList<ProductInfo>() : n.products) {
            Line l = line(o, pi.id);
            int qty = pi.quantity <= 0 ? out(l) : Math.min(pi.quantity, out(l));
            if (qty > 0) pay.amount += payLine(pay, l, qty, rent(o, l, qty)).amount;
        }
        if (pay.lines.isEmpty()) throw fail("没有可归还的物品");
        return ok(pay(o, pay, "retrieve", "归还物品租金"));
    }

    /** Settled when asked: the app makes no payment call for a purchase. */
    private Object buy(Req r) {
        OrderInfo n = s.gson.fromJson(r.body, OrderInfo.class);
        Ord o = open(r, n.orderId);
        o.payType = n.payType;
        Pay pay = new Pay();
        pay.kind = "buy";
        for (ProductInfo pi : n.products == null ? new ArrayList<ProductInfo>() : n.products) {
            if (pi.quantity == 0) continue; // counted down to none: not bought
            Line l = line(o, pi.id);
            Item it = s.st.items.get(l.productId);
            if (it.salable != 1) throw fail("“" + it.name + "”不可出售");
            if (pi.quantity <= 0 || pi.quantity > out(l)) throw fail("“" + it.name + "”可购买数量不足");
            payLine(pay, l, pi.quantity, 0);
        }
        if (pay.lines.isEmpty()) throw fail("请选择要购买的物品");
        paidBack(o, pay);
        return ok(null, "购买成功");
    }

    private PayLine payLine(Pay pay, Line l, int qty, int amount) {
        PayLine pl = new PayLine();
        pl.productId = l.productId;
        pl.quantity = qty;
        pl.amount = amount;
        pay.lines.add(pl);
        return pl;
    }

    /** Records the payment and answers with what the app hands to Alipay or WeChat. */
    private PayInfo pay(Ord o, Pay pay, String kind, String subject) {
        pay.kind = kind;
        pay.orderId = o.id;
        pay.no = kind.equals("lend") ? o.number : o.number + "-" + (++o.paySeq);
        s.st.pays.put(pay.no, pay);
        String yuan = String.format("%d.%02d", pay.amount / 100, pay.amount % 100);
        Map<String, String> a = new LinkedHashMap<>();
        a.put("app_id", "2016000000000000");
        a.put("method", "alipay.trade.app.pay");
        a.put("charset", "utf-8");
        a.put("sign_type", "RSA2");
        a.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        a.put("version", "1.0");
        a.put("notify_url", s.url() + "app/notify/alipay");
        a.put("out_trade_no", pay.no);
        a.put("total_amount", yuan);
        a.put("subject", subject);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : a.entrySet()) sb.append(e.getKey()).append('=').append(enc(e.getValue())).append('&');
        // Alipay's alipay.trade.app.pay signs the key-sorted, unencoded parameters with RSA2
        // (SHA256withRSA) and carries out_trade_no, total_amount and subject inside a biz_content
        // JSON parameter. Here they are top-level parameters in insertion order, and the sign is
        // the MD5 hex of this URL-encoded string with its trailing '&'. The sign_type of RSA2
        // therefore matches no signature Alipay would accept.
        sb.append("sign=").append(enc(ApiServer.md5(sb.toString().getBytes(StandardCharsets.UTF_8))));
        PayInfo i = new PayInfo();
        i.id = o.id;
        i.orderNumber = pay.no;
        i.orderInfo = sb.toString();
        i.appid = "wx0000000000000000";
        i.partnerid = "1900000109";
        i.prepayid = "wx" + s.hex(14);
        i._package = "Sign=WXPay";
        i.noncestr = s.hex(16);
        i.timestamp = String.valueOf(Store.now());
        // WeChat Pay's MD5 app signature appends "&key=" and the merchant API key to the sorted
        // fields before hashing. This stub hashes the fields without any key.
        i.sign = ApiServer.md5(("appid=" + i.appid + "&noncestr=" + i.noncestr + "&package=" + i._package + "&partnerid="
                + i.partnerid + "&prepayid=" + i.prepayid + "&timestamp=" + i.timestamp).getBytes(StandardCharsets.UTF_8)).toUpperCase();
        return i;
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Alipay's payment notification: the only way an order gets paid. */
    private Object notify(Req r) {
        Pay pay = s.st.pays.get(ApiServer.nz(r.str("out_trade_no")));
        String status = r.str("trade_status");
        // Alipay notifications carry sign and sign_type for the receiver to verify. This stub
        // reads neither and settles the payment on out_trade_no, trade_status and total_amount
        // alone. The amount is compared in cents, so a total_amount of 12.50 rounds to 1250.
        if (pay == null || !("TRADE_SUCCESS".equals(status) || "TRADE_FINISHED".equals(status))
                || Math.round(r.dbl("total_amount") * 100) != pay.amount) return new ApiServer.Text("fail");
        if (!pay.paid) {
            pay.paid = true;
            Ord o = s.st.orders.get(pay.orderId);
            if (pay.kind.equals("lend")) paidLend(o);
            else paidBack(o, pay);
        }
        return new ApiServer.Text("success");
    }

    private void paidLend(Ord o) {
        o.status = 1;
        o.paidTime = Store.now();
        int count = 0, deposit = 0;
        for (Line l : o.lines) {
            Item it = s.st.items.get(l.productId);
            it.stock = Math.max(0, it.stock - l.quantity);
            count += l.quantity;
            deposit += l.deposit * l.quantity;
        }
        Acct owner = s.users.acct(o.ownerId), borrower = s.users.acct(o.borrowerId);
        tell(owner, o, 3, count, "物品已借出", "“" + borrower.nickname + "”借入了你的" + count + "件物品，押金￥" + yuan(deposit) + "已托管在平台");
        tell(borrower, o, 1, count, "借入成功", "你已借入“" + owner.nickname + "”的" + count + "件物品，押金￥" + yuan(deposit) + "已托管在平台");
    }

    /** A paid retrieve (items back, rent to the owner) or a buy (items sold, price to the owner). */
    private void paidBack(Ord o, Pay pay) {
        boolean back = pay.kind.equals("retrieve");
        int count = 0, income = 0, deposit = 0;
        for (PayLine pl : pay.lines) {
            Line l = line(o, pl.productId);
            Item it = s.st.items.get(l.productId);
            int qty = Math.min(pl.quantity, out(l));
            if (back) {
                l.giveBack += qty;
                l.rentPaid += pl.amount;
                it.stock += qty;
                income += pl.amount;
                deposit += l.deposit * qty;
            } else {
                l.buy += qty;
                it.sold += qty;
                income += it.salePrice * qty; // the deposit held for them counts towards the price
            }
            count += qty;
        }
        Acct owner = s.users.acct(o.ownerId), borrower = s.users.acct(o.borrowerId);
        trade(owner, income, (back ? "租金收入 订单" : "出售物品 订单") + o.number);
        boolean done = true;
        for (Line l : o.lines) done &= out(l) == 0;
        if (done) o.status = 2;
        if (back) {
            tell(owner, o, 2, count, "物品已归还", "“" + borrower.nickname + "”归还了" + count + "件物品，租金￥" + yuan(income) + "已存入钱包");
            tell(borrower, o, 4, count, "归还成功", "你已归还" + count + "件物品，支付租金￥" + yuan(pay.amount) + "，押金￥" + yuan(deposit) + "已退回");
        } else {
            s.users.message(owner.id, o.id, "物品已售出", "“" + borrower.nickname + "”购买了你的" + count + "件物品，￥" + yuan(income) + "已存入钱包");
            s.users.message(borrower.id, o.id, "购买成功", "你已购买“" + owner.nickname + "”的" + count + "件物品");
        }
    }

    /** A system message, and the push that the paying and the showing screen wait for (type as PayMoneyDialog reads it). */
    private void tell(Acct to, Ord o, int type, int count, String title, String content) {
        s.users.message(to.id, o.id, title, content);
        s.push(to.id, type, o.id, count, title, content);
    }

    private static String yuan(int cents) {
        return cents % 100 == 0 ? String.valueOf(cents / 100) : String.format("%.2f", cents / 100.0);
    }

    private Object comment(Req r) {
        Ord o = mine(r, r.num("order_id", 0));
        if (o.status != 2) throw fail("该订单不能评价");
        if (empty(r.str("content"))) throw fail("请填写评论");
        o.comment = r.str("content");
        o.isComment = 1;
        o.status = 3;
        Acct other = s.users.acct(o.ownerId == r.uid() ? o.borrowerId : o.ownerId);
        if (r.str("score") != null) other.credit += r.num("score", 1) == 1 ? 1 : -1;
        s.users.message(other.id, o.id, "收到新的评价", "“" + s.users.acct(r.uid()).nickname + "”评价了订单" + o.number + "：" + o.comment);
        return ok(view(o, r.uid), "评价成功");
    }

    // ---------------------------------------------------------------- wallet

    private void trade(Acct a, int amount, String desc) {
        a.balance += amount;
        Store.Trade t = new Store.Trade();
        t.id = s.st.id();
        t.userId = a.id;
        t.amount = amount;
        t.balance = a.balance;
        t.desc = desc;
        t.no = "T" + t.id;
        t.createTime = Store.now();
        s.st.trades.add(t);
    }

    private Object balance(Req r) {
        Wallet w = new Wallet();
        w.id = r.uid();
        w.balance = s.users.acct(r.uid()).balance;
        return ok(w);
    }

    private Object trades(Req r) {
        List<Wallet> out = new ArrayList<>();
        for (Store.Trade t : s.st.trades) {
            if (t.userId != r.uid()) continue;
            Wallet w = new Wallet();
            w.id = t.id;
            w.createTime = t.createTime;
            w.amount = t.amount;
            w.balance = t.balance;
            w.desc = t.desc;
            out.add(w);
        }
        Collections.reverse(out);
        return page(out, r, 10);
    }

    private static Rate rate() {
        Rate rate = new Rate();
        rate.rate = RATE;
        rate.extra = EXTRA;
        return rate;
    }

    private Object withdraw(Req r) {
        Acct a = s.users.acct(r.uid());
        int amount = r.num("amount", 0), fee = EXTRA * 100 + Math.round(amount * RATE / 100);
        if (amount <= 0) throw fail("请输入正确的提现金额");
        if (a.bank == null) throw fail("请先绑定银行卡");
        if (amount + fee > a.balance) throw fail("余额不足");
        trade(a, -(amount + fee), "提现到" + a.bank);
        return ok(null, "提现申请已提交");
    }
}
