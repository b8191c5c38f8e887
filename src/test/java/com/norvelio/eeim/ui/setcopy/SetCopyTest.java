/*
 * Drives the meter-reading setup screens under Robolectric. Each test logs in, opens
 * SetCopyActivity from the drawer and works the tag, model, device-mount or account screens it
 * starts. It then checks that the tabs and per-tab model counts of the SetCopyActivity still
 * underneath follow the change. openSetCopy chains into open, which builds the activity the last
 * screen started and advances the main looper past its load delay. rowOf, until, models and page
 * turn what is visible into rows and counts, and answer presses a button in the newest dialog.
 */
package com.norvelio.eeim.ui.setcopy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.adapter.SetCopyPagerAdapter;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.device.fragment.ChildDMUListFragment;
import com.norvelio.eeim.ui.setcopy.activity.ModelOperatActivity;
import com.norvelio.eeim.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.eeim.ui.setcopy.activity.TagOperatActivity;
import com.norvelio.eeim.ui.setcopy.fragment.AccountListFragment;
import com.norvelio.eeim.ui.setcopy.fragment.ArticleDetailFragment;
import com.norvelio.eeim.ui.setcopy.fragment.ModelTreeFragment;
import com.norvelio.eeim.ui.setcopy.fragment.ModelListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.find;
import static com.norvelio.eeim.Screens.fragment;
import static com.norvelio.eeim.Screens.texts;
import static com.norvelio.eeim.Screens.toast;
import static com.norvelio.eeim.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1200dp qualifier sets the screen height in dp that every layout in these tests is measured
 * against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SetCopyTest {

    @Before
    public void reset() {
        // The tests add, rename, delete and mount data on Backend, so each starts from its reset
        // state to see the same tags, models and devices.
        Backend.reset();
    }

    /** Logs in and picks 抄表设置 in the drawer; returns the screen it opens. */
    static Activity openSetCopy(String user, String pwd, Class<? extends Activity> type) throws Exception {
        // The drawer is touched only once the home screen shows 首页, so the menu action runs on a
        // loaded home screen.
        HomeActivity home = Screens.login(user, pwd);
        Screens.waitFor(() -> texts(home).contains("首页"));
        NavigationView nav = home.findViewById(R.id.navigation_main);
        // performIdentifierAction runs the handler a tap on the menu item would run, without
        // opening the drawer.
        nav.getMenu().performIdentifierAction(R.id.setCopyItem, 0);
        // The expected type depends on the account: an ordinary user lands on SetCopyActivity,
        // while an administrator lands on a FragmentContainerActivity holding the account list.
        return open(home, type);
    }

    /** Builds the screen the given one started, and lets its 600 ms load delay pass. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        T a = Screens.next(from, type);
        // Idling 700 ms covers the 600 ms delay with 100 ms to spare; a shorter idle would hand
        // back the screen before its delayed load has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return a;
    }

    /** The list row (RecyclerView child) that shows the text. */
    static View rowOf(Activity a, String text) throws Exception {
        View[] found = new View[1];
        // A lambda can't assign a local, so the match goes into a one-slot array, and waitFor
        // keeps polling until find returns a view.
        Screens.waitFor(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null);
        // The loop below climbs from the text view to the ancestor whose parent is a RecyclerView,
        // which is the row. The text must lie inside a RecyclerView, or the climb leaves the view
        // tree and throws.
        View v = found[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Like Screens.waitFor, letting the clock run too (delayed posts, layout passes of screens behind). */
    static void until(Callable<Boolean> c) throws Exception {
        Screens.waitFor(() -> {
            // Each poll first moves the main looper on by 100 ms, so postDelayed work and pending
            // layouts run before the condition is read; ten failed polls advance the clock by 1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.call();
        });
    }

    /** How many models a SetCopyActivity tab lists, switched to and laid out as when the user comes back to it. */
    static int models(ViewPager pager, int page) {
        // Passing false skips the smooth scroll, so the page becomes current at once instead of
        // after an animation.
        pager.setCurrentItem(page, false);
        // Measuring and laying out at the pager's present size makes it attach the page's view
        // now, as a draw would; a freshly selected page may otherwise have no view to count.
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        View v = page(pager, page);
        // A page with no view yet yields -1, so a condition such as models(pager, 1) == 2 keeps
        // polling under until instead of failing on null.
        return v == null ? -1 : ((RecyclerView) v.findViewById(R.id.articleRecyclerView)).getAdapter().getItemCount();
    }

    static View page(ViewPager pager, int page) {
        // Fragment.getView is null until the page fragment has created its view, which models
        // turns into -1.
        return ((SetCopyPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** Clicks the button of the dialog last shown. */
    static void answer(String button) throws Exception {
        // Only the newest dialog is searched, so the dialog must have been raised by the step just
        // before.
        Dialog d = ShadowDialog.getLatestDialog();
        Screens.clickText(d.getWindow().getDecorView(), button);
    }

    static List<String> tabs(Activity a) {
        // Gives the tab titles in strip order, which the tests compare against the expected tag
        // order.
        return Screens.texts(a.findViewById(R.id.tabLayout));
    }

    @Test
    public void browseTagsModelsAndDevices() throws Exception {
        SetCopyActivity sc = (SetCopyActivity) openSetCopy("user2018", "user1234", SetCopyActivity.class);
        Screens.waitFor(() -> texts(sc).contains("样例机械制造厂"));
        assertEquals(Arrays.asList("厂区", "车间", "配电房"), tabs(sc));
        ViewPager pager = sc.findViewById(R.id.viewPager);
        // afterImg steps the pager one tab forward, where each model row shows per-type device
        // counts or the empty text for a model with none.
        click(sc, R.id.afterImg);
        Screens.waitFor(() -> pager.getCurrentItem() == 1 && texts(sc).contains("一车间"));
        assertTrue(texts(sc).containsAll(Arrays.asList("配电监测单元  :", "1  台", "逆变器  :", "该模型下暂无设备")));
        click(sc, R.id.beforeImg);
        Screens.waitFor(() -> pager.getCurrentItem() == 0);
        // A model row opens ArticleDetailFragment with its gateways, and a gateway's childDMUImg
        // then opens ChildDMUListFragment with the units listed under it.
        click(rowOf(sc, "样例机械制造厂"));
        FragmentContainerActivity fca = Screens.next(sc, FragmentContainerActivity.class);
        assertTrue(fragment(fca) instanceof ArticleDetailFragment);
        Screens.waitFor(() -> texts(fca).contains("数据访问网关") && texts(fca).contains("1600200004"));
        View gw = rowOf(fca, "1600200004");
        click(gw.findViewById(R.id.childDMUImg));
        FragmentContainerActivity child = Screens.next(fca, FragmentContainerActivity.class);
        assertTrue(fragment(child) instanceof ChildDMUListFragment);
        Screens.waitFor(() -> texts(child).contains("10kV进线柜"));
        assertTrue(texts(child).containsAll(Arrays.asList("一车间变压器", "二车间变压器", "屋顶光伏逆变器")));
    }

    @Test
    public void manageTags() throws Exception {
        SetCopyActivity sc = (SetCopyActivity) openSetCopy("user2018", "user1234", SetCopyActivity.class);
        // Three tabs mean the tags have loaded before the tag screen is opened from the menu.
        Screens.waitFor(() -> tabs(sc).size() == 3);
        click(sc, R.id.action_a);
        TagOperatActivity to = open(sc, TagOperatActivity.class);
        // rowOf waits for the row, so this also checks that 配电房 is listed with order 3.
        rowOf(to, "排序 3   配电房");
        // Adding checks an empty name first, then an empty order, and only a complete pair is
        // added.
        click(to, R.id.add_btn);
        toast("请输入标签名字");
        type(to, R.id.tagNameEdTv, "仓库");
        click(to, R.id.add_btn);
        toast("请输入标签顺序");
        type(to, R.id.tagOrderEdTv, "4");
        click(to, R.id.add_btn);
        toast("添加成功");
        rowOf(to, "排序 4   仓库");
        // The new tag with order 4 becomes the last tab of the SetCopyActivity underneath, without
        // reopening it.
        Screens.waitFor(() -> tabs(sc).equals(Arrays.asList("厂区", "车间", "配电房", "仓库")));

        // Tapping a tag's name selects it for editing and reveals the update and delete buttons.
        click(rowOf(to, "排序 3   配电房").findViewById(R.id.nameTv));
        assertEquals(View.VISIBLE, to.findViewById(R.id.delAndUpdateLayout).getVisibility());
        type(to, R.id.tagNameEdTv, "变电所");
        // Tabs follow the order value: the tag renamed with order 0 moves from third place to
        // first, ahead of 厂区 and 车间.
        type(to, R.id.tagOrderEdTv, "0");
        click(to, R.id.update_btn);
        toast("修改成功");
        rowOf(to, "排序 0   变电所");
        Screens.waitFor(() -> tabs(sc).equals(Arrays.asList("变电所", "厂区", "车间", "仓库")));

        click(rowOf(to, "排序 4   仓库").findViewById(R.id.nameTv));
        // Delete asks for confirmation first; only after 确定 does the tag leave both the list and
        // the tabs.
        click(to, R.id.delete_btn);
        answer("确定");
        toast("删除成功");
        Screens.waitFor(() -> find(to.getWindow().getDecorView(), "排序 4   仓库") == null);
        Screens.waitFor(() -> tabs(sc).equals(Arrays.asList("变电所", "厂区", "车间")));
    }

    @Test
    public void manageModels() throws Exception {
        SetCopyActivity sc = (SetCopyActivity) openSetCopy("user2018", "user1234", SetCopyActivity.class);
        Screens.waitFor(() -> tabs(sc).size() == 3);
        ViewPager pager = sc.findViewById(R.id.viewPager);
        // At the start the second tab lists two models and the third tab one; until re-lays out
        // the pager until both counts hold.
        until(() -> models(pager, 1) == 2 && models(pager, 2) == 1);
        click(sc, R.id.action_b);
        ModelOperatActivity mo = open(sc, ModelOperatActivity.class);
        // The tree is flattened with four spaces of indent per level: the company has none,
        // workshops have 4 and the room under 一车间 has 8.
        assertEquals(Arrays.asList("样例机械制造厂", "    一车间", "        1号配电房", "    二车间"),
                Screens.texts(mo.findViewById(R.id.modelRv)));
        // Adding checks the name, then the tag, then the parent model, with one toast for each
        // missing field.
        click(mo, R.id.add_btn);
        toast("请输入模型名称");
        type(mo, R.id.modelNameEdTv, "三号配电房");
        click(mo, R.id.add_btn);
        toast("请添加模型标签");
        // the tags come on a request of their own; until they are in, the list offers none
        Screens.waitFor(() -> {
            // Each attempt opens the tag picker; while its list is not in yet, the dialog is
            // closed so the next attempt's dialog becomes the latest one.
            click(mo, R.id.selectTag);
            Dialog d = ShadowDialog.getLatestDialog();
            if (Screens.texts(d.getWindow().getDecorView()).contains("配电房")) return true;
            d.dismiss();
            return false;
        });
        // Picking the entry fills the tagName field with it.
        answer("配电房");
        assertEquals("配电房", ((EditText) mo.findViewById(R.id.tagName)).getText().toString());
        click(mo, R.id.add_btn);
        toast("请选择上级模型");
        click(mo, R.id.parentName);
        // The parent field opens ModelListFragment as a picker, which finishes with a result once
        // a row is tapped.
        FragmentContainerActivity pick = Screens.next(mo, FragmentContainerActivity.class);
        assertTrue(fragment(pick) instanceof ModelListFragment);
        click(rowOf(pick, "    二车间").findViewById(R.id.nameTv));
        assertTrue(pick.isFinishing());
        // Robolectric does not pass the picker's result back by itself, so it is handed to mo with
        // the picker's code and intent.
        shadowOf(mo).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("二车间", ((EditText) mo.findViewById(R.id.parentName)).getText().toString());
        click(mo, R.id.add_btn);
        toast("添加成功");
        // The new model sits under 二车间, hence its eight spaces of indent.
        Screens.waitFor(() -> Screens.texts(mo.findViewById(R.id.modelRv)).contains("        三号配电房"));
        assertEquals(Arrays.asList("样例机械制造厂", "    一车间", "        1号配电房", "    二车间", "        三号配电房"),
                Screens.texts(mo.findViewById(R.id.modelRv)));
        // Tagged 配电房, the new model raises the third tab's count from one to two.
        until(() -> models(pager, 2) == 2);

        // Renaming changes the entry's text only; it keeps its place and indent in the tree.
        click(rowOf(mo, "        1号配电房").findViewById(R.id.nameTv));
        type(mo, R.id.modelNameEdTv, "1号变电房");
        click(mo, R.id.update_btn);
        toast("保存成功");
        rowOf(mo, "        1号变电房");

        click(rowOf(mo, "    一车间").findViewById(R.id.nameTv));
        click(mo, R.id.delete_btn);
        // Deleting a model that has children asks a separate question before going ahead.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该层下面包含子模型，是否确认删除？") != null);
        answer("确定");
        toast("删除成功");
        // Removing 一车间 takes its child 1号变电房 with it, leaving three entries.
        Screens.waitFor(() -> Screens.texts(mo.findViewById(R.id.modelRv)).equals(
                Arrays.asList("样例机械制造厂", "    二车间", "        三号配电房")));
        // Tab 1 drops from 2 to 1 because 一车间 is gone, and tab 3 drops from 2 to 1 because 1号变电房
        // went with its parent while 三号配电房 stays.
        until(() -> models(pager, 1) == 1 && models(pager, 2) == 1);
    }

    @Test
    public void mountDevice() throws Exception {
        SetCopyActivity sc = (SetCopyActivity) openSetCopy("user2018", "user1234", SetCopyActivity.class);
        Screens.waitFor(() -> tabs(sc).size() == 3);
        ViewPager pager = sc.findViewById(R.id.viewPager);
        until(() -> models(pager, 1) == 2);
        // List.toString ends in "]", so endsWith checks the page's last entries: 二车间 is the last
        // model and has no device yet.
        assertTrue(Screens.texts(page(pager, 1)).toString().endsWith("二车间, 该模型下暂无设备]"));
        click(sc, R.id.action_c);
        FragmentContainerActivity list = Screens.next(sc, FragmentContainerActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.multiple_actions).getVisibility());
        click(list, R.id.afterImg);
        View row = rowOf(list, "3500200006");
        // A device row's mountImg opens ModelTreeFragment to choose the model to mount it on.
        click(row.findViewById(R.id.mountImg));
        FragmentContainerActivity tree = Screens.next(list, FragmentContainerActivity.class);
        assertTrue(fragment(tree) instanceof ModelTreeFragment);
        click(rowOf(tree, "    二车间").findViewById(R.id.nameTv));
        // The confirmation names both the device and the chosen model.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否将 ‘二车间变压器’ 挂载到层级为 ‘二车间’ 的模型上面") != null);
        answer("确定");
        toast("设备挂载成功");
        assertTrue(tree.isFinishing());
        // After mounting, 二车间 shows one unit in place of the empty text on the SetCopyActivity
        // underneath, and its tab still lists two models.
        until(() -> models(pager, 1) == 2 && Screens.texts(page(pager, 1)).toString().endsWith("二车间, 配电监测单元  :, 1  台]"));
    }

    @Test
    public void administratorBrowsesCustomers() throws Exception {
        // newco is added with no tag structure, to cover a customer with nothing set up.
        Backend.addUser("newco", "newco123");
        // For the administrator the drawer item opens the customer list instead of
        // SetCopyActivity.
        FragmentContainerActivity accounts = (FragmentContainerActivity) openSetCopy("admin888", "admin123", FragmentContainerActivity.class);
        assertTrue(fragment(accounts) instanceof AccountListFragment);
        click(rowOf(accounts, "user2018"));
        SetCopyActivity sc = open(accounts, SetCopyActivity.class);
        Screens.waitFor(() -> texts(sc).contains("样例机械制造厂"));
        assertEquals(Arrays.asList("厂区", "车间", "配电房"), tabs(sc));
        // When viewing a customer's data, the administrator gets no multiple_actions menu.
        assertEquals(View.GONE, sc.findViewById(R.id.multiple_actions).getVisibility());
        // The account list stays underneath the opened screen, so a second customer can be picked
        // from it.
        click(rowOf(accounts, "newco"));
        SetCopyActivity empty = open(accounts, SetCopyActivity.class);
        // A customer without tags gets an explanatory text and no tabs.
        Screens.waitFor(() -> texts(empty).contains("该客户暂未建立标签模型结构，暂时无法查看该客户下设备。"));
        assertTrue(tabs(empty).isEmpty());
    }

    @Test
    public void companyWithoutTagsGetsBaseDeviceList() throws Exception {
        Backend.addUser("newco", "newco123");
        SetCopyActivity sc = (SetCopyActivity) openSetCopy("newco", "newco123", SetCopyActivity.class);
        // A company without tags doesn't stay on SetCopyActivity: it finishes and starts the base
        // device list.
        Screens.waitFor(() -> sc.isFinishing());
        FragmentContainerActivity base = Screens.next(sc, FragmentContainerActivity.class);
        assertTrue(fragment(base) instanceof ArticleDetailFragment);
        Screens.waitFor(() -> texts(base).containsAll(Arrays.asList("基本设备列表", "暂无数据访问网关", "暂无配电监测单元")));
        // action_c is refused with a toast while there is no model to mount on.
        click(base, R.id.action_c);
        toast("目前暂无模型可挂载，请先进行模型、标签结构的添加再进行操作！");
    }
}
