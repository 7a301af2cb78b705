/*
 * Drives the five services activities under Robolectric, presses views by id and checks the single
 * intent each press starts. That intent is ACTION_CALL with tel: data whose # is sent as %23, or
 * ACTION_SENDTO with smsto: data and an sms_body extra, or nothing plus a CALL_PHONE request when
 * that permission is denied. Every helper works on the shared screen field, so open must come
 * first. tile opens a dialog, send fills its fields and presses send, and click collects what was
 * started. The RECHARGE and TRANSFER tables feed both the dialing tests and the denied-permission
 * test.
 */
package sn.afghan.networks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.BaseAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sn.afghan.networks.awcc.AWCC1_SERVICES;
import sn.afghan.networks.etisalat.ETISALAT7_SERVICES;
import sn.afghan.networks.mtn.MTN7_SERVICES;
import sn.afghan.networks.roshan.ROSHAN7_SERVICES;
import sn.afghan.networks.salaam.SALAAM7_SERVICES;

/** The five services screens: direct dials, loans, recharge/transfer codes, APN dialog. */
@RunWith(RobolectricTestRunner.class)
public class ServicesScreensTest {
    private static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    /**
     * Class literals kept as Object in the tables; open casts each one back and narrows it to an
     * Activity subclass, so a class that is not an activity fails there with ClassCastException.
     */
    private static final Class<?> AWCC = AWCC1_SERVICES.class, MTN = MTN7_SERVICES.class,
            ROSHAN = ROSHAN7_SERVICES.class, ETISALAT = ETISALAT7_SERVICES.class, SALAAM = SALAAM7_SERVICES.class;
    /** screen, code prefix, card length */
    private static final Object[][] RECHARGE = {{AWCC, "*124*", 14}, {MTN, "*788*", 14},
            {ROSHAN, "*222*", 14}, {ETISALAT, "*124*", 15}, {SALAAM, "*777*", 14}};
    /** screen, tile, code prefix, amount before number */
    private static final Object[][] TRANSFER = {{AWCC, R.id.credit_transfer, "*444*1*", false},
            {MTN, R.id.credit_transfer, "*776*2*", true}, {ROSHAN, R.id.credit_transfer, "*123*", false},
            {ROSHAN, R.id.roshan_MB_transfer, "*500*", true}, {ETISALAT, R.id.credit_transfer, "*125*", false},
            {SALAAM, R.id.credit_transfer, "*741*", false}};

    /**
     * Replaced on every open; started intents, requested permissions and view lookups are all read
     * from this activity.
     */
    private Activity screen;

