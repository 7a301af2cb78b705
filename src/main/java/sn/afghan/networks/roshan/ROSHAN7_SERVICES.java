package sn.afghan.networks.roshan;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * Service screen whose tiles dial USSD codes with ACTION_CALL, so the call is placed at once
 * rather than shown in the dialer. Some tiles first open a dialog that builds the code from user
 * input.
 */
public class ROSHAN7_SERVICES extends AppCompatActivity {

    private Intent callIntent;
    EditText moneyInput;
    EditText numberInput;

    /**
     * These view fields are reassigned every time a dialog opens, so they point at the views of
     * the most recently inflated dialog.
     */
    TextView apnText;
    TextView mccText;
    TextView mncText;
    TextView nameText;
    TextView introText;
    TextView starText;
    TextView leaderText;

    private Object encoding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before super gets it, so every getString on this screen
        // resolves against the "en" locale, whatever the device language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"));
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.a_roshan_services);

        LocaleHelper.setupActivity(this);

        //Check ME Balance =========================================
        ImageView meBalance = (ImageView) findViewById(R.id.balancecheck);
        // Dials *444# directly when CALL_PHONE is granted; otherwise the tap asks for it.
        meBalance.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                String ussd = "*444";
                String ussdCode = "tel:" + ussd;
                // A raw '#' in a tel: URI is read as the start of a fragment and dropped, so it is
                // sent as "%23". For example, "tel:*444" plus the encoded "#" gives "tel:*444%23".
                intent.setData(Uri.parse(ussdCode + Uri.encode("#")));

                // Without the permission the tap shows the request and places no call.
                if (ActivityCompat.checkSelfPermission(ROSHAN7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);

            }
        });




        //Getting Loon =========================================
        ImageView gettingLoon = (ImageView) findViewById(R.id.gettinglaon);
        // Dials *122# only after the user confirms with Yes. No just closes the dialog.
        gettingLoon.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ROSHAN7_SERVICES.this);

                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Getting_Leon_Services));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Intent.ACTION_CALL);


                        String ussd = "*122";
                        String ussdCode = "tel:" + ussd;
                        intent.setData(Uri.parse(ussdCode + Uri.encode("#")));

                        if (ActivityCompat.checkSelfPermission(ROSHAN7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                            return;
                        }
                        startActivity(intent);


                    }
                });

                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });


                AlertDialog alert = builder.create();
                alert.show();


            }
        });

        //Adding Credits Activity
        ImageView addingCredit = (ImageView) findViewById(R.id.creditrecharge);
        addingCredit.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {


                // Each tap inflates a fresh dialog layout, so the views, listeners and banner
                // below belong to this dialog only.
                final AlertDialog prompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();


                //used layout in main layout for LinearLayout for ad
                final LayoutInflater inflater = ROSHAN7_SERVICES.this.getLayoutInflater();

                final View k = inflater.inflate(R.layout.zcustom_adding_credit,
                        null);
                prompt.setView(k);

                introText = (TextView) k.findViewById(R.id.intro);
                // The fixed prefix and suffix are only shown as text. The dialed string is rebuilt
                // from literals when Send is pressed.
                introText.setText("*222*");

                leaderText = (TextView) k.findViewById(R.id.leader);
                leaderText.setText("#");

                final Intent call = new Intent(Intent.ACTION_CALL);


                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                prompt.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                prompt.show();

                k.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The view is looked up again from this dialog's own layout, so the field
                        // cannot still hold a view from another dialog.
                        numberInput = (EditText) k.findViewById(R.id.number);

                        // length() counts characters, not digits, and any count other than exactly
                        // 14 only shows a toast.
                        if (numberInput.length() != 14) {
                            Toast.makeText(ROSHAN7_SERVICES.this, R.string.Please_Enter_Credit_Card_No, Toast.LENGTH_LONG).show();
                        } else {

                            Intent intent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // Example: entering 12345678901234 dials "tel:*222*12345678901234%23".
                            // '#' is written pre-encoded as %23 for the same reason as above.
                            String ussdCode = "tel:*222*"+numberInput.getText().toString()+"%23";
                            intent.setData(Uri.parse(ussdCode));
                            if (ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,
                                    Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        ROSHAN7_SERVICES.this,
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        1);
                                return;
                            }

                            startActivity(intent);


                        }
                    }

                });

                BaseAdView adView = new AdView(ROSHAN7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Roshan_inflate_banner_1));
                AdRequest adRequest = new AdRequest.Builder().build();

                // The load is skipped only when both the size and the unit id are null. If either
                // one is set, a request is made.
                if (adView.getAdSize() == null
                        && adView.getAdUnitId() == null) {
                } else {
                    adView.loadAd(adRequest);
                }
                LinearLayout adLayout = (LinearLayout) k.findViewById(R.id.adView);
                // The banner goes into the placeholder LinearLayout inside this dialog's layout,
                // not into the activity layout.
                adLayout.addView(adView);

                prompt.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                prompt.show();

            }


        });


        //Credit Transfer Activity
        ImageView creditTransfer = (ImageView) findViewById(R.id.credit_transfer);
        // Builds a transfer code of the form *123*number*amount#.
        creditTransfer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final AlertDialog prompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                AlertDialog.Builder createPrompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this);


                //used layout in main layout for LinearLayout for ad
                LayoutInflater inflater = ROSHAN7_SERVICES.this.getLayoutInflater();

                final View k = inflater.inflate(R.layout.zcustom_mtn_dialog,
                        null);
                prompt.setView(k);

                introText = (TextView) k.findViewById(R.id.intro);
                numberInput = (EditText) k.findViewById(R.id.number);
                starText = (TextView) k.findViewById(R.id.star);
                moneyInput = (EditText) k.findViewById(R.id.money);

                introText.setText("*123*");
                // This layout shares its ids with other dialogs. The separator and amount field
                // are made visible here because this code needs a second argument.
                starText.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);

                final Intent call = new Intent(Intent.ACTION_CALL);



                prompt.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                prompt.show();


                // Validation happens only at Send time. The dialog stays open after dialing.
                k.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Re-fetched from this dialog's view for the same reason as in the
                        // recharge dialog: the shared fields may have been pointed at another
                        // dialog's views.
                        numberInput = (EditText) k.findViewById(R.id.number);
                        starText = (TextView) k.findViewById(R.id.star);
                        moneyInput = (EditText) k.findViewById(R.id.money);

                        // The recipient number must be exactly 10 characters and the amount
                        // must not be empty.
                        if (numberInput.length() != 10 || moneyInput.length() == 0) {
                            Toast.makeText(ROSHAN7_SERVICES.this, R.string.Mobile_No_Money_Amount, Toast.LENGTH_LONG).show();
                        } else {

                            callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            String number = numberInput.getText().toString();
                            String money = moneyInput.getText().toString();

                            // Argument order is number first, then amount. Example: number
                            // 0791234567 and amount 50 dial "tel:*123*0791234567*50%23".
                            String ussdCode = "tel:*123*"+number+"*"+money+"%23";
                            callIntent.setData(Uri.parse(ussdCode));

                            if (ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,
                                    Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        ROSHAN7_SERVICES.this,
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        1);
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });

                BaseAdView adView = new AdView(ROSHAN7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Roshan_inflate_banner_2));
                AdRequest adRequest = new AdRequest.Builder().build();

                if (adView.getAdSize() == null
                        && adView.getAdUnitId() == null) {
                } else {
                    adView.loadAd(adRequest);
                }
                LinearLayout adLayout = (LinearLayout) k.findViewById(R.id.adView);
                adLayout.addView(adView);
                prompt.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                prompt.show();


            }


        });


        //Active 3G Services =========================================
        ImageView active3g = (ImageView) findViewById(R.id.active3g);
        // Dials *555*2*1# only after the user confirms with Yes.
        active3g.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ROSHAN7_SERVICES.this);

                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Active_3G_Services));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Intent.ACTION_CALL);


                        String ussd = "*555*2*1";
                        String ussdCode = "tel:" + ussd;
                        intent.setData(Uri.parse(ussdCode + Uri.encode("#")));

                        if (ActivityCompat.checkSelfPermission(ROSHAN7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                            return;
                        }
                        startActivity(intent);


                    }
                });

                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });


                AlertDialog alert = builder.create();
                alert.show();

            }
        });


        //Internet Setting
        ImageView internetSetting = (ImageView) findViewById(R.id.internet_setting);
        // This dialog only displays fixed access-point values for the user to enter by hand.
        // Nothing is dialed or written to the device settings.
        internetSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final AlertDialog prompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                AlertDialog.Builder createPrompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this);

                //used layout in main layout for LinearLayout for ad
                LayoutInflater inflater = ROSHAN7_SERVICES.this.getLayoutInflater();

                final View k = inflater.inflate(R.layout.zcustom_apn_activity,
                        null);
                prompt.setView(k);

                nameText = (TextView) k.findViewById(R.id.Name_ID);
                nameText.setText("Name: Roshan Web");

                apnText = (TextView) k.findViewById(R.id.APN_ID);
                apnText.setText("APN: internet");

                mccText = (TextView) k.findViewById(R.id.MCC_ID);
                mccText.setText("MCC: 412");

                mncText = (TextView) k.findViewById(R.id.MNC_ID);
                mncText.setText("MNC: 50");

                BaseAdView adView = new AdView(ROSHAN7_SERVICES.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.Roshan_inflate_banner_3));
                AdRequest adRequest = new AdRequest.Builder().build();

                if (adView.getAdSize() == null
                        && adView.getAdUnitId() == null) {
                } else {
                    adView.loadAd(adRequest);
                }

                LinearLayout adLayout = (LinearLayout) k.findViewById(R.id.adView);
                adLayout.addView(adView);
                prompt.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                prompt.show();


            }


        });


        // Roshan MB transfer ========================
        ImageView roshanTransfer = (ImageView) findViewById(R.id.roshan_MB_transfer);
        // Builds a code of the form *500*amount*number#. Its layout differs from the credit
        // transfer dialog even though the field ids are the same.
        roshanTransfer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final AlertDialog prompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                AlertDialog.Builder createPrompt = new AlertDialog.Builder(ROSHAN7_SERVICES.this);


                LayoutInflater inflater = ROSHAN7_SERVICES.this.getLayoutInflater();

                final View k = inflater.inflate(R.layout.zcustom_sending_internet_mb,
                        null);
                prompt.setView(k);

                introText = (TextView) k.findViewById(R.id.intro);
                numberInput = (EditText) k.findViewById(R.id.number);
                starText = (TextView) k.findViewById(R.id.star);
                moneyInput = (EditText) k.findViewById(R.id.money);

                introText.setText("*500*");
                starText.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);

                final Intent call = new Intent(Intent.ACTION_CALL);



                prompt.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                prompt.show();


                k.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        numberInput = (EditText) k.findViewById(R.id.number);
                        starText = (TextView) k.findViewById(R.id.star);
                        moneyInput = (EditText) k.findViewById(R.id.money);

                        // As with credit transfer, the number must be exactly 10 characters
                        // and the amount must not be empty.
                        if (numberInput.length() != 10 || moneyInput.length() == 0) {
                            Toast.makeText(ROSHAN7_SERVICES.this,"\u0645\u0647\u0631\u0628\u0627\u0646\u06cc \u0648\u06a9\u0693\u06cc \u062f \u0645\u0648\u0628\u0627\u0626\u064a\u0644 \u0634\u0645\u06d0\u0631\u0647 \u0627\u0648 \u062f \u0627\u0645 \u0628\u06cc \u0627\u0646\u062f\u0627\u0632\u0647 \u0648\u0644\u064a\u06a9\u06d0", Toast.LENGTH_LONG).show();
                        } else {

                            callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            String money = moneyInput.getText().toString();
                            String number = numberInput.getText().toString();


                            // Argument order here is the reverse of credit transfer: amount first,
                            // then number. Example: amount 100 and number 0791234567 dial
                            // "tel:*500*100*0791234567%23".
                            String ussdCode = "tel:*500*"+money+"*"+number+"%23";
                            callIntent.setData(Uri.parse(ussdCode));

                            if (ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,
                                    Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        ROSHAN7_SERVICES.this,
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        1);
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });


            }


        });


        //Call Centre =========================================
        ImageView callCentre = (ImageView) findViewById(R.id.Call_Center);
        // Calls the short number 333 directly when CALL_PHONE is already granted. Otherwise the
        // tap asks for it.
        callCentre.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                String phoneNo = "333";
                String phnNOCode = "tel:" + phoneNo;
                // Encoding an empty string adds nothing, so the URI is exactly "tel:333".
                intent.setData(Uri.parse(phnNOCode + Uri.encode("")));

                if (ActivityCompat.checkSelfPermission(ROSHAN7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);

            }
        });



    }
}
