/*
 * Covers the owner-side library: counts on the library tab, category management, adding, editing,
 * moving and deleting items, favourites, item detail, and the refusals each screen shows. Tests
 * seed users, categories, items and orders over http, then log in and drive activities, fragments,
 * dialogs and popups. They check toasts and on-screen texts and re-read the server afterwards.
 * Prices are typed in yuan and stored in cents, so 5 becomes 500. The Places shadow gives Geocoder
 * one known address, and back and resume hand results between screens and refresh them the way
 * returning from a child would.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.activities.*;
import com.dorriza.symelia.ui.activities.address.*;
import com.dorriza.symelia.ui.activities.library.*;
import com.dorriza.symelia.ui.activities.mine.*;
import com.dorriza.symelia.ui.components.Tabbar;
import com.dorriza.symelia.ui.fragment.articlemanager.*;
import com.dorriza.symelia.util.Constants;
import com.google.gson.*;

import org.junit.Test;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.*;
import java.time.Duration;
import java.util.*;

import javax.imageio.ImageIO;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Geocoder calls in these tests go to Places.
 */
@Config(shadows = LibraryTest.Places.class)
public class LibraryTest extends AppTest {
    private static final String ME = "13900000001", OTHER = "13900000002", PWD = "secret1";

    @Test
    public void libraryScreenShowsCountsAndOpensManagers() {
        String me = register(ME, PWD), other = register(OTHER, PWD);
        item(me, "电钻");
        off(me, item(me, "锯子"));
        // The tent's stock of 200 lets it be borrowed 100 times, one unit per order.
        long tent = postItem(other, "帐篷", 100, 0, 200, 30, 120);
        for (int i = 0; i < 100; i++) borrow(me, tent);
        login(ME, PWD);
        MainActivity main = start(MainActivity.class);
        click(((Tabbar) main.findViewById(R.id.tabbar)).getChildAt(2));
        LibraryActivity lib = next(main);
        // Two items (one on the shelf, one off) and 100 borrow orders give 100 orders and 100
        // borrowed, while the badge for 100 reads 99+.
        List<String> counts = texts(root(lib));
        // Keeps only texts made of digits and plus signs, so 99+ survives and labels drop out.
        counts.removeIf(t -> !t.matches("[\\d+]+"));
        // income, items, orders; on/off shelf, borrowed, lent; order badges
        assertEquals("[0, 2, 100, 1, 1, 100, 0, 99+, 0, 0]", counts.toString());
        // The off-shelf row opens the manager on page 1; the awaiting-review row passes position 2
        // in CURRENTITEM_POSITION.
        row(lib, "下架");
        assertEquals(1, ((ViewPager) next(lib).findViewById(R.id.vpArtucleManager)).getCurrentItem());
        row(lib, "待评价");
        assertEquals(2, started(lib).getIntExtra("CURRENTITEM_POSITION", -1));
        press(lib, "租金收入统计");
        opened(lib, WebviewActivity.class);
    }

    @Test
    public void categoriesAreAddedRenamedReorderedAndDeleted() throws Exception {
        String me = register(ME, PWD);
        login(ME, PWD);
        ArticleManagerActivity am = start(ArticleManagerActivity.class);
        press(am, "分类管理");
        ClassificationActivity cls = next(am);
        // An empty name is refused and leaves the add screen open; each other name is saved and
        // the screen finishes.
        for (String name : new String[]{"", "工具", "户外", "书"}) {
            press(cls, "+ 添加分类");
            AddClassificationActivity add = next(cls);
            type(add, R.id.edtCategory, name);
            click(add.findViewById(R.id.btnAddCategory));
            said(name.isEmpty() ? "输入不可为空" : "添加成功");
            assertEquals(!name.isEmpty(), add.isFinishing());
        }
        // resume makes the list reload after the add screen closes.
        resume(cls);
        RecyclerView rv = cls.findViewById(R.id.rvClassification);
        // Child 2 is 书, the third category added; renaming it to 图书 keeps its place.
        click(rv.getChildAt(2));
        AddClassificationActivity edit = next(cls);
        shows(edit, "[修改分类, 书, 保存]");
        type(edit, R.id.edtCategory, "图书");
        click(edit.findViewById(R.id.btnAddCategory));
        said("修改成功");
        resume(cls);
        shows(cls, "[分类管理, 工具, 户外, 图书, + 添加分类]");
        // Dragging 工具 from the first row onto the third moves it to the end: 户外, 图书, 工具.
        drag(rv, 0, 2);
        resume(cls);
        shows(cls, "[分类管理, 户外, 图书, 工具, + 添加分类]");
        // Deleting the first row, now 户外, asks for confirmation; the new order then holds on the
        // choose screen and on the server.
        click(rv.getChildAt(0).findViewById(R.id.imgDelete));
        assertEquals("确定要删除该分类吗？", dialog("确定"));
        said("删除成功");
        shows(cls, "[分类管理, 图书, 工具, + 添加分类]");
        shows(start(ChooseClassificationActivity.class), "[所属分类, 图书, 工具, + 添加分类]");
        assertEquals("[图书, 工具]", names("categories", me));
    }

