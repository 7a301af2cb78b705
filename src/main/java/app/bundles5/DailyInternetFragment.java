package app.bundles5;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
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
 * Screen of bundle buttons. Each Yes either dials a USSD string or opens an SMS draft to 344. Each
 * No only dismisses.
 */
public class DailyInternetFragment extends Fragment {
    // The native ad on screen, destroyed with its view or when the next one arrives.
    private NativeAd shownAd;

    public DailyInternetFragment() {
    }

    /**
     * Called from the ad loader callback. The view is the fragment root and must contain
     * R.id.adview.
     */
    private static void bindNativeAd(View view, NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView template =  view.findViewById(R.id.adview);
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_daily_internet_mtn, container, false);
        // Captured by every listener below. Dialogs are built on this context at click time.
        Context context = view.getContext();

        // Activates by dialing *344*12 after confirmation.
        Button Activate100MB_B = (Button) view.findViewById(R.id.Activate_100MB);
        Activate100MB_B.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                // Strings are looked up when the button is tapped, which needs the fragment to be
                // attached.
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));

                // The positive handler performs the action. No result is checked or shown
                // afterwards.
                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        // Example: "tel:" + "*344*12" + "%23" gives tel:*344*12%23. The # is
                        // percent-encoded because a raw # in a URI starts a fragment and would be
                        // cut off.
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*12") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        // Without CALL_PHONE granted, the tap does nothing: no call and no prompt.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // ACTION_CALL places the call directly, with no dialer screen to confirm.
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only closes the dialog. Nothing is dialed or sent.
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Dials *344*8, the same string the two social deactivate buttons use.
        Button DEACTIVE85MB_B = (Button) view.findViewById(R.id.DEACTIVE85MB);
        DEACTIVE85MB_B.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*8") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Balance check by call with *344*7, the same string both social balance buttons use.
        Button check100MB_B = (Button) view.findViewById(R.id.Balancecheck_100MB);
        check100MB_B.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Balance_Check));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*7") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Activates by dialing *344*61.
        Button L1200Hour = (Button) view.findViewById(R.id.Activate_1200MB_Hour);
        L1200Hour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*61") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Deactivates by SMS instead of a call, so no CALL_PHONE check applies.
        Button Deactivate1200Hour = (Button) view.findViewById(R.id.Deactivate_1200MB_Hour);
        Deactivate1200Hour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri smsUri = Uri.parse("smsto:" + "344");
                        // ACTION_SENDTO with smsto: opens a messaging app with body "D" filled in.
                        // The user still has to send it.
                        Intent dialIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                        dialIntent.putExtra("sms_body", "D");
                        // Throws ActivityNotFoundException if no installed app handles smsto:.
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Balance check by SMS with body "7" to 344, unlike the call-based checks.
        Button check1200Hour = (Button) view.findViewById(R.id.Balancecheck_1200MB_Hour);
        check1200Hour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Balance_Check));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri smsUri = Uri.parse("smsto:" + "344");
                        Intent dialIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                        dialIntent.putExtra("sms_body", "7");
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Activates by dialing *344*511.
        Button L50MB_S = (Button) view.findViewById(R.id.Activate_50MB_Social);
        L50MB_S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*511") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Dials *344*8, identical to the other deactivate calls.
        Button D50MB_S = (Button) view.findViewById(R.id.Deactivate_50MB_Social);
        D50MB_S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*8") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Dials *344*7, identical to the 100MB balance check.
        Button C50MB_S = (Button) view.findViewById(R.id.Balancecheck_50MB_Social);
        C50MB_S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Balance_Check));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*7") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Activates by dialing *344*512.
        Button L150MB_S = (Button) view.findViewById(R.id.Activate_150MB_Social);
        L150MB_S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*512") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Dials *344*8, identical to the other deactivate calls.
        Button D150MB_S = (Button) view.findViewById(R.id.Deactivate_150MB_Social);
        D150MB_S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*8") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // Dials *344*7, identical to the other call-based balance checks.
        Button C150MB_S = (Button) view.findViewById(R.id.Balancecheck_150MB_Social);
        C150MB_S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getString(R.string.Warning));
                dialogBuilder.setMessage(getString(R.string.Balance_Check));

                dialogBuilder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        Uri callUri = Uri.parse("tel:" + Uri.parse("*344*7") + Uri.encode("#"));
                        dialIntent.setData(callUri);
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(dialIntent);
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog boxDialog = dialogBuilder.create();
                boxDialog.show();
            }
        });

        // The ad unit id comes from a string resource. A new load starts every time the view is
        // created.
        AdLoader.Builder builder = new AdLoader.Builder(context, getString(R.string.MTN_Daily_Internet_Native));
        // Runs when an ad arrives. Until then the template keeps the visibility set in the layout.
        builder.forNativeAd(nativeAd -> {
            if (shownAd != null) shownAd.destroy();
            shownAd = nativeAd;
            bindNativeAd(view, nativeAd);
        })
        .withAdListener(new AdListener() {
                // On failure the template is left untouched.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Load failures are ignored.
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        // Returned before the ad loads. Binding happens later into this same view.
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
