package sn.afghan.networks.etisalat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * Service screen for one carrier. Balance check and call center dial directly, loans and data
 * plans open the SMS app with a preset body, and transfer and recharge build a USSD code from user
 * input.
 */
public class ETISALAT7_SERVICES extends AppCompatActivity {
     private Intent callIntent;
     TextView introView;
     TextView leaderView;
     EditText numberInput;
     TextView starView;
     EditText moneyInput;
     private Object encoding;
    TextView nameView;
    TextView apnView;
    TextView mccView;
    TextView mncView;


    @Override
    protected void attachBaseContext(Context base) {
        // The result of setLocale becomes the activity's base context. Every resource this
        // activity resolves is therefore looked up in the "en" locale, whatever the device
        // language.
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_etisalat_services);
        LocaleHelper.setupActivity(this);



        ((ImageView) findViewById(R.id.balancecheck)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // '#' must be percent-encoded, since in a URI it starts a fragment and would be
                // cut from the number. "tel:*123" plus the encoded '#' gives "tel:*123%23", which
                // the dialer sends as *123#.
                intent.setData(Uri.parse(Uri.parse("tel:*123") + Uri.encode("#")));
                // Without CALL_PHONE this handler asks for the permission, like the transfer and
                // recharge dialogs, and dials nothing.
                if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.gettinglaon)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                 LayoutInflater li = getLayoutInflater();

                // With a null root, the layout's own root layout params are ignored and the dialog
                // decides the size.
                View v = li.inflate(R.layout.zcustom_etisalat_loan, null);
                alertDialog.setView(v);
                Intent intent = new Intent(Intent.ACTION_SENDTO);

                View loan10 = v.findViewById(R.id.loan_of_10);
                View loan20 = v.findViewById(R.id.loan_of_20);
                View loan40 = v.findViewById(R.id.loan_of_40);
                View loan80 = v.findViewById(R.id.loan_of_80);


                // The transparent window background lets the layout's own background and shape
                // show instead of the dialog's default frame.
                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();


                loan10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3000";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);

