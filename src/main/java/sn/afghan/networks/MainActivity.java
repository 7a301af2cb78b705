package sn.afghan.networks;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.paperdb.Paper;

import java.util.Locale;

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
import sn.afghan.networks.util.LocaleHelper;
import sn.afghan.networks.util.UpdateChecker;

/**
 * Home screen: a five-page pager where each page stands for one operator, and the selected page
 * decides which operator's screens the four shared tiles (internet, voice, SMS, services) open. It
 * also applies the saved language, asks for SMS and call permissions, shows a banner and reacts to
 * update checks.
 */
public class MainActivity extends AppCompatActivity implements UpdateChecker.Listener {
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    ImageView dialogImage, moreAppsImage;
    TextView titleView;
    RelativeLayout internetLayout, voiceLayout, smsLayout, serviceLayout, scrollLayout;

    /**
     * Page order matters: the page listener maps index 0 to AWCC, 1 to MTN, 2 to Roshan, 3 to
     * Etisalat and every higher index to Salaam. A slide added here without a matching branch
     * there falls through to Salaam.
     */
    private int[] slideLayouts;

    // banner ad
    private FrameLayout adContainer;
    private AdView bannerAd;

    /**
     * Builds each page by inflating the layout at the same index in slideLayouts. The page count
     * is that array's length, so the array must be assigned before the adapter is set.
     */
    public class SlidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated unattached and then added by hand, because the pager expects the page to be
            // added to the container here.
            View view = layoutInflater.inflate(slideLayouts[position], container, false);
            container.addView(view);

