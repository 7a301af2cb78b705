/*
 * Robolectric tests for the bundle pages. Each test opens a category screen and selects a tab. It
 * then runs the main looper so the page's view exists, clicks one button on that page, answers the
 * AlertDialog that appears, and reads the next started Intent. The tests check SMS drafts with
 * their number and body, and CALL intents for USSD codes. They also check that answering no, or
 * answering yes without CALL_PHONE permission, starts nothing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sn.afghan.networks.R;
import sn.afghan.networks.awcc.awcc_sms.AWCC_SMS_Category;
import sn.afghan.networks.mtn.mtn_internet.MTN1_InternetCATAGORY;
import sn.afghan.networks.mtn.mtn_sms.MTN_SMS_CATAGORY;
import sn.afghan.networks.roshan.roshan_internet.Roshan_Internet_CATAGORY;
import sn.afghan.networks.salaam.salaam_internet.SALAAM_Internet_CATAGORY;

@RunWith(RobolectricTestRunner.class)
public class BundlePagesTest {

    /** Opens the screen, selects the tab, taps the page's button, answers the dialog; returns what was started. */
    private static Intent answer(Class<? extends Activity> screen, int tab, int button, int which) {
        // setup drives the activity through create, start and resume, so onCreate has attached the
        // adapter before the pager is used.
        Activity a = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Tab positions follow the order of the screen's addFragment calls, for example 1 for the
        // weekly page on MTN_SMS_CATAGORY.
        pager.setCurrentItem(tab);
        // Idling the main looper lets the pager's pending fragment transaction run, so requireView
        // on the selected page returns its view instead of throwing.
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(button).performClick();
        // The button click is expected to show a dialog. This picks up the most recent one
        // Robolectric recorded.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either answer must dismiss the dialog.
        assertFalse(dialog.isShowing());
        // This returns null when nothing was started, which the no and permission-denied tests
        // rely on.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void callPermission(boolean granted) {
        // Permission state is applied to the application, so it must be set before answer opens
        // the screen and presses yes.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void smsPageYesOpensDraft() {
        // MTN_SMS_CATAGORY position 1 is the weekly page. Answering yes there must open a SENDTO
        // draft to 676 with body "2".
        Intent sms = answer(MTN_SMS_CATAGORY.class, 1, R.id.ACTIVE5000SMS, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:676", sms.getDataString());
        assertEquals("2", sms.getStringExtra("sms_body"));
    }

    @Test
    public void ussdPageYesCallsWithPermission() {
        callPermission(true);
        // AWCC_SMS_Category position 2 is the daily page. With permission granted, yes must place
        // a CALL intent.
        Intent call = answer(AWCC_SMS_Category.class, 2, R.id.BALANCE500SMS, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The "#" of the code appears percent-encoded as "%23" in the tel: URI.
        assertEquals("tel:*367*4%23", call.getDataString());
    }

    @Test
    public void deactivateAndBalanceButtonsSendTheirOwnCodes() {
        // Deactivation on Roshan_Internet_CATAGORY position 2 must draft an SMS to 555 with body
        // "UW45".
        Intent sms = answer(Roshan_Internet_CATAGORY.class, 2, R.id.DEACTIVE300MB, DialogInterface.BUTTON_POSITIVE);
        assertEquals("smsto:555", sms.getDataString());
        assertEquals("UW45", sms.getStringExtra("sms_body"));
        callPermission(true);
        // Permission is granted before this second answer because the balance button on
        // MTN1_InternetCATAGORY position 0 places a CALL intent.
        Intent call = answer(MTN1_InternetCATAGORY.class, 0, R.id.A500MBFBBALANCECHECK, DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*344*7%23", call.getDataString());
    }

    @Test
    public void noStartsNothing() {
        // Answering with the negative button must close the dialog and start no activity.
        assertNull(answer(SALAAM_Internet_CATAGORY.class, 0, R.id.DEACTIVE1GB, DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void ussdYesWithoutPermissionStartsNothing() {
        callPermission(false);
        // Without CALL_PHONE permission, answering yes to a USSD code must start nothing.
        assertNull(answer(MTN1_InternetCATAGORY.class, 0, R.id.ACTIVE1GB, DialogInterface.BUTTON_POSITIVE));
    }
}
