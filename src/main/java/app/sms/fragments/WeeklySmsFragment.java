package app.sms.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;


import sn.afghan.networks.R;

/**
 * Weekly bundle screen. Two buttons each ask for confirmation, then hand a prefilled SMS to the
 * messaging app. It also shows one native ad.
 */
public class WeeklySmsFragment extends Fragment {
    // The native ad on screen, destroyed with its view or when the next one arrives.
    private NativeAd shownAd;

    /**
     * Static, so it needs only the inflated view and not the fragment. Nothing in this class
     * shows the template view before an ad has arrived.
     */
    private static void showNativeAd(View view, NativeAd nativeAds) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView templateView = view.findViewById(R.id.adview);
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAds);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it twice.
        View newView =  inflater.inflate(R.layout.fragment_weekly_sms_mtn, container, false);
        Context context = newView.getContext();
        Button activateChameliWeeklySms =  newView.findViewById(R.id.ACTIVE5000SMS);
        activateChameliWeeklySms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_SENDTO with an smsto: URI opens a messaging app with the
                        // recipient and sms_body prefilled. The user still sends it from there.
                        Uri smsNumber = Uri.parse("smsto:" + "676");
                        Intent smsWeeklySubNumber = new Intent(android.content.Intent.ACTION_SENDTO, smsNumber);
                        // The activation body is "2" here, while the daily and monthly screens use
                        // "1" and "3".
                        smsWeeklySubNumber.putExtra("sms_body", "2");
                        startActivity(smsWeeklySubNumber);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // A new dialog is built on each tap, and nothing is sent unless Yes is pressed.
                builder.create().show();
            }
        });

        Button deactivateChameliWeeklySms =  newView.findViewById(R.id.DEACTIVE5000SMS);
        deactivateChameliWeeklySms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri smsNumber = Uri.parse("smsto:" + "676");
                        Intent smsWeeklyUnSubNumber = new Intent(android.content.Intent.ACTION_SENDTO, smsNumber);
                        // Deactivation sends "5" to the same number from all three bundle screens.
                        smsWeeklyUnSubNumber.putExtra("sms_body", "5");
                        startActivity(smsWeeklyUnSubNumber);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        // Load a native ad and show it in the template view
        AdLoader adLoader = new AdLoader.Builder(context,getString(R.string.MTN_Weekly_SMS_Native))
                .forNativeAd(nativeAd -> {
                    if (shownAd != null) shownAd.destroy();
                    shownAd = nativeAd;
                    showNativeAd(newView, nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // The request starts here on every onCreateView, so recreating the view fetches a new ad.
        adLoader.loadAd(new AdRequest.Builder().build());

        return  newView;
    }

    @Override
    public void onDestroyView() {
        if (shownAd != null) {
            shownAd.destroy();
            shownAd = null;
        }
        super.onDestroyView();
    }
}
