package app.bundles;

import android.app.AlertDialog;
import android.content.Context;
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
 * Screen of weekly bundle buttons. Each button asks for confirmation before handing a fixed SMS
 * body to a messaging app.
 */
public class WeeklyInternetFragment extends Fragment {
    // The native ad on screen, destroyed with its view or when the next one arrives.
    private NativeAd shownAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view. With true,
        // inflate would return parent instead of this layout.
        View itemView = inflater.inflate(R.layout.fragment_weekly_internet_roshan, parent, false);
        // Taken from the inflated view and captured by every dialog builder below.
        Context context = itemView.getContext();

        Button ACTIVE512MB = itemView.findViewById(R.id.ACTIVE512MB);
        // Same pattern for every button: the positive choice opens the message, and the negative
        // one only dismisses, so nothing starts without confirmation.
        ACTIVE512MB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                // With ACTION_SENDTO and an smsto URI, a messaging app opens with the recipient
                // and body filled in. The user sends the message from there; this app sends
                // nothing itself.
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                // Messaging apps read "sms_body" as the prefilled text. The buttons differ only in
                // this body and the dialog message.
                i.putExtra("sms_body", "W512");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button DEACTIVE512MB = itemView.findViewById(R.id.DEACTIVE512MB);
        DEACTIVE512MB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "UW512");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button ACTIVE1GB = itemView.findViewById(R.id.ACTIVE1GB);
        ACTIVE1GB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "W1");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button DEACTIVE1GB = itemView.findViewById(R.id.DEACTIVE1GB);
        DEACTIVE1GB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "UW1");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button ACTIVE300MB = itemView.findViewById(R.id.ACTIVE300MB);
        ACTIVE300MB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "W45");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button DEACTIVE300MB = itemView.findViewById(R.id.DEACTIVE300MB);
        DEACTIVE300MB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "UW45");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button ACTIVE512MBFB = itemView.findViewById(R.id.ACTIVE512MBFB);
        ACTIVE512MBFB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "F25");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        Button DEACTIVE512MBFB = itemView.findViewById(R.id.DEACTIVE512MBFB);
        DEACTIVE512MBFB.setOnClickListener(view -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.Warning));
            alertDialog.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
            alertDialog.setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                Uri uri = Uri.parse("smsto:" + "555");
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.putExtra("sms_body", "U25");
                startActivity(i);
            });
            alertDialog.setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        });

        // The callback is given the root view returned below, so an arriving ad fills R.id.adview
        // of this layout. Load failures leave the template as laid out.
        AdLoader adLoader = new AdLoader.Builder(context, getString(R.string.Roshan_Weekly_Internet_Native)).forNativeAd(nativeAd -> {
            if (shownAd != null) shownAd.destroy();
            shownAd = nativeAd;
            showNativeAd(itemView, nativeAd);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Load failures are ignored.
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        return itemView;
    }
    /**
     * Static and handed the root view, so it keeps no reference to the fragment.
     */
    private static void showNativeAd(View view, NativeAd nativeAd){
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView template = view.findViewById(R.id.adview);
        // The template becomes visible only here, once an ad has arrived. Styles are applied
        // before the ad is set.
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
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
