// Stands in for the app's server: categories, items and stock, favourites, feeds and searches by distance, the STS token.
package apiserver;

import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.CategorySub;
import com.dorriza.symelia.model.Index;
import com.dorriza.symelia.model.OssToken;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductStoreInfo;
import com.dorriza.symelia.model.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.Req;
import apiserver.Store.Cat;
import apiserver.Store.Item;

import static apiserver.ApiServer.empty;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;

class Products {
    /** The platform's own categories (spu_category): a parent, then its children. */
    private static final String[][] SPU = {{"数码", "手机", "相机", "电脑"}, {"家居", "工具", "厨具", "家电"},
            {"户外", "帐篷", "自行车", "露营"}, {"母婴", "玩具", "童车"}, {"图书", "小说", "教材"}, {"其他", "其他"}};

    private final ApiServer s;

    Products(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.on("GET", "categories", true, r -> all(categories(r.uid(), false)));
        s.on("POST", "categories", true, this::addCategory);
        s.on("PUT", "categories/{id}", true, this::updateCategory);
        s.on("DELETE", "categories/{id}", true, this::deleteCategory);
        s.on("GET", "products/spu_category", false, r -> ok(spu()));
        s.on("POST", "products", true, r -> ok(view(save(new Item(), r), r.uid), "发布成功"));
        s.on("PUT", "products/{id}", true, r -> ok(view(save(mine(r), r), r.uid), "修改成功"));
        s.on("DELETE", "products/{id}", true, this::delete);
        s.on("PUT", "products/{id}/status", true, this::status);
        s.on("GET", "products/{id}/detail", false, r -> ok(view(item(r.id()), r.uid)));
        s.on("GET", "products/info", true, this::byBarCode);
        s.on("GET", "products/store", true, this::store);
        s.on("GET", "products/offer", true, r -> all(categories(r.uid(), true)));
        s.on("GET", "users/products", true, r -> all(categories(r.uid(), true)));
        s.on("GET", "products/storeInfo", true, this::storeInfo);
        s.on("GET", "users/{id}/products", false, r -> page(views(offered(r.id()), r), r, 10));
        s.on("GET", "products/marks", true, this::marks);
        s.on("POST", "products/{id}/mark", true, r -> mark(r, true));
        s.on("DELETE", "products/{id}/mark", true, r -> mark(r, false));
        s.on("GET", "products/feed", false, this::indexFeed);
        s.on("GET", "feed/products", false, r -> page(views(offered(null), r), r, 10));
        s.on("GET", "products/filter", false, this::search);
        s.on("GET", "feed/users", false, this::feedUsers);
        s.on("GET", "upload/sts_token", true, this::stsToken);
    }

    private static Map<String, Object> all(List<?> l) {
        return list(l, 1, l.size(), l.size());
    }

    Item item(long id) {
        Item it = s.st.items.get(id);
        if (it == null || it.deleted) throw fail("物品不存在");
        return it;
    }

    private Item mine(Req r) {
        Item it = item(r.id());
        if (it.userId != r.uid()) throw fail("物品不存在");
        return it;
    }

    /** The item as the app shows it, with its owner. */
    Product view(Item it, Long viewer) {
        Product p = new Product();
        p.id = it.id;
        p.createTime = it.createTime;
        p.updateTime = (int) it.updateTime;
        p.name = it.name;
        p.desc = it.desc;
        p.address = it.address;
        p.barCode = ApiServer.nz(it.barCode);
        p.categoryId = (int) it.categoryId;
        Cat c = s.st.categories.get(it.categoryId);
        p.categoryName = c == null ? "" : c.name;
        p.spuCategoryId = it.spuCategoryId;
        p.spuName = spuName(it.spuCategoryId);
        p.lat = it.lat;
        p.lng = it.lng;
        p.pictures = new ArrayList<>(it.pictures);
        p.picture = it.pictures.isEmpty() ? null : it.pictures.get(0);
        p.rental = it.rental;
        p.rentalType = it.rentalType;
        p.deposit = it.deposit;
        p.stock = it.stock;
        p.isOffer = it.isOffer;
        p.salable = it.salable;
        p.salePrice = it.salePrice;
        p.buyCount = it.sold;
        p.lendCount = s.orders.lent(it.id);
        p.user = s.users.view(s.users.acct(it.userId), viewer);
        return p;
    }

