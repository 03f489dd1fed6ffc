// Stands in for the app's server: the state it keeps, plain records saved and loaded as JSON.
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {
    long nextId = 100;
    Map<Long, Acct> users = new LinkedHashMap<>();
    Map<String, Long> sessions = new HashMap<>();
    Map<String, String> sms = new HashMap<>();
    Map<Long, List<Long>> follows = new HashMap<>();
    Map<Long, Cat> categories = new LinkedHashMap<>();
    Map<Long, Item> items = new LinkedHashMap<>();
    Map<Long, List<Long>> marks = new HashMap<>();
    Map<Long, Addr> addresses = new LinkedHashMap<>();
    Map<String, String> qrcodes = new HashMap<>();
    Map<Long, Ord> orders = new LinkedHashMap<>();
    Map<String, Pay> pays = new HashMap<>();
    List<Trade> trades = new ArrayList<>();
    List<Trade> coins = new ArrayList<>();
    List<Msg> messages = new ArrayList<>();
    Map<String, String> objects = new HashMap<>();

    long id() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static class Acct {
        long id, createTime, updateTime;
        String phone, password, nickname, avatar = "", email = "", region = "", whatisup = "";
        String realName, idCard, bank, cardNo, branch, symeliaNo;
        int sex, verify, credit = 100, balance, coins;
        List<String> pictures = new ArrayList<>();
    }

    static class Cat {
        long id, userId;
        String name;
        float sortIndex;
    }

    static class Item {
        long id, userId, categoryId, spuCategoryId, createTime, updateTime;
        String name, desc, address, barCode;
        double lat, lng;
        int rental, rentalType, deposit, stock, isOffer, salable, salePrice, sold;
        boolean deleted;
        List<String> pictures = new ArrayList<>();
    }

    static class Addr {
        long id, userId;
        String name, detail;
        double lat, lng;
    }

    /** status: 0 unpaid, 1 lent out, 2 all back (to comment), 3 completed. */
    static class Ord {
        long id, ownerId, borrowerId, createTime, paidTime;
        String number, comment;
        int payType, status, isComment, paySeq;
        List<Line> lines = new ArrayList<>();
    }

    static class Line {
        long productId;
        int quantity, rental, rentalType, deposit, giveBack, buy, rentPaid;
    }

    /** A payment waiting for its notification; kind is lend, retrieve or buy. */
    static class Pay {
        String no, kind;
        long orderId;
        int amount;
        boolean paid;
        List<PayLine> lines = new ArrayList<>();
    }

    static class PayLine {
        long productId;
        int quantity, amount;
    }

    static class Trade {
        long id, userId, createTime;
        int amount, balance;
        String desc, no;
    }

    static class Msg {
        long id, userId, createTime;
        int type, attach;
        String title, content;
    }
}
