package sn.afghan.networks.mtn;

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

import com.google.android.gms.ads.BaseAdView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * Screen of MTN shortcuts: USSD codes dialed with ACTION_CALL, loan requests prefilled as SMS, and
 * APN values shown as text. Each dialog gets its own banner view, built again every time the
 * dialog opens.
 */
public class MTN7_SERVICES extends AppCompatActivity {
    EditText moneyEditText;
    EditText numberEditText;
    private Intent transferIntent;
    private Object encoding;
    TextView introText;
    TextView nameText;
    TextView apnText;
    TextView mccText;
    TextView mncText;
    TextView leaderText;
    TextView starText;

    @Override
    protected void attachBaseContext(Context base) {
        Context context;
        // The locale is fixed to English here, before super.attachBaseContext, so resources
        // resolve in English whatever the device language is. Applying it later in onCreate would
        // not affect the base context.
        context = LocaleHelper.setLocale(base, "en");
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mtn_services);
        // This runs after setContentView, so it sees the inflated layout.
        LocaleHelper.setupActivity(MTN7_SERVICES.this);
        //For Balance
        ImageView balance_check = (ImageView)findViewById(R.id.balancecheck);
        balance_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);

                String ussd = "*789";
                // The # must be percent-encoded in a tel: URI, otherwise it is read as a fragment
                // and dropped. The result is "*789" + "%23" = "tel:*789%23".
                String ussd2 = ussd + Uri.encode("#");
                intent.setData(Uri.parse("tel:" + ussd2));

                // ACTION_CALL needs CALL_PHONE. Without it the permission is requested and
                // nothing is dialed.
                if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MTN7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);
            }
        });
        //For Getting Loan
        ImageView getting_loan = (ImageView) findViewById(R.id.gettinglaon);
        getting_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertadd = new AlertDialog.Builder(MTN7_SERVICES.this).create();
                LayoutInflater factory = getLayoutInflater();

                // The layout is inflated with a null root and then set as the dialog view. It is
                // fresh on every tap, so listeners and the banner attach to this copy only.
                final View view = factory.inflate(R.layout.zcustom_mtn_loan, null);
                alertadd.setView(view);

                Intent message_to_back;
                message_to_back = new Intent(Intent.ACTION_SENDTO);

                // Color.TRANSPARENT is ARGB 0x00000000, fully transparent, so only the custom
                // layout's own background shows.
                alertadd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertadd.show();
                (view.findViewById(R.id.loan_of_10)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                // ACTION_SENDTO with smsto: only opens the messaging app with the
                                // body filled in, and the user still sends it. No SMS permission
                                // is needed. For example, loan_of_10 prepares "10" to 404.
                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "10");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_20)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "20");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_30)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "30");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_40)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "40");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_60)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "60");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_100)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "100");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_150)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "150");
                                startActivity(intent);
                            }
                        }
                );
                (view.findViewById(R.id.loan_of_200)).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v){

                                Uri uri = Uri.parse("smsto:" + "404");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                intent.putExtra("sms_body", "200");
                                startActivity(intent);
                            }
                        }
                );

                BaseAdView adView2;
                adView2 = new AdView(MTN7_SERVICES.this);
                adView2.setAdSize(AdSize.LARGE_BANNER);
                // Each dialog reads its own banner unit id string resource (1 to 4). The view is
                // added to the adView container of the layout inflated for this dialog.
                adView2.setAdUnitId(getString(R.string.MTN_inflate_banner_1));

                AdRequest adRequest2 = new AdRequest.Builder().build();
                AdSize adSize2 = adView2.getAdSize();
                String adUnitId2 = adView2.getAdUnitId();

                if (adSize2 != null || adUnitId2 != null) {
                    adView2.loadAd(adRequest2);
                }

                LinearLayout adContainerView2 = view.findViewById(R.id.adView);

                adContainerView2.addView(adView2);

                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                alertadd.getWindow().setBackgroundDrawable(back);
                alertadd.show();
            }
        });
        //For Recharging credit card
        ImageView adding_credit_card = (ImageView)findViewById(R.id.creditrecharge);
        adding_credit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog alertadd = new AlertDialog.Builder(MTN7_SERVICES.this).create();
                LayoutInflater factory = getLayoutInflater();

                final View view = factory.inflate(R.layout.zcustom_adding_credit, null);
                alertadd.setView(view);

                // These fields are reassigned on every open, so they always point at the views of
                // the most recently opened dialog.
                introText = (TextView)view.findViewById(R.id.intro);
                // The shown prefix "*788*" and suffix "#" mirror the code built in the send
                // handler, so change both together.
                introText.setText("*788*");
                leaderText = (TextView)view.findViewById(R.id.leader);
                leaderText.setText("#");

                Intent transfer = new Intent(Intent.ACTION_CALL);

                alertadd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertadd.show();

                (view.findViewById(R.id.send)).setOnClickListener(
                            new View.OnClickListener(){
                                @Override
                                public void onClick(View v){

                                    numberEditText = (EditText)view.findViewById(R.id.number);

                    // The card number must be exactly 14 characters. Any other length only shows a
                    // toast and dials nothing. The content is not checked, only the length.
                    if (numberEditText.length() != 14){
                        Toast.makeText(MTN7_SERVICES.this, R.string.Please_Enter_Credit_Card_No, Toast.LENGTH_LONG).show();
                    }
                    else{
                        Intent transfer = new Intent(Intent.ACTION_CALL);

                        String code = "#";

                        // the encoded value is not used
                        try {
                            code = URLEncoder.encode(code, String.valueOf(encoding));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        String number = numberEditText.getText().toString();

                        // The closing # is written already encoded as %23. For example,
                        // 12345678901234 gives "tel:*788*12345678901234%23".
                        transfer.setData(Uri.parse("tel:*788*" + number+"%23"));

                        if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // This requests the permission with request code 1 and drops the
                            // current tap. Once the permission is granted, the user has to press
                            // send again.
                            ActivityCompat.requestPermissions(MTN7_SERVICES.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    1);
                            return;
                        }
                        startActivity(transfer);
                    }
                                }
                            }
                    );

                BaseAdView adView2;
                adView2 = new AdView(MTN7_SERVICES.this);
                adView2.setAdSize(AdSize.LARGE_BANNER);
                adView2.setAdUnitId(getString(R.string.MTN_inflate_banner_2));

                AdRequest adRequest2 = new AdRequest.Builder().build();
                AdSize adSize2 = adView2.getAdSize();
                String adUnitId2 = adView2.getAdUnitId();

                if (adSize2 != null || adUnitId2 != null) {
                    adView2.loadAd(adRequest2);
                }

                LinearLayout adContainerView2 = view.findViewById(R.id.adView);

                adContainerView2.addView(adView2);

                alertadd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertadd.show();
            }
        });

        // For credit transfer

        ImageView credit_transfer = (ImageView)findViewById(R.id.credit_transfer);
        credit_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertadd = new AlertDialog.Builder(MTN7_SERVICES.this).create();
                LayoutInflater factory = getLayoutInflater();

                final View view = factory.inflate(R.layout.zcustom_mtn_dialog, null);
                alertadd.setView(view);

                introText = (TextView)view.findViewById(R.id.intro);
                // The number and money fields are looked up again in the send handler. Both
                // lookups return the same views of this dialog.
                numberEditText = (EditText)view.findViewById(R.id.number);
                starText = (TextView)view.findViewById(R.id.star);
                moneyEditText = (EditText)view.findViewById(R.id.money);

                // Keep this prefix in sync with the "*776*2*" used to build the call URI.
                introText.setText("*776*2*");
                // The star separator and amount field are made visible only in this dialog, which
                // shares its layout with other forms.
                starText.setVisibility(View.VISIBLE);
                moneyEditText.setVisibility(View.VISIBLE);

                Intent transfer = new Intent(Intent.ACTION_CALL);

                alertadd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertadd.show();

                        (view.findViewById(R.id.send)).setOnClickListener(
                                new View.OnClickListener(){
                                    @Override
                                    public void onClick(View v){

                                        numberEditText = (EditText)view.findViewById(R.id.number);
                                        starText = (TextView)view.findViewById(R.id.star);
                                        moneyEditText = (EditText)view.findViewById(R.id.money);

                                        // The number must be exactly 10 characters and the
                                        // amount must not be empty. The amount is inserted as
                                        // typed.
                                        if (numberEditText.length() != 10 || moneyEditText.length() == 0){

                                            Toast.makeText(MTN7_SERVICES.this, R.string.Mobile_No_Money_Amount, Toast.LENGTH_LONG).show();

                                        }else {
                                            transferIntent = new Intent(Intent.ACTION_CALL);

                                            String code = "#";

                                            // the encoded value is not used
                                            try {
                                                code = URLEncoder.encode(code, String.valueOf(encoding));
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }

                                            String Money = moneyEditText.getText().toString();

                                            String number3 = numberEditText.getText().toString();

                                            // Order is amount, then number. For example, 50 and
                                            // 0700000000 give "tel:*776*2*50*0700000000%23".
                                            transferIntent.setData(Uri.parse("tel:*776*2*" + Money + "*" + number3 + "%23"));

                                            // On a first denial the permission is requested and
                                            // this tap is not dialed. The same rule applies as in
                                            // the card recharge dialog.
                                            if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, Manifest.permission.CALL_PHONE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(MTN7_SERVICES.this,
                                                        new String[]{Manifest.permission.CALL_PHONE},
                                                        1);
                                                return;
                                            }
                                            startActivity(transferIntent);
                                        }
                                    }
                                }
                        );
                BaseAdView adView2;
                adView2 = new AdView(MTN7_SERVICES.this);
                adView2.setAdSize(AdSize.LARGE_BANNER);
                adView2.setAdUnitId(getString(R.string.MTN_inflate_banner_3));

                AdRequest adRequest2 = new AdRequest.Builder().build();
                AdSize adSize2 = adView2.getAdSize();
                String adUnitId2 = adView2.getAdUnitId();

                if (adSize2 != null || adUnitId2 != null) {
                    adView2.loadAd(adRequest2);
                }

                LinearLayout adContainerView2 = view.findViewById(R.id.adView);

                adContainerView2.addView(adView2);

                alertadd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertadd.show();

            }
        });
        // Only a fixed toast is shown here; nothing is dialed.
        ImageView active_3g_service = findViewById(R.id.active3g);
        active_3g_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MTN7_SERVICES.this ,"\u062f 3G \u062e\u062f\u0645\u062a\u0648\u0646\u0647 \u062f \u06a9\u0645\u067e\u0646\u06d0 \u0644\u062e\u0648\u0627 \u067e\u0647 \u067c\u0648\u0644\u0648 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a\u0648\u0646\u0648 \u06a9\u06d0 \u0641\u0639\u0627\u0644 \u062f\u064a.", Toast.LENGTH_LONG).show();
            }
        });


        // For internet setting manul...

        ImageView internet_setting = (ImageView)findViewById(R.id.internet_setting);
        internet_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog alertadd = new AlertDialog.Builder(MTN7_SERVICES.this).create();
                LayoutInflater factory = getLayoutInflater();

                final View view = factory.inflate(R.layout.zcustom_apn_activity, null);
                alertadd.setView(view);

                // These are display strings only. The user enters the APN, MCC and MNC by hand,
                // and nothing is written to system settings.
                nameText = (TextView)view.findViewById(R.id.Name_ID);
                nameText.setText("Name: MTN Web");
                apnText = (TextView)view.findViewById(R.id.APN_ID);
                apnText.setText("APN: internet.mtn.com.af");
                mccText = (TextView)view.findViewById(R.id.MCC_ID);
                mccText.setText("MCC: 412");
                mncText = (TextView)view.findViewById(R.id.MNC_ID);
                mncText.setText("MNC: 50");
                BaseAdView adView2;
                adView2 = new AdView(MTN7_SERVICES.this);
                // This dialog uses AdSize.BANNER, while the other dialogs use AdSize.LARGE_BANNER.
                adView2.setAdSize(AdSize.BANNER);
                adView2.setAdUnitId(getString(R.string.MTN_inflate_banner_4));

                AdRequest adRequest2 = new AdRequest.Builder().build();
                AdSize adSize2 = adView2.getAdSize();
                String adUnitId2 = adView2.getAdUnitId();

                if (adSize2 != null || adUnitId2 != null) {
                    adView2.loadAd(adRequest2);
                }

                LinearLayout adContainerView2 = view.findViewById(R.id.adView);

                adContainerView2.addView(adView2);

                alertadd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertadd.show();
            }
        });

        // The call center entry is a LinearLayout, not an ImageView. Changing the view type in the
        // layout requires matching this lookup.
        LinearLayout call_center = findViewById(R.id.Call_Center);
        call_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);

                String ussd = "779";
                // Uri.encode("") adds nothing, so the URI is simply "tel:779", a plain number with
                // no # to encode.
                String ussd2 = ussd + Uri.encode("");
                intent.setData(Uri.parse("tel:" + ussd2));

                // The same rule as the balance check applies: without CALL_PHONE nothing is
                // dialed and the permission is requested.
                if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MTN7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(intent);
            }
        });

    }



}
