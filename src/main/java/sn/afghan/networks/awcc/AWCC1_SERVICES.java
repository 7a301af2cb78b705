package sn.afghan.networks.awcc;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * Service shortcuts screen. Each tile dials a fixed USSD or short code with ACTION_CALL, opens a
 * prefilled SMS, or shows a dialog with inputs and a banner. The view fields below are reassigned
 * each time a dialog opens, so they point at the most recently shown dialog.
 */
public class AWCC1_SERVICES extends AppCompatActivity {

     EditText numberInput, moneyInput;
     TextView  introText, starText, leaderText, mccText, mncText, apnText, nameText;
     private Object encoding;
     private Intent callIntent;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with an English locale before super sees it, so resources resolve
        // in English whatever the device language.
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_awcc_services);
        LocaleHelper.setupActivity(this);

        //Balance Check
        final ImageView BalanceCheck = findViewById(R.id.balancecheck);
        BalanceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                // '#' must go into a tel: URI as %23, because a raw '#' starts a URI fragment and
                // would be cut off the dialed code. The result is "tel:*123%23".
                String ussdCode = "*123" + Uri.encode("#");
                intent.setData(Uri.parse("tel:" + ussdCode));
                // ACTION_CALL throws SecurityException without CALL_PHONE, so without the
                // permission the tap asks for it and dials nothing.
                if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);

            }
        });

        //GettingLaon
        final ImageView GettingLoan = findViewById(R.id.gettinglaon);
        GettingLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null root because the dialog supplies the parent when setView
                // attaches it.
                View view = inflater.inflate(R.layout.zcustom_awcc_loan, null);
                dialog.setView(view);
                Intent intent = new Intent(Intent.ACTION_SENDTO);

                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                view.findViewById(R.id.loan_of_10).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_SENDTO with smsto: only opens the messaging app with the body
                        // prefilled, and the user still has to send it. The body carries the
                        // amount that matches the tapped button.
                        String uri = "smsto:" + 707;
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                        smsIntent.putExtra("sms_body", "10");
                        startActivity(smsIntent);

                    }
                });

                view.findViewById(R.id.loan_of_20).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uri = "smsto:" + 707;
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                        smsIntent.putExtra("sms_body", "20");
                        startActivity(smsIntent);

                    }
                });

                //Banner 1
                    BaseAdView bannerAdView = new AdView(AWCC1_SERVICES.this);
                    bannerAdView.setAdSize(AdSize.BANNER);
                    bannerAdView.setAdUnitId(getString(R.string.AWCC_Inflate_Banner_1));
                    AdRequest bannerAdRequest = new AdRequest.Builder().build();
                    if (bannerAdView.getAdSize() != null || bannerAdView.getAdUnitId() != null) {
                        bannerAdView.loadAd(bannerAdRequest);
                    }
                    // The layout is inflated fresh on every tap, so each opening gets its own new
                    // banner view in this container.
                    LinearLayout bannerLayout = view.findViewById(R.id.adView);
                    bannerLayout.addView(bannerAdView);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
        });



        //AddingCredit
        final ImageView AddingLaon = findViewById(R.id.creditrecharge);
        AddingLaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.zcustom_adding_credit, null);
                dialog.setView(view);

                introText = (TextView) view.findViewById(R.id.intro);
                // Shows the fixed prefix and the trailing hash around the input, so the user sees
                // the full code being built.
                introText.setText("*124*"); //or any ussd number

                leaderText = (TextView) view.findViewById(R.id.leader);
                leaderText.setText("#"); //setting hash


                Intent callIntent = new Intent(Intent.ACTION_CALL);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();


                view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Looked up again on each tap, so the field always refers to this dialog's
                        // input.
                        numberInput = (EditText) view.findViewById(R.id.number);
                        // Exactly 14 characters are required. Any other length, empty included,
                        // only shows the toast and dials nothing.
                        if (numberInput.length() != 14) {
                            Toast.makeText(AWCC1_SERVICES.this, R.string.Please_Enter_Credit_Card_No, Toast.LENGTH_LONG).show();
                        } else {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                String code = "#";
                                URLEncoder.encode(code, String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // %23 is the encoded '#'. A card number of 12345678901234 gives
                            // "tel:*124*12345678901234%23".
                            callIntent.setData(Uri.parse("tel:*124*" + numberInput.getText().toString() + "%23"));

                            if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent);

                        }
                    }
                });

                //Banner 2
                        BaseAdView bannerAdView = new AdView(AWCC1_SERVICES.this);
                        bannerAdView.setAdSize(AdSize.BANNER);
                        bannerAdView.setAdUnitId(getString(R.string.AWCC_Inflate_Banner_2));
                        AdRequest bannerAdRequest = new AdRequest.Builder().build();
                        if (bannerAdView.getAdSize() != null || bannerAdView.getAdUnitId() != null) {
                            bannerAdView.loadAd(bannerAdRequest);
                        }
                        LinearLayout bannerLayout = view.findViewById(R.id.adView);
                        bannerLayout.addView(bannerAdView);



                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        //Credit Transmission
        final ImageView CreditTransmission = findViewById(R.id.credit_transfer);
        CreditTransmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();

                AlertDialog.Builder builder = new AlertDialog.Builder(AWCC1_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.zcustom_dialog, null);
                dialog.setView(view);


                introText = (TextView) view.findViewById(R.id.intro);
                numberInput = (EditText) view.findViewById(R.id.number);
                starText = (TextView) view.findViewById(R.id.star);

                moneyInput = (EditText) view.findViewById(R.id.money);
                introText.setText("*444*1*"); //or any ussd number
                // A transfer needs a second value, so the separator and the amount field are shown
                // in this dialog.
                starText.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);


                new Intent(Intent.ACTION_CALL);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();


                view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Looked up again on each tap, so the fields refer to this dialog's views.
                        numberInput = (EditText) view.findViewById(R.id.number);
                        starText = (TextView) view.findViewById(R.id.star);
                        moneyInput = (EditText) view.findViewById(R.id.money);

                        // The number must be exactly 10 characters and the amount must not be
                        // empty. The amount is passed through as typed.
                        if (numberInput.length() != 10 || moneyInput.length() == 0) {
                            Toast.makeText(AWCC1_SERVICES.this, R.string.Mobile_No_Money_Amount, Toast.LENGTH_LONG).show();

                        } else {
                            // Kept in the field, so each send replaces the previous call intent.
                            callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                String code = "#";
                                URLEncoder.encode(code, String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String numberinput = numberInput.getText().toString();
                            String money = moneyInput.getText().toString();
                            // Number 0791234567 and amount 50 give "tel:*444*1*0791234567*50%23".
                            callIntent.setData(Uri.parse("tel:*444*1*" + numberinput + "*" + money + "%23"));

                            if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent);

                        }

                    }
                });


                //Banner 3
                BaseAdView bannerAdView = new AdView(AWCC1_SERVICES.this);
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.setAdUnitId(getString(R.string.AWCC_Inflate_Banner_3));
                AdRequest bannerAdRequest = new AdRequest.Builder().build();
                if (bannerAdView.getAdSize() != null || bannerAdView.getAdUnitId() != null) {
                    bannerAdView.loadAd(bannerAdRequest);
                }
                LinearLayout bannerLayout = view.findViewById(R.id.adView);
                bannerLayout.addView(bannerAdView);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
        });





        //active3g
                final ImageView active3gImage = (ImageView) findViewById(R.id.active3g);
        active3gImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {

                    // The message text is fixed and this tap dials nothing.
                    Toast.makeText(AWCC1_SERVICES.this,
                            "\u062f 3G \u062e\u062f\u0645\u062a\u0648\u0646\u0647 \u062f \u06a9\u0645\u067e\u0646\u06d0 \u0644\u062e\u0648\u0627 \u067e\u0647 \u067c\u0648\u0644\u0648 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a\u0648\u0646\u0648 \u06a9\u06d0 \u0641\u0639\u0627\u0644 \u062f\u064a.",
                            Toast.LENGTH_LONG).show();
                }
            }
        });


        /// For Internet Setting

        final ImageView InternetImage = findViewById(R.id.internet_setting);
        InternetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();

                AlertDialog.Builder builder = new AlertDialog.Builder(AWCC1_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.zcustom_apn_activity, null);
                dialog.setView(view);


