package sn.afghan.networks.salaam;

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
 * Service shortcuts. Each tap dials a code, drafts an SMS, or opens a dialog with its own banner.
 * Dialing uses ACTION_CALL, which needs CALL_PHONE to be granted.
 */
public class SALAAM7_SERVICES extends AppCompatActivity {


    /**
     * Reassigned each time the settings dialog opens, so these always point at the latest dialog's
     * views.
     */
    TextView apnText, mccText, mncText;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_salaam_services);

        LocaleHelper.setupActivity(this);


        ImageView balanceCheck = (ImageView) findViewById(R.id.balancecheck);

        balanceCheck.setOnClickListener(new View.OnClickListener() {
            // Built once per listener and reused on every tap. setData replaces the data each
            // time.
            Uri uri1 = Uri.parse("tel:*888");
            Intent callIntent = new Intent(Intent.ACTION_CALL);

            @Override
            public void onClick(View v) {

                // "#" must be percent-encoded because a bare "#" would start a URI fragment and be
                // cut from the number. Here the result is "tel:*888%23".
                callIntent.setData(Uri.parse(uri1 + Uri.encode("#")));
                // Without CALL_PHONE already granted, the tap asks for the permission and dials
                // nothing.
                if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);

            }
        });

        ImageView gettingLeon = (ImageView) findViewById(R.id.gettinglaon);
        gettingLeon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(R.string.Getting_Leon_Services);
                builder.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Uri uri2 = Uri.parse("tel:*742");
                        final Intent callIntent = new Intent(Intent.ACTION_CALL);

                        // Same encoding as the balance shortcut, giving "tel:*742%23". It dials
                        // only after Yes.
                        callIntent.setData(Uri.parse(uri2 + Uri.encode("#")));
                        if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(callIntent);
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

        ImageView creditRecharge = (ImageView) findViewById(R.id.creditrecharge);
        creditRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog dialog1 = new AlertDialog.Builder(SALAAM7_SERVICES.this).create();
                LayoutInflater inflater1 = getLayoutInflater();
                View dialogView1 = inflater1.inflate(R.layout.zcustom_adding_credit, null);
                dialog1.setView(dialogView1);
                // These shared fields now point at this dialog's views until another dialog
                // reassigns them.
                introText = (TextView) dialogView1.findViewById(R.id.intro);
                introText.setText("*777*");
                leaderText = (TextView) dialogView1.findViewById(R.id.leader);
                leaderText.setText("#");
                final Intent callIntent1 = new Intent(Intent.ACTION_CALL);

                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.show();

                dialogView1.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        numberEdit = (EditText) dialogView1.findViewById(R.id.number);

                        // Only input of exactly 14 characters dials. Any other length, including
                        // empty, shows the toast and keeps the dialog open.
                        if (numberEdit.length() != 14) {

                            Toast.makeText(SALAAM7_SERVICES.this, R.string.Please_Enter_Credit_Card_No, Toast.LENGTH_LONG).show();

                        } else {

                            Intent callIntent1 = new Intent(Intent.ACTION_CALL);

                            try {
                                String toBeEncoded = "#";
                                URLEncoder.encode(toBeEncoded, String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // The literal "%23" equals Uri.encode("#"), so input X becomes
                            // "tel:*777*X%23".
                            callIntent1.setData(Uri.parse("tel:*777*" + numberEdit.getText().toString() + "%23"));
                            if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                // After asking for the permission, this tap returns without
                                // dialing, so Send must be tapped again once it is granted.
                                // Request code 1 is also used by the transfer dialog.
                                ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent1);
                        }
                    }
                });

                // A new banner is built each time the dialog opens and is added to this dialog's
                // own adView layout, so banners never carry over between dialogs.
                BaseAdView mAdView = new AdView(SALAAM7_SERVICES.this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(getString(R.string.Salaam_Inflate_Banner_1));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {


                    mAdView.loadAd(adRequest);
                }

                LinearLayout adLayout = dialogView1.findViewById(R.id.adView);
                adLayout.addView(mAdView);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.show();
            }
        });

