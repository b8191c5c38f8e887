// Stand-in for the app's backend: its SMS gateway, a device that "sends" each code by writing it to the server log.
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Sms {
    private static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    /** Makes a new 6-digit code for the phone (replacing any earlier one) and "sends" it. */
    public static synchronized String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Server.log("SMS to " + phone + ": 您的验证码是 " + code);
        return code;
    }

    /** The code last sent to the phone and not yet used, or null: for tests, as a person would read the SMS. */
    public static synchronized String lastCode(String phone) { return codes.get(phone); }

    /** True if the code is the one last sent to the phone; a matching code is used up. */
    public static synchronized boolean check(String phone, String code) {
        if (phone == null || code == null || !code.trim().equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    static synchronized void clear() { codes.clear(); }
}
