/*
 * Drives the device-adding flow against Backend. Login reaches the dashboard, and the QR icon
 * starts the scanner. A code is then either put on the scanner's intent as its result or typed
 * into the scanner's manual-entry dialog, and the code's pages lead to a result screen. Each step
 * takes the activity its predecessor started and builds it, so the screens follow the order the
 * app opens them in. Validation toasts are checked in the order the pages test their fields, and
 * the final state is read back from Backend.
 */
package com.norvelio.eeim.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.model.DAGDeviceModel;
import com.norvelio.eeim.ui.device.activity.DAGInfoOneActivity;
import com.norvelio.eeim.ui.device.activity.DAGInfoTwoActivity;
import com.norvelio.eeim.ui.device.activity.DMUInfoOneActivity;
import com.norvelio.eeim.ui.device.activity.DMUInfoTwoActivity;
import com.norvelio.eeim.ui.device.activity.DeviceAddResultActivity;
import com.norvelio.eeim.ui.device.activity.DeviceTypeErrorActivity;
import com.norvelio.eeim.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.eeim.ui.home.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.github.xudaojie.qrcodelib.CaptureActivity;
import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.clickText;
import static com.norvelio.eeim.Screens.text;
import static com.norvelio.eeim.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a gateway or a monitoring unit from a scanned or typed code. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddTest {

    @Before
    public void reset() {
        // Tests add and remove devices in Backend, so it is reset before each one to start from
        // the same stored devices.
        Backend.reset();
    }

    /** The dashboard's QR icon opens the scanner; the camera's stand-in takes the code as the scan. */
    private static SimpleCaptureActivity scanFromHome(HomeActivity home, String code) throws Exception {
        // The icon is looked up only once it exists, as it need not be there yet when login
        // returns.
        Screens.waitFor(() -> home.findViewById(R.id.qrCodeImg) != null);
        click(home.findViewById(R.id.qrCodeImg));
        return scan(home, code);
    }

    static SimpleCaptureActivity scan(Activity from, String code) {
        // Consumes the intent the click started, which must name the scanner; the code rides on it
        // as the scanner's result extra. With a null code no result is put, so the scanner opens
        // without one and the manual entry has to be used.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SimpleCaptureActivity.class.getName(), intent.getComponent().getClassName());
        if (code != null) intent.putExtra(CaptureActivity.EXTRA_RESULT, code);
        return Robolectric.buildActivity(SimpleCaptureActivity.class, intent).setup().get();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing; its decor view is returned so its fields and
        // buttons can be found by id or text.
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    private static DeviceAddResultActivity result(Activity from) throws Exception {
        // The add request answers later, so this waits until an activity has been started; peek
        // leaves the intent in place for Screens.next to take.
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from, DeviceAddResultActivity.class);
    }

    @Test
    public void addGatewayFromScannedCode() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        // Waits for the power-factor figure to be filled, the sign that the dashboard has loaded.
        Screens.waitFor(() -> home.findViewById(R.id.glysTv) != null && ((TextView) home.findViewById(R.id.glysTv)).getText().length() > 0);
        TextView pf = home.findViewById(R.id.glysTv);
        SimpleCaptureActivity scanner = scanFromHome(home, "160020000011");
        Screens.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        DAGInfoOneActivity one = Screens.next(scanner, DAGInfoOneActivity.class);
        assertTrue(scanner.isFinishing());
        assertEquals("160020000011", text(one, R.id.assetNumber));
        assertEquals("数据访问网关", text(one, R.id.deviceTypeEd));
        click(one.findViewById(R.id.next));
        // Next with no name gives a toast and leaves the first page open.
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        assertFalse(one.isFinishing());
        type(one, R.id.deviceNameTv, "三车间网关");
        click(one.findViewById(R.id.next));
        DAGInfoTwoActivity two = Screens.next(one, DAGInfoTwoActivity.class);
        assertEquals("user2018", text(two, R.id.userName));
        assertEquals("三车间网关", text(two, R.id.deviceName));
        // The figure is blanked before confirming, and the final wait sees it filled again, which
        // shows that a successful add makes the dashboard reload.
        pf.setText("");
        click(two.findViewById(R.id.confirm));
        DeviceAddResultActivity done = result(two);
        assertEquals("设备添加成功", text(done, R.id.addResultTv));
        // Backend now holds the device under the scanned code, with the typed name.
        assertTrue(Backend.device(0, "160020000011").contains("三车间网关"));
        Screens.waitFor(() -> pf.getText().length() > 0);
    }

    @Test
    public void refusedCodeEndsOnFailure() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        SimpleCaptureActivity scanner = scanFromHome(home, "1600200004");
        Screens.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        DAGInfoOneActivity one = Screens.next(scanner, DAGInfoOneActivity.class);
        type(one, R.id.deviceNameTv, "重复网关");
        click(one.findViewById(R.id.next));
        DAGInfoTwoActivity two = Screens.next(one, DAGInfoTwoActivity.class);
        click(two.findViewById(R.id.confirm));
        DeviceAddResultActivity done = result(two);
        // Backend refuses this code, its error code appears in the result text, and the rescan
        // button is offered.
        assertEquals("设备添加失败（错误码 10001）", text(done, R.id.addResultTv));
        assertEquals(View.VISIBLE, done.findViewById(R.id.scanCodeBtn).getVisibility());
        assertNull(Backend.device(11, null));
    }

    @Test
    public void addUnitWithIncomingLine() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        SimpleCaptureActivity scanner = scanFromHome(home, "350020000012");
        Screens.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        DMUInfoOneActivity one = Screens.next(scanner, DMUInfoOneActivity.class);
        // The communication address is the scanned code without its first three characters:
        // 350020000012 gives 020000012.
        assertEquals("020000012", text(one, R.id.communicationAdd));
        type(one, R.id.deviceNameEd, "三车间变压器");
        click(one.findViewById(R.id.next));
        // Page one checks its fields in a fixed order: first the ratio from the CT dialog, then
        // the gateway, then, with the box checked, the capacity. Each toast is reached only after
        // the one before it has been cleared.
        assertEquals("请填写母线变比！", ShadowToast.getTextOfLatestToast());
        click(one.findViewById(R.id.choiceCTTv));
        // The ratio dialog takes two numbers; 600 and 5 come back on page two as "600 : 5".
        View ct = dialog();
        ((EditText) ct.findViewById(R.id.bianbiOne)).setText("600");
        ((EditText) ct.findViewById(R.id.bianbiTwo)).setText("5");
        clickText(ct, "继续");
        click(one.findViewById(R.id.next));
        assertEquals("请选择数据访问网关！", ShadowToast.getTextOfLatestToast());
        click(one.findViewById(R.id.choiceDAG));
        clickText(dialog(), "车间网关");
        ((CheckBox) one.findViewById(R.id.checkBox)).setChecked(true);
        click(one.findViewById(R.id.next));
        assertEquals("请填写变压器容量！", ShadowToast.getTextOfLatestToast());
        // The rated current follows the capacity as it is typed: a lone dot leaves it empty rather
        // than failing, and 66 gives 100.00.
        type(one, R.id.transformerCapacityEd, ".");
        assertEquals("", text(one, R.id.ratedCurrentEd));
        type(one, R.id.transformerCapacityEd, "66");
        assertEquals("100.00", text(one, R.id.ratedCurrentEd));
        type(one, R.id.dianyaEd, "380");
        click(one.findViewById(R.id.next));
        DMUInfoTwoActivity two = Screens.next(one, DMUInfoTwoActivity.class);
        assertEquals("600 : 5", text(two, R.id.ctbianbiEd));
        assertEquals("66 kVA", text(two, R.id.capacityEd));
        // 修改 goes back to the first page, where the gateway can still be chosen
        click(two.findViewById(R.id.modify));
        // Modify starts a new first page, on which the gateway is chosen again before Next.
        DMUInfoOneActivity again = Screens.next(two, DMUInfoOneActivity.class);
        click(again.findViewById(R.id.choiceDAG));
        clickText(dialog(), "车间网关");
        click(again.findViewById(R.id.next));
        DMUInfoTwoActivity confirm = Screens.next(again, DMUInfoTwoActivity.class);
        click(confirm.findViewById(R.id.confirm));
        assertEquals("设备添加成功", text(result(confirm), R.id.addResultTv));
        String stored = Backend.device(0, "350020000012");
        // The stored unit points to gateway 4, the one named 车间网关, and keeps the ratio text;
        // capacity and rated voltage are kept as doubles.
        assertTrue(stored, stored.contains("\"parent\":4") && stored.contains("600 : 5") && stored.contains("\"capacity\":66.0")
                && stored.contains("\"额定电压\":380.0"));
    }

    @Test
    public void unitPageOpenedWithoutItsBeanGoesOn() throws Exception {
        // Builds page one straight from an intent that carries only a one-gateway list with id 4
        // and no other extras.
        ArrayList<DAGDeviceModel> gateways = new ArrayList<>();
        gateways.add(new DAGDeviceModel());
        gateways.get(0).setDeviceId("4");
        gateways.get(0).set设备名称("车间网关");
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("DAGList", gateways);
        DMUInfoOneActivity one = Robolectric.buildActivity(DMUInfoOneActivity.class, intent).setup().get();
        type(one, R.id.deviceNameEd, "四车间变压器");
        ((TextView) one.findViewById(R.id.ctTv)).setText("600 : 5");
        click(one.findViewById(R.id.choiceDAG));
        clickText(dialog(), "车间网关");
        click(one.findViewById(R.id.next));
        DMUInfoTwoActivity two = Screens.next(one, DMUInfoTwoActivity.class);
        // The ratio was written into the label directly, skipping the dialog, and page two still
        // shows it, so the value is taken from the label.
        assertEquals("600 : 5", text(two, R.id.ctbianbiEd));
    }

    @Test
    public void unitWithoutGatewayScansAgainAndManualEntryIsChecked() throws Exception {
        // With gateway 4 removed this user has no gateway, so a unit code ends on the device-type
        // error page.
        Backend.removeDevice(4);
        HomeActivity home = Screens.login("user2018", "user1234");
        SimpleCaptureActivity scanner = scanFromHome(home, null);
        clickText(scanner.getWindow().getDecorView(), "手动输入");
        // A five-digit code and a twelve-digit code that the dialog rejects both give the same
        // toast and keep the dialog open for retyping.
        for (String bad : new String[]{"16123", "123456789012"}) {
            ((EditText) dialog().findViewById(R.id.rechargeAmount)).setText(bad);
            clickText(dialog(), "继续");
            assertEquals("请输入正确的设备编号", ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        ((EditText) dialog().findViewById(R.id.rechargeAmount)).setText("350020000012");
        clickText(dialog(), "继续");
        Screens.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        DeviceTypeErrorActivity error = Screens.next(scanner, DeviceTypeErrorActivity.class);
        // Rescan closes the error page and starts the scanner again, which scan asserts.
        click(error.findViewById(R.id.scanCodeBtn));
        assertTrue(error.isFinishing());
        scan(error, "160020000011");
    }
}
