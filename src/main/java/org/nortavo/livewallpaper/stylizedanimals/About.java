/*
 * Activity that takes all its behavior unchanged from BaseAboutActivity.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import ui.BaseAboutActivity;

public class About extends BaseAboutActivity {}
