package app.bundles3;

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
 * Lists monthly bundle buttons. Each one asks for confirmation, then prepares an SMS to 740 whose
 * body pairs A (activate) or D (deactivate) with a size, such as "A 1GB" or "D 10GB".
 */
public class BundleFragment extends Fragment {
    // The native ad on screen, destroyed with its view or when the next one arrives.
    private NativeAd shownAd;

    /**
     * Runs for each loaded ad, and every ad goes into the single adview slot of this layout.
     */
    private static void bindTemplateAd(View layoutView, NativeAd unifiedNativeAd) {

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        // The inflated layout must contain adview; otherwise template is null and the next line
        // throws NullPointerException.
        final TemplateView template = layoutView.findViewById(R.id.adview);
        // The template becomes visible only here, once an ad has actually arrived.
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself;
        // passing true would add it twice.
        final View view = inflater.inflate(R.layout.fragment_monthly_internet_salaam, container, false);
        // Taken from the inflated view and captured by every listener below to build its dialogs.
        final Context context = view.getContext();


        // All eight buttons follow one pattern: confirm, then an SMS to 740. Only the message
        // resource and the sms_body text differ.
        final Button ACTIVE1GB = view.findViewById(R.id.ACTIVE1GB);




        ACTIVE1GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog is built on each click; nothing is kept between taps.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));

                // Only Yes builds the SMS intent; choosing No or cancelling the dialog creates
                // none.
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        // ACTION_SENDTO with an smsto: Uri limits handlers to messaging apps,
                        // addressed to 740.
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        // In "A 1GB", A matches the activate confirmation and is followed by the
                        // bundle size.
                        intent.putExtra("sms_body", "A 1GB");


                        // startActivity runs only after the user confirms with Yes.
                        startActivity(intent);
                    }
                });

                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismiss only; no intent is created on No.
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });


        // Deactivate counterpart of ACTIVE1GB: same flow, with body "D 1GB" and the deactivate
        // message.
        final Button DEACTIVE1GB = view.findViewById(R.id.DEACTIVE1GB);
        DEACTIVE1GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "D 1GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        // Same flow, with body "A 3GB" and the activate message.
        final Button ACTIVE3GB = view.findViewById(R.id.ACTIVE3GB);
        ACTIVE3GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "A 3GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Same flow, with body "D 3GB" and the deactivate message.
        final Button DEACTIVE3GB = view.findViewById(R.id.DEACTIVE3GB);
        DEACTIVE3GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "D 3GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Same flow, with body "A 5GB" and the activate message.
        final Button ACTIVE5GB = view.findViewById(R.id.ACTIVE5GB);
        ACTIVE5GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "A 5GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Same flow, with body "D 5GB" and the deactivate message.
        final Button DEACTIVE5GB = view.findViewById(R.id.DEACTIVE5GB);
        DEACTIVE5GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "D 5GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Same flow, with body "A 10GB" and the activate message.
        final Button ACTIVE10GB = view.findViewById(R.id.ACTIVE10GB);
        ACTIVE10GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "A 10GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Same flow, with body "D 10GB" and the deactivate message.
        final Button DEACTIVE10GB = view.findViewById(R.id.DEACTIVE10GB);
        DEACTIVE10GB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = "740";
                        Uri uri = Uri.parse("smsto:" + number);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "D 10GB");


                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // The ad unit id is read from a string resource rather than written in code.
        final AdLoader.Builder builder = new AdLoader.Builder(context, getString(R.string.Salaam_Monthly_Internet_Native));

        // Loaded ads are rendered into this fragment's layout; the lambda keeps a reference to
        // view for that.
        builder.forNativeAd(unifiedNativeAd -> {
            if (shownAd != null) shownAd.destroy();
            shownAd = unifiedNativeAd;
            bindTemplateAd(view, unifiedNativeAd);
        });

        builder.withAdListener(new AdListener() {
                      @Override
                      public void onAdFailedToLoad(LoadAdError loadAdError) {
                      }
                  }
                ).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build().loadAd(new AdRequest.Builder().build());
        // The view is returned before any ad arrives, and the ad is bound later through the
        // callback.
        return view;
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