    @Test
    public void verifiedUserAddsAnItem() throws Exception {
        String me = register(ME, PWD);
        // Identity verification comes first; without it, adding an item is refused, as
        // addItemChecksRunInOrder shows.
        http("POST", "users/verify", me, "real_name=owner&id_card=110101199001011234");
        http("POST", "categories", me, "name=工具");
        login(ME, PWD);
        ArticleManagerActivity am = start(ArticleManagerActivity.class);
        press(am, "添加物品");
        AddCommodityActivity add = next(am);
        // The position resolves through Places to its single address, which the form waits for.
        setLocation(31.23, 121.47);
        until(() -> text(add, R.id.tvAddress).equals("黄浦区人民大道120号"));
        type(add, R.id.tvName, "电钻");
        type(add, R.id.edtDescription, "冲击钻");
        pickPhoto(add);
        // Chooses pricing by the hour, so the rent label then reads per hour.
        press(add, "小时");
        enter(add, "租金", R.id.etDailyRent, "5");
        assertEquals("￥5/小时", text(add, R.id.tvRentDay));
        enter(add, "押金", R.id.etDeposit, "100");
        enter(add, "库存数量", R.id.edtCount, "3");
        chooseCategory(add);
        row(add, "分类选择");
        // The category picker dialog has two lists; choosing 家居 and then 厨具 sets spu_category_id.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(nth(picker, AdapterView.class, 0), "家居");
        tap(nth(picker, AdapterView.class, 1), "厨具");
        press(picker, "确定");
        enter(add, "条码", R.id.edtBarcode, "690123");
        row(add, "出售");
        enter(add, "出售金额", R.id.edtSalePrice, "80");
        click(add.findViewById(R.id.tvCommodityEdit));
        until(add::isFinishing);
        said("发布成功");
        JsonObject p = data(http("GET", "products/store?status=0", me, null)).getAsJsonArray().get(0).getAsJsonObject();
        // Typed yuan become cents: rent 5 → 500, deposit 100 → 10000, sale 80 → 8000. rental_type
        // 2 follows from pressing 小时, and salable 1 from the sale row.
        assertEquals("电钻 冲击钻 500 2 10000 3 工具 202 690123 1 8000 黄浦区人民大道120号 1",
                fields(p, "name desc rental rental_type deposit stock category_name spu_category_id bar_code salable sale_price address is_offer"));
        String pic = p.getAsJsonArray("pictures").get(0).getAsString();
        // The picked photo was uploaded by a PUT into the bucket, at the stored picture's path
        // from images/ onward.
        assertTrue(server.requests.contains("PUT /" + Constants.BUCKEDNAME + "/" + pic.substring(pic.indexOf("images/"))));
        // Back on the manager, resume refreshes the on-shelf page so the new item shows.
        resume(am);
        has(page(am, OnShelfFragment.class), "电钻");
    }