                        // ACTION_SENDTO with an smsto: URI only opens the messaging app with the
                        // recipient and body filled in. The user still sends it, so no SMS
                        // permission is needed here.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        // The body is the loan amount; each button differs only in this value.
                        intent.putExtra("sms_body", "10");
                        startActivity(intent);

                    }
                });
                loan20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3000";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        intent.putExtra("sms_body", "20");
                        startActivity(intent);
                    }
                });
                loan40.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3000";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        intent.putExtra("sms_body", "40");
                        startActivity(intent);
                    }
                });
                loan80.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3000";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        intent.putExtra("sms_body", "80");
                        startActivity(intent);
                    }
                });

                final BaseAdView adView = new AdView(ETISALAT7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Etisalat_inflate_banner_1));

                AdRequest request = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(request);
                }

                // The inflated layout must contain a LinearLayout with id adView, or the cast or
                // addView fails.
                final LinearLayout relativeLayout = (LinearLayout) v.findViewById(R.id.adView);
                relativeLayout.addView(adView);

                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }
        });
        ((ImageView) findViewById(R.id.credit_transfer)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                 final AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();

                final AlertDialog.Builder alertDialog41=new AlertDialog.Builder(ETISALAT7_SERVICES.this);
              final   LayoutInflater li = getLayoutInflater();

                final View v = li.inflate(R.layout.zcustom_dialog, null);
                alertDialog.setView(v);

                // These views go into fields that every dialog on this screen shares, so each
                // dialog opened replaces the references.
                introView = (TextView) v.findViewById(R.id.intro);
                numberInput = (EditText) v.findViewById(R.id.number);
                starView = (TextView) v.findViewById(R.id.star);
                moneyInput = (EditText) v.findViewById(R.id.money);

                // The fixed prefix shown in front of the number field mirrors the code built at
                // send time.
                introView.setText("*125*");
                starView.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);
                new Intent(Intent.ACTION_CALL);

                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();


                v.findViewById(R.id.send).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view1) {

                        // The views are looked up again from this dialog's own layout. The fields
                        // are shared by all dialogs, and opening another dialog in between would
                        // point them at that dialog's views.
                        numberInput = (EditText) v.findViewById(R.id.number);
                        starView = (TextView) v.findViewById(R.id.star);
                        moneyInput = (EditText) v.findViewById(R.id.money);


                            // The number's length, counted in characters and compared with
                            // exactly 10, and a non-empty amount gate the call. The amount goes
                            // into the code as typed.
                            if (numberInput.length() != Integer.parseInt("10") || moneyInput.length() == 0) {
                                Toast.makeText(ETISALAT7_SERVICES.this, R.string.Mobile_No_Money_Amount,
                                        Toast.LENGTH_LONG).show();

                            } else {
                                callIntent = new Intent(Intent.ACTION_CALL);
                                try {
                                    String uril = URLEncoder.encode("#", String.valueOf(encoding));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                String str = numberInput.getText().toString();
                                String str2 = moneyInput.getText().toString();
                                // '#' goes in already encoded as %23 so it survives Uri.parse. For
                                // number "0123456789" and amount "50" this gives
                                // "tel:*125*0123456789*50%23", dialed as *125*0123456789*50#.
                                callIntent.setData(Uri.parse("tel:*125*" + str + "*" + str2 + "%23"));

                                // ACTION_CALL needs CALL_PHONE. Without it startActivity would
                                // throw, so the permission is requested instead and this tap dials
                                // nothing.
                                if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                    return;
                                }
                                startActivity(callIntent);
                            }

                    }

                });

                final BaseAdView adView = new AdView(ETISALAT7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Etisalat_inflate_banner_2));

                AdRequest request = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(request);
                }

                final LinearLayout relativeLayout = (LinearLayout) v.findViewById(R.id.adView);
                relativeLayout.addView(adView);


                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }
        });
        ((ImageView) findViewById(R.id.creditrecharge)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                final AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                LayoutInflater li = getLayoutInflater();
                final View v = li.inflate(R.layout.zcustom_adding_credit, null);
                alertDialog.setView(v);

                introView = (TextView) v.findViewById(R.id.intro);
                // The intro and trailing texts frame the input field so it reads like the code
                // that is dialed.
                introView.setText("*124*");
                leaderView = (TextView) v.findViewById(R.id.leader);
                leaderView.setText("#");
                new Intent(Intent.ACTION_CALL);

                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                v.findViewById(R.id.send).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        numberInput = (EditText) v.findViewById(R.id.number);

                        // The entry must be exactly 15 characters long; any other length shows the
                        // toast and dials nothing.
                        if (numberInput.length() != Integer.parseInt("15")) {
                            Toast.makeText(ETISALAT7_SERVICES.this, R.string.Please_Enter_Credit_Card_No,
                                    Toast.LENGTH_LONG).show();

                        } else {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);

                            try {
                                String uril = URLEncoder.encode("#", String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String str = numberInput.getText().toString();
                            // For a 15-character entry this gives "tel:*124*<entry>%23", dialed as
                            // *124*<entry>#.
                            callIntent.setData(Uri.parse("tel:*124*" + str + "%23"));

                            if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent);

                        }
                    }
                });

                final BaseAdView adView = new AdView(ETISALAT7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Etisalat_inflate_banner_3));

                AdRequest request = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(request);
                }

                final LinearLayout relativeLayout = (LinearLayout) v.findViewById(R.id.adView);
                relativeLayout.addView(adView);

                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }
        });

        ((ImageView) findViewById(R.id.active3g)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                LayoutInflater li = getLayoutInflater();
                final View v1 = li.inflate(R.layout.zcustom_etisalat_3g_4g_gprs, null);
                alertDialog.setView(v1);
                Intent intent = new Intent(Intent.ACTION_SENDTO);

                View active3g = v1.findViewById(R.id.Active_3G);
                View active4g = v1.findViewById(R.id.Active_4G);
                View activeGprs = v1.findViewById(R.id.Active_GPRS);


                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();


                active3g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3378";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);

                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        // Data plans go to short code 3378, and the body selects the plan.
                        intent.putExtra("sms_body", "3G");
                        startActivity(intent);
                    }
                });
                active4g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3378";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        intent.putExtra("sms_body", "4G");
                        startActivity(intent);

                    }
                });
                activeGprs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = "3378";
                        String number02 = "" + number;
                        Uri smsto = Uri.parse("smsto:" + number02);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
                        intent.putExtra("sms_body", "s gprs");
                        startActivity(intent);

                    }
                });


                final BaseAdView view = new AdView(ETISALAT7_SERVICES.this);
                view.setAdSize(AdSize.LARGE_BANNER);
                view.setAdUnitId(getString(R.string.Etisalat_inflate_banner_4));

                AdRequest request = new AdRequest.Builder().build();
                if (view.getAdSize() != null || view.getAdUnitId() != null) {
                    view.loadAd(request);
                }

                final LinearLayout relativeLayout = (LinearLayout) v1.findViewById(R.id.adView);
                relativeLayout.addView(view);

                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
            }
        });
        ((ImageView) findViewById(R.id.internet_setting)).setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View view) {
                final AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();

                final AlertDialog.Builder alertDialog41=new AlertDialog.Builder(ETISALAT7_SERVICES.this);
                final   LayoutInflater li = getLayoutInflater();

                final View v = li.inflate(R.layout.zcustom_apn_activity, null);
                alertDialog.setView(v);
                // Display only: these values are shown for the user to enter by hand, and nothing
                // on the device is configured.
                nameView = (TextView) v.findViewById(R.id.Name_ID);
                nameView.setText("Name: Etisalat Web");

                apnView = (TextView) v.findViewById(R.id.APN_ID);
                apnView.setText("APN: etisalat.af.web");

                mccView = (TextView) v.findViewById(R.id.MCC_ID);
                // MCC and MNC are shown as fixed text and must match the carrier's network codes.
                mccView.setText("MCC: 412");

                mncView = (TextView) v.findViewById(R.id.MNC_ID);
                mncView.setText("MNC: 50");


                final BaseAdView adView = new AdView(ETISALAT7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Etisalat_inflate_banner_5));

                AdRequest request = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(request);
                }

                final LinearLayout relativeLayout = (LinearLayout) v.findViewById(R.id.adView);
                relativeLayout.addView(adView);


                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }

        });
        ((LinearLayout) findViewById(R.id.Call_Center)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // This dials 888 with no suffix.
                intent.setData(Uri.parse(Uri.parse("tel:888") + Uri.encode("")));
                // Same permission request as the balance check when CALL_PHONE is not granted.
                if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);
            }
        });
    }


}
