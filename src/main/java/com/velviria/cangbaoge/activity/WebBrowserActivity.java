package com.velviria.cangbaoge.activity;

/**
 * The shop's web page (an order's checkout, a goods' page): the app's web page with its title bar.
 */
public class WebBrowserActivity extends oms.mmc.app.WebBrowserActivity {
}