//set text in text view
                nameText = view.findViewById(R.id.Name_ID);
                // This dialog only displays these fixed values and writes no network settings.
                nameText.setText("Name: AWCC Web");

                apnText = view.findViewById(R.id.APN_ID);
                apnText.setText("APN: internet");

                mccText = view.findViewById(R.id.MCC_ID);
                mccText.setText("MCC: 412");

                mncText = view.findViewById(R.id.MNC_ID);
                mncText.setText("MNC: 50");


                //Banner 4
                BaseAdView bannerAdView = new AdView(AWCC1_SERVICES.this);
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.setAdUnitId(getString(R.string.AWCC_Inflate_Banner_4));
                AdRequest bannerAdRequest = new AdRequest.Builder().build();
                if (bannerAdView.getAdSize() != null || bannerAdView.getAdUnitId() != null) {
                    bannerAdView.loadAd(bannerAdRequest);
                }
                LinearLayout bannerLayout = view.findViewById(R.id.adView);
                bannerLayout.addView(bannerAdView);



                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
        });



        //AWCC 4G Activation
        final ImageView Activation4G = findViewById(R.id.AWCC_4G_Activation_ID);
        Activation4G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                String ussdCode = "4444" + Uri.encode("");
                intent.setData(Uri.parse("tel:" + ussdCode));
                // Without CALL_PHONE the tap asks for it and returns instead of letting
                // ACTION_CALL throw.
                if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);

            }
        });



        //AWCC call Center
        LinearLayout callcenter = findViewById(R.id.Call_Center);
        callcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                String ussdCode = "151" + Uri.encode("");
                intent.setData(Uri.parse("tel:" + ussdCode));
                // Same permission guard as the other direct-dial tiles, so without CALL_PHONE
                // it is asked for and nothing is dialed.
                if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);

            }
        });




    }
}