            return view;
        }

        /**
         * Removes the same view that instantiateItem added.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // initializing my widgets
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        dialogImage = findViewById(R.id.iv_dialog);
        titleView = findViewById(R.id.tv_tittle);
        internetLayout = findViewById(R.id.rl_internet);
        voiceLayout = findViewById(R.id.rl_voice);
        smsLayout = findViewById(R.id.rl_sms);
        serviceLayout = findViewById(R.id.rl_service);
        scrollLayout = findViewById(R.id.relative_scroll);

        //setting title value
        titleView.setText(R.string.app_name);

        // List of array layouts
        slideLayouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide4,
                R.layout.welcome_slide5
        };

        LocaleHelper.setupActivity(MainActivity.this);

        // Update code
        UpdateChecker.with(this).setListener(this).check();

        // initializing Paper storage
        Paper.init(this);
        // On first launch "en" is only stored and no locale is applied. Later launches reapply the
        // stored code. showLanguageDialog calls equals on this key, so it must be written before
        // the dialog can open.
        String language = Paper.book().read("language");
        if (language == null) Paper.book().write("language", "en");
        else setAppLocale(MainActivity.this, Paper.book().read("language").toString());

        // calling dots
        updateDots(0);

        SlidePagerAdapter slidePagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(slidePagerAdapter);
        // The listener runs only when the page changes, not for the first page. That is why the
        // dots for page 0 are drawn above and the AWCC tiles are bound below by hand.
        viewPager.addOnPageChangeListener(pageListener);

        // method for binding clicks
        bindAwccClicks(internetLayout, voiceLayout, smsLayout, serviceLayout);

        // setting up clicks
        dialogImage.setOnClickListener(this::onLanguageClick);
        moreAppsImage = findViewById(R.id.iv_more_apps);
        moreAppsImage.setOnClickListener(this::openDeveloperPage);

        // asking apps permissions
        String[] appPermissions = {Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE};
        // Both permissions are requested together whenever either one is not granted. The request
        // code is 1.
        boolean permissionAllow = hasPermissions(MainActivity.this, appPermissions);

        if (!permissionAllow) // If permission is denied by user
            ActivityCompat.requestPermissions(MainActivity.this, appPermissions, 1);

        // setting up ad banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {} });

        RequestConfiguration configuration =
                new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(configuration);

        adContainer = findViewById(R.id.ad_view_container);
        // Posted to the message queue, so the banner is built after onCreate returns and the
        // container is attached.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });

    }


    /**
     * Returns true for a null or empty array. Stops at the first permission that is not granted.
     * The check runs against this activity, not the passed-in one.
     */
    private boolean hasPermissions(MainActivity mainActivity, String[] permissions) {
        // checks whether every permission is granted
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) return false;
            }
        }
        return true;
    }

    private void onLanguageClick(View view) {
        // opening a dialog for language selection
        showLanguageDialog(MainActivity.this);
    }

    private void openDeveloperPage(View view) {
        // opening developer play store page
        Intent linkIntent = new Intent(Intent.ACTION_VIEW);
        linkIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        startActivity(linkIntent);
    }


    /**
     * Each call creates a new AdView and clears the container first, so the container holds
     * exactly one banner. The field always points to the latest one for the lifecycle calls.
     */
    private void loadBannerAd() {

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Salaam_Internet_Banner));
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdSize adSize = buildAdSize();
        // The unit id and size are both set before loadAd.
        bannerAd.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated. For example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onDestroy() {
        // bannerAd stays null until the posted loadBannerAd has run, so every lifecycle hook
        // checks it first.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            // The banner is handled before super when pausing and destroying, and after super when
            // resuming.
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Pashto and Dari anchor the dialog at TOP|START, other languages at TOP|END. Both gravities
     * are relative and resolve against the layout direction.
     */
    private void showLanguageDialog(Activity mainActivity) {
        Dialog dialog = new Dialog(mainActivity);
        dialog.setContentView(R.layout.language_item);
        WindowManager.LayoutParams wmlp;

        // Throws NullPointerException if the "language" key is absent. onCreate writes it before
        // any click can reach here.
        if (Paper.book().read("language").equals("ps") || Paper.book().read("language").equals("fa")) {
            wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.START;
        } else {
            wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.END;
        }

        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Clearing the dim flag leaves the screen behind the small dialog undarkened.
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(wmlp);

        TextView pashto = dialog.findViewById(R.id.lang_pashto);
        TextView dari = dialog.findViewById(R.id.lang_dari);
        TextView english = dialog.findViewById(R.id.lang_eng);

        // Each choice stores the code first, because onCreate reads the stored value back after
        // the restart.
        pashto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("language", "ps");
                LocaleHelper.setLocale(getApplicationContext(), "ps"); // calling localeHelper for setting language
                setAppLocale(MainActivity.this, "ps");

                restartActivity();
                dialog.dismiss();

            }

        });

        dari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("language", "fa");
                LocaleHelper.setLocale(getApplicationContext(), "fa"); // calling localeHelper for setting language

                setAppLocale(MainActivity.this, "fa");

                restartActivity();
                dialog.dismiss();

            }
        });

        english.setOnClickListener(view -> selectEnglish(dialog, view));

        dialog.show();

    }

    private void selectEnglish(Dialog dialog, View view) {
        Paper.book().write("language", "en");
        LocaleHelper.setLocale(getApplicationContext(), "en"); // calling localeHelper for setting language

        setAppLocale(this, "en");

        restartActivity();
        dialog.dismiss();
    }

    /**
     * Reuses the launching intent, so the new instance starts the same way as this one. The fade
     * replaces the default transition.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * Each bind method overwrites all four tile listeners, so only the most recently bound
     * operator's targets remain active.
     */
    private void bindAwccClicks(RelativeLayout internetLayout, RelativeLayout voiceLayout, RelativeLayout smsLayout, RelativeLayout servicesLayout) {
        internetLayout.setOnClickListener(this::openAwccInternet);
        servicesLayout.setOnClickListener(this::openAwccServices);
        smsLayout.setOnClickListener(this::openAwccSms);
        voiceLayout.setOnClickListener(this::openAwccVoice);
    }

    private void bindEtisalatClicks(RelativeLayout internetLayout, RelativeLayout voiceLayout, RelativeLayout smsLayout, RelativeLayout servicesLayout) {
        internetLayout.setOnClickListener(this::openEtisalatInternet);
        voiceLayout.setOnClickListener(this::openEtisalatVoice);
        smsLayout.setOnClickListener(this::openEtisalatSms);
        servicesLayout.setOnClickListener(this::openEtisalatServices);
    }

    private void bindMtnClicks(RelativeLayout internetLayout, RelativeLayout voiceLayout, RelativeLayout smsLayout, RelativeLayout servicesLayout) {
        internetLayout.setOnClickListener(this::openMtnInternet);
        servicesLayout.setOnClickListener(this::openMtnServices);
        smsLayout.setOnClickListener(this::openMtnSms);
        voiceLayout.setOnClickListener(this::openMtnVoice);
    }

    private void bindRoshanClicks(RelativeLayout internetLayout, RelativeLayout voiceLayout, RelativeLayout smsLayout, RelativeLayout servicesLayout) {
        internetLayout.setOnClickListener(this::openRoshanInternet);
        voiceLayout.setOnClickListener(this::openRoshanVoice);
        smsLayout.setOnClickListener(this::openRoshanSms);
        servicesLayout.setOnClickListener(this::openRoshanServices);
    }

    private void bindSalaamClicks(RelativeLayout internetLayout, RelativeLayout voiceLayout, RelativeLayout smsLayout, RelativeLayout servicesLayout) {
        internetLayout.setOnClickListener(this::openSalaamInternet);
        voiceLayout.setOnClickListener(this::openSalaamVoice);
        smsLayout.setOnClickListener(this::openSalaamSms);
        servicesLayout.setOnClickListener(this::openSalaamServices);
    }

    /**
     * Uses the code with country "AF", so "ps" becomes ps_AF. Also changes the JVM default locale.
     * The given context's Resources are updated in place, but already inflated views keep their
     * old text until they are recreated, which is why callers restart the activity.
     */
    public static void setAppLocale(Context context, String localeCode) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        Locale locale = new Locale(localeCode, "AF");
        Locale.setDefault(locale);

        // setLocale and setLayoutDirection are used from API 24. Older versions only set the
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);

        } else {
            configuration.locale = locale;

        }
        resources.updateConfiguration(configuration, null);

        // To be safe, checking the version and then initiates context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            configuration.setLocale(locale);

            configuration.setLayoutDirection(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            context.createConfigurationContext(configuration);

        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        }
    }

    /**
     * Clears and recreates every dot on each call. currentPage must be a valid index into
     * slideLayouts and into both colour arrays.
     */
    private void updateDots(int currentPage) {
        int dotsCount = slideLayouts.length;
        TextView[] dots = new TextView[dotsCount];

        // Fetching color for dots
        int[] dotsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        int[] dotsActive = getResources().getIntArray(R.array.array_dot_active);

        // First removing the previous dots before updating dynamic dots.
        dotsLayout.removeAllViews();

        // Adding a bullet (&#8226;) TextView for every slide
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new TextView(this);
            // Html.fromHtml turns the entity into a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(45);
            dots[i].setTextColor(dotsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards dots[currentPage] when slideLayouts is empty and the loop created nothing.
        if (dotsCount > 0) {
            dots[currentPage].setTextColor(dotsActive[currentPage]);
        }
    }


    //-------------- For OnPageChangeListener ------------
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        // Receives a page index i, then animates the tile area, redraws the dots and rebinds the
        // tiles for that index.
        @Override
        public void onPageSelected(int i) {
            // animation
            Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.md_styled_slide_up_fast);
            scrollLayout.setAnimation(animation);
            updateDots(i);

            // Any index above 3 is bound to Salaam.
            if (i == 0) {
                bindAwccClicks(internetLayout, voiceLayout, smsLayout, serviceLayout);

            } else if (i == 1) {
                bindMtnClicks(internetLayout, voiceLayout, smsLayout, serviceLayout);

            } else if (i == 2) {
                bindRoshanClicks(internetLayout, voiceLayout, smsLayout, serviceLayout);

            } else if (i == 3) {
                bindEtisalatClicks(internetLayout, voiceLayout, smsLayout, serviceLayout);

            } else {
                bindSalaamClicks(internetLayout, voiceLayout, smsLayout, serviceLayout);
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    // AWCC
    private void openAwccInternet(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, AWCC_Internet_Category.class);
        startActivity(afghanwireless);

    }

    private void openAwccSms(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, AWCC_SMS_Category.class);
        startActivity(afghanwireless);
    }

    private void openAwccVoice(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, AWCC_Voice_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openAwccServices(View view) {
        Intent services = new Intent(MainActivity.this, AWCC1_SERVICES.class);
        startActivity(services);
        // Only the services screens use the in_from_bottom transition. The other category screens
        // keep the default one.
        overridePendingTransition(R.anim.in_from_bottom, R.anim.fade_in);

    }

    // ETISALAT

    private void openEtisalatInternet(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, ETISALAT1_InternetCATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openEtisalatVoice(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, ETISALATY1_VoiceCATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openEtisalatSms(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, ETISALATX1_smsCATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openEtisalatServices(View view) {
        Intent services = new Intent(MainActivity.this, ETISALAT7_SERVICES.class);
        startActivity(services);
        overridePendingTransition(R.anim.in_from_bottom, R.anim.fade_in);

    }

    // MTN
    private void openMtnVoice(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, MTN_Call_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openMtnInternet(View view) {
        Intent mtn_1 = new Intent(MainActivity.this, MTN1_InternetCATAGORY.class);
        startActivity(mtn_1);
    }

    private void openMtnServices(View view) {
        Intent services = new Intent(MainActivity.this, MTN7_SERVICES.class);
        startActivity(services);
        overridePendingTransition(R.anim.in_from_bottom, R.anim.fade_in);
    }


    private void openMtnSms(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, MTN_SMS_CATAGORY.class);
        startActivity(afghanwireless);
    }

    // ROSHAN
    private void openRoshanInternet(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, Roshan_Internet_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openRoshanVoice(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, ROSHAN_Voice_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openRoshanSms(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, ROSHAN_sms_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openRoshanServices(View view) {
        Intent services = new Intent(MainActivity.this, ROSHAN7_SERVICES.class);
        startActivity(services);
        overridePendingTransition(R.anim.in_from_bottom, R.anim.fade_in);
    }


    // SALAAM
    private void openSalaamInternet(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, SALAAM_Internet_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openSalaamVoice(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, SALAAM_Call_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openSalaamSms(View view) {
        Intent afghanwireless = new Intent(MainActivity.this, SALAAM_Sms_CATAGORY.class);
        startActivity(afghanwireless);
    }

    private void openSalaamServices(View view) {
        Intent services = new Intent(MainActivity.this, SALAAM7_SERVICES.class);
        startActivity(services);
        overridePendingTransition(R.anim.in_from_bottom, R.anim.fade_in);
    }


    // UPDATE CODE
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Choosing the negative button finishes this activity instead of only dismissing the dialog.
     */
    @Override
    public void onUpdateAvailable(final String url) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.New_Update)
                .setMessage(R.string.Pls_Update_App)
                .setPositiveButton(R.string.Update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrl(url);
                    }
                })
                .setNegativeButton(R.string.No_Thank_You, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    // BACK PRESSED ALERT
    @Override
    public void onBackPressed() {
        // Pressing back never leaves directly. Only the QUIT choice finishes the activity.
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            builder = new AlertDialog.Builder(this);

        else builder = new AlertDialog.Builder(this, -3);

        builder.setTitle(R.string.RATE_US);
        builder.setMessage(R.string.feedback);
        builder.setNegativeButton(R.string.RATE_US, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The thank-you toast appears as soon as the store intent is launched, whether or
                // not a rating follows.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=sn.afghan.networks"));
                startActivity(intent);
                Toast.makeText(MainActivity.this, R.string.thanks_for_rating, Toast.LENGTH_SHORT).show();
            }
        });

        builder.setPositiveButton(R.string.QUIT, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.show();
    }

    /**
     * Runs before onCreate. The stored language is applied later, inside onCreate, through
     * setAppLocale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"));
    }

}
