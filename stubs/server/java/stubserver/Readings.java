// Stand-in for the app's backend: the meters behind the DMU devices, simulated as a deterministic function of device and time.
package stubserver;

import stubserver.Store.Device;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/** Readings change every 5 minutes (one slot); gateways (DAG) meter nothing. Times are epoch milliseconds. */
public class Readings {
    public static final long SLOT = 300000L;
    /** The local time zone of the calendar charts; taken again at every (re)seed. */
    static TimeZone zone = TimeZone.getDefault();

    /** A repeatable number in [0, 1) for a device, a slot and a channel. */
    public static double noise(int device, long slot, int channel) {
        long h = device * 0x9E3779B97F4A7C15L ^ slot * 0xC2B2AE3D27D4EB4FL ^ channel * 0x165667B19E3779F9L;
        h ^= h >>> 31; h *= 0xBF58476D1CE4E5B9L; h ^= h >>> 29; h *= 0x94D049BB133111EBL; h ^= h >>> 32;
        return (h >>> 11) / (double) (1L << 53);
    }

    /** Load as a share of the transformer's capacity: a working-day curve, lower at weekends and at night. */
    public static double load(Device d, long t) {
        long local = t + zone.getOffset(t);
        double hour = (local % 86400000L) / 3600000.0;
        long day = Math.floorDiv(local, 86400000L);
        double f = 0.15 + 0.45 * Math.max(0, Math.sin(Math.PI * (hour - 6) / 14));
        if (Math.floorMod(day + 3, 7) >= 5) f *= 0.6;
        return f + 0.05 * noise(d.id, t / SLOT, 0);
    }

    /** The power factor the meter reports: the device's own 功率因数 setting (default 0.92). */
    public static double pf(Device d) { return d.prop("功率因数", 0.92); }

    /** Active power in kW during the slot holding t. */
    public static double power(Device d, long t) {
        if (!"DMU".equals(d.kind)) return 0;
        return (d.capacity > 0 ? d.capacity : 100) * pf(d) * load(d, Math.floorDiv(t, SLOT) * SLOT);
    }

    /** Active energy in kWh consumed from `from` to `to`. */
    public static double energy(Device d, long from, long to) {
        if (!"DMU".equals(d.kind) || to <= from) return 0;
        double sum = 0;
        for (long s = Math.floorDiv(from, SLOT); s * SLOT < to; s++) {
            long a = Math.max(from, s * SLOT), b = Math.min(to, (s + 1) * SLOT);
            sum += power(d, s * SLOT) * (b - a) / 3600000.0;
        }
        return sum;
    }

    /** The meter's forward active energy counter at t: its seed base (props "电能底数") plus this year's use. */
    public static double counter(Device d, long t) {
        return d.prop("电能底数", 0) + energy(d, startOf(t, Calendar.YEAR), t);
    }

    /** Start of the year, month, day or hour (a Calendar field) holding t, in local time. */
    public static long startOf(long t, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        switch (field) {
            case Calendar.YEAR: c.set(Calendar.MONTH, 0);
            case Calendar.MONTH: c.set(Calendar.DAY_OF_MONTH, 1);
            case Calendar.DAY_OF_MONTH: c.set(Calendar.HOUR_OF_DAY, 0);
            default: c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        }
        return c.getTimeInMillis();
    }

    /** Instantaneous values of the slot holding t (electrical quantities, per phase A/B/C). */
    public static Map<String, Double> sample(Device d, long t) {
        long s = Math.floorDiv(t, SLOT);
        Map<String, Double> m = new LinkedHashMap<>();
        double p = power(d, t), pf = pf(d), rated = d.prop("额定电压", 220);
        String[] ph = {"A", "B", "C"};
        for (int i = 0; i < 3; i++) {
            double v = rated * (0.97 + 0.06 * noise(d.id, s, 1 + i));
            m.put(ph[i] + "相电压", round(v));
            m.put(ph[i] + "相电流", round(p * 1000 / 3 / v / pf * (0.95 + 0.1 * noise(d.id, s, 4 + i))));
            m.put(ph[i] + "相电压谐波", round(1 + 3 * noise(d.id, s, 7 + i)));
            m.put(ph[i] + "相电流谐波", round(2 + 6 * noise(d.id, s, 10 + i)));
        }
        m.put("总功率因数", pf);
        m.put("总有功功率", round(p));
        m.put("总无功功率", round(p * Math.tan(Math.acos(pf))));
        m.put("电网频率", round(49.95 + 0.1 * noise(d.id, s, 13)));
        m.put("温度", round(25 + 30 * load(d, t)));
        m.put("有功需量", round(p / (d.capacity > 0 ? d.capacity : 100)));
        return m;
    }

    public static double round(double v) { return Math.round(v * 100) / 100.0; }
}
