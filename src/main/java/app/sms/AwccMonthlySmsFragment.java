package app.sms;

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
 * Each of three buttons asks for confirmation, then places an ACTION_CALL to a USSD string. A
 * native ad also loads into R.id.adview.
 */
public class AwccMonthlySmsFragment extends Fragment {
	// The native ad on screen, destroyed with its view or when the next one arrives.
	private NativeAd shownAd;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View root =  inflater.inflate(R.layout.fragment_awcc_monthly_sms, container, false);
		// Captured once for the dialogs, the check before dialing and the ad loader.
		Context context = root.getContext();
		Button activeButton = root.findViewById(R.id.ACTIVE20000SMS);
		Button deactiveButton = root.findViewById(R.id.DEACTIVE20000SMS);
		Button balanceButton = root.findViewById(R.id.BALANCE20000SMS);
		
		// Dialing takes two taps: the button only opens a dialog, and only Yes starts the call.
		activeButton.setOnClickListener(new View.OnClickListener() {
			                                
			                                @Override
			                                public void onClick(View v) {
				                                AlertDialog.Builder alert=new AlertDialog.Builder(context);
				                                alert.setTitle(getString(R.string.Warning));
				                                alert.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
				                                // getString needs the fragment attached when the
				                                // button is clicked.
				                                alert.setPositiveButton(getString(R.string.Yes),
						                                new DialogInterface.OnClickListener(){
							                                public void onClick(DialogInterface dialog, int id){
								                                // For example, "tel:" + "*369*1" then "%23" gives
								                                // the data URI tel:*369*1%23.
								                                String prefix = "tel:";
								                                String ussd = "*369*1";
								                                // ACTION_CALL places the call without showing the
								                                // dialer and needs CALL_PHONE granted.
								                                Intent i = new Intent(Intent.ACTION_CALL);
								                                // '#' is encoded so it is not read as the start of a URI fragment
								                                i.setData(Uri.parse(Uri.parse(prefix + ussd) + Uri.encode("#")));
								                                // Only a result of 0 proceeds. Any other result
								                                // returns with no message, and the dialog has
								                                // already closed on Yes.
								                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
									                                // TODO: Consider calling
									                                //    ActivityCompat#requestPermissions
									                                // here to request the missing permissions, and then overriding
									                                //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
									                                //                                          int[] grantResults)
									                                // to handle the case where the user grants the permission. See the documentation
									                                // for ActivityCompat#requestPermissions for more details.
									                                return;
								                                }
								                                // Fragment.startActivity throws
								                                // IllegalStateException if the fragment is no longer
								                                // attached when Yes is tapped.
								                                startActivity(i);
							                                }
						                                });
				                                alert.setNegativeButton(getString(R.string.No),
						                                new DialogInterface.OnClickListener(){
							                                public void onClick(DialogInterface dialog, int id){
								                                dialog.dismiss();
							                                }
						                                });
				                                alert.create().show();
			                                }
		                                }
		);
		
		// Same flow as the button above, dialing *369*2#.
		deactiveButton.setOnClickListener(new View.OnClickListener() {
			                                
			                                @Override
			                                public void onClick(View v) {
				                                
				                                AlertDialog.Builder alert=new AlertDialog.Builder(context);
				                                alert.setTitle(getString(R.string.Warning));
				                                alert.setMessage(getString(R.string.Are_you_sure_deactivate_this_bundle));
				                                alert.setPositiveButton(getString(R.string.Yes),
						                                new DialogInterface.OnClickListener(){
							                                public void onClick(DialogInterface dialog, int id){
								                                String prefix = "tel:";
								                                String ussd = "*369*2";
								                                Intent i = new Intent(Intent.ACTION_CALL);
								                                // '#' is encoded so it is not read as the start of a URI fragment
								                                i.setData(Uri.parse(Uri.parse(prefix + ussd) + Uri.encode("#")));
								                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
									                                // TODO: Consider calling
									                                //    ActivityCompat#requestPermissions
									                                // here to request the missing permissions, and then overriding
									                                //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
									                                //                                          int[] grantResults)
									                                // to handle the case where the user grants the permission. See the documentation
									                                // for ActivityCompat#requestPermissions for more details.
									                                return;
								                                }
								                                startActivity(i);
							                                }
						                                });
				                                alert.setNegativeButton(getString(R.string.No),
						                                new DialogInterface.OnClickListener(){
							                                public void onClick(DialogInterface dialog, int id){
								                                dialog.dismiss();
							                                }
						                                });
				                                alert.create().show();
			                                }
		                                }
		);
		
		// Same flow again with *369*4# and the Balance_Check message.
		balanceButton.setOnClickListener(new View.OnClickListener() {
			                                 
			                                 @Override
			                                 public void onClick(View v) {
				                                 
				                                 AlertDialog.Builder alert = new AlertDialog.Builder(context);
				                                 alert.setTitle(getString(R.string.Warning));
				                                 alert.setMessage(getString(R.string.Balance_Check));
				                                 alert.setPositiveButton(getString(R.string.Yes),
						                                 new DialogInterface.OnClickListener() {
							                                 public void onClick(DialogInterface dialog, int id) {
								                                 String prefix = "tel:";
								                                 String ussd = "*369*4";
								                                 Intent i = new Intent(Intent.ACTION_CALL);
								                                 // '#' is encoded so it is not read as the start of a URI fragment
								                                 i.setData(Uri.parse(Uri.parse(prefix + ussd) + Uri.encode("#")));
								                                 if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
									                                 // TODO: Consider calling
									                                 //    ActivityCompat#requestPermissions
									                                 // here to request the missing permissions, and then overriding
									                                 //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
									                                 //                                          int[] grantResults)
									                                 // to handle the case where the user grants the permission. See the documentation
									                                 // for ActivityCompat#requestPermissions for more details.
									                                 return;
								                                 }
								                                 startActivity(i);
							                                 }
						                                 });
				                                 alert.setNegativeButton(getString(R.string.No),
						                                 new DialogInterface.OnClickListener() {
							                                 public void onClick(DialogInterface dialog, int id) {
								                                 dialog.dismiss();
							                                 }
						                                 });
				                                 alert.create().show();
			                                 }
		                                 }
		);
		
		// The ad unit ID comes from the AWCC_Monthly_SMS_Native string resource.
		AdLoader adLoader = new AdLoader.Builder(context, getString(R.string.AWCC_Monthly_SMS_Native))
				.forNativeAd(nativeAd -> {
					if (shownAd != null) shownAd.destroy();
					shownAd = nativeAd;
					// Writes into root, the view inflated by this call.
					showNativeAd(root, nativeAd);
				})
				.withAdListener(new AdListener() {
					// Failures are ignored, so the template keeps whatever visibility the layout
					// gave it.
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
					
					}
				})
				.withNativeAdOptions(new NativeAdOptions.Builder().build())
				.build();
		
		// A request is made on every onCreateView, so a recreated view asks for a new ad.
		adLoader.loadAd(new AdRequest.Builder().build());
		return root;
	}
	
	/**
	 * The template is made visible only here, after an ad has arrived.
	 */
	private static void showNativeAd(View root,NativeAd nativeAd) {
		NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
		TemplateView template = root.findViewById(R.id.adview);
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