    @Test
    public void addressIsChosenFromSavedOnesOrOnTheMap() throws Exception {
        String me = register(ME, PWD);
        item(me, "电钻");
        item(me, "锯子");
        login(ME, PWD);
        AddCommodityActivity add = start(AddCommodityActivity.class);
        row(add, "地址");
        AlwaysAddressActivity saved = next(add);
        // Saved addresses come from the owner's existing items. Choosing one fills tvAddress as
        // name/detail, here with an empty detail.
        tap(saved.findViewById(R.id.lvAlwaysAddress), "address of 锯子");
        back(saved, add);
        assertEquals("address of 锯子/", text(add, R.id.tvAddress));
        row(add, "地址");
        saved = next(add);
        AdapterView<?> list = saved.findViewById(R.id.lvAlwaysAddress);
        // Calls the list's long-click handler on row 0 directly, which deletes that saved address.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        assertEquals("确定要删除该常用地址？", dialog("确定"));
        said("删除成功");
        shows(list, "[address of 锯子, ]");
        assertEquals("[address of 锯子]", names("addresses", me));
        press(saved, "在地图上搜索地址");
        SearchMapActivity map = next(saved);
        // Confirming with no address picked is refused.
        press(map, "确定");
        said("请选择地址");
        click(map.findViewById(R.id.edtSearchAddress));
        // Typing 人民 matches in Places, whose lookup answers any substring of 人民广场.
        type(map, R.id.edtSearchAddress, "人民");
        idle();
        tap(map.findViewById(R.id.lvAddressKey), "人民广场");
        has(map.findViewById(R.id.lvLocation), "黄浦区人民大道120号");
        type(map, R.id.edtLocationDetail, "2号口");
        press(map, "确定");
        back(map, saved);
        back(saved, add);
        // The result joins the feature name and the address line with /, with the typed detail
        // appended; the latitude comes from Places.
        assertEquals("人民广场/黄浦区人民大道120号2号口", text(add, R.id.tvAddress));
        assertEquals(31.23, add.data.product.get().lat, 1e-6);
    }

    @Test
    public void itemIsEditedAndDeleted() throws Exception {
        String me = register(ME, PWD);
        long drill = postItem(me, "电钻", 500, 10000, 3, 30, 120);
        off(me, item(me, "锯子"));
        login(ME, PWD);
        ArticleManagerActivity am = start(ArticleManagerActivity.class);
        // The edit screen loads the product's detail before filling the form.
        click(button(page(am, OnShelfFragment.class), "电钻", R.id.tvOnShelfEdit));
        AddCommodityActivity edit = next(am);
        assertTrue(server.requests.contains("GET /app/products/" + drill + "/detail"));
        has(root(edit), "编辑物品", "保存", "电钻", "￥5/天", "￥100", "3", "tools", "上架中");
        // The second title icon, used below to delete, is hidden while editing the on-shelf drill
        // and shown for the off-shelf saw.
        assertFalse(nth(edit.findViewById(R.id.tabTitle), ImageView.class, 1).isShown());
        type(edit, R.id.tvName, "电钻Pro");
        type(edit, R.id.edtDescription, "九成新");
        pickPhoto(edit);
        click(edit.findViewById(R.id.tvCommodityEdit));
        until(edit::isFinishing);
        said("更新商品成功");
        // After the update, the detail holds the new name and description and one picture.
        assertEquals("电钻Pro 九成新 1", fields(detail(drill), "name desc") + " " + detail(drill).getAsJsonArray("pictures").size());
        // the uploaded copy of the photo is deleted
        assertEquals(1, app().getCacheDir().list((dir, name) -> name.startsWith("img")).length);
        click(button(page(am, OffShelfFragment.class), "锯子", R.id.tvOnShelfEdit));
        AddCommodityActivity gone = next(am);
        click(nth(gone.findViewById(R.id.tabTitle), ImageView.class, 1));
        assertEquals("确定要删除该物品吗？", dialog("确定"));
        said("删除成功");
        assertFalse(texts(page(am, OffShelfFragment.class)).contains("锯子"));
        // The off-shelf list is empty once the saw is deleted.
        assertEquals("[]", names("products/store?status=1", me));
    }

