/*
 * Builds a ringtone request page from intent extras: song, artist, image URL and two operator
 * codes. Each operator button opens a confirmation dialog, and on Yes hands the operator key and
 * its code to Purchase. The third button opens MyWebView. The song name is kept in a field because
 * the dialog message is built from it later.
 */
package com.quavevia.rbt.tabs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fedorvlasov.lazylist.LazyListLoader.ImageLoader;
import com.quavevia.rbt.MyWebView;
import com.quavevia.rbt.R;
import com.quavevia.rbt.controller.Purchase;

/**
 * The ringtone request page of one song: its cover, names and operator codes, a request through
 * Maxis or DIGI after confirmation, and a link to the tones page.
 */
public class CrtRequest extends Activity {

	private String song;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crt_request);
		Intent intent = getIntent();
		song = intent.getStringExtra("song");
		// Final so the click listeners can capture the codes; a missing code reaches Purchase as
		// null.
		final String maxisCode = intent.getStringExtra("maxisCrt");
		final String digiCode = intent.getStringExtra("digiRbt");
		// Each page creates its own ImageLoader; a missing or empty imgUrl leaves the stub image.
		new ImageLoader(this).DisplayImage(intent.getStringExtra("imgUrl"), this, (ImageView) findViewById(R.id.iv_albumcover_crt));
		((TextView) findViewById(R.id.crt_song_name)).setText(song);
		((TextView) findViewById(R.id.crt_artist_name)).setText(intent.getStringExtra("artist"));
		((TextView) findViewById(R.id.tv_crt_maxis_code)).setText("Maxis: " + orNotAvailable(maxisCode));
		((TextView) findViewById(R.id.tv_crt_digi_code)).setText("DIGI: " + orNotAvailable(digiCode));
		findViewById(R.id.maxis_purchase_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm("maxis", "Maxis", maxisCode);
			}
		});
		findViewById(R.id.digi_purchase_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm("digi", "DIGI", digiCode);
			}
		});
		findViewById(R.id.get_ringtone_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(CrtRequest.this, MyWebView.class));
			}
		});
	}

	/**
	 * Null and empty codes both show Not Available. For example, an empty code extra prints the
	 * fallback, while the code passed to Purchase stays empty.
	 */
	private String orNotAvailable(String code) {
		return code != null && code.length() > 0 ? code : "Not Available";
	}

	/**
	 * operator is the lower-case key passed to Purchase, and operatorName is the label shown in
	 * the message. No closes the dialog without making a request.
	 */
	private void confirm(final String operator, String operatorName, final String code) {
		new AlertDialog.Builder(this)
				.setMessage("Request \"" + song + "\" as your ringtone through " + operatorName + "?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new Purchase(CrtRequest.this, operator, code).doRequest();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}
}