    /** Views of items, nearest first when the request has lat/lng (distance in metres). */
    private List<Product> views(List<Item> items, Req r) {
        List<Product> out = new ArrayList<>();
        for (Item it : items) {
            Product p = view(it, r.uid);
            p.distance = distance(r, it);
            out.add(p);
        }
        if (r.p.containsKey("lat")) out.sort(Comparator.comparingLong(p -> p.distance));
        return out;
    }

    /** On-shelf items, of one user or of all. */
    private List<Item> offered(Long uid) {
        List<Item> out = new ArrayList<>();
        for (Item it : s.st.items.values()) {
            if (!it.deleted && it.isOffer == 1 && (uid == null || it.userId == uid)) out.add(it);
        }
        return out;
    }

    private static long distance(Req r, Item it) {
        double lat1 = Math.toRadians(r.dbl("lat")), lat2 = Math.toRadians(it.lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(it.lng - r.dbl("lng"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---------------------------------------------------------------- categories

    /** The user's categories, highest sort_index first; with products, each holds its on-shelf items. */
    private List<Category> categories(long uid, boolean withProducts) {
        List<Category> out = new ArrayList<>();
        for (Cat c : s.st.categories.values()) {
            if (c.userId != uid) continue;
            Category v = new Category();
            v.id = (int) c.id;
            v.name = c.name;
            v.sortIndex = c.sortIndex;
            if (withProducts) {
                v.products = new ArrayList<>();
                for (Item it : offered(uid)) if (it.categoryId == c.id) v.products.add(view(it, uid));
            }
            out.add(v);
        }
        out.sort((a, b) -> Float.compare(b.sortIndex, a.sortIndex));
        return out;
    }

    private Cat category(Req r) {
        Cat c = s.st.categories.get(r.id());
        if (c == null || c.userId != r.uid()) throw fail("分类不存在");
        return c;
    }

    private void checkName(long uid, String name, long except) {
        if (empty(name)) throw fail("分类名称不能为空");
        for (Cat c : s.st.categories.values()) {
            if (c.userId == uid && c.id != except && c.name.equals(name)) throw fail("分类名称已存在");
        }
    }

    private Object addCategory(Req r) {
        checkName(r.uid(), r.str("name"), 0);
        Cat c = new Cat();
        c.id = s.st.id();
        c.userId = r.uid();
        c.name = r.str("name");
        float min = 100;
        for (Cat o : s.st.categories.values()) if (o.userId == c.userId) min = Math.min(min, o.sortIndex - 2);
        c.sortIndex = min;
        s.st.categories.put(c.id, c);
        return ok(one(c), "添加成功");
    }

    private Category one(Cat c) {
        Category v = new Category();
        v.id = (int) c.id;
        v.name = c.name;
        v.sortIndex = c.sortIndex;
        return v;
    }

    private Object updateCategory(Req r) {
        Cat c = category(r);
        if (r.str("name") != null) {
            checkName(c.userId, r.str("name"), c.id);
            c.name = r.str("name");
        }
        if (r.str("sort_index") != null) c.sortIndex = (float) r.dbl("sort_index");
        return ok(one(c), "修改成功");
    }

    private Object deleteCategory(Req r) {
        Cat c = category(r);
        for (Item it : s.st.items.values()) {
            if (!it.deleted && it.categoryId == c.id) throw fail("该分类下还有物品，无法删除");
        }
        s.st.categories.remove(c.id);
        return ok(null, "删除成功");
    }

    private static ArrayList<CategorySub> spu() {
        ArrayList<CategorySub> out = new ArrayList<>();
        for (int i = 0; i < SPU.length; i++) {
            CategorySub p = sub(i + 1, SPU[i][0], 0);
            p.items = new ArrayList<>();
            for (int j = 1; j < SPU[i].length; j++) p.items.add(sub((i + 1) * 100 + j, SPU[i][j], p.id));
            out.add(p);
        }
        return out;
    }

    private static CategorySub sub(long id, String name, long parent) {
        CategorySub c = new CategorySub();
        c.id = id;
        c.name = name;
        c.parentId = parent;
        return c;
    }

    private static String spuName(long id) {
        int i = (int) (id / 100) - 1, j = (int) (id % 100);
        return i >= 0 && i < SPU.length && j > 0 && j < SPU[i].length ? SPU[i][j] : null;
    }

    // ---------------------------------------------------------------- items

    /** Fills it from the request's Product and stores it (new when it has no id yet). */
    private Item save(Item it, Req r) {
        Product p = s.gson.fromJson(r.body, Product.class);
        long uid = r.uid();
        if (it.id == 0 && s.users.acct(uid).verify != 1) throw fail("请先实名认证再发布物品");
        if (empty(p.name)) throw fail("物品名称不能为空");
        Cat c = s.st.categories.get((long) p.categoryId);
        if (c == null || c.userId != uid) throw fail("请选择分类");
        if (it.id == 0) {
            it.id = s.st.id();
            it.userId = uid;
            it.createTime = Store.now();
        }
        it.categoryId = c.id;
        it.spuCategoryId = p.spuCategoryId;
        it.name = p.name;
        it.desc = p.desc;
        it.address = p.address;
        it.lat = p.lat;
        it.lng = p.lng;
        it.barCode = p.barCode;
        it.rental = p.rental;
        it.rentalType = p.rentalType;
        it.deposit = p.deposit;
        it.stock = Math.max(0, p.stock);
        it.isOffer = p.isOffer;
        it.salable = p.salable;
        it.salePrice = p.salePrice;
        it.pictures = p.pictures == null ? new ArrayList<String>() : new ArrayList<>(p.pictures);
        it.updateTime = Store.now();
        s.st.items.put(it.id, it);
        s.users.remember(uid, it.address, it.lat, it.lng);
        return it;
    }

    private Object delete(Req r) {
        Item it = mine(r);
        if (s.orders.lent(it.id) > 0) throw fail("该物品还有未归还的借出，无法删除");
        it.deleted = true;
        for (List<Long> l : s.st.marks.values()) l.remove(it.id);
        return ok(null, "删除成功");
    }

    private Object status(Req r) {
        Item it = mine(r);
        it.isOffer = r.num("is_offer", 0) == 1 ? 1 : 0;
        it.updateTime = Store.now();
        return ok(null, it.isOffer == 1 ? "上架成功" : "下架成功");
    }

    private Object byBarCode(Req r) {
        String code = r.str("bar_code");
        for (Item it : s.st.items.values()) {
            if (!it.deleted && !empty(code) && code.equals(it.barCode)) return ok(view(it, r.uid));
        }
        throw fail("未找到该条码对应的物品");
    }

    /** status 0 on shelf, 1 off shelf, 2 items I borrowed, 3 my items lent out. */
    private Object store(Req r) {
        int status = r.num("status", 0);
        List<Product> out = new ArrayList<>();
        if (status < 2) {
            for (Item it : s.st.items.values()) {
                if (it.userId == r.uid() && !it.deleted && it.isOffer == (status == 0 ? 1 : 0)) out.add(view(it, r.uid));
            }
        } else {
            out = s.orders.outLines(r.uid(), status == 2);
        }
        return page(out, r, 10);
    }

    private Object storeInfo(Req r) {
        long uid = r.uid();
        ProductStoreInfo i = new ProductStoreInfo();
        for (Item it : s.st.items.values()) {
            if (it.userId != uid || it.deleted) continue;
            i.productCount++;
            if (it.isOffer == 1) i.offerCount++;
            else i.soldOutCount++;
        }
        for (Product p : s.orders.outLines(uid, true)) i.lendCount += p.quantity;
        for (Product p : s.orders.outLines(uid, false)) i.saleCount += p.quantity;
        for (Store.Ord o : s.st.orders.values()) {
            if (o.status == 0 || (o.ownerId != uid && o.borrowerId != uid)) continue;
            i.orderCount++;
            if (o.status == 1 && o.borrowerId == uid) i.lendOrderCount++;
            if (o.status == 1 && o.ownerId == uid) i.saleOrderCount++;
            if (o.status == 2) i.waitCommentOrderCount++;
        }
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        for (Store.Trade t : s.st.trades) {
            if (t.userId == uid && t.amount > 0 && t.createTime * 1000 >= month.getTimeInMillis()) i.monthSale += t.amount;
        }
        return ok(i);
    }

    // ---------------------------------------------------------------- favourites

    private Object mark(Req r, boolean on) {
        Item it = item(r.id());
        List<Long> l = s.st.marks.get(r.uid());
        if (l == null) s.st.marks.put(r.uid(), l = new ArrayList<>());
        if (on) {
            if (l.contains(it.id)) throw fail("已经收藏过了");
            l.add(it.id);
            return ok(null, "收藏成功");
        }
        if (!l.remove(it.id)) throw fail("没有收藏该物品");
        return ok(null, "已取消收藏");
    }

    /** My favourites grouped by owner: each owner with the marked items in products; none gives no data. */
    private Object marks(Req r) {
        Map<Long, User> owners = new LinkedHashMap<>();
        List<Long> l = s.st.marks.get(r.uid());
        for (long id : l == null ? new ArrayList<Long>() : l) {
            Item it = s.st.items.get(id);
            User u = owners.get(it.userId);
            if (u == null) owners.put(it.userId, u = s.users.view(s.users.acct(it.userId), r.uid));
            u.products.add(view(it, r.uid));
        }
        List<User> out = new ArrayList<>(owners.values());
        Map<String, Object> m = all(out);
        if (out.isEmpty()) m.remove("data");
        return m;
    }

    // ---------------------------------------------------------------- feeds and searches

    /** Items nearest first, each owner's card (user) just before their nearest item. */
    private Object indexFeed(Req r) {
        List<Index> out = new ArrayList<>();
        List<Long> owners = new ArrayList<>();
        for (Product p : views(offered(null), r)) {
            if (!owners.contains(p.user.id)) {
                owners.add(p.user.id);
                out.add(index(p.user.id, p.user.createTime, p.user, null, p.distance));
            }
            out.add(index(p.id, p.createTime, null, p, p.distance));
        }
        return page(out, r, 10);
    }

    private static Index index(long id, long createTime, User user, Product product, long distance) {
        Index i = new Index();
        i.id = id;
        i.createTime = createTime;
        i.user = user;
        i.product = product;
        i.distance = distance;
        return i;
    }

    private Object search(Req r) {
        String k = ApiServer.nz(r.str("keyword"));
        List<Item> found = new ArrayList<>();
        for (Item it : offered(null)) {
            Cat c = s.st.categories.get(it.categoryId);
            if (it.name.contains(k) || ApiServer.nz(it.desc).contains(k) || (c != null && c.name.contains(k))
                    || ApiServer.nz(spuName(it.spuCategoryId)).contains(k)) found.add(it);
        }
        return page(views(found, r), r, 10);
    }

    /** Users with items on shelf, by the distance to their nearest one. */
    private Object feedUsers(Req r) {
        Map<Long, User> near = new LinkedHashMap<>();
        for (Item it : offered(null)) {
            if (r.uid != null && it.userId == r.uid) continue;
            long d = distance(r, it);
            User u = near.get(it.userId);
            if (u == null) near.put(it.userId, u = s.users.view(s.users.acct(it.userId), r.uid));
            else if (u.distance <= d) continue;
            u.distance = d;
            u.saleProduct = view(it, r.uid);
        }
        List<User> out = new ArrayList<>(near.values());
        out.sort(Comparator.comparingLong(u -> u.distance));
        return page(out, r, 20);
    }

    private Object stsToken(Req r) {
        OssToken t = new OssToken();
        // The key id, secret and token are random hex made on the spot, not credentials issued by
        // an STS service, so an object store that checks them would refuse uploads signed with
        // them.
        t.accessKeyId = "STS." + s.hex(8);
        t.accessKeySecret = s.hex(16);
        t.securityToken = s.hex(32);
        return ok(t);
    }
}
