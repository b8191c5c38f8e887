/*
 * Fetches the tool configuration once in onInitView and renders it as plain text through describe;
 * a failed request shows a fixed no-data line. describe writes the name and area, then a basic
 * charge for mode "1" (capacity) or "2" (demand), then the power-factor standard. Last come four
 * rates with their slot lists for each time-slot entry whose area matches.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;
import com.norvelio.eeim.model.ToolConfigModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;

import java.util.List;

/**
 * 电费查询: shows the billing-tool tariff the user has set (ToolSetFragment writes it): price
 * name, area, basic charge by capacity or demand, power factor standard and the time-slot rates of
 * the chosen area.
 */
public class ElectricityTariffFragment extends MySwipeBackBaseFragment {
    private TextView tariffTv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_tariff;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("电费查询");
        tariffTv = (TextView) view.findViewById(R.id.tariffTv);
        new NetworkUtil(activity).getToolConfig(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // object.toString() is parsed as JSON; a null result leaves the view unchanged.
                ToolConfigModel m = new Gson().fromJson(object.toString(), ToolConfigModel.class);
                if (m != null) tariffTv.setText(describe(m));
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                tariffTv.setText("暂无电价信息");
            }
        });
    }

    static String describe(ToolConfigModel m) {
        StringBuilder sb = new StringBuilder();
        sb.append("电价名称：").append(m.getElectricityPriceName()).append("\n地区：").append(m.getArea());
        // Any other mode value, null included, adds no basic-charge line.
        if ("1".equals(m.getCapacityOrDemand())) {
            sb.append("\n基本电费：按容量 ").append(m.getCapacity()).append(" kVA，单价 ").append(m.getCapacityUnitPrice()).append(" 元/kVA");
        } else if ("2".equals(m.getCapacityOrDemand())) {
            sb.append("\n基本电费：按需量 ").append(m.getDemand()).append(" kW，单价 ").append(m.getDemandUnitPrice()).append(" 元/kW");
        }
        String coefficient = m.getAdjustmentCoefficient();
        // The standard is the third "_"-separated part, so "a_b_c" shows "c"; with fewer than
        // three parts the line is left out.
        if (coefficient != null && coefficient.split("_").length > 2) {
            sb.append("\n功率因数标准：").append(coefficient.split("_")[2]);
        }
        if (m.getTimeSlotRate() != null) {
            for (ToolConfigModel.TimeSlotRateBean bean : m.getTimeSlotRate()) {
                // Entries with no rate or for another area are skipped. Areas are compared as text
                // through String.valueOf, so a null area becomes "null".
                if (bean.getRate() == null || !String.valueOf(bean.getArea()).equals(m.getArea())) continue;
                ToolConfigModel.TimeSlotRateBean.RateBean r = bean.getRate();
                ToolConfigModel.TimeSlotRateBean.TimeSlotBean t = bean.getTimeSlot();
                double[] rates = {r.getValue1(), r.getValue2(), r.getValue3(), r.getValue4()};
                // Without a time-slot bean, four null slots are used, so the loop still prints
                // every rate, just without hours.
                List<?>[] slots = t == null ? new List<?>[4]
                        : new List<?>[]{t.getValue1(), t.getValue2(), t.getValue3(), t.getValue4()};
                sb.append("\n分时电价：");
                for (int i = 0; i < 4; i++) {
                    sb.append("\n时段").append(i + 1).append("  ").append(rates[i]).append(" 元/kWh");
                    // A missing or empty slot list prints the rate alone; otherwise the list is
                    // appended in its toString form.
                    if (slots[i] != null && !slots[i].isEmpty()) sb.append("  ").append(slots[i]);
                }
            }
        }
        return sb.toString();
    }
}