    @Test
    public void editedItemKeepsItsOtherPhotosAndAddsTheNewOne() throws Exception {
        String me = register(ME, PWD);
        long drill = postItem(me, "电钻", 500, 10000, 3, 30, 120);
        change(me, drill, "{pictures:['http://127.0.0.1/a.jpg','http://127.0.0.1/b.jpg'],desc:'冲击钻'}");
        login(ME, PWD);
        ArticleManagerActivity am = start(ArticleManagerActivity.class);
        click(button(page(am, OnShelfFragment.class), "电钻", R.id.tvOnShelfEdit));
        AddCommodityActivity edit = next(am);
        AdapterView<?> grid = edit.findViewById(R.id.gvImage);
        // Two stored pictures plus the add cell make 3 grid entries once the detail loads.
        until(() -> grid.getAdapter().getCount() == 3);
        pickPhoto(edit);
        // After picking, row 1 is b.jpg; removing it leaves a.jpg first and the uploaded photo
        // second.
        click(grid.getChildAt(1).findViewById(R.id.ivDelete));
        click(edit.findViewById(R.id.tvCommodityEdit));
        until(edit::isFinishing);
        said("更新商品成功");
        JsonArray pictures = detail(drill).getAsJsonArray("pictures");
        assertEquals(2, pictures.size());
        assertEquals("http://127.0.0.1/a.jpg", pictures.get(0).getAsString());
        assertTrue(pictures.get(1).getAsString().startsWith("http://oss.media-host.example/images/"));
    }

    @Test
    public void itemsMoveBetweenShelves() throws Exception {
        String me = register(ME, PWD), other = register(OTHER, PWD);
        long drill = item(me, "电钻");
        item(me, "锯子");
        // The tent moves into a new category 户外 created over http, so the left list shows tools,
        // holding the items from item(), and 户外.
        change(me, item(me, "帐篷"), "{category_id:" + data(http("POST", "categories", me, "name=户外")).getAsJsonObject().get("id") + "}");
        off(me, item(me, "台灯"));
        // My borrowing the other user's ball and the other user's borrowing my drill fill the
        // borrowed and lent pages; the lent drill still sits on the shelf.
        borrow(me, item(other, "篮球"));
        borrow(other, drill);
        login(ME, PWD);
        ArticleManagerActivity am = start(ArticleManagerActivity.class);
        View on = page(am, OnShelfFragment.class), off = page(am, OffShelfFragment.class);
        // shelf reduces a page to category and item names; the first category is selected at the
        // start.
        assertEquals("[tools, 户外, 电钻, 锯子]", shelf(on));
        tap(on.findViewById(R.id.lvOnShelfLeft), "户外");
        assertEquals("[tools, 户外, 帐篷]", shelf(on));
        tap(on.findViewById(R.id.lvOnShelfLeft), "tools");
        // Taking the drill off puts it ahead of the lamp on the off page; putting the lamp on
        // appends it after 锯子.
        click(button(on, "电钻", R.id.tvOnShelfOff));
        said("下架成功");
        assertEquals("[tools, 户外, 锯子] [电钻, 台灯]", shelf(on) + " " + shelf(off));
        click(button(off, "台灯", R.id.tvOnShelfOff));
        said("上架成功");
        assertEquals("[tools, 户外, 锯子, 台灯] [电钻]", shelf(on) + " " + shelf(off));
        has(page(am, BorrowedFragment.class), "篮球");
        has(page(am, LendFragment.class), "电钻");
    }

