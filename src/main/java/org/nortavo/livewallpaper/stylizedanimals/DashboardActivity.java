/*
 * Shows the dashboard layout and attaches an insets listener to its top container. It wires the
 * learn-more, account and privacy buttons to DashboardClickListener instances told apart by 0, 1
 * and 2, and hides the what's-new button. Each button is looked up and null-checked, so a layout
 * that lacks one of them just skips it.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import app.ads.ViewHandler;

import viewcompat.ViewInsets;

import ui.DashboardClickListener;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import appcompat.CompatActivity;

public class DashboardActivity extends CompatActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_activity);

        View parentView = findViewById(R.id.first_container);
        ViewHandler insetsHandler = new ViewHandler(3);
        ViewInsets.setInsetsListener(parentView, insetsHandler);

        MaterialButton learnMoreButton = findViewById(R.id.learn_more_button);
        if (learnMoreButton != null) {
            learnMoreButton.setOnClickListener(new DashboardClickListener(this, 0));
        }

        MaterialButton whatsNewButton = findViewById(R.id.whats_new_button);
        if (whatsNewButton != null) {
            // GONE takes the button out of layout, so it leaves no empty gap.
            whatsNewButton.setVisibility(View.GONE);
        }

        MaterialButton accountButton = findViewById(R.id.account_button);
        if (accountButton != null) {
            accountButton.setOnClickListener(new DashboardClickListener(this, 1));
        }

        MaterialButton privacyButton = findViewById(R.id.privacy_button);
        if (privacyButton != null) {
            privacyButton.setOnClickListener(new DashboardClickListener(this, 2));
        }
    }
}