//////////////////////////////////////CREDIT TRANSFER WINDOW/////////////////////
        ImageView txnView = (ImageView) findViewById(R.id.credit_transfer);
        txnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog dialog = new AlertDialog.Builder(SALAAM7_SERVICES.this).create();
                AlertDialog.Builder builder = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();

                View dialogView = inflater.inflate(R.layout.zcustom_dialog, null);

                dialog.setView(dialogView);
                introText = (TextView) dialogView.findViewById(R.id.intro);
                numberEdit = (EditText) dialogView.findViewById(R.id.number);
                starText = (TextView) dialogView.findViewById(R.id.star);
                moneyEdit = (EditText) dialogView.findViewById(R.id.money);
                introText.setText("*741*");
                starText.setVisibility(View.VISIBLE);
                moneyEdit.setVisibility(View.VISIBLE);
                new Intent(Intent.ACTION_CALL);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                dialogView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Fetched again from this dialog's view because the shared fields may have
                        // been reassigned by a dialog opened since.
                        numberEdit = (EditText) dialogView.findViewById(R.id.number);
                        starText = (TextView) dialogView.findViewById(R.id.star);
                        moneyEdit = (EditText) dialogView.findViewById(R.id.money);

                        // The number must be exactly 10 characters and the amount must not be
                        // empty.
                        if (numberEdit.length() != 10 || moneyEdit.length() == 0) {

                            Toast.makeText(SALAAM7_SERVICES.this, R.string.Mobile_No_Money_Amount, Toast.LENGTH_LONG).show();
                        } else {

                            // Stored in the shared callIntent field, which each valid Send
                            // replaces.
                            callIntent = new Intent(Intent.ACTION_CALL);

                            try {
                                String toBeEncoded = "#";
                                URLEncoder.encode(toBeEncoded, String.valueOf(encoding));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            String number = numberEdit.getText().toString();
                            String money = moneyEdit.getText().toString();

                            // With number N and amount M, this dials "tel:*741*N*M%23".
                            callIntent.setData(Uri.parse("tel:*741*" + number + "*" + money + "%23"));
                            if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });

                BaseAdView mAdView = new AdView(SALAAM7_SERVICES.this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(getString(R.string.Salaam_Inflate_Banner_2));

                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {


                    mAdView.loadAd(adRequest);
                }
                LinearLayout adLayout = dialogView.findViewById(R.id.adView);
                adLayout.addView(mAdView);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }

        });
        ImageView active3G = (ImageView) findViewById(R.id.active3g);
        active3G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Active_3G_Services));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String number = "740";
                        String data = "data";
                        Uri uri=Uri.parse("smsto:"+number);
                        // SENDTO with an smsto: URI opens a messaging app with the body filled in.
                        // The user sends the message, so no SMS permission is needed here.
                        Intent intent=new Intent(Intent.ACTION_SENDTO,uri);
                        intent.putExtra("sms_body",data);
                        startActivity(intent);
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
        ImageView internetSetting = (ImageView) findViewById(R.id.internet_setting);
        internetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // This dialog shows fixed text and a banner only. Nothing in it changes
                        // device settings.
                        final AlertDialog dialog = new AlertDialog.Builder(SALAAM7_SERVICES.this).create();
                AlertDialog.Builder builder = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();

                View dialogView = inflater.inflate(R.layout.zcustom_apn_activity, null);

                        dialog.setView(dialogView);
                nameText = (TextView) dialogView.findViewById(R.id.Name_ID);
                nameText.setText("Name: Salaam Web");

                apnText = (TextView) dialogView.findViewById(R.id.APN_ID);
                apnText.setText("APN: salaam");

                mccText = (TextView) dialogView.findViewById(R.id.MCC_ID);
                mccText.setText("MCC: 412");

                mncText = (TextView) dialogView.findViewById(R.id.MNC_ID);
                mncText.setText("MNC: 50");

                BaseAdView mAdView = new AdView(SALAAM7_SERVICES.this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(getString(R.string.Salaam_Inflate_Banner_3));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }

                LinearLayout adLayout = dialogView.findViewById(R.id.adView);
                adLayout.addView(mAdView);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        LinearLayout Call_Center = (LinearLayout) findViewById(R.id.Call_Center);
        Call_Center.setOnClickListener(new View.OnClickListener() {

            Uri uri2 = Uri.parse("tel:744");

            @Override
            public void onClick(View v) {

                Intent callIntent = new Intent(Intent.ACTION_CALL);

                callIntent.setData(Uri.parse(uri2 + Uri.encode("")));
                // Like the balance shortcut, this asks for CALL_PHONE and returns when it has not
                // been granted.
                if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);
            }
        });


    }
    /**
     * Shared by all dialogs. Each dialog's setup or Send handler reassigns these before use.
     */
    TextView introText, starText, leaderText, nameText;
    EditText numberEdit, moneyEdit;
    // Never assigned, so its string form "null" is passed as the charset name
    private Object encoding;
    /**
     * Only the transfer Send handler assigns and reads this field.
     */
    private Intent callIntent;

}