    private void open(Object type, boolean callGranted) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Set before the build, so every permission check the new screen makes sees this state.
        if (callGranted) app.grantPermissions(CALL_PHONE); else app.denyPermissions(CALL_PHONE);
        screen = Robolectric.buildActivity(((Class<?>) type).asSubclass(Activity.class)).setup().get();
    }

    /**
     * Returns the one activity start a press caused, or null. Permission requests are skipped
     * because they are recorded as starts whose action ends in REQUEST_PERMISSIONS; any second
     * real start fails the test.
     */
    private Intent click(View v) {
        v.performClick();
        // Runs whatever the press posted to the main looper before the recorded starts are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = null;
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getAction().endsWith("REQUEST_PERMISSIONS")) continue;
            assertNull("a second start", started);
            started = i;
        }
        return started;
    }

    private Dialog tile(Object id) {
        // Opening a tile must itself start nothing; the dialog returned is the latest one
        // Robolectric has seen, and confirm tiles are then read again through ShadowAlertDialog.
        assertNull(click(screen.findViewById((Integer) id)));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A null amount leaves the money field untouched, as the recharge rows need; the dialog must
     * hold the number and send views.
     */
    private Intent send(Dialog d, String number, String amount) {
        ((EditText) d.findViewById(R.id.number)).setText(number);
        if (amount != null) ((EditText) d.findViewById(R.id.money)).setText(amount);
        return click(d.findViewById(R.id.send));
    }

    /**
     * Refused means no intent and exactly one new toast, counted from before the press so an
     * earlier toast with the same text can't pass; a toast of 0 skips the text check.
     */
    private void assertRefused(Dialog d, String number, String amount, int toast) {
        int shown = ShadowToast.shownToastCount();
        assertNull(number, send(d, number, amount));
        assertEquals(number, shown + 1, ShadowToast.shownToastCount());
        if (toast != 0) assertEquals(screen.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    private static void assertIntent(String action, Object data, Intent i) {
        assertNotNull(String.valueOf(data), i);
        assertEquals(action, i.getAction());
        assertEquals(data, i.getDataString());
    }

    /**
     * The first n characters of a fixed 20-digit string, e.g. digits(10) is 1234567890; n above 20
     * throws StringIndexOutOfBoundsException, which caps the lengths the tables may ask for.
     */
    private static String digits(int n) {
        return "12345678901234567890".substring(0, n);
    }

    @Test
    public void directDialsCallWithCallPhoneAndElseAskForIt() {
        // Each row is a screen, then pairs of view id and expected tel: data; the AWCC row has a
        // third pair.
        Object[][] rows = {{AWCC, R.id.balancecheck, "tel:*123%23", R.id.Call_Center, "tel:151",
                R.id.AWCC_4G_Activation_ID, "tel:4444"},
                {MTN, R.id.balancecheck, "tel:*789%23", R.id.Call_Center, "tel:779"},
                {ROSHAN, R.id.balancecheck, "tel:*444%23", R.id.Call_Center, "tel:333"},
                {ETISALAT, R.id.balancecheck, "tel:*123%23", R.id.Call_Center, "tel:888"},
                {SALAAM, R.id.balancecheck, "tel:*888%23", R.id.Call_Center, "tel:744"}};
        for (Object[] r : rows) {
            open(r[0], true);
            // With CALL_PHONE granted, every pair is pressed on the one activity.
            for (int i = 1; i < r.length; i += 2)
                assertIntent(Intent.ACTION_CALL, r[i + 1], click(screen.findViewById((Integer) r[i])));
            for (int i = 1; i < r.length; i += 2) {
                // A fresh activity per id, so the last requested permission belongs to this press
                // alone, and a tile that asks for nothing can't pass on an earlier request.
                open(r[0], false);
                assertNull(r[i + 1] + "", click(screen.findViewById((Integer) r[i])));
                assertAskedForCallPhone(r[i + 1]);
            }
        }
    }

    @Test
    public void smsChoicesDraftTheirBody() {
        // Rows are screen, the tile that opens the choice dialog, the smsto: data every choice
        // shares, then pairs of choice id and expected sms_body.
        Object[][] rows = {{AWCC, R.id.gettinglaon, "smsto:707", R.id.loan_of_10, "10", R.id.loan_of_20, "20"},
                {MTN, R.id.gettinglaon, "smsto:404", R.id.loan_of_10, "10", R.id.loan_of_20, "20", R.id.loan_of_30, "30",
                        R.id.loan_of_40, "40", R.id.loan_of_60, "60", R.id.loan_of_100, "100",
                        R.id.loan_of_150, "150", R.id.loan_of_200, "200"},
                {ETISALAT, R.id.gettinglaon, "smsto:3000", R.id.loan_of_10, "10", R.id.loan_of_20, "20",
                        R.id.loan_of_40, "40", R.id.loan_of_80, "80"},
                {ETISALAT, R.id.active3g, "smsto:3378", R.id.Active_3G, "3G", R.id.Active_4G, "4G",
                        R.id.Active_GPRS, "s gprs"}};
        for (Object[] r : rows) {
            // Opened without CALL_PHONE, so SMS drafting is shown to work in the denied state.
            open(r[0], false);
            Dialog d = tile(r[1]);
            for (int i = 3; i < r.length; i += 2) {
                Intent sms = click(d.findViewById((Integer) r[i]));
                assertIntent(Intent.ACTION_SENDTO, r[2], sms);
                assertEquals(r[i + 1], sms.getStringExtra("sms_body"));
            }
        }
    }

    @Test
    public void confirmDialogsActOnlyOnYes() {
        // Rows are screen, tile, expected data and sms_body; a null body means yes must dial,
        // otherwise yes drafts an SMS.
        Object[][] rows = {{ROSHAN, R.id.gettinglaon, "tel:*122%23", null}, {SALAAM, R.id.gettinglaon, "tel:*742%23", null},
                {ROSHAN, R.id.active3g, "tel:*555*2*1%23", null}, {SALAAM, R.id.active3g, "smsto:740", "data"}};
        for (Object[] r : rows) {
            open(r[0], true);
            tile(r[1]);
            AlertDialog no = ShadowAlertDialog.getLatestAlertDialog();
            // No must start nothing and close the dialog.
            assertNull(click(no.getButton(DialogInterface.BUTTON_NEGATIVE)));
            assertFalse(no.isShowing());
            // Pressed again because no closed the first dialog.
            tile(r[1]);
            Intent yes = click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            assertIntent(r[3] == null ? Intent.ACTION_CALL : Intent.ACTION_SENDTO, r[2], yes);
            // For dialing rows this also checks that no sms_body extra is set.
            assertEquals(r[3], yes.getStringExtra("sms_body"));
            // The denied-permission check below runs only for dialing rows: yes must then start
            // nothing.
            if (r[3] != null) continue;
            open(r[0], false);
            tile(r[1]);
            assertNull(click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)));
        }
    }

    @Test
    public void rechargeDialsOnlyTheCardLengthOfEachScreen() {
        for (Object[] r : RECHARGE) {
            open(r[0], true);
            Dialog d = tile(R.id.creditrecharge);
            int len = (Integer) r[2];
            // For example, ETISALAT has card length 15: empty, 14 and 16 digits are refused with
            // the card toast, and 15 digits dial tel:*124*123456789012345%23.
            for (String bad : new String[]{"", digits(len - 1), digits(len + 1)})
                assertRefused(d, bad, null, R.string.Please_Enter_Credit_Card_No);
            assertIntent(Intent.ACTION_CALL, "tel:" + r[1] + digits(len) + "%23", send(d, digits(len), null));
            // Already granted, so the screen must not request CALL_PHONE again.
            assertNull(r[0] + " asks again", shadowOf(screen).getLastRequestedPermission());
        }
    }

    @Test
    public void transferNeedsTenDigitNumberAndOrdersTheAmountPerScreen() {
        for (Object[] r : TRANSFER) {
            open(r[0], true);
            Dialog d = tile(r[1]);
            // The Roshan MB tile refuses with a toast whose text isn't checked.
            int toast = r[1].equals(R.id.roshan_MB_transfer) ? 0 : R.string.Mobile_No_Money_Amount;
            // The amount stays a valid 50, so only the number length (0, 9 or 11 digits) is wrong.
            for (String bad : new String[]{"", digits(9), digits(11)}) assertRefused(d, bad, "50", toast);
            // With the amount first, MTN dials tel:*776*2*50*1234567890%23; otherwise AWCC, for
            // one, dials tel:*444*1*1234567890*50%23.
            String n = digits(10), code = (Boolean) r[3] ? "50*" + n : n + "*50";
            assertIntent(Intent.ACTION_CALL, "tel:" + r[2] + code + "%23", send(d, n, "50"));
            assertNull(r[0] + " asks again", shadowOf(screen).getLastRequestedPermission());
        }
    }

    @Test
    public void sendsWithoutCallPhoneAskForIt() {
        // These are the same inputs that dial when granted; each press must start nothing and ask
        // for CALL_PHONE.
        for (Object[] r : RECHARGE) assertPermissionRule(r[0], R.id.creditrecharge, digits((Integer) r[2]), null);
        for (Object[] r : TRANSFER) assertPermissionRule(r[0], r[1], digits(10), "50");
    }

    /** Each screen asks for CALL_PHONE, then returns without dialing. */
    private void assertPermissionRule(Object type, Object tile, String number, String amount) {
        open(type, false);
        assertNull(type + " dials without CALL_PHONE", send(tile(tile), number, amount));
        assertAskedForCallPhone(type);
    }

    private void assertAskedForCallPhone(Object what) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertNotNull(what + " asks for nothing", asked);
        assertArrayEquals(new String[]{CALL_PHONE}, asked.requestedPermissions);
    }

    @Test
    public void internetSettingShowsApnValuesAndBanner() {
        // Rows are screen, expected APN profile name and APN; every screen must show the same MCC
        // and MNC lines.
        Object[][] rows = {{AWCC, "AWCC Web", "internet"}, {MTN, "MTN Web", "internet.mtn.com.af"},
                {ROSHAN, "Roshan Web", "internet"}, {ETISALAT, "Etisalat Web", "etisalat.af.web"},
                {SALAAM, "Salaam Web", "salaam"}};
        for (Object[] r : rows) {
            open(r[0], false);
            Dialog d = tile(R.id.internet_setting);
            assertEquals("Name: " + r[1], ((TextView) d.findViewById(R.id.Name_ID)).getText().toString());
            assertEquals("APN: " + r[2], ((TextView) d.findViewById(R.id.APN_ID)).getText().toString());
            assertEquals("MCC: 412", ((TextView) d.findViewById(R.id.MCC_ID)).getText().toString());
            assertEquals("MNC: 50", ((TextView) d.findViewById(R.id.MNC_ID)).getText().toString());
            // The adView container's first child must be a banner view; no ad needs to load.
            assertTrue(((LinearLayout) d.findViewById(R.id.adView)).getChildAt(0) instanceof BaseAdView);
        }
    }
}
