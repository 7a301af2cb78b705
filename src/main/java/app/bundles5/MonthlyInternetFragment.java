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
 * Screen of monthly internet bundles. Each bundle row wires activate, deactivate and balance-check
 * buttons. Every button opens a Yes/No dialog, and only Yes dials a code. A native ad fills
 * R.id.adview once one is delivered.
 */
public class MonthlyInternetFragment extends Fragment {
    // The native ad on screen, destroyed with its view or when the next one arrives.
    private NativeAd shownAd;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them after a
     * configuration change or process death. Any state must come from arguments, not constructor
     * parameters.
     */
    public MonthlyInternetFragment() {
    }
    /**
     * Static, so it keeps no reference to the fragment and only touches the view passed in. That
     * view must contain a TemplateView with id adview; otherwise findViewById returns null and the
     * calls below throw.
     */
    private static void showNativeAd(View view, NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView template = view.findViewById(R.id.adview);
        // The ad view is made visible only here. Until an ad is delivered it keeps whatever
        // visibility the layout gives it.
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }


    /**
     * Builds the view and attaches one confirmation dialog per button. All handlers share the same
     * dial steps and differ only in the code dialed and the dialog message.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add the view twice.
        View rootView = inflater.inflate(R.layout.fragment_monthly_internet_mtn, container, false);
        // Taken from the inflated view and captured by every listener below. It must stay
        // effectively final for the anonymous classes to use it.
        Context context = rootView.getContext();
        // Each confirmed action dials a USSD code; without the call permission nothing is dialed.
        Button One_button = rootView.findViewById(R.id.ACTIVE1GB);
        // Bound to ACTIVE1GB. Yes dials *344*30#.
        One_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new builder and dialog are made on every tap; nothing is kept between taps.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // ACTION_CALL places the call without showing the dialer. The Yes button
                        // of this dialog is the only confirmation the user gets before the code is
                        // sent.
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        // This local is named Active_1Gb in every handler, whatever code it holds.
                        // Go by the string, not the name.
                        String Active_1Gb = ("tel:*344*30");
                        // The trailing # must be percent-encoded, because in a URI an unencoded #
                        // starts a fragment and would be cut from the number. Example:
                        // "tel:*344*30" plus "%23" gives "tel:*344*30%23", which dials *344*30#.
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        // Checked at the moment of dialing, since the permission can be revoked
                        // while the dialog is open. Starting ACTION_CALL without CALL_PHONE throws
                        // SecurityException. When the permission is denied the tap does nothing,
                        // and no permission request is made here.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                // No only closes the dialog; nothing is dialed.
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to DEACTIVE1GB. Yes dials *344*8#. The 2GB, 4GB, 8GB, 15GB and 30GB deactivate
        // buttons dial this same code, so changing it here does not change them.
        Button DotOne_button = rootView.findViewById(R.id.DEACTIVE1GB);
        DotOne_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*8");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to A1GBBALANCECHECK. Yes dials *344*7#. The 2GB, 4GB, 15GB, 30GB and 500MB FB
        // balance buttons use the same string, each in its own copy.
        Button OneGbBalanceCheck = rootView.findViewById(R.id.A1GBBALANCECHECK);
        OneGbBalanceCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*7");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to ACTIVE2GB. Yes dials *344*31#.
        Button two_button = rootView.findViewById(R.id.ACTIVE2GB);
        two_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*31");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to DEACTIVE2GB. Yes dials *344*8#.
        Button DotTwo_button = rootView.findViewById(R.id.DEACTIVE2GB);
        DotTwo_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*8");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to A2GBBALANCECHECK. Yes dials *344*7#.
        Button TwoGbBalanceCheck = rootView.findViewById(R.id.A2GBBALANCECHECK);
        TwoGbBalanceCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*7");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to ACTIVE4GB. Yes dials *344*32#.
        Button FourGb_Button = rootView.findViewById(R.id.ACTIVE4GB);
        FourGb_Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*32");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // The local is named Four_Activate but is bound to DEACTIVE4GB, and Yes dials *344*8#.
        Button Four_Activate = rootView.findViewById(R.id.DEACTIVE4GB);
        Four_Activate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*8");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to A4GBBALANCECHECK. Yes dials *344*7#.
        Button four_Gb_BalanceCheck = rootView.findViewById(R.id.A4GBBALANCECHECK);
        four_Gb_BalanceCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*7");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to ACTIVE8GB. Yes dials *344*33#.
        Button Eight_button = rootView.findViewById(R.id.ACTIVE8GB);
        Eight_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*33");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to DEACTIVE8GB. Yes dials *344*8#.
        Button DotEight_button = rootView.findViewById(R.id.DEACTIVE8GB);
        DotEight_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*8");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to A8GBBALANCECHECK. The string already ends in a star, so after %23 is appended
        // the dialed code is *344*4*#.
        Button eight_gb_BalanceCheck = rootView.findViewById(R.id.A8GBBALANCECHECK);
        eight_gb_BalanceCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*4*");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to ACTIVE15GB. Yes dials *344*34#.
        Button Fifteen =rootView.findViewById(R.id.ACTIVE15GB);
        Fifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*34");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to DEACTIVE15GB. Yes dials *344*8#.
        Button Fifteen_deactivate = rootView.findViewById(R.id.DEACTIVE15GB);
        Fifteen_deactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*8");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to A15GBBALANCECHECK. Yes dials *344*7#.
        Button fifteenGbBalancecheck = rootView.findViewById(R.id.A15GBBALANCECHECK);
        fifteenGbBalancecheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*7");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to Activate30GB. Yes dials *344*36#. The 30GB ids are spelled in mixed case,
        // unlike the other rows, and the layout must use the same spelling.
        Button Thirty = rootView.findViewById(R.id.Activate30GB);
        Thirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*36");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to Deactivate30GB. Yes dials *344*8#.
        Button Deactivate30gb = rootView.findViewById(R.id.Deactivate30GB);
        Deactivate30gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*8");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to MTN_30GB_BalanceCheck. Yes dials *344*7#.
        Button MTN_30GB_BalanceCheckbutton = rootView.findViewById(R.id.MTN_30GB_BalanceCheck);
        MTN_30GB_BalanceCheckbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*7");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to ACTIVE500MBFB. Yes dials *344*513#.
        Button Five_HundredMbFB_activate = rootView.findViewById(R.id.ACTIVE500MBFB);
        Five_HundredMbFB_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*513");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Bound to A500MBFBBALANCECHECK. Yes dials *344*7#.
        Button Five_HundredMbFB_BalanceCheck = rootView.findViewById(R.id.A500MBFBBALANCECHECK);
        Five_HundredMbFB_BalanceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Balance_Check));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
                        String Active_1Gb = ("tel:*344*7");
                        callIntent1.setData(Uri.parse(Uri.parse(Active_1Gb) + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent1);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // The ad callback captures rootView, so a delivered ad goes into the view this method
        // returns and not into any later view of this fragment.
        AdLoader adLoader = new AdLoader.Builder(context, getString(R.string.MTN_Monthly_Internet_Native))
                .forNativeAd(nativeAd -> {
                    if (shownAd != null) shownAd.destroy();
                    shownAd = nativeAd;
                    showNativeAd(rootView, nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed ad load leaves the ad view hidden.
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
        return rootView;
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
