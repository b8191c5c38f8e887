/*
 * Opens tool, information-centre, company and tool-setting fragments directly in
 * FragmentContainerActivity, naming the fragment class in the intent, after a login before every
 * test. It then drives each screen's checks, saves and reloads. open builds the host from that
 * intent, shown asserts which fragment it holds, texts flattens the visible text, and field reads
 * a private field by reflection. Results of started activities are passed back by hand with
 * receiveResult. Saved data is read from Backend to check what reached the server.
 */
package com.norvelio.eeim.ui.tool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.bean.MsgSearchBean;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.infocenter.activity.EventSearchDialog;
import com.norvelio.eeim.ui.infocenter.fragment.TotalEventFragment;
import com.norvelio.eeim.ui.setting.fragment.AboutFragment;
import com.norvelio.eeim.ui.setting.fragment.ModifyCompanyInfoFragment;
import com.norvelio.eeim.ui.setting.fragment.ToolSetFragment;
import com.norvelio.eeim.ui.tool.fragment.ElectricityTariffFragment;
import com.norvelio.eeim.ui.tool.fragment.NeedChooseFragment;
import com.norvelio.eeim.ui.tool.fragment.PowerAssessFragment;
import com.norvelio.eeim.ui.tool.fragment.TotalToolFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.text;
import static com.norvelio.eeim.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tools, information centre, company information and tool settings, opened as Android opens them. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    @Before
    public void reset() throws Exception {
        Backend.reset();
        // Screens are built straight from intents rather than reached through the UI, so the login
        // happens here.
        Screens.login("user2018", "user1234");
    }

    /** Opens a fragment through FragmentContainerActivity with "fragment_name_tag" and the given extras. */
    public static FragmentContainerActivity open(Class<? extends Fragment> type, Bundle extras) {
        // FragmentContainerActivity reads the fragment to show from the class name under
        // "fragment_name_tag".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment_name_tag", type.getName());
        // Extras are added after the tag, so a bundle with the same key would replace the class
        // name.
        if (extras != null) intent.putExtras(extras);
        // setup takes the activity through create, start and resume, so the fragment has a view by
        // the time it returns.
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        Fragment f = Screens.fragment(host);
        // The fragment's String.valueOf is the failure message, so a wrong or null fragment is
        // named in the report.
        assertTrue(String.valueOf(f), type.isInstance(f));
        return (T) f;
    }

    public static String texts(FragmentActivity a) {
        // Yields List.toString form such as "[a, b]", which serves both for contains checks and as
        // a failure message.
        return Screens.texts(a).toString();
    }

    public static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses; an unknown
        // name throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void toolsOpenDemandTariffAndPowerFactor() throws Exception {
        FragmentContainerActivity tools = open(TotalToolFragment.class, null);
        shown(tools, TotalToolFragment.class);

        click(tools.findViewById(R.id.needChooseLayout));
        FragmentContainerActivity need = Screens.next(tools, FragmentContainerActivity.class);
        View v = shown(need, NeedChooseFragment.class).getView();
        // The demand chart's first data set holds 30 points.
        assertEquals(30, ((LineChart) v.findViewById(R.id.needLineChart)).getData().getSet(0).getYVals().size());
        // saveTheWay reveals buyEleLayout. Checking xuliangCheckBox after needCheckBox unchecks
        // needCheckBox and swaps needLayout for xuliangLayout, so only one of the two is shown.
        click(v.findViewById(R.id.saveTheWay));
        assertEquals(View.VISIBLE, v.findViewById(R.id.buyEleLayout).getVisibility());
        click(v.findViewById(R.id.needCheckBox));
        click(v.findViewById(R.id.xuliangCheckBox));
        assertFalse(((CheckBox) v.findViewById(R.id.needCheckBox)).isChecked());
        assertEquals(View.GONE, v.findViewById(R.id.needLayout).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.xuliangLayout).getVisibility());

        click(tools.findViewById(R.id.electricityTariLayout));
        FragmentContainerActivity tariff = Screens.next(tools, FragmentContainerActivity.class);
        View t = shown(tariff, ElectricityTariffFragment.class).getView();
        // The tariff text fills in after a server reply, so the test waits for the city name to
        // appear in it.
        Screens.waitFor(() -> text(t, R.id.tariffTv).contains("样例市"));
        String s = text(t, R.id.tariffTv);
        // These match the tool settings that toolSettingsLoadCheckSaveAndReopen finds loaded:
        // 1-10kV, demand 800 and city 样例市.
        assertTrue(s, s.contains("大工业（1-10kV）") && s.contains("按需量 800 kW") && s.contains("0.85") && s.contains("1.0822"));

        click(tools.findViewById(R.id.powerAssessLayout));
        FragmentContainerActivity power = Screens.next(tools, FragmentContainerActivity.class);
        shown(power, PowerAssessFragment.class);
        assertTrue(texts(power), texts(power).contains("功率因数考核"));
    }

    @Test
    public void informationCentreSearchComesBackAndReadsAll() throws Exception {
        FragmentContainerActivity host = open(TotalEventFragment.class, null);
        shown(host, TotalEventFragment.class);
        // The search icon starts EventSearchDialog for a result, and the first request carries no
        // earlier criteria.
        click(host.findViewById(R.id.searchImg));
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(EventSearchDialog.class.getName(), request.getComponent().getClassName());
        assertFalse(request.hasExtra("search"));
        // The dialog is built from the very intent the host started, as the system would build it.
        EventSearchDialog dialog = Robolectric.buildActivity(EventSearchDialog.class, request).setup().get();
        ((EditText) dialog.findViewById(R.id.searchTitleEd)).setText("电压越上限");
        ((EditText) dialog.findViewById(R.id.searchDeviceEd)).setText("车间1号变压器");
        click(dialog.findViewById(R.id.statusUnread));
        click(dialog.findViewById(R.id.searchConfirm));
        assertTrue(dialog.isFinishing());
        // Confirming finishes with result code 110 and the criteria, which receiveResult hands to
        // the host.
        assertEquals(110, shadowOf(dialog).getResultCode());
        shadowOf(host).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        // The next search opens prefilled with the criteria that came back.
        click(host.findViewById(R.id.searchImg));
        Intent again = shadowOf(host).getNextStartedActivity();
        // The host keeps the returned criteria and sends them with the next request: title, device
        // and the 未读 status picked through statusUnread.
        MsgSearchBean bean = (MsgSearchBean) again.getSerializableExtra("search");
        assertEquals("电压越上限 车间1号变压器 未读", bean.getMsgTitle() + " " + bean.getDeviceName() + " " + bean.getMsgStatus());
        click(host.findViewById(R.id.readAllTv));
        assertEquals("全部已读", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyInformationIsCheckedAndSaved() throws Exception {
        FragmentContainerActivity host = open(ModifyCompanyInfoFragment.class, null);
        shown(host, ModifyCompanyInfoFragment.class);
        TextView button = (TextView) host.findViewById(R.id.modifyBtn);
        EditText address = (EditText) host.findViewById(R.id.companyAddressEdTv);
        EditText phone = (EditText) host.findViewById(R.id.companyPhoneEdTv);
        // The fields stay disabled until the first press switches the form to edit mode and the
        // button's label to 保存信息.
        assertFalse(address.isEnabled());
        click(button);
        assertEquals("保存信息", button.getText().toString());
        assertTrue(address.isEnabled() && phone.isEnabled());
        address.setText("");
        // Checks run on the address first, then on an empty phone, then on the phone's format:
        // letters in 12ab fail, while digits with a hyphen pass.
        click(button);
        assertEquals("请输入公司的注册地址或通信地址", ShadowToast.getTextOfLatestToast());
        address.setText("样例市工业路8号");
        phone.setText("");
        click(button);
        assertEquals("请输入公司的联系电话", ShadowToast.getTextOfLatestToast());
        phone.setText("12ab");
        click(button);
        assertEquals("请输入正确格式的公司联系电话", ShadowToast.getTextOfLatestToast());
        phone.setText("0571-88886666");
        click(button);
        // A successful save switches back to view mode, disables the fields and writes both values
        // to the stored user.
        toast("修改成功");
        assertEquals("修改信息", button.getText().toString());
        assertFalse(address.isEnabled());
        String user = Backend.user(2);
        assertTrue(user, user.contains("样例市工业路8号") && user.contains("0571-88886666"));

        FragmentContainerActivity about = open(AboutFragment.class, null);
        View a = shown(about, AboutFragment.class).getView();
        assertEquals("1.0", text(a, R.id.versionTv));
        assertEquals("http://portal.example/", text(a, R.id.indexTv));
    }

    @Test
    public void toolSettingsLoadCheckSaveAndReopen() throws Exception {
        FragmentContainerActivity host = open(ToolSetFragment.class, null);
        View v = shown(host, ToolSetFragment.class).getView();
        // The loaded dagongyeRdobtn being checked shows that the saved settings are in; the other
        // values are read after it.
        Screens.waitFor(() -> ((RadioButton) v.findViewById(R.id.dagongyeRdobtn)).isChecked());
        assertTrue(((RadioButton) v.findViewById(R.id.rdoBtnOne)).isChecked());
        assertEquals("1-10kV", text(v, R.id.rdoBtnOne));
        assertTrue(((RadioButton) v.findViewById(R.id.gonglvRdoBtnTwo)).isChecked());
        assertTrue(((CheckBox) v.findViewById(R.id.xuliangCheckBox)).isChecked());
        assertEquals("800", text(v, R.id.demandEt));
        MaterialSpinner area = (MaterialSpinner) v.findViewById(R.id.areaSpinner);
        assertEquals("样例市", area.getItems().get(area.getSelectedIndex()));

        // A category without a voltage, then each empty amount of the chosen basis.
        click(v.findViewById(R.id.yiBangRdobtn));
        assertEquals("地铁", text(v, R.id.rdoBtnFive));
        View submit = host.findViewById(R.id.toolbar_right);
        // The new category has no voltage picked yet, so submitting asks for one before any
        // amount.
        click(submit);
        assertEquals("请选择电量", ShadowToast.getTextOfLatestToast());
        click(v.findViewById(R.id.rdoBtnFive));
        ((EditText) v.findViewById(R.id.demandPrice)).setText("");
        click(submit);
        assertEquals("请输入需量单价", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.demandPrice)).setText("30");
        ((EditText) v.findViewById(R.id.demandEt)).setText("");
        click(submit);
        assertEquals("请输入需量", ShadowToast.getTextOfLatestToast());
        // needCheckBox switches to the capacity basis, which has its own price and amount checks.
        click(v.findViewById(R.id.needCheckBox));
        assertEquals(View.VISIBLE, v.findViewById(R.id.needLayout).getVisibility());
        EditText price = (EditText) v.findViewById(R.id.capacityPrice);
        price.setText("12.345");
        // The capacity price field refuses 12.345 outright and stays empty, while 25.5 is kept and
        // later saved.
        assertEquals("", price.getText().toString());
        click(submit);
        assertEquals("请输入容量单价", ShadowToast.getTextOfLatestToast());
        price.setText("25.5");
        ((EditText) v.findViewById(R.id.capacityEt)).setText("");
        click(submit);
        assertEquals("请输入容量", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.capacityEt)).setText("1000");
        click(v.findViewById(R.id.gonglvRdoBtnOne));
        // A down and an up touch at (1, 1) count as a tap on the spinner and open its dropdown.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // The dropdown ListView is read from MaterialSpinner's private listView field.
        ListView list = (ListView) field(area, "listView");
        assertEquals("示范市", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        // Clicking item 0 selects 示范市 as the area.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        click(submit);
        toast("设置成功");
        // The config saved for user 2 holds the category label, the capacity, its price, the area
        // and the other chosen values.
        String saved = Backend.toolConfig(2);
        assertTrue(saved, saved.contains("一般工商业（地铁）") && saved.contains("\"capacity\":\"1000\"")
                && saved.contains("25.5") && saved.contains("1_1_0.90") && saved.contains("示范市"));

        // A newly opened screen loads the saved values back: category, voltage, factor, basis,
        // capacity and area all return as chosen.
        View r = shown(open(ToolSetFragment.class, null), ToolSetFragment.class).getView();
        Screens.waitFor(() -> ((RadioButton) r.findViewById(R.id.yiBangRdobtn)).isChecked());
        assertTrue(((RadioButton) r.findViewById(R.id.rdoBtnFive)).isChecked());
        assertTrue(((RadioButton) r.findViewById(R.id.gonglvRdoBtnOne)).isChecked());
        assertTrue(((CheckBox) r.findViewById(R.id.needCheckBox)).isChecked());
        assertEquals("1000", text(r, R.id.capacityEt));
        MaterialSpinner area2 = (MaterialSpinner) r.findViewById(R.id.areaSpinner);
        assertEquals("示范市", area2.getItems().get(area2.getSelectedIndex()));
    }
}
