/*
 * Shows the app name in a bare text view while the ad controller sets up the splash ad, then opens
 * the main screen once the controller reports back.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.BaseAdController;
import gzsd.mtys.sdcv.R;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Launcher: starts the ads through the ad controller, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
        App.adController.initSplashAd(this, AppConfigManager.getInstance().getADConfig(), new SplashAdCallback());
    }

    public class SplashAdCallback implements BaseAdController.SplashCallback {
        /**
         * The success flag is not read, so the main screen opens whether or not init succeeded.
         */
        public void onInitFinished(boolean success) {
            EventStatProxy.getInstance().statLaunch(SplashActivity.this);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // finish removes the splash from the back stack, so pressing back on the main screen
            // does not return here.
            finish();
        }
    }
}
