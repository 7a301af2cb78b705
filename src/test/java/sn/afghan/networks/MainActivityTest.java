/*
 * Drives MainActivity through Robolectric. It covers the five-page operator pager whose four tiles
 * open that operator's screens, the page dots, the language dialog that stores a choice with Paper
 * and applies it on restart, the permission request at start, the more-apps link and back dialog,
 * and an update check read from the URL in the "update_check_url" system property. start builds
 * the activity and drains the main looper; nextStarted reports what the activity launched.
 */
package sn.afghan.networks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import io.paperdb.Paper;
import sn.afghan.networks.awcc.AWCC1_SERVICES;
import sn.afghan.networks.awcc.awcc_internet.AWCC_Internet_Category;
import sn.afghan.networks.awcc.awcc_sms.AWCC_SMS_Category;
import sn.afghan.networks.awcc.awcc_voice.AWCC_Voice_CATAGORY;
import sn.afghan.networks.etisalat.ETISALAT7_SERVICES;
import sn.afghan.networks.etisalat.etisalat_internet.ETISALAT1_InternetCATAGORY;
import sn.afghan.networks.etisalat.etisalat_sms.ETISALATX1_smsCATAGORY;
import sn.afghan.networks.etisalat.etisalat_voice.ETISALATY1_VoiceCATAGORY;
import sn.afghan.networks.mtn.MTN7_SERVICES;
import sn.afghan.networks.mtn.mtn_internet.MTN1_InternetCATAGORY;
import sn.afghan.networks.mtn.mtn_sms.MTN_SMS_CATAGORY;
import sn.afghan.networks.mtn.mtn_voice.MTN_Call_CATAGORY;
import sn.afghan.networks.roshan.ROSHAN7_SERVICES;
import sn.afghan.networks.roshan.roshan_internet.Roshan_Internet_CATAGORY;
import sn.afghan.networks.roshan.roshan_sms.ROSHAN_sms_CATAGORY;
import sn.afghan.networks.roshan.roshan_voice.ROSHAN_Voice_CATAGORY;
import sn.afghan.networks.salaam.SALAAM7_SERVICES;
import sn.afghan.networks.salaam.salaam_internet.SALAAM_Internet_CATAGORY;
import sn.afghan.networks.salaam.salaam_sms.SALAAM_Sms_CATAGORY;
import sn.afghan.networks.salaam.salaam_voice.SALAAM_Call_CATAGORY;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tile order is internet, voice, SMS, services, matching the columns of targets.
     */
    private static final int[] TILES = {R.id.rl_internet, R.id.rl_voice, R.id.rl_sms, R.id.rl_service};

    @After
    public void clearUpdateSetting() {
        // Removed after each test so a later test in the same JVM doesn't read a stale update
        // document.
        System.clearProperty("update_check_url");
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drains work posted during setup, such as dialogs or permission requests, before anything
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity start() {
        // A null intent stands for a plain launch.
        return start(null);
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives the class name for an explicit intent, the data URI for one without a component
        // such as a store link, and null when nothing was started. The intent is consumed.
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void eachPageBindsTheTilesToItsOperator() {
        Class<?>[][] targets = {
                {AWCC_Internet_Category.class, AWCC_Voice_CATAGORY.class, AWCC_SMS_Category.class, AWCC1_SERVICES.class},
                {MTN1_InternetCATAGORY.class, MTN_Call_CATAGORY.class, MTN_SMS_CATAGORY.class, MTN7_SERVICES.class},
                {Roshan_Internet_CATAGORY.class, ROSHAN_Voice_CATAGORY.class, ROSHAN_sms_CATAGORY.class, ROSHAN7_SERVICES.class},
                {ETISALAT1_InternetCATAGORY.class, ETISALATY1_VoiceCATAGORY.class, ETISALATX1_smsCATAGORY.class, ETISALAT7_SERVICES.class},
                {SALAAM_Internet_CATAGORY.class, SALAAM_Call_CATAGORY.class, SALAAM_Sms_CATAGORY.class, SALAAM7_SERVICES.class}};
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Page 0 is visited last, after the pager has left it, so its clicks show the tiles are
        // bound to the operator of the current page rather than to the page shown at start.
        for (int page : new int[]{1, 2, 3, 4, 0}) {
            // false switches pages without smooth scrolling, so the new page is current at once.
            pager.setCurrentItem(page, false);
            for (int tile = 0; tile < TILES.length; tile++) {
                activity.findViewById(TILES[tile]).performClick();
                // For example, page 2, tile 1 must open ROSHAN_Voice_CATAGORY.
                assertEquals("page " + page + " tile " + tile, targets[page][tile].getName(), nextStarted(activity));
            }
        }
    }

    @Test
    public void theCurrentPagesDotStandsOut() {
        MainActivity activity = start();
        // One color per page: on a given page every dot uses inactive[page] except the current
        // one, which uses active[page].
        int[] active = activity.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = activity.getResources().getIntArray(R.array.array_dot_inactive);
        LinearLayout dots = activity.findViewById(R.id.layoutDots);
        for (int page : new int[]{0, 3}) {
            ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(page, false);
            assertEquals(5, dots.getChildCount());
            for (int i = 0; i < 5; i++) {
                // On page 3, dot 3 must be active[3] and the other four inactive[3].
                int expected = i == page ? active[page] : inactive[page];
                assertEquals("page " + page + " dot " + i, expected, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void choosingALanguageStoresItAndRestartsInIt() {
        MainActivity activity = start();
        activity.findViewById(R.id.iv_dialog).performClick();
        // The latest dialog is the language chooser opened by iv_dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.lang_pashto).performClick();

        // The choice is stored under "language" in Paper's default book.
        assertEquals("ps", Paper.book().read("language"));
        assertTrue(activity.isFinishing());
        // The activity finishes and starts a new MainActivity. Building from that intent shows the
        // language is applied on restart.
        MainActivity restarted = start(shadowOf(activity).getNextStartedActivity());
        // Pashto gives a right-to-left layout, the title string in that language and a "ps"
        // locale.
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.getWindow().getDecorView().getLayoutDirection());
        assertEquals("افغان شبکې", ((TextView) restarted.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals("ps", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());

        restarted.findViewById(R.id.iv_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lang_dari).performClick();
        assertEquals("fa", Paper.book().read("language"));

        // A plain launch with no intent reads "fa" from storage, so the stored choice outlives the
        // restart intent.
        MainActivity newLaunch = start();
        assertEquals("fa", newLaunch.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, newLaunch.getResources().getConfiguration().getLayoutDirection());

        newLaunch.findViewById(R.id.iv_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lang_eng).performClick();
        assertEquals("en", Paper.book().read("language"));
        // Switching to English restarts into a left-to-right layout with the English title.
        MainActivity english = start(shadowOf(newLaunch).getNextStartedActivity());
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
        assertEquals("Afghan Networks", ((TextView) english.findViewById(R.id.tv_tittle)).getText().toString());
    }

    @Test
    public void asksForSmsAndCallTogetherUnlessBothAreGranted() {
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        // Both permissions are asked for in one request with code 1.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        // With only SEND_SMS granted, both are still requested together.
        assertEquals(2, shadowOf(start()).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // No request at all once both are granted.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void moreAppsAndBackDialog() {
        MainActivity activity = start();
        activity.findViewById(R.id.iv_more_apps).performClick();
        // The more-apps icon opens a store link, which arrives as a data URI.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", nextStarted(activity));

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The back dialog's negative button opens the app's store page, shows the thanks toast and
        // leaves the activity open. The idle runs work the click posted.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=sn.afghan.networks", nextStarted(activity));
        assertEquals(activity.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static MainActivity startWithUpdateDocument(String json) throws Exception {
        // The update document lives in a temp file, reached through its file URI in the system
        // property.
        File file = File.createTempFile("update", ".json");
        file.deleteOnExit();
        if (json != null) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(json);
            }
        } else if (!file.delete()) {
            throw new IOException("could not remove " + file);
        }
        System.setProperty("update_check_url", file.toURI().toString());
        MainActivity activity = start();
        // Waits up to 10 s for the "UpdateChecker" thread to end. The idle that follows delivers
        // whatever it posted to the main thread.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("UpdateChecker")) thread.join(10000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aNewerVersionBringsTheUpdateDialog() throws Exception {
        // versionCode 2 brings the dialog, while the other test shows 1 doesn't.
        MainActivity activity = startWithUpdateDocument("{\"versionCode\": 2, \"url\": \"https://example.org/app\"}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button opens the url from the document.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/app", nextStarted(activity));

        // The dialog is shown again so its negative button can be tested, and that button finishes
        // the activity.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUpdateDialogForTheSameVersionOrNoAnswer() throws Exception {
        startWithUpdateDocument("{\"versionCode\": 1, \"url\": \"https://example.org/app\"}");
        // No dialog at all, whether the document has the same version or the file is missing.
        assertNull(ShadowDialog.getLatestDialog());
        startWithUpdateDocument(null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