    @Test
    public void itemDetailShowsPhotosMarksSharesAndLeadsToChat() throws Exception {
        String me = register(ME, PWD), other = register(OTHER, PWD);
        // Nickname and sex 1 come back on the detail screen as 老王 and the male icon.
        http("PUT", "users/update", other, "{nickname:'老王',sex:1}");
        long tent = postItem(other, "帐篷", 100, 5000, 2, 30, 120);
        change(other, tent, "{pictures:['http://127.0.0.1/a.jpg','http://127.0.0.1/b.jpg'],desc:'四人帐篷'}");
        login(ME, PWD);
        ArticleDetailActivity d = detailScreen(tent);
        has(root(d), "宝贝详情", "帐篷", "老王", "四人帐篷");
        assertEquals(R.drawable.ic_male, shadowOf(((ImageView) d.findViewById(R.id.imgDetailSex)).getDrawable()).getCreatedFromResId());
        // Tapping the first banner image opens the photo viewer with both pictures.
        click(nth(d.findViewById(R.id.bannerGuide), ImageView.class, 0));
        assertEquals(2, ((ViewPager) next(d).findViewById(R.id.vpPhoto)).getAdapter().getCount());
        press(d, "租借流程");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press(d, "收藏");
        said("收藏成功");
        assertEquals("[帐篷]", marked(me));
        press(d, "分享");
        // The share target's package has no activity installed, so resolveActivity returns null.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imgWx));
        Intent wx = started(d);
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertNull(app().getPackageManager().resolveActivity(wx, 0));
        press(d, "我想要");
        // 我想要 opens the chat screen titled with the owner's nickname and carrying the product.
        Intent chat = started(d);
        assertEquals(RongMsgActivity.class.getName(), app().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("老王 帐篷", chat.getData().getQueryParameter("title") + " " + ((Product) chat.getSerializableExtra("PRODUCT")).name);
        // The owner row passes the owner's id as USER_ID.
        row(d, "老王");
        assertEquals(detail(tent).getAsJsonObject("user").get("id").getAsLong(), started(d).getLongExtra("USER_ID", 0));
        press(d, "租借车");
        opened(d, RentalCarActivity.class);
    }

    @Test
    public void favouritesAreGroupedByOwnerAndRemovedInEditMode() throws Exception {
        String me = register(ME, PWD), other = register(OTHER, PWD);
        http("PUT", "users/update", other, "{nickname:'老王'}");
        long tent = postItem(other, "帐篷", 100, 5000, 2, 30, 120), ball = item(other, "篮球");
        // Marks two of the other user's items and one of mine; the car groups them by owner, with
        // mine under the default name 用户0001.
        for (long id : new long[]{tent, ball, item(me, "电钻")}) http("POST", "products/" + id + "/mark", me, "");
        login(ME, PWD);
        RentalCarActivity car = start(RentalCarActivity.class);
        // Shown in yuan: the tent's deposit 5000 → ￥50 and rent 100 → ￥1/天; items from item() have
        // deposit 0 → ￥0 and rent 500 → ￥5/天.
        shows(car, "[租借车, 编辑, 老王, 帐篷, 押金, ￥50, ￥1/天, 联系物主, 篮球, 押金, ￥0, ￥5/天, 联系物主, 用户0001, 电钻, 押金, ￥0, ￥5/天, 联系物主]");
        press(car, "编辑");
        // In edit mode each row shows a delete button, and removing the ball unmarks it on the
        // server.
        click(button(car, "篮球", R.id.tvRentedDelete));
        said("已取消收藏");
        assertFalse(texts(root(car)).contains("篮球"));
        assertEquals("[帐篷]", marked(me));
        press(car, "取消");
        click(button(car, "帐篷", R.id.btnRentedWant));
        assertEquals("老王", started(car).getData().getQueryParameter("title"));
    }

    @Test
    public void addItemChecksRunInOrder() throws Exception {
        String me = register(ME, PWD), other = register(OTHER, PWD);
        // The other user's drill carries bar code 690123 and one picture, which a scan on the add
        // form copies.
        change(other, item(other, "电钻"), "{bar_code:'690123',pictures:['http://127.0.0.1/a.jpg']}");
        http("POST", "categories", me, "name=工具");
        login(ME, PWD);
        ArticleManagerActivity am = start(ArticleManagerActivity.class);
        press(am, "添加物品");
        // Not verified, so the manager refuses and opens nothing; the form is then started
        // directly to test its own checks.
        said("请先实名认证再发布物品");
        assertNull(started(am));
        AddCommodityActivity add = start(AddCommodityActivity.class);
        // Each panel rejects an empty value on 确定, and the sale panel also rejects 0.
        enter(add, "租金", R.id.etDailyRent, "");
        said("每日租金不可为空");
        enter(add, "押金", R.id.etDeposit, "");
        said("押金不可为空");
        row(add, "出售");
        enter(add, "出售金额", R.id.edtSalePrice, "0");
        said("出售金额不可为0");
        click(nth(add.findViewById(R.id.gvImage), ImageView.class, 0));
        // Denying all three requested permissions (-1 each) makes the photo cell refuse with the
        // SD card message.
        add.onRequestPermissionsResult(100, shadowOf(add).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1, -1});
        said("无法获取SD卡写入权限");
        row(add, "状态");
        press(shadowOf(app()).getLatestPopupWindow().getContentView(), "已下架");
        // The status popup sets 已下架 and isOffer 0.
        assertEquals("已下架 0", text(add, R.id.tvIsOffer) + " " + add.data.product.get().isOffer);
        // Publish shows one complaint at a time, in this order; each fix clears that complaint, so
        // the next tap shows the next one.
        String[] checks = {"库存数量不可为空", "商品名字不可为空", "商品描述不可为空", "至少选择一张图片", "请选择地址", "请选择分类", "每日租金不可为空", "物品押金不可为空"};
        Runnable[] fixes = {() -> enter(add, "库存数量", R.id.edtCount, "2"), () -> type(add, R.id.tvName, "钻"),
                () -> type(add, R.id.edtDescription, "好用"), () -> {
            scan(add, "123");
            said("未找到该条码对应的物品");
            scan(add, "690123");
            said("系统已自动录入商品名称和条码");
            // After an unknown code is refused, a known code fills the name and bar code and adds
            // the lookup's picture, giving 2 grid entries with the add cell.
            assertEquals("电钻 690123 2", text(add, R.id.tvName) + " " + text(add, R.id.tvBarCode) + " "
                    + ((AdapterView<?>) add.findViewById(R.id.gvImage)).getAdapter().getCount());
        }, () -> {
            setLocation(31.23, 121.47);
            until(() -> add.data.product.get().address != null);
        }, () -> chooseCategory(add), () -> enter(add, "租金", R.id.etDailyRent, "5"), () -> enter(add, "押金", R.id.etDeposit, "50")};
        // Stock is emptied so it is the first check to fail.
        enter(add, "库存数量", R.id.edtCount, "");
        for (int i = 0; i < checks.length; i++) {
            click(add.findViewById(R.id.tvCommodityEdit));
            said(checks[i]);
            fixes[i].run();
        }
    }

    @Test
    public void itemWithOnlyTheBarcodeLookupPhotoIsPosted() throws Exception {
        String me = register(ME, PWD), other = register(OTHER, PWD);
        change(other, item(other, "电钻"), "{bar_code:'690123',pictures:['http://127.0.0.1/a.jpg']}");
        http("POST", "users/verify", me, "real_name=owner&id_card=110101199001011234");
        http("POST", "categories", me, "name=工具");
        login(ME, PWD);
        AddCommodityActivity add = start(AddCommodityActivity.class);
        setLocation(31.23, 121.47);
        until(() -> add.data.product.get().address != null);
        // No photo is picked: the scan supplies the name and the only picture, which is posted
        // unchanged.
        scan(add, "690123");
        type(add, R.id.edtDescription, "好用");
        chooseCategory(add);
        enter(add, "租金", R.id.etDailyRent, "5");
        enter(add, "押金", R.id.etDeposit, "50");
        enter(add, "库存数量", R.id.edtCount, "1");
        click(add.findViewById(R.id.tvCommodityEdit));
        until(add::isFinishing);
        said("发布成功");
        JsonObject p = data(http("GET", "products/store?status=0", me, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("[\"http://127.0.0.1/a.jpg\"]", p.get("pictures").toString());
    }

    @Test
    public void refusalsShowTheirMessages() throws Exception {
        String me = register(ME, PWD);
        long drill = item(me, "电钻");
        // Logged out, 租借车 leads to the password login.
        ArticleDetailActivity d = detailScreen(drill);
        press(d, "租借车");
        opened(d, PwdLoginActivity.class);
        login(ME, PWD);
        d = detailScreen(drill);
        // Chatting about one's own item is refused on the detail screen and in the car, and a
        // second mark reports that the item is already marked.
        press(d, "我想要");
        said("不能自己与自己聊天~");
        for (String t : new String[]{"收藏成功", "已经收藏过了"}) {
            press(d, "收藏");
            said(t);
        }
        RentalCarActivity car = start(RentalCarActivity.class);
        click(button(car, "电钻", R.id.btnRentedWant));
        said("不能自己与自己聊天");
        press(car, "编辑");
        click(button(car, "电钻", R.id.tvRentedDelete));
        assertTrue(withText(root(car), "租借车里还没有物品").isShown());
        ClassificationActivity cls = start(ClassificationActivity.class);
        // The only category, tools, still holds the drill, so deleting it is refused and the
        // category stays.
        click(((RecyclerView) cls.findViewById(R.id.rvClassification)).getChildAt(0).findViewById(R.id.imgDelete));
        dialog("确定");
        said("该分类下还有物品，无法删除");
        has(root(cls), "tools");
    }

    private long item(String cookie, String name) {
        // Rental 500 (￥5/天), deposit 0, stock 3, at one shared position.
        return postItem(cookie, name, 500, 0, 3, 30, 120);
    }

    private void off(String cookie, long item) {
        // is_offer=0 takes the item off the shelf.
        http("PUT", "products/" + item + "/status?is_offer=0", cookie, null);
    }

    /** cookie's user borrows item and pays its zero deposit. */
    private void borrow(String cookie, long item) {
        long owner = detail(item).getAsJsonObject("user").get("id").getAsLong();
        // Pay type 2 with deposit 0; the reply's order_number names the order in the payment
        // notification.
        String no = data(http("POST", "orders/lend", cookie, "{user_id:" + owner + ",pay_type:2,products:[{id:" + item
                + ",quantity:1,rental:100,deposit:0}]}")).getAsJsonObject().get("order_number").getAsString();
        // Sent with no cookie; a TRADE_SUCCESS for 0.00 completes the order's payment.
        http("POST", "notify/alipay", null, "out_trade_no=" + no + "&trade_status=TRADE_SUCCESS&total_amount=0.00");
    }

    private JsonObject detail(long item) {
        // Read with no cookie, so it works for any user's item.
        return data(http("GET", "products/" + item + "/detail", null, null)).getAsJsonObject();
    }

    private void change(String cookie, long item, String json) {
        JsonObject p = detail(item);
        // Gson's lenient parse accepts unquoted keys and single quotes. Each given key replaces
        // the same key in the full detail, which is then PUT back whole.
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        http("PUT", "products/" + item, cookie, p.toString());
    }

    private String marked(String cookie) {
        // Names in the first owner group of the marks list.
        return names(data(http("GET", "products/marks", cookie, null)).getAsJsonArray().get(0).getAsJsonObject().get("products"));
    }

    private String names(String path, String cookie) {
        return names(data(http("GET", path, cookie, null)));
    }

    private static String names(JsonElement array) {
        List<String> out = new ArrayList<>();
        // Each element must have a name; toString gives [a, b], or [] when there are none.
        for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsJsonObject().get("name").getAsString());
        return out.toString();
    }

    private static String fields(JsonObject o, String keys) {
        List<String> out = new ArrayList<>();
        // Values are read with getAsString and joined by spaces, so numbers print as their JSON
        // text.
        for (String k : keys.split(" ")) out.add(o.get(k).getAsString());
        return String.join(" ", out);
    }

    private static View root(Object o) {
        // Lets helpers take either an activity or a view.
        return o instanceof Activity ? root((Activity) o) : (View) o;
    }

    private void press(Object screen, String text) {
        // Clicks the view holding the text itself, not a clickable ancestor.
        click(withText(root(screen), text));
    }

    private static void shows(Object screen, String texts) {
        // Compares every text in order, so any extra or missing text fails.
        assertEquals(texts, texts(root(screen)).toString());
    }

    private static void has(View v, String... texts) {
        // Order-free containment; the failure message lists everything shown.
        assertTrue(texts(v).toString(), texts(v).containsAll(Arrays.asList(texts)));
    }

    private static void said(String toast) {
        assertEquals(toast, toast());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private ArticleDetailActivity detailScreen(long item) {
        return start(ArticleDetailActivity.class, new Intent(app(), ArticleDetailActivity.class).putExtra("PRODUCT_ID", item));
    }

    private static void opened(Activity a, Class<?> screen) {
        assertEquals(screen.getName(), started(a).getComponent().getClassName());
    }

    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private void row(Activity a, String label) {
        // Form rows are opened by clicking the label's parent.
        click((View) withText(root(a), label).getParent());
    }

    /** Types text in the panel of a form row and confirms. */
    private void enter(Activity a, String label, int edit, String text) {
        row(a, label);
        type(a, edit, text);
        // 确定 is looked up inside the edit field's parent, the open panel.
        press(a.findViewById(edit).getParent(), "确定");
    }

    private void chooseCategory(Activity add) {
        row(add, "分类");
        // Picks 工具 from the choose list and hands the choice back to the form.
        ChooseClassificationActivity choose = next(add);
        tap(choose.findViewById(R.id.lvChooseClassification), "工具");
        back(choose, add);
    }

    private void scan(Activity add, String code) {
        // The camera screen reads the code from its first EditText; 确定 returns it, and back hands
        // it to the form.
        row(add, "扫码录入");
        Activity camera = next(add);
        nth(root(camera), EditText.class, 0).setText(code);
        press(camera, "确定");
        back(camera, add);
    }

    /** Adds a new image file through the system's picker. */
    private void pickPhoto(Activity a) throws Exception {
        AdapterView<?> grid = a.findViewById(R.id.gvImage);
        int count = grid.getAdapter().getCount();
        // The last grid cell is the add cell.
        click(grid.getChildAt(count - 1).findViewById(R.id.ivImage));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // A zero-filled results array grants every requested permission.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent pick = started(a);
        File photo = new File(app().getCacheDir(), "photo.png");
        // A blank 640×480 PNG in the cache directory is returned as the picked file.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the grid to grow by one entry.
        until(() -> grid.getAdapter().getCount() == count + 1);
    }

    /** Hands child's result to parent. */
    private void back(Activity child, Activity parent) {
        // The child must have finished before its result is delivered.
        assertTrue(child.isFinishing());
        // The child's own intent is passed as the request, so the parent receives the result of
        // that launch.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private void tap(View list, String text) {
        AdapterView<?> l = (AdapterView<?>) list;
        for (int i = 0; i < l.getChildCount(); i++) {
            if (texts(l.getChildAt(i)).contains(text)) {
                // The position is the first visible position plus the child index, so a scrolled
                // list still reports the right item.
                l.performItemClick(l.getChildAt(i), l.getFirstVisiblePosition() + i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(l));
    }

    private static View button(Object list, String name, int id) {
        // Climbs from the name to the first ancestor holding a view with id, so the button comes
        // from the same row.
        for (View v = withText(root(list), name); ; v = (View) v.getParent()) if (v.findViewById(id) != null) return v.findViewById(id);
    }

    private static String shelf(View page) {
        List<String> out = texts(page);
        // Drops prices, stock, deposit and button labels, leaving category and item names.
        out.removeIf(t -> t.matches("￥.*|库存.*|押金|编辑|上架|下架"));
        return out.toString();
    }

    private static View page(ArticleManagerActivity am, Class<? extends Fragment> type) {
        // Fails with the fragment type if the manager holds no such page.
        for (Fragment f : am.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type);
    }

    /** Taps button in the latest dialog; returns its message. */
    private String dialog(String button) {
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first text in the dialog is taken as its message.
        String message = texts(d).get(0);
        press(d, button);
        return message;
    }

    /** Drags row from by its handle down onto row to. */
    private void drag(RecyclerView rv, int from, int to) {
        View row = rv.getChildAt(from), handle = row.findViewById(R.id.linMove);
        // Starts 2 px inside the handle; dy carries the row from its own bottom to 5 px past the
        // target's bottom.
        float x = handle.getLeft() + 2, y = row.getTop() + handle.getTop() + 2, dy = rv.getChildAt(to).getBottom() - row.getBottom() + 5;
        long t = android.os.SystemClock.uptimeMillis();
        // 22 events, 20 ms apart: down at i = 0, moves for i = 1–20 reaching y + dy at i = 20, and
        // up at i = 21. At i = 10 the touch is at y + dy/2.
        for (int i = 0; i <= 21; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, y + dy * Math.min(i, 20) / 20, 0));
            // The clock advances with each event, and the 500 ms after the up lets the drop
            // settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 21 ? 500 : 20));
        }
        idle();
    }

    /** Pauses and resumes a, as when the screen above it closes. */
    private void resume(Activity a) throws Exception {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        // onPostResume is protected, so it is called by reflection after pause and resume.
        Method post = Activity.class.getDeclaredMethod("onPostResume");
        post.setAccessible(true);
        post.invoke(a);
        idle();
    }

    /** The geocoder, knowing one place. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener answer) {
            // Any name contained in 人民广场, including an empty one, gets the single address; any
            // other name gets none.
            answer.onGeocode("人民广场".contains(name) ? getFromLocation(0, 0, 1) : new ArrayList<>());
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Returns the same address for every position and max.
            Address a = new Address(Locale.CHINA);
            a.setFeatureName("人民广场");
            a.setAddressLine(0, "黄浦区人民大道120号");
            a.setLatitude(31.23);
            a.setLongitude(121.47);
            return Collections.singletonList(a);
        }
    }
}
